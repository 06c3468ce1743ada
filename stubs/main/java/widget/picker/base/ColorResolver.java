// Stand-in for the app maker's own library class widget.picker.base.ColorResolver (not published anywhere).
package widget.picker.base;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class ColorResolver {

    public static Context getContext() {
        return Utils.getApp();
    }
}
