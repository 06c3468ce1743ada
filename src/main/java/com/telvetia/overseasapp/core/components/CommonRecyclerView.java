/*
 * Subclasses RecyclerView with all constructors chaining into the three-argument form, which then
 * calls initView. initView has no body, and onTouchEvent returns the superclass result unchanged,
 * so every behaviour here is RecyclerView's own.
 */
package com.telvetia.overseasapp.core.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CommonRecyclerView extends RecyclerView {

    public CommonRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CommonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing 0 as defStyleAttr means no default style attribute is applied beyond what the
        // XML itself sets.
        this(context, attrs, 0);
    }

    public CommonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
    }

    @Override public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }
}
