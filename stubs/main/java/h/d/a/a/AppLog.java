// Stand-in for h.d.a.a.AppLog, a logger of the app maker that no library holds; it hands on to utilcode's LogUtils.
package h.d.a.a;

import com.blankj.utilcode.util.LogUtils;

public class AppLog {

    public static void log(String message) {
        LogUtils.d(message);
    }
}
