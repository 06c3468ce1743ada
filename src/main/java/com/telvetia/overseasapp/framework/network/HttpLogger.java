package com.telvetia.overseasapp.framework.network;

import android.util.Log;

import h.d.a.a.l_2;

import m.p0.b;

public class HttpLogger implements b.b_2 {
    private static final String TAG = "QC-OkHttp";
    @Override
    public void log(String message) {
        // Writes each message at INFO level under the QC-OkHttp tag.
        l_2.g(Log.INFO, TAG, message);
    }
}
