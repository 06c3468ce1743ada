/*
 * Sends each OkHttp logging-interceptor line to LogUtils at INFO level under one fixed tag, so
 * HTTP logs can be filtered by that tag.
 */
package com.telvetia.overseasapp.framework.network;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    private static final String TAG = "QC-OkHttp";
    @Override
    public void log(String message) {
        LogUtils.log(Log.INFO, TAG, message);
    }
}
