package app.view.refresh.layout.scroll.util;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ScrollUtils {

    /**
     * Whether the point (in group coordinates) falls on child; offset receives the shift from
     * group to child coordinates.
     */
    public static boolean isTouchPointInView(ViewGroup group, View child, float x, float y, PointF offset) {
        return SmartUtil.isTransformedTouchPointInView(group, child, x, y, offset);
    }

    public static boolean isScrollableView(View view) {
        return SmartUtil.isScrollableView(view);
    }
}
