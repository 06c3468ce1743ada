package app.ui.vehicle.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.ui.vehicle.TabUtils;

import i.a.a.b.h_2;

/**
 * Called once per tab position, wrapping each tab with its position before handing it to the
 * presenter.
 */
public final class TabConfigurator implements h.i.a.b.z.e_2.b {
    public final h_2 presenter;
    public final int tabCount;

    public TabConfigurator(h_2 presenter, int tabCount) {
        this.presenter = presenter;
        this.tabCount = tabCount;
    }

    @Override // h.i.a.b.z.e_2.b
    public final void a(TabLayout.g_2 tab, int position) {
        TabUtils.TabInfo info = new TabUtils.TabInfo();
        info.tab = tab;
        info.position = position;
        // The item for this position is passed before the completion check, so the last tab is
        // never dropped.
        this.presenter.e(info);
        // Completes once the last tab has been emitted
        if (position == this.tabCount - 1) {
            // Runs only when position equals tabCount - 1; with tabCount 0 it never runs.
            this.presenter.c();
        }
    }
}
