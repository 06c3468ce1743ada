// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout:swipe-reveal-layout, not on Maven Central).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The first child is the menu, laid at the right edge; the last child is the main view, which a
 * drag to the left slides away to reveal the menu.
 */
public class SwipeRevealLayout extends FrameLayout {

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    public static class SimpleSwipeListener implements SwipeListener {
        @Override
        public void onClosed(SwipeRevealLayout view) {
        }

        @Override
        public void onOpened(SwipeRevealLayout view) {
        }

        @Override
        public void onSlide(SwipeRevealLayout view, float slideOffset) {
        }
    }

    private SwipeListener listener;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        // The library's layout attributes, such as dragEdge and mode, are not read in this stub,
        // so the menu is always revealed at the right edge.
        super(context, attrs);
    }

    public void setSwipeListener(SwipeListener listener) {
        this.listener = listener;
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(0);
            int width = right - left;
            menu.layout(width - menu.getMeasuredWidth(), menu.getTop(), width, menu.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startTranslation = mainView().getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 16) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = mainView().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = Math.max(-menuWidth(), Math.min(0, startTranslation + ev.getX() - downX));
                mainView().setTranslationX(x);
                if (listener != null && menuWidth() > 0) {
                    listener.onSlide(this, -x / menuWidth());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The choice rests on position alone: past half the menu width it opens, otherwise
                // it closes. The library also opens or closes on the speed of a fling, which this
                // stub does not measure.
                if (-mainView().getTranslationX() > menuWidth() / 2f) {
                    open(true);
                } else {
                    close(true);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * This method is private in this stub, while the library's open(boolean) is public. Here it is
     * reached only by releasing a drag.
     */
    private void open(boolean animation) {
        moveTo(-menuWidth(), animation, true);
    }

    public void close(boolean animation) {
        moveTo(0, animation, false);
    }

    private void moveTo(float x, boolean animation, boolean opened) {
        if (getChildCount() == 0) {
            return;
        }
        Runnable end = () -> {
            if (listener != null) {
                if (opened) {
                    listener.onOpened(this);
                } else {
                    listener.onClosed(this);
                }
            }
        };
        if (animation) {
            mainView().animate().translationX(x).withEndAction(end).start();
        } else {
            mainView().setTranslationX(x);
            end.run();
        }
    }
}
