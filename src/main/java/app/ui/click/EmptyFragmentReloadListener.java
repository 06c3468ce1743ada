package app.ui.click;

import android.view.View;

import com.telvetia.overseasapp.core.components.CommonEmptyFragment;

public final class EmptyFragmentReloadListener implements View.OnClickListener {
    public final CommonEmptyFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommonEmptyFragment emptyFragment = this.fragment;
        // Does nothing without a reload callback; otherwise the parent fragment manager work runs
        // first. The callback is read twice and must stay non-null between the reads.
        if (emptyFragment.emptyEntity.getFunctionReload() != null) {
            emptyFragment.getParentFragmentManager().beginTransaction().remove(emptyFragment).commitNow();
            emptyFragment.emptyEntity.getFunctionReload().reload();
        }
    }

    public EmptyFragmentReloadListener(CommonEmptyFragment commonEmptyFragment) {
        this.fragment = commonEmptyFragment;
    }
}
