/*
 * Shifts a wrapped view, plus optional header and footer views, by a vertical offset, and turns
 * animator values into scroll steps on that view. The constructor makes one view the content,
 * touch target and scroll view. prepareAnimation seeds lastValue, and each onAnimationUpdate then
 * scrolls by the change since the previous frame.
 */
package ui.scroll.translate;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import app.view.refresh.layout.scroll.api.NestedScrollTarget;
import app.view.refresh.layout.scroll.check.ScrollChecker;
import app.view.refresh.layout.scroll.listener.ScrollTranslationListener;
import app.view.refresh.layout.scroll.util.ScrollUtils;

public class ScrollTranslator implements NestedScrollTarget, ScrollTranslationListener, android.animation.ValueAnimator.AnimatorUpdateListener {
	public View headerView;
	public View footerView;
	public View contentView;
	/**
	 * Previous animated value. Because prepareAnimation sets it to the whole distance, the first
	 * frame of an animator starting at that distance scrolls zero.
	 */
	public int lastValue = 0;

	public View targetView;
	public View scrollView;
	public boolean downEnabled = true;
	public boolean upEnabled = true;
	public ScrollChecker scrollChecker = new ScrollChecker();

	public ScrollTranslator(View view) {
		this.scrollView = view;
		this.contentView = view;
		this.targetView = view;
	}

	public boolean canScrollUp() {
		return this.upEnabled && this.scrollChecker.canScrollUp(this.targetView);
	}

	public boolean canScrollDown() {
		return this.downEnabled && this.scrollChecker.canScrollDown(this.targetView);
	}

	/**
	 * Checks children from last to first and returns the first one containing touchPoint. A
	 * ViewPager or a non-scrollable child is searched recursively, while a scrollable child is
	 * returned as is. Returns defaultTarget when view is not a group or no child is hit.
	 */
	public View findTouchTarget(View view, PointF touchPoint, View defaultTarget) {
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup)view;
			int childCount = group.getChildCount();
			PointF offset = new PointF();

			while(childCount > 0) {
				--childCount;
				View child = group.getChildAt(childCount);
				if (ScrollUtils.isTouchPointInView(group, child, touchPoint.x, touchPoint.y, offset)) {
					//判断child是否被同步滚动列表
					if (child instanceof ViewPager || !ScrollUtils.isScrollableView(child)) {
						touchPoint.offset(offset.x, offset.y);
						// When nothing inside the child is hit, the recursion returns
						// defaultTarget, so that value is returned instead of the child.
						child = this.findTouchTarget(child, touchPoint, defaultTarget);
						touchPoint.offset(-offset.x, -offset.y);
					}
					return child;
				}
			}
		}

		return defaultTarget;
	}

	/**
	 *
	 * @param offset 滑动差值
	 * @param headerChildId 平移的子View资源id
	 * @param footerChildId  平移的子View资源id
	 */
	public void translateViews(int offset, int headerChildId, int footerChildId) {
		boolean childTranslated = false;

		if (headerChildId != -1) {
			//offset>0时子View向下平移
			View headerChild = this.contentView.findViewById(headerChildId);
			if (headerChild != null) {
				if (offset > 0) {
					headerChild.setTranslationY(offset);
					childTranslated = true;
				} else if (headerChild.getTranslationY() > 0.0F) {
					headerChild.setTranslationY(0.0F);
				}
			}
		}

		if (footerChildId != -1) {
			//offset<0时子View向上平移
			View footerChild = this.contentView.findViewById(footerChildId);
			if (footerChild != null) {
				if (offset < 0) {
					footerChild.setTranslationY(offset);
					childTranslated = true;
				} else if (footerChild.getTranslationY() < 0.0F) {
					footerChild.setTranslationY(0.0F);
				}
			}
		}

		//childTranslated为子View执行滑动标记，false没有滑动
		if (!childTranslated) {
			this.contentView.setTranslationY(offset);
		} else {
			this.contentView.setTranslationY(0.0F);
		}

		//offset>0才执行偏移
		if (this.headerView != null) {
			// Example: offset -20 leaves the header at 0 and moves the footer up 20. Offset 20
			// moves only the header, down 20.
			this.headerView.setTranslationY(Math.max(0, offset));
		}

		//offset<0才执行偏移
		if (this.footerView != null) {
			this.footerView.setTranslationY(Math.min(0, offset));
		}
	}

	/**
	 * Returns this as the update listener only when scrollView exists, distance is nonzero, and
	 * the view has room in the matching direction. A negative distance needs
	 * canScrollVertically(1) and a positive one needs canScrollVertically(-1). Otherwise it
	 * returns null.
	 */
	public ValueAnimator.AnimatorUpdateListener prepareAnimation(int distance) {
		if (this.scrollView != null && distance != 0) {
			if (distance >= 0 || this.scrollView.canScrollVertically(1)) {
				if (distance > 0) {
					if (!this.scrollView.canScrollVertically(-1)) {
						return null;
					}
				}

				this.lastValue = distance;
				return this;
			}
		}

		return null;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator) {
		int value = (Integer)animator.getAnimatedValue();

		try {
			// Example: lastValue 100, value 60 and scaleY 1 give a delta of -40, so the view
			// scrolls by -40. The float is truncated toward zero by the int cast.
			float delta = (float)(value - this.lastValue) * this.scrollView.getScaleY();
			if (this.scrollView instanceof AbsListView) {
				((AbsListView)this.scrollView).scrollListBy((int)(delta));
			} else {
				this.scrollView.scrollBy(0, (int)(delta));
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

		// Stored even when the scroll threw, so the next delta covers only the next frame's
		// change.
		this.lastValue = value;
	}
}
