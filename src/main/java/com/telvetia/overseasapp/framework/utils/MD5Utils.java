package com.telvetia.overseasapp.framework.utils;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * MD5 摘要工具。
 */
public class MD5Utils {

    /**
     * The MD5 of the string's bytes as 32 lower-case hex digits; null or "" gives "".
     */
    public static String getMD5String(String text) {
        return EncryptUtils.encryptMD5ToString(text).toLowerCase();
    }
}
