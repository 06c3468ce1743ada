package app.view.refresh.layout.scroll.check;

import android.view.View;

/**
 * Whether a view can still scroll its content toward the top (up) or the bottom (down).
 */
public class ScrollChecker {

    public boolean canScrollUp(View view) {
        return view.canScrollVertically(-1);
    }

    public boolean canScrollDown(View view) {
        return view.canScrollVertically(1);
    }
}
