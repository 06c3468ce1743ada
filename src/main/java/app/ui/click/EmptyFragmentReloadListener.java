/*
 * On click, removes the CommonEmptyFragment from its parent manager and then runs the reload
 * callback from the fragment's empty entity. Clicks are ignored while that callback is null.
 */
package app.ui.click;

import android.view.View;

import com.telvetia.overseasapp.core.components.CommonEmptyFragment;

public final class EmptyFragmentReloadListener implements View.OnClickListener {
    public final CommonEmptyFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.fragment.emptyEntity.getFunctionReload() != null) {
            // Removal is synchronous, so the fragment is already removed when reload runs and any
            // new content can take its place.
            this.fragment.getParentFragmentManager().beginTransaction().remove(this.fragment).commitNow();
            this.fragment.emptyEntity.getFunctionReload().reload();
        }
    }

    public EmptyFragmentReloadListener(CommonEmptyFragment fragment) {
        this.fragment = fragment;
    }
}
