package app.ui.click;

import android.view.MotionEvent;
import android.view.View;

import com.telvetia.overseasapp.core.components.CommonEmptyFragment;

public final class EmptyFragmentTouchBlocker implements View.OnTouchListener {
    public static final EmptyFragmentTouchBlocker INSTANCE = new EmptyFragmentTouchBlocker();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = CommonEmptyFragment.DEFAULT_CODE;
        return true;
    }
}
