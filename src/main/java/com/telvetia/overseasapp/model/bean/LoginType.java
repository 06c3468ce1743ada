/*
 * String codes for the loginType field, compared by value; they are not in numeric order and leave
 * gaps, e.g. 6 is followed by 13, then 10, 11, 12 and 15.
 */
package com.telvetia.overseasapp.model.bean;

public class LoginType {
    public static final String ACCOUNT_AND_PWD = "1";//账号+密码登录
    public static final String PHONE_AND_PWD = "2";//手机号+密码登录
    public static final String SMSCODE = "3";//手机号+短信码登录
    public static final String EMAIL_AND_PWD = "4";//邮箱+密码登录
    public static final String QRCODE = "6"; //扫码登录
    public static final String FINGERPRINT = "13";//指纹认证
    public static final String BT_MAC_ADDRESS = "10";//蓝牙mac地址
    public static final String VOICEPRINT = "11";  //声纹
    public static final String WECHAT = "12";  //微信
    public static final String QQ = "15";  //qq
}
