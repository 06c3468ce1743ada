/*
 * Mutable holder in which only the avatar can be read back.
 */
package com.telvetia.overseasapp.model.bean;

/**
 * 修改用户信息的请求体，只带要改的一项，其余为 null 不发送
 */
public class UserSimpleInfo {

    private String nickName;
    private String avatar;
    private Integer gender;//1 男 2 女 0 保密
    private String birthDate;//yyyy-MM-dd

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Takes an int but stores a boxed Integer, so once this is called the gender is always sent;
     * before that it stays null.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }
}
