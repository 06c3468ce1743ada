/*
 * Provides an InputFilter for nickname fields that allows only ASCII letters and digits.
 */
package com.telvetia.overseasapp.core.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterUtils {

    public static class NicknameInputFilter implements InputFilter {
        public Pattern pattern = Pattern.compile("[A-Za-z0-9]{1,20}");
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Matches the whole source, not the start..end slice or the resulting text. null keeps
            // the input and "" drops all of it, so typing "a" is kept but pasting "a_" is dropped.
            // The 1–20 limit applies to each insertion, not to the field's total length.
            return pattern.matcher(source).matches() ? null : "";
        }
    }
}
