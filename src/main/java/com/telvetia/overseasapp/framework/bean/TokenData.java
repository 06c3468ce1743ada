/*
 * Holds an access token, a refresh token and a numeric user id, with the two token fields mapped
 * to hyphenated JSON keys by Gson. copyWith builds a new instance and leaves this one unchanged,
 * while the two setters change the tokens in place.
 */
package com.telvetia.overseasapp.framework.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 *
 */
public class TokenData {
    /**
     * access-token 访问token
     */
    @SerializedName("access-token")
    private String accessToken;
    /**
     * refresh-token  更新token
     */
    @SerializedName("refresh-token")
    private String refreshToken;
    /**
     * uid
     */
    private int uid;

    public TokenData(String accessToken, String refreshToken, int uid) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.uid = uid;
    }

    @NonNull
    public TokenData copyWith(
            @Nullable String accessToken,
            @Nullable String refreshToken,
            int uid) {
        // Null means keep the current value for each token, and 0 means the same for uid. So
        // copyWith(null, "r2", 0) keeps the access token and uid and replaces only the refresh
        // token. A uid therefore cannot be set to 0 through this method.
        String aToken = accessToken == null ? this.accessToken : accessToken;
        String rToken = refreshToken == null ? this.refreshToken : refreshToken;
        int usid = uid == 0 ? this.uid : uid;
        return new TokenData(aToken, rToken, usid);
    }

    public String getAccessToken() {
        // A null token is reported as an empty string so callers need no null check, though the
        // field itself may still be null.
        return accessToken == null ? "" : accessToken;
    }

    public String getRefreshToken() {
        return refreshToken == null ? "" : refreshToken;
    }

    public int getUid() {
        return uid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }


    @NonNull
    @Override
    public String toString() {
        // The text is labelled LoginData and prints the raw fields, so a null token shows as null
        // rather than the empty string the getters return.
        return "LoginData{" +
                "accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", uid=" + uid +
                '}';
    }
}
