/*
 * Shared touch listener that returns true for every event, marking each one consumed so the view's
 * own touch handling never receives it.
 */
package app.ui.click;

import android.view.MotionEvent;
import android.view.View;

public final class EmptyFragmentTouchBlocker implements View.OnTouchListener {
    public static final EmptyFragmentTouchBlocker INSTANCE = new EmptyFragmentTouchBlocker();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
