package com.telvetia.overseasapp.core.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A layer that is pulled up like a door to uncover the views below it. Its scroll position is the
 * pulled distance, so scroll listeners follow the pull. While it is pierced, touches go through it
 * to the views below.
 */
public class PullDoorVagueView extends FrameLayout {

    private final int touchSlop;
    private boolean openPierce;
    private float downY;
    private int downScrollY;

    public PullDoorVagueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Fully open: pulled past its own height and the screen's. */
    private int openScrollY() {
        return Math.max(getHeight(), getResources().getDisplayMetrics().heightPixels) * 2;
    }

    private void animateTo(int scrollY) {
        ValueAnimator animator = ValueAnimator.ofInt(getScrollY(), scrollY);
        animator.addUpdateListener(animation -> scrollTo(0, (int) animation.getAnimatedValue()));
        animator.start();
    }

    public void show() {
        animateTo(0);
    }

    public void dismiss() {
        animateTo(openScrollY());
    }

    public void dismissToFast() {
        scrollTo(0, openScrollY());
    }

    public void setOpenPierce(boolean openPierce) {
        this.openPierce = openPierce;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return !openPierce && super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            downScrollY = getScrollY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY - ev.getY() > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downScrollY = getScrollY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(0, Math.max(0, downScrollY + (int) (downY - ev.getY())));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Pulled up by a quarter of its height or more, the door opens; otherwise it falls back.
                if (getScrollY() > getHeight() / 4) {
                    dismiss();
                } else {
                    show();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
