package app.view.refresh.layout.scroll.listener;

import android.animation.ValueAnimator;

/**
 * Follows the pull offset of a pull layout and the scroll animations it runs.
 */
public interface ScrollTranslationListener {

    void translateViews(int offset, int headerChildId, int footerChildId);

    ValueAnimator.AnimatorUpdateListener prepareAnimation(int distance);
}
