// Stand-in for the app maker's own library class common.util.view.input.KeyboardUtil (not published anywhere).
package common.util.view.input;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

public class KeyboardUtil {

    public static void showKeyboard(View view) {
        KeyboardUtils.showSoftInput(view);
    }

    public static void hideKeyboard(View view) {
        KeyboardUtils.hideSoftInput(view);
    }
}
