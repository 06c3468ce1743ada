/*
 * Draws a column of letters from a string-array attribute, one equal cell each, and maps a touch's
 * y position to a cell. When the cell under the finger changes, three things happen: the listener
 * hears the new letter, a dialog (created once, then reused) shows it, and the letter is redrawn
 * in the select colour. Lifting or cancelling clears the selection and hides the dialog.
 */
package com.telvetia.overseasapp.core.components;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.telvetia.overseasapp.core.R;
import com.telvetia.overseasapp.core.databinding.CmLayoutSlideDialogBinding;

/**
 * Vertical index bar of letters. Touching or sliding over it reports the letter under the finger
 * and shows it enlarged in a small dialog until the finger lifts.
 */
public class SlideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] letters;
    private final int textColor;
    private final int selectColor;
    /**
     * Index of the highlighted letter; -1 means none, so no letter takes the select colour.
     */
    private int choose = -1;
    private OnTouchingLetterChangedListener listener;
    private Dialog dialog;
    private CmLayoutSlideDialogBinding dialogBinding;

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DLSideBar);
        int arrayId = a.getResourceId(R.styleable.DLSideBar_sideTextArray, R.array.dl_side_bar_def_list);
        letters = getResources().getStringArray(arrayId);
        textColor = a.getColor(R.styleable.DLSideBar_sideTextColor, 0xFF666666);
        selectColor = a.getColor(R.styleable.DLSideBar_sideTextSelectColor, 0xFF000000);
        // The default size is 12 scaled pixels, so it follows the user's font scale.
        paint.setTextSize(a.getDimension(R.styleable.DLSideBar_sideTextSize, 12 * getResources().getDisplayMetrics().scaledDensity));
        a.recycle();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One text line per letter when the height is left to the content.
        int height = (int) (letters.length * paint.getFontSpacing()) + getPaddingTop() + getPaddingBottom();
        // resolveSize takes the content height for wrap_content, caps it under AT_MOST and ignores
        // it for an exact height.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal share of the actual height, whatever height was measured.
        float cell = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? selectColor : textColor);
            float x = (getWidth() - paint.measureText(letters[i])) / 2;
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down until the glyph is centred vertically in its cell.
            canvas.drawText(letters[i], x, cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to a cell. With a height of 520 and 26 letters, y = 110 gives 110 / 520 * 26 =
        // 5.5, truncated to 5. A y at or past the bottom gives 26 or more and is rejected below.
        int index = (int) (event.getY() / getHeight() * letters.length);
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (index != choose && index >= 0 && index < letters.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(letters[index]);
            }
            // The dialog and its binding are built on the first selection only and reused after
            // that, with only the text updated.
            if (dialog == null) {
                dialogBinding = CmLayoutSlideDialogBinding.inflate(LayoutInflater.from(getContext()));
                dialog = new Dialog(getContext(), R.style.slide_dialog);
                dialog.setContentView(dialogBinding.getRoot());
            }
            dialogBinding.txt.setText(letters[index]);
            dialog.show();
        }
        invalidate();
        return true;
    }
}
