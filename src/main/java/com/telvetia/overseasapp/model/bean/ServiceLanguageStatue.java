/*
 * Only two outcomes, with no value for a read still in progress.
 */
package com.telvetia.overseasapp.model.bean;

/**
 * 登录后服务端语言设置的读取结果
 */
public enum ServiceLanguageStatue {
    fail,
    success
}
