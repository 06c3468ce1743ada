/*
 * Adds tabs to a TabLayout and exposes tab events as RxJava streams. buildTab returns an
 * Observable that creates tabs only when subscribed, emits one TabInfo per tab and then completes.
 * The ViewPager2 variant links the tabs to the pager through TabLayoutMediator and emits from its
 * configuration callback. Selection events pass through a PublishSubject, so create must run
 * before selected or unSelected, which throw otherwise; destroy completes the subject and detaches
 * the listener.
 */
package com.telvetia.overseasapp.ui.vehicle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;

public class TabUtils implements TabLayout.OnTabSelectedListener {
    private final TabLayout tabLayout;
    /**
     * Null until create; listener callbacks that arrive while it is null are dropped.
     */
    private PublishSubject<TabEvent> source;

    public Observable<TabInfo> buildTab(int tabCount) {
        // Each subscription runs populateTabs again and so adds another tabCount tabs.
        ObservableOnSubscribe<TabInfo> onSubscribe = emitter -> populateTabs(tabCount, emitter);
        return Observable.create(onSubscribe);
    }

    /**
     * 创建subject，监听tab事件
     */
    public void create() {
        // Repeat calls do nothing, and addOnTabSelectedListener never adds this twice.
        if (source != null) {
            return;
        }
        source = PublishSubject.create();
        tabLayout.addOnTabSelectedListener(this);
    }

    public void destroy() {
        if (source != null) {
            // Subscribers to selected and unSelected receive onComplete here.
            source.onComplete();
        }
        tabLayout.removeOnTabSelectedListener(this);
    }

    public Observable<TabLayout.Tab> selected() {
        Objects.requireNonNull(source);
        return source.filter(event -> event.selected).map(event -> event.tab);
    }

    public Observable<TabLayout.Tab> unSelected() {
        Objects.requireNonNull(source);
        return source.filter(event -> !event.selected).map(event -> event.tab);
    }

    public Observable<TabInfo> buildTab(int tabCount, ViewPager2 pager) {
        // Swiping is turned off as soon as this is called, before any subscription.
        pager.setUserInputEnabled(false);
        ObservableOnSubscribe<TabInfo> onSubscribe = emitter -> populateTabsWithPager(tabCount, pager, emitter);
        return Observable.create(onSubscribe);
    }

    public void populateTabs(int tabCount, ObservableEmitter<TabInfo> emitter) {
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Only the first tab added to an empty layout is selected, which reaches onTabSelected
            // once create has run.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
            TabInfo tabInfo = new TabInfo();
            tabInfo.tab = tab;
            tabInfo.position = i;
            emitter.onNext(tabInfo);
        }
        emitter.onComplete();
    }

    public void populateTabsWithPager(int tabCount, ViewPager2 pager, ObservableEmitter<TabInfo> emitter) {
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        }

        // 绑定ViewPager2后，每个tab配置时发出TabInfo，最后一个tab后结束
        new TabLayoutMediator(tabLayout, pager, true, (tab, position) -> {
            TabInfo tabInfo = new TabInfo();
            tabInfo.tab = tab;
            tabInfo.position = position;
            emitter.onNext(tabInfo);
            // Completion is tied to the last position, e.g. position 2 when tabCount is 3.
            if (position == tabCount - 1) {
                emitter.onComplete();
            }
        }).attach();
    }


    public TabUtils(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TabEvent event = new TabEvent();
        event.selected = true;
        event.tab = tab;
        // The event is built first but published only after create has set up source.
        if (source == null) {
            return;
        }
        source.onNext(event);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TabEvent event = new TabEvent();
        event.selected = false;
        event.tab = tab;
        if (source == null) {
            return;
        }
        source.onNext(event);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * One item of buildTab: the tab and its zero-based index.
     */
    public static class TabInfo {
        public TabLayout.Tab tab;
        public int position;
    }

    /**
     * Carries one selection change through source; selected decides whether it reaches selected or
     * unSelected.
     */
    public static class TabEvent {
        public TabLayout.Tab tab;
        public boolean selected;
    }
}
