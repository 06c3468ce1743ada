/*
 * An edit text that shows a clear icon in its right compound-drawable slot while it holds text,
 * and empties itself when a touch is released over that icon. Text edits reach afterTextChanged
 * through the watcher added on attach. Focus changes reach onFocusChange through onFocusChanged.
 * Both paths call setClearDrawableVisible. Clearing with setText("") passes back through the
 * watcher, which hides the icon again.
 */
package com.telvetia.overseasapp.core.components;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.telvetia.overseasapp.core.R;

import lib.wheel.picker.ColorResolver;

public class CommonCleanableEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Icon placed in the right slot while it is visible. It is set in init from the styled
     * attribute or the default mipmap, and loaded through the Application that ColorResolver
     * returns.
     */
    private Drawable clearDrawable;

    public CommonCleanableEditText(Context context) {
        super(context);
        init(context, null);
    }

    public CommonCleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonCleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonCleanableEditText);
            int backgroundResourceId = a.getResourceId(R.styleable.CommonCleanableEditText_edit_text_clear_source, R.mipmap.ic_common_editor_clear);
            Application application = ColorResolver.getApplication();
            clearDrawable = ContextCompat.getDrawable(application, backgroundResourceId);
            a.recycle();
        }

        // Covers both construction without attrs and an attribute lookup that gave no drawable, so
        // the default icon is tried before the first show.
        if (clearDrawable == null) {
            final int resourceId = R.mipmap.ic_common_editor_clear;
            Application application = ColorResolver.getApplication();
            clearDrawable = ContextCompat.getDrawable(application, resourceId);
        }
        // Text starts empty, so the icon starts hidden.
        setClearDrawableVisible(false);
    }

    private void setClearDrawableVisible(boolean isVisible) {
        Drawable rightDrawable;
        if (isVisible) {
            rightDrawable = clearDrawable;
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size here; without this the icon would have empty bounds.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        } else {
            rightDrawable = null;
        }

        setPadding(getPaddingLeft(), this.getPaddingTop(), getPaddingRight(), getPaddingBottom());
        // getCompoundDrawables returns left, top, right and bottom; only the right slot changes,
        // and the other three are passed back as they were.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                rightDrawable,
                getCompoundDrawables()[3]);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The watcher is added on attach and removed on detach, so the view holds it only while it
        // is in a window. Focus changes arrive through onFocusChanged, so a focus listener that a
        // screen sets is kept.
        this.addTextChangedListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.removeTextChangedListener(this);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        onFocusChange(this, focused);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the icon whenever the text is non-empty, whether or not the view has focus; only
        // the focus path also requires focus.
        setClearDrawableVisible(getText() != null && getText().length() > 0);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On losing focus this always hides the icon; on gaining focus it shows the icon only if
        // text is present.
        setClearDrawableVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone is the strip between the total right padding and the plain right padding.
        // For example, with width 300, paddingRight 10 and a total right padding of 50 while the
        // icon shows, an x of 260 lies inside 250..290 and counts. When the icon is hidden both
        // bounds are 290, so no touch can match.
        boolean isClearVisible = event.getX() > getWidth() - getTotalPaddingRight()
                && event.getX() < getWidth() - getPaddingRight();
        // Clearing happens only on release, and super still receives every event, so normal cursor
        // and focus handling keep running.
        if (event.getAction() == MotionEvent.ACTION_UP && isClearVisible) {
            this.setText("");
        }

        return super.onTouchEvent(event);
    }
}
