/*
 * Shows every character of a text field as '*' while the real text and its length stay unchanged.
 * getTransformation wraps the source in MaskedCharSequence, whose charAt always returns '*'.
 * getInstance creates one shared instance on first call and returns it afterwards.
 */
package app.setting;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class PasswordMaskTransformation extends PasswordTransformationMethod {

    public static PasswordMaskTransformation instance = null;

    public static PasswordMaskTransformation getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return instance = new PasswordMaskTransformation();
        }
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    public class MaskedCharSequence implements CharSequence {

        public CharSequence text;

        public MaskedCharSequence(CharSequence source) {
            text = source;
        }

        @Override
        public int length() {
            return text.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Slices are wrapped again so they stay masked. For example, masking "abc" and taking
            // subSequence(1, 3) gives two characters, both '*'.
            return new MaskedCharSequence(text.subSequence(start, end));
        }
    }

}
