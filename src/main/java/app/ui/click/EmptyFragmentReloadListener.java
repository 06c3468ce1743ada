package app.ui.click;

import android.view.View;

import com.telvetia.overseasapp.core.components.CommonEmptyFragment;

import f.m.b.a;
import f.m.b.y;

public final class EmptyFragmentReloadListener implements View.OnClickListener {
    public final CommonEmptyFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommonEmptyFragment emptyFragment = this.fragment;
        // Does nothing without a reload callback; otherwise the parent fragment manager work runs
        // first. The callback is read twice and must stay non-null between the reads.
        if (emptyFragment.emptyEntity.getFunctionReload() != null) {
            y parentFragmentManager = emptyFragment.getParentFragmentManager();
            a transaction = new a(parentFragmentManager);
            transaction.s(emptyFragment);
            transaction.g();
            emptyFragment.emptyEntity.getFunctionReload().reload();
        }
    }

    public EmptyFragmentReloadListener(CommonEmptyFragment commonEmptyFragment) {
        this.fragment = commonEmptyFragment;
    }
}
