/*
 * Estimates how many lines a TextView needs for its text by laying that text out off-screen with
 * StaticLayout, using the view's paint, spacing, font padding, break, hyphenation and ellipsis
 * settings. getTextViewLines first subtracts the compound paddings (padding plus drawables) from
 * the given width, lays the text out at that width, then compares the line count with the view's
 * maxLines.
 */
package com.telvetia.overseasapp.core.utils;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextViewLinesUtil {

    /**
     * Builds the layout through the constructor and ellipsizes at the full width, but copies
     * neither maxLines nor the break and hyphenation settings.
     */
    private static StaticLayout getStaticLayout(TextView textView, int mNewWidth) {
        return new StaticLayout(textView.getText(), 0,
                textView.getText().length(), textView.getPaint(), mNewWidth,
                Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(),
                textView.getIncludeFontPadding(), textView.getEllipsize(), mNewWidth);
    }

    /**
     * @param textView  需要操作的控件
     * @param mNewWidth 不包含padding及drawable的宽度
     */
    private static StaticLayout getStaticLayout23(TextView textView, int mNewWidth) {
        // StaticLayout.Builder needs API 23. getMaxLines returns -1 when no line limit is set, so
        // it is mapped to Integer.MAX_VALUE to leave the layout uncapped.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(textView.getText(), 0, textView.getText().length(), textView.getPaint(), mNewWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());
        // Justification mode exists only from API 26, so it is copied only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());
        }
        // Ellipsizing is applied only to views without a key listener, that is, to text that is
        // not editable.
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize())
                    .setEllipsizedWidth(mNewWidth);
        }
        return builder.build();
    }

    /**
     * @param textView    控件
     * @param mTextWidth  字符串完全显示需要的padding + width;
     * @return 字符串行数与控件最大行数中较小的一个
     */
    public static int getTextViewLines(TextView textView, int mTextWidth) {
        /**
         * 第一步： 需要获取控件最大能显示的宽度，来进行判断
         */
        int mNewWidth = mTextWidth - textView.getCompoundPaddingLeft()
                - textView.getCompoundPaddingRight();
        /**
         *
         * 第二步：获取字符串显示的行数。
         */
        int mStringLines = getStaticLayout23(textView, mNewWidth).getLineCount();

        /**
         * 第三步：获取控件的最大行数。
         */
        int mTextViewMaxLines = textView.getMaxLines();

        /**
         * 第四步：判断字符串行数与控件最大行数的大小。
         */
        if (mTextViewMaxLines > mStringLines) {
            // Example: with maxLines 3, text that needs 2 lines returns 2 and text that needs 5
            // lines returns 3. The layout is already capped at maxLines, so the count never
            // exceeds it.
            return mStringLines;
        }
        // Also reached when maxLines is -1, because -1 > mStringLines is false, so in that case
        // the method returns -1 rather than a line count.
        return mTextViewMaxLines;
    }

}
