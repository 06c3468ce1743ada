/*
 * Holds one saved login as an id, a type, a password and a country code, filled either all at once
 * by the four-argument constructor or left at defaults. Only the password and country code can be
 * changed later, since id and type have getters but no setters.
 */
package com.telvetia.overseasapp.core.bean;

public class LoginHistory {
    /**
     * The first three fields start as empty strings while countryCode starts null, so after the
     * no-argument constructor getCountryCode returns null but the other getters return "".
     */
    private String loginId = "";
    private String loginType = "";
    private String password = "";
    private String countryCode;

    public String getCountryCode () {
        return countryCode;
    }

    public String getLoginId () {
        return loginId;
    }

    public String getLoginType () {
        return loginType;
    }

    public String getPassword () {
        return password;
    }

    public void setCountryCode (String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPassword (String password) {
        this.password = password;
    }

    public LoginHistory () {}
    public LoginHistory (String loginId, String loginType, String password, String countryCode) {
        this.loginId = loginId;
        this.loginType = loginType;
        this.password = password;
        this.countryCode = countryCode;
    }
}
