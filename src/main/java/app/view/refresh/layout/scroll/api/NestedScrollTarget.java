package app.view.refresh.layout.scroll.api;

import android.graphics.PointF;
import android.view.View;

/**
 * Content of a pull layout: tells whether it can still scroll, and which child a touch lands on.
 */
public interface NestedScrollTarget {

    boolean canScrollUp();

    boolean canScrollDown();

    View findTouchTarget(View view, PointF touchPoint, View defaultTarget);
}
