/*
 * Shared string constants: a success status code, keys for network errors, backend status codes
 * for access and refresh token problems, and a nested group of permission keys.
 */
package com.telvetia.overseasapp.framework.base;

/**
 * 业务常量，凡是各业务都需要用到的常量可以统一放在这里。
 *
 */

public interface BaseCodeConstants {

    /**
     * 成功的响应代码
     */
    String STATUS_CODE_SUCCESS = "0";

    /**
     * 网络请求超时
     */
    String ERROR_TIMEOUT = "error_timeout";

    /**
     * 网络请求繁忙
     */
    String ERROR_BUSY = "error_busy";
    /**
     * 无网络
     */
    String ERROR_NO_NETWORK = "error_no_network";

    /**
     * These status codes are strings, so match them with equals against a response's status code;
     * access-token problems each have more than one code, and all of them need checking.
     */
    String STATUS_CODE_ACCESS_TOKEN_INVALID = "11005301"; //AccessToken 非法
    String STATUS_CODE_ACCESS_TOKEN_INVALID1 = "11005311"; //AccessToken 非法
    String STATUS_CODE_ACCESS_TOKEN_INVALID2 = "11005399"; //AccessToken 非法(未登录)
    String STATUS_CODE_ACCESS_TOKEN_EXPIRED1 = "11005312"; //AccessToken 过期
    String STATUS_CODE_ACCESS_TOKEN_EXPIRED = "11005302"; //AccessToken 过期
    String STATUS_CODE_REFRESH_TOKEN_INVALID = "11005321"; //RefreshToken 非法
    String STATUS_CODE_REFRESH_TOKEN_EXPIRED = "11005322"; //RefreshToken 过期


    /**
     * 权限常量
     */
    interface Permission {
        /**
         * File name grouped with the KEY_OF_* strings below; each key's value is the same text as
         * its constant name.
         */
        String SP_FILE_NAME = "telvetia_permission";

        /**
         * 相机权限
         */
        String KEY_OF_CAMERA = "KEY_OF_CAMERA";
        /**
         * 位置信息权限
         */
        String KEY_OF_LOCATION = "KEY_OF_LOCATION";
        /**
         * 相册权限
         */
        String KEY_OF_ALBUM = "KEY_OF_ALBUM";

        /**
         * 相机权限接受状态
         */
        String KEY_OF_CAMERA_ACCEPT = "KEY_OF_CAMERA_ACCEPT";
        /**
         * 相册权限接受状态
         */
        String KEY_OF_ALBUM_ACCEPT = "KEY_OF_ALBUM_ACCEPT";

    }

}
