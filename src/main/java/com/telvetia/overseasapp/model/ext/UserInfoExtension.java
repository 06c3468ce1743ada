/*
 * Wraps one UserInfo and gives typed reads and writes over its profile, login account and
 * attribute list. Gender is stored as an integer code and converted through the two static
 * mappers. Avatar and nickname are code/value entries in the attribute list, found by a
 * case-insensitive code. The birthday is stored as a yyyy-MM-dd string and exchanged through the
 * nested UserBirthDate. Every setter changes the wrapped UserInfo in place; setEmail returns this
 * extension for chaining, while the other setters return the wrapped UserInfo.
 */
package com.telvetia.overseasapp.model.ext;

import android.text.TextUtils;

import com.telvetia.overseasapp.core.bean.UserInfo;
import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.utils.LanguageTagUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import lombok.Getter;

public class UserInfoExtension {

    /**
     * The wrapped object; every getter reads it and every setter mutates it directly rather than a
     * copy.
     */
    private UserInfo userInfo;

    public UserInfoExtension(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public enum UserGender {
        CONFIDENTIAL, MALE, FEMALE
    }

    /**
     * Maps the stored sexuality code to a gender: 1 gives MALE, 2 gives FEMALE, and null or any
     * other value, such as 0 or 5, gives CONFIDENTIAL.
     */
    public static UserGender int2UserGender(Integer gender) {
        if (gender == null) {
            return UserGender.CONFIDENTIAL;
        }
        switch (gender) {
            default:
                return UserGender.CONFIDENTIAL;
            case 1:
                return UserGender.MALE;
            case 2:
                return UserGender.FEMALE;
        }
    }

    /**
     * Inverse of int2UserGender: MALE gives 1, FEMALE gives 2, and CONFIDENTIAL or null gives 0. A
     * round trip keeps 1 and 2 but turns any other code into 0.
     */
    public static int userGender2Int(UserGender gender) {
        if (gender == null) {
            return 0;
        }
        switch (gender) {
            default:
                return 0;
            case MALE:
                return 1;
            case FEMALE:
                return 2;
        }
    }

    /**
     * Returns the value of the first entry whose code equals "avatar" ignoring case. Entries with
     * a null code are skipped, and the result is null when the list is null, empty or has no such
     * entry.
     */
    public String getAvatar() {
        List<UserInfo.UserAttribute> userAttributeList = this.userInfo.getUserAttribute();
        if (userAttributeList == null || userAttributeList.isEmpty()) {
            return null;
        }
        for (UserInfo.UserAttribute userAttribute : userAttributeList) {
            if (userAttribute.getAttributeCode() == null) {
                continue;
            }
            if ("avatar".equalsIgnoreCase(userAttribute.getAttributeCode())) {
                return userAttribute.getAttributeValue();
            }
        }
        return null;
    }

    public String getEmail() {
        return this.userInfo.getUserProfile().getEmail();
    }

    public UserGender getGender() {
        return int2UserGender(this.userInfo.getUserProfile()
                .getSexuality());
    }

    /**
     * Returns an empty string instead of null when either the login object or its login id is
     * missing, so callers get a non-null result.
     */
    public String getLoginId() {
        if (this.userInfo.getAccountLoginVo() == null) {
            return "";
        }
        if (this.userInfo.getAccountLoginVo()
                .getLoginId() == null) {
            return "";
        }
        return this.userInfo.getAccountLoginVo()
                .getLoginId();
    }

    public String getMobilePhone() {
        return this.userInfo.getUserProfile()
                .getMobilePhone();
    }

    /**
     * Same lookup as getAvatar, matching the code "nickname" ignoring case; the first match wins
     * and the result is null when nothing matches.
     */
    public String getNickname() {
        List<UserInfo.UserAttribute> userAttributeList = userInfo.getUserAttribute();
        if (userAttributeList == null || userAttributeList.isEmpty()) {
            return null;
        }
        for (UserInfo.UserAttribute userAttribute : userAttributeList) {
            if (userAttribute.getAttributeCode() == null) {
                continue;
            }
            if ("nickname".equalsIgnoreCase(userAttribute.getAttributeCode())) {
                return userAttribute.getAttributeValue();
            }
        }
        return null;
    }

    /**
     * Stores the current gateway's file upload URL followed by value, so getAvatar afterwards
     * returns the full prefixed string, not value alone.
     */
    public UserInfo setAvatar(String value) {
        UserInfo.UserAttribute userAttributeAvatar = new UserInfo.UserAttribute("avatar",
                BaseConfigManager.getInstance()
                        .getCurrentFamily()
                        .getProjectGateway()
                        .getFileUpLoadUrl() + value);
        // The first existing avatar entry is removed and the new one appended, so after the call
        // the avatar is the last entry. A null list is replaced by a new list holding only the
        // avatar.
        if (this.userInfo.getUserAttribute() != null) {
            UserInfo.UserAttribute userAttributeExisting = null;
            for (UserInfo.UserAttribute userAttribute : this.userInfo.getUserAttribute()) {
                if ("avatar".equalsIgnoreCase(userAttribute.getAttributeCode())) {
                    userAttributeExisting = userAttribute;
                    break;
                }
            }
            if (userAttributeExisting != null) {
                this.userInfo.getUserAttribute()
                        .remove(userAttributeExisting);
            }
            this.userInfo.getUserAttribute()
                    .add(userAttributeAvatar);
        } else {
            ArrayList<UserInfo.UserAttribute> tmpList = new ArrayList<>();
            tmpList.add(userAttributeAvatar);
            this.userInfo.setUserAttribute(tmpList);
        }
        return this.userInfo;
    }

    /**
     * Unlike the other setters, returns this extension so calls can be chained.
     */
    public UserInfoExtension setEmail(String value) {
        this.userInfo.getUserProfile()
                .setEmail(value);
        return this;
    }

    public UserInfo setGender(UserGender value) {
        int gender = userGender2Int(value);
        this.userInfo.getUserProfile()
                .setSexuality(gender);
        return this.userInfo;
    }

    public UserInfo setMobilePhone(String value) {
        this.userInfo.getUserProfile()
                .setMobilePhone(value);
        return this.userInfo;
    }

    /**
     * Same replace-or-create steps as setAvatar, but the value is stored as given, with no URL
     * prefix.
     */
    public UserInfo setNickname(String value) {
        UserInfo.UserAttribute userAttributeNickname = new UserInfo.UserAttribute("nickname", value);
        if (this.userInfo.getUserAttribute() != null) {
            UserInfo.UserAttribute userAttributeExisting = null;
            for (UserInfo.UserAttribute userAttribute : this.userInfo.getUserAttribute()) {
                if ("nickname".equalsIgnoreCase(userAttribute.getAttributeCode())) {
                    userAttributeExisting = userAttribute;
                    break;
                }
            }
            if (userAttributeExisting != null) {
                this.userInfo.getUserAttribute()
                        .remove(userAttributeExisting);
            }
            this.userInfo.getUserAttribute()
                    .add(userAttributeNickname);
        } else {
            ArrayList<UserInfo.UserAttribute> tmpList = new ArrayList<>();
            tmpList.add(userAttributeNickname);
            this.userInfo.setUserAttribute(tmpList);
        }
        return this.userInfo;
    }

    /**
     * Birth date held as three separate fields; Lombok generates a getter for each.
     */
    @Getter
    public static class UserBirthDate {

        private int year;
        /**
         * Zero-based month as returned by Calendar.MONTH, so January is 0 and a birthday of
         * "1990-03-15" stores 2.
         */
        private int month;
        private int day;

        public UserBirthDate(Date date) {
            Calendar birthDate = Calendar.getInstance();
            birthDate.setTime(date);
            this.year = birthDate.get(Calendar.YEAR);
            this.month = birthDate.get(Calendar.MONTH);
            this.day = birthDate.get(Calendar.DAY_OF_MONTH);
        }

        /**
         * isZhLocal selects yyyy/MM/dd, isNbLocal selects dd MMM yyyy, and any other case selects
         * dd MMM. yyyy with a literal dot after the month abbreviation. Month names follow the
         * default locale of SimpleDateFormat.
         */
        public String display() {
            String pattern;
            if (LanguageTagUtils.isZhLocal()) {
                pattern = "yyyy/MM/dd";
            } else if (LanguageTagUtils.isNbLocal()) {
                pattern = "dd MMM yyyy";
            } else {
                pattern = "dd MMM. yyyy";
            }
            SimpleDateFormat format = new SimpleDateFormat(pattern);

            // Rebuilds a Calendar from the stored fields. Only year, month and day are set; the
            // time of day left by getInstance is not part of the pattern.
            Calendar birthDate = Calendar.getInstance();
            birthDate.set(this.year, this.month, this.day);
            return format.format(birthDate.getTime());
        }

        /**
         * Storage form used by setUserBirthDate: year 1990, month 2, day 15 gives "1990-03-15".
         * getUserBirthDate parses this same pattern, so the two round trip.
         */
        public String format() {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

            Calendar birthDate = Calendar.getInstance();
            birthDate.set(this.year, this.month, this.day);
            return format.format(birthDate.getTime());
        }

        /**
         * Value equality over year, month and day, consistent with hashCode.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            UserBirthDate that = (UserBirthDate) o;
            return this.year == that.year && this.month == that.month && this.day == that.day;
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.year, this.month, this.day);
        }
    }

    /**
     * A null value leaves the stored birthday untouched rather than clearing it.
     */
    public UserInfo setUserBirthDate(UserBirthDate value) {
        if (value == null) {
            return this.userInfo;
        }
        this.userInfo.getUserProfile()
                .setBirthday(value.format());
        return this.userInfo;
    }

    /**
     * Returns null for a missing or empty birthday, a string failing the regex, or a failed parse;
     * otherwise returns a UserBirthDate for that day.
     */
    public UserBirthDate getUserBirthDate() {
        String birthday = this.userInfo.getUserProfile()
                .getBirthday();
        if (TextUtils.isEmpty(birthday)) {
            return null;
        }
        // Accepts only strict yyyy-MM-dd and rejects year 0000. Days are limited per month: 31
        // only in 01, 03, 05, 07, 08, 10 and 12; 29 and 30 in any month but 02. 02-29 is allowed
        // only in leap years, where a year ending in 00 must be divisible by 400. So "2024-02-29"
        // and "2000-02-29" pass, while "2023-02-29" and "1900-02-29" fail.
        String regex = "^(?:(?!0000)[0-9]{4}-(?:(?:0[1-9]|1[0-2])-(?:0[1-9]|1[0-9]|2[0-8])|(?:0[13-9]|1[0-2])-(?:29|30)|(?:0[13578]|1[02])-31)|(?:[0-9]{2}(?:0[48]|[2468][048]|[13579][26])|(?:0[48]|[2468][048]|[13579][26])00)-02-29)$";
        if (!(birthday != null && birthday.length() > 0 && Pattern.matches(regex, birthday))) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        // A ParseException is only printed; date then stays null and the method returns null
        // below.
        try {
            date = format.parse(birthday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return null;
        }
        return new UserBirthDate(date);
    }
}
