package com.telvetia.overseasapp.ui.vehicle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import h.i.a.b.z.e_2;

import i.a.a.b.f_2;
import i.a.a.b.h_2;
import i.a.a.b.i_2;
import i.a.a.f.e.c.c;
import i.a.a.h.a;

import java.util.Objects;

/**
 * Adds tabs to a TabLayout and passes on its select and unselect events through source, which
 * exists only after create().
 */
public class TabUtils implements TabLayout.d_2 {
    private final TabLayout tabLayout;
    private i.a.a.j.b<TabEvent> source;

    public f_2<TabInfo> buildTab(int res) {
        // Tabs are added inside the lambda, so the layout does not change until the emitter
        // callback runs.
        i_2<TabInfo> iOnSubscribe = emitter -> populateTabs(res, emitter);
        return a.R(new c<>(iOnSubscribe));
    }

    /**
     * 创建subject，监听tab事件
     */
    public void create() {
        // Repeat calls do nothing, and the contains check keeps this from being added to L twice.
        if (source != null) {
            return;
        }
        source = new i.a.a.j.b<>();
        if (!tabLayout.L.contains(this)) {
            tabLayout.L.add(this);
        }
    }

    /**
     * Completes source but leaves the field set, so a later create() returns early and keeps the
     * completed source.
     */
    public void destroy() {
        if (source != null) {
            source.onComplete();
        }
        tabLayout.L.remove(this);
    }

    public f_2<TabLayout.Tab> selected() {
        // create() must have run first, or this throws NullPointerException.
        Objects.requireNonNull(source);
        return new i.a.a.f.e.c.f_2<>(source, event -> event.selected).j(event -> event.tab);
    }

    public f_2<TabLayout.Tab> unSelected() {
        Objects.requireNonNull(source);
        return new i.a.a.f.e.c.f_2<>(source, event -> !event.selected).j(event -> event.tab);
    }

    public f_2<TabInfo> buildTab(int res, ViewPager2 pager2) {
        // User swiping on the pager is switched off before the tabs are bound.
        pager2.setUserInputEnabled(false);
        i_2<TabInfo> iOnSubscribe = emitter -> populateTabsWithPager(res, pager2, emitter);
        return a.R(new c<>(iOnSubscribe));
    }

    public void populateTabs(int tabCount, h_2<TabInfo> emitter) {
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.i();
            tabLayout.a(tab, tabLayout.e.isEmpty());
            TabInfo tabInfo = new TabInfo();
            tabInfo.tab = tab;
            // Emits one TabInfo per new tab, with positions 0 to tabCount-1, and then completes; a
            // tabCount of 0 completes at once.
            tabInfo.position = i;
            ((c.a) emitter).e(tabInfo);
        }
        ((c.a) emitter).c();
    }

    public void populateTabsWithPager(int tabCount, ViewPager2 pager2, h_2<TabInfo> emitter) {
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.i();
            tabLayout.a(tab, tabLayout.e.isEmpty());
        }

        // 绑定ViewPager2后，每个tab配置时发出TabInfo，最后一个tab后结束
        new e_2(tabLayout, pager2, true, (tab, position) -> {
            TabInfo tabInfo = new TabInfo();
            tabInfo.tab = tab;
            tabInfo.position = position;
            ((c.a) emitter).e(tabInfo);
            // Completion waits for the last position, so with a tabCount of 0 the emitter never
            // completes.
            if (position == tabCount - 1) {
                ((c.a) emitter).c();
            }
        }).a();
    }


    public TabUtils(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TabEvent event = new TabEvent();
        event.selected = true;
        event.tab = tab;
        // Events that arrive before create() are dropped.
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

    public static class TabInfo {
        public TabLayout.Tab tab;
        public int position;
    }

    public static class TabEvent {
        public TabLayout.Tab tab;
        public boolean selected;
    }
}
