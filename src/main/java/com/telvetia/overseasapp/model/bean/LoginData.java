/*
 * Session data returned after login: two tokens under hyphenated JSON keys, the login id and type,
 * and a nested UserInfoBean. toFlatJson merges the top-level strings and the user fields into one
 * flat string map and serializes it with Gson. The getters for userInfo and both tokens turn null
 * into an empty UserInfoBean or an empty string. toFlatJson and toString read the fields directly,
 * so both need userInfo to be set first.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class LoginData {

    private UserInfoBean userInfo;
    /**
     * Bound to the JSON key access-token; a hyphen cannot appear in a Java name, which is why the
     * annotation is needed.
     */
    @SerializedName("access-token")
    private String accessToken;
    @SerializedName("refresh-token")
    private String refreshToken;
    private String loginId;
    private String loginType;



    /**
     * Produces a single-level JSON object with nine string keys, e.g. a uid of 42 becomes
     * "uid":"42". Keys come out in HashMap order rather than insertion order, and Gson by default
     * drops entries whose value is null.
     */
    public String toFlatJson(){
        Map<String,String> map = new HashMap<>();
        map.put("accessToken",accessToken);
        map.put("refreshToken",refreshToken);
        map.put("loginId",loginId);
        map.put("loginType",loginType);
        // Reads userInfo's private fields directly, which a nested class allows; unlike
        // getUserInfo, this gives no fallback when userInfo is null.
        map.put("mobilePhone",userInfo.mobilePhone);
        map.put("userName",userInfo.userName);
        map.put("nickName",userInfo.nickName);
        map.put("avatar",userInfo.avatar);
        // uid is an int, so String.valueOf converts it, and an unset uid appears as "0".
        map.put("uid",String.valueOf(userInfo.uid));
        return new Gson().toJson(map);
    }

    public String getLoginId() {
        return loginId;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
     * Returns a new, unattached UserInfoBean when none is set, so changes made to that object are
     * not stored in this LoginData.
     */
    public UserInfoBean getUserInfo() {
        if (userInfo ==null){
            return new UserInfoBean();
        }
        return userInfo;
    }

    public String getAccessToken() {
        // Null becomes "", so callers can use the result without null checks, but a missing token
        // and an empty one then look the same.
        if (accessToken==null) {
            return "";
        }
        return accessToken;
    }

    public String getRefreshToken() {
        if (refreshToken==null) {
            return "";
        }
        return refreshToken;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        // Prints both tokens in full and calls userInfo.toString(), which needs userInfo to be
        // set.
        return "LoginData{" +
                "accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", userInfo=" + userInfo.toString() +
                ", loginId='" + loginId + '\'' +
                ", loginType='" + loginType + '\'' +
                '}';
    }

    /**
     * Profile fields for the logged-in user; uid has no setter, so it is only filled by Gson's
     * reflection or otherwise stays 0.
     */
    public static class UserInfoBean {

        private String mobilePhone;
        private String userName;
        private String nickName;
        private String avatar;
        private int uid;

        @Override
        public String toString() {
            return "UserInfoBean{" +
                    "mobilePhone='" + mobilePhone + '\'' +
                    ", userName='" + userName + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", uid=" + uid +
                    '}';
        }

        public String getAvatar() {
            return avatar;
        }
        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getNickName() {
            return nickName;
        }

        public int getUid() {
            return uid;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
