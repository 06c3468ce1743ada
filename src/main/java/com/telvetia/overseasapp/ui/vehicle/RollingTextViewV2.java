package com.telvetia.overseasapp.ui.vehicle;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class RollingTextViewV2 extends RollingTextView {

    public RollingTextViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setText(CharSequence text) {
        super.setText(text);
    }

    /**
     * Splits text into rows that fit the free width and restarts scrolling with them. Returns null
     * without touching the list when the parent has no width yet or not even one character fits.
     */
    public List<String> setup(String text) {
        ViewParent parentView = getParent();

        List<String> list = new ArrayList<>();
        if (parentView instanceof ViewGroup) {
            int freeWidth = ((ViewGroup) getParent()).getMeasuredWidth();
            if (freeWidth == 0) return null;
            if (parentView instanceof LinearLayout) {
                LinearLayout linearParent = (LinearLayout) parentView;
                // In a horizontal LinearLayout the free width is the parent's width minus this
                // view's own margins and every sibling's measured width.
                if (linearParent.getOrientation() == LinearLayout.HORIZONTAL) {
                    for (int i = 0; i < linearParent.getChildCount(); ++i) {
                        View child = linearParent.getChildAt(i);
                        if (child == this) {
                            LinearLayout.LayoutParams param =
                                (LinearLayout.LayoutParams) child.getLayoutParams();
                            freeWidth -= param.leftMargin;
                            freeWidth -= param.rightMargin;
                        } else {
                            freeWidth -= child.getMeasuredWidth();
                        }
                    }
                }
            }
            Paint paint = new Paint();
            paint.setTextSize(this.getTextSize());
            // Every character is taken to be as wide as the first, so text must hold at least one
            // character.
            float charWidth = paint.measureText(text, 0, 1); // 单个字符宽度
            int charsPerRow = new BigDecimal(freeWidth / charWidth).setScale(0,
                RoundingMode.DOWN).intValue(); //一行能显示的文字数

            if (charsPerRow == 0) {
                return null;
            }
            float textWidth = charWidth * text.length();
            BigDecimal roundedTextWidth = new BigDecimal(textWidth).setScale(0,
                RoundingMode.UP);

            // The row count rounds the character count up: 40 characters at 20 px in 300 px fit
            // 15 per row, which is 2 full rows plus a partial one, so 3 rows.
            int remainder = text.length() % charsPerRow;
            int fullRows = text.length() / charsPerRow;
            int rowCount = 0;
            if (remainder != 0) {
                rowCount = fullRows + 1;
            } else {
                rowCount = fullRows;
            }

            int start = 0;
            // Each row holds charsPerRow characters. With 15 per row, 40 characters split at 0-15,
            // 15-30 and 30-40, and the last row is cut to the text length.
            for (int i = 0; i < rowCount; i++) {
                if (i == 0) {
                    start = 0;
                } else {
                    start = i * charsPerRow;
                }
                int end = start + charsPerRow;
                if (end > text.length() - 1) {
                    end = text.length();
                }
                list.add(text.substring(start, end));
            }
        }
        // When the parent is not a ViewGroup the list stays empty but is still set, and scrolling
        // restarts.
        stopScroll();
        setDataList(list);
        startScroll(3000);
        return list;
    }
}
