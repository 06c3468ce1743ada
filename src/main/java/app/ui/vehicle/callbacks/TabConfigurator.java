/*
 * Tab configuration strategy that turns each tab the mediator configures into a TabInfo holding
 * the tab and its position. It emits that TabInfo on an RxJava emitter and completes the stream
 * after the last position.
 */
package app.ui.vehicle.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telvetia.overseasapp.ui.vehicle.TabUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ObservableEmitter presenter;
    public final int tabCount;

    public TabConfigurator(ObservableEmitter presenter, int tabCount) {
        this.presenter = presenter;
        this.tabCount = tabCount;
    }

    @Override // TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        TabUtils.TabInfo info = new TabUtils.TabInfo();
        info.tab = tab;
        info.position = position;
        // For tabCount 3, positions 0, 1 and 2 each emit one item, and completion follows position
        // 2.
        this.presenter.onNext(info);
        // Completes once the last tab has been emitted
        if (position == this.tabCount - 1) {
            this.presenter.onComplete();
        }
    }
}
