/*
 * Draws a Drawable divider under each attached RecyclerView child except the last one. Each
 * divider spans the list's width inside its left and right padding. Drawing happens in onDrawOver,
 * and getItemOffsets is not overridden, so the dividers are painted on top of item content and
 * take no layout space of their own.
 */
package com.telvetia.overseasapp.core.components;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommonDividerItemDecorator extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public CommonDividerItemDecorator(Drawable divider) {
        this.mDivider = divider;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // The bound childCount - 2 skips the last attached child. With 3 children, dividers go
        // under children 0 and 1; with 0 or 1 children, nothing is drawn.
        for (int i = 0; i <= childCount - 2; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            // Height comes from the drawable's intrinsic height, so a drawable that reports -1,
            // such as a plain colour, gives a divider with no height.
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
