package com.telvetia.overseasapp.framework.base;

import f.o.b0;
import f.o.c0;

public final class GlobalViewModelOwner implements c0 {
    private static final GlobalViewModelOwner instance = new GlobalViewModelOwner();
    /**
     * One store for the whole process. Nothing here clears it, so its models live as long as the
     * singleton.
     */
    private b0 viewModelStore = new b0();

    public static GlobalViewModelOwner instance() {
        return instance;
    }

    private GlobalViewModelOwner() {
    }

    @Override
    public b0 getViewModelStore() {
        return viewModelStore;
    }
}
