// Stand-in for the app maker's own library class lib.wheel.picker.ColorResolver (not published anywhere).
package lib.wheel.picker;

import android.app.Application;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;

public class ColorResolver {

    public static int getColor(int colorRes) {
        return ColorUtils.getColor(colorRes);
    }

    public static Application getApplication() {
        return Utils.getApp();
    }
}
