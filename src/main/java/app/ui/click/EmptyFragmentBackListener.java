/*
 * On click, removes the CommonEmptyFragment from its parent manager and then runs the back
 * callback from the fragment's empty entity. Clicks do nothing while that callback is null.
 */
package app.ui.click;

import android.view.View;

import com.telvetia.overseasapp.core.components.CommonEmptyFragment;

public final class EmptyFragmentBackListener implements View.OnClickListener {
    public final CommonEmptyFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.fragment.emptyEntity.getFunctionBack() != null) {
            // commitNow removes the fragment synchronously, so it is already gone before the back
            // callback runs.
            this.fragment.getParentFragmentManager().beginTransaction().remove(this.fragment).commitNow();
            this.fragment.emptyEntity.getFunctionBack().back();
        }
    }

    public EmptyFragmentBackListener(CommonEmptyFragment fragment) {
        this.fragment = fragment;
    }
}
