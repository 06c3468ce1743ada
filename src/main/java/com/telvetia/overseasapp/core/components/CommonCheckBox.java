/*
 * A checkbox that registers itself as its own click listener, with an empty onClick. The one- and
 * two-argument constructors chain to the three-argument one, so initView runs once whichever
 * constructor is used.
 */
package com.telvetia.overseasapp.core.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CommonCheckBox extends AppCompatCheckBox implements View.OnClickListener {

    public CommonCheckBox(Context context) {
        this(context, null);
    }

    public CommonCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // A later outside setOnClickListener call replaces this listener, since a View keeps only
        // one.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }
}
