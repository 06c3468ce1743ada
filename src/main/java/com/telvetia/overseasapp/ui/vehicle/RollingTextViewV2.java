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
     * Splits str into rows that fit the free width and restarts scrolling with them. Returns null
     * without touching the list when the parent has no width yet or not even one character fits.
     */
    public List<String> setup(String str) {
        ViewParent parentView = getParent();

        List<String> list = new ArrayList<>();
        if (parentView instanceof ViewGroup) {
            int view_width = ((ViewGroup) getParent()).getMeasuredWidth();
            if (view_width == 0) return null;
            if (parentView instanceof LinearLayout) {
                LinearLayout llayout = (LinearLayout) parentView;
                // In a horizontal LinearLayout the free width is the parent's width minus this
                // view's own margins and every sibling's measured width.
                if (llayout.getOrientation() == LinearLayout.HORIZONTAL) {
                    for (int i = 0; i < llayout.getChildCount(); ++i) {
                        View child = llayout.getChildAt(i);
                        if (child == this) {
                            LinearLayout.LayoutParams param =
                                (LinearLayout.LayoutParams) child.getLayoutParams();
                            view_width -= param.leftMargin;
                            view_width -= param.rightMargin;
                        } else {
                            view_width -= child.getMeasuredWidth();
                        }
                    }
                }
            }
            Paint paint = new Paint();
            paint.setTextSize(this.getTextSize());
            String text = str;
            // Every character is taken to be as wide as the first, so str must hold at least one
            // character.
            float text_width = paint.measureText(text, 0, 1); // 单个字符宽度
            int num_1_row = new BigDecimal(view_width / text_width).setScale(0,
                RoundingMode.DOWN).intValue(); //一行能显示的文字数

            if (num_1_row == 0) {
                return null;
            }
            float x = text_width * text.length();
            BigDecimal result = new BigDecimal(x).setScale(0,
                RoundingMode.UP);

            // The row count rounds the character count up: 40 characters at 20 px in 300 px fit
            // 15 per row, which is 2 full rows plus a partial one, so 3 rows.
            int num = text.length() % num_1_row;
            int num1 = text.length() / num_1_row;
            int num2 = 0;
            if (num != 0) {
                num2 = num1 + 1;
            } else {
                num2 = num1;
            }

            int a = 0;
            // Each row holds num_1_row characters. With 15 per row, 40 characters split at 0-15,
            // 15-30 and 30-40, and the last row is cut to the text length.
            for (int i = 0; i < num2; i++) {
                if (i == 0) {
                    a = 0;
                } else {
                    a = i * num_1_row;
                }
                int b = a + num_1_row;
                if (b > text.length() - 1) {
                    b = text.length();
                }
                list.add(text.substring(a, b));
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
