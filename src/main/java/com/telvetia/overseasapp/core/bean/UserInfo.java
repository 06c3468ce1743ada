/*
 * Maps a user record to and from JSON with Gson: a profile, an account, a list of code/value
 * attributes and a login object. UserInfo, UserProfile and UserAccount each carry the same four
 * static parse helpers: whole text to one object, one named member to one object, whole text to a
 * list, and one named member to a list. The keyed helpers first parse the outer text with
 * org.json, take the member through getString, and hand that text to a new Gson instance. Keyed
 * helpers print and swallow JSONException, returning null for one object or an empty list for
 * lists; the unkeyed helpers catch nothing.
 */
package com.telvetia.overseasapp.core.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    @SerializedName("userProfile")
    private UserProfile userProfile;
    @SerializedName("userAccount")
    private UserAccount userAccount;
    /**
     * The member is matched exactly as written, "userAtribute"; a payload that uses any other
     * spelling leaves this list as the constructor set it.
     */
    @SerializedName("userAtribute")
    private List<UserAttribute> userAttribute;
    @SerializedName("accountLoginVo")
    private AccountLoginVo accountLoginVo;

    /**
     * Every part starts as an empty instance, so a fresh UserInfo never returns null from its
     * getters. Gson also uses this no-argument constructor when parsing, so parts missing from the
     * input JSON stay as these empty objects instead of null.
     */
    public UserInfo()
    {
        this.userProfile = new UserProfile();
        this.userAccount = new UserAccount();
        this.userAttribute = new ArrayList<UserAttribute>();
        this.accountLoginVo = new AccountLoginVo();
    }
    /**
     * The three given parts are stored as passed, so the caller's list is shared rather than
     * copied. accountLoginVo still gets a fresh empty instance, so it is non-null after this
     * constructor even though it is not a parameter.
     */
    public UserInfo(UserProfile userProfile, UserAccount userAccount, List<UserAttribute> userAttribute) {
        this.userProfile = userProfile;
        this.userAccount = userAccount;
        this.userAttribute = userAttribute;
        this.accountLoginVo = new AccountLoginVo();
    }

    public void setAccountLoginVo(AccountLoginVo accountLoginVo) {
        this.accountLoginVo = accountLoginVo;
    }

    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserAttribute(List<UserAttribute> userAttribute) {
        this.userAttribute = userAttribute;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public AccountLoginVo getAccountLoginVo() {
        return accountLoginVo;
    }

    public UserAccount getUserAccount() {
        return userAccount;
    }

    public List<UserAttribute> getUserAttribute() {
        return userAttribute;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }


    /**
     * The whole text is handed to Gson unchanged, and nothing is caught here, so any exception from
     * that call reaches the caller.
     */
    public static UserInfo objectFromData(String json) {

        return new Gson().fromJson(json, UserInfo.class);
    }

    /**
     * The outer text must be a JSON object holding the member named by key. For example, json
     * {"data":"{\"userProfile\":{\"sid\":1}}"} with key "data" yields a UserInfo whose profile sid
     * is 1.
     */
    public static UserInfo objectFromData(String json, String key) {

        try {
            JSONObject jsonObject = new JSONObject(json);

            // Two parse passes happen here: org.json reads the outer text, then Gson reads the
            // member's text. Only the JSONException from the first pass or from a missing key is
            // caught below; a Gson failure on the inner text reaches the caller.
            return new Gson().fromJson(jsonObject.getString(key), UserInfo.class);
        } catch (JSONException e) {
            // The failure is only printed, so the caller learns of it solely through the null
            // result.
            e.printStackTrace();
        }
        // Reached only after a JSONException, so a null result means the outer text or the key was
        // the problem.
        return null;
    }

    public static List<UserInfo> arrayUserInfoFromData(String json) {

        // The anonymous TypeToken subclass keeps the generic element type at run time; without it
        // Gson would not know to build UserInfo elements for the list.
        Type listType = new TypeToken<ArrayList<UserInfo>>() {
        }.getType();

        return new Gson().fromJson(json, listType);
    }

    /**
     * Same steps as the keyed object helper, but a JSONException yields a new empty list instead
     * of null, so callers can loop over the result on that path without a null check.
     */
    public static List<UserInfo> arrayUserInfoFromData(String json, String key) {

        try {
            JSONObject jsonObject = new JSONObject(json);

            Type listType = new TypeToken<ArrayList<UserInfo>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Profile part of the record. All numbers are boxed (Integer and Long), so a member absent
     * from the JSON leaves its field null rather than zero, and callers must check before
     * unboxing. The two dates are read as Long values, while birthday is kept as text.
     */
    public static class UserProfile {

        @SerializedName("sid")
        private Integer sid;
        @SerializedName("createDate")
        private Long createDate;
        @SerializedName("createdBy")
        private String createdBy;
        @SerializedName("updateDate")
        private Long updateDate;
        @SerializedName("updateBy")
        private String updateBy;
        @SerializedName("version")
        private Integer version;
        /**
         * Read as a number under the member name "delFlag", whereas UserAccount reads "delFlg" as
         * a string; the two classes do not share this member's name or type.
         */
        @SerializedName("delFlag")
        private Integer delFlag;
        @SerializedName("userAccountSid")
        private Integer userAccountSid;
        @SerializedName("userLevel")
        private Integer userLevel;
        @SerializedName("age")
        private Integer age;
        @SerializedName("userName")
        private String userName;
        @SerializedName("idType")
        private Integer idType;
        @SerializedName("idNo")
        private String idNo;
        @SerializedName("driverLicenseNo")
        private String driverLicenseNo;
        @SerializedName("sexuality")
        private Integer sexuality;
        @SerializedName("mobilePhone")
        private String mobilePhone;
        @SerializedName("email")
        private String email;
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("address")
        private String address;


        public String getAddress() {
            return address;
        }

        public Integer getAge() {
            return age;
        }

        public String getBirthday() {
            return birthday;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public Integer getDelFlag() {
            return delFlag;
        }

        public String getDriverLicenseNo() {
            return driverLicenseNo;
        }

        public String getEmail() {
            return email;
        }

        public String getIdNo() {
            return idNo;
        }

        public Integer getIdType() {
            return idType;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public Integer getSexuality() {
            return sexuality;
        }

        public Integer getSid() {
            return sid;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public Integer getUserAccountSid() {
            return userAccountSid;
        }

        public Integer getUserLevel() {
            return userLevel;
        }

        public String getUserName() {
            return userName;
        }

        public Integer getVersion() {
            return version;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setDelFlag(Integer delFlag) {
            this.delFlag = delFlag;
        }

        public void setDriverLicenseNo(String driverLicenseNo) {
            this.driverLicenseNo = driverLicenseNo;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setIdType(Integer idType) {
            this.idType = idType;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public void setSexuality(Integer sexuality) {
            this.sexuality = sexuality;
        }

        public void setSid(Integer sid) {
            this.sid = sid;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(Long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserAccountSid(Integer userAccountSid) {
            this.userAccountSid = userAccountSid;
        }

        public void setUserLevel(Integer userLevel) {
            this.userLevel = userLevel;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        public static UserProfile objectFromData(String json) {

            return new Gson().fromJson(json, UserProfile.class);
        }

        /**
         * Follows the same steps and failure result as UserInfo.objectFromData(String, String):
         * null on a JSONException, with Gson errors passed to the caller.
         */
        public static UserProfile objectFromData(String json, String key) {

            try {
                JSONObject jsonObject = new JSONObject(json);

                return new Gson().fromJson(jsonObject.getString(key), UserProfile.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<UserProfile> arrayUserProfileFromData(String json) {

            Type listType = new TypeToken<ArrayList<UserProfile>>() {
            }.getType();

            return new Gson().fromJson(json, listType);
        }

        /**
         * An empty list comes back on a JSONException, matching the other keyed list helpers in
         * this file.
         */
        public static List<UserProfile> arrayUserProfileFromData(String json, String key) {

            try {
                JSONObject jsonObject = new JSONObject(json);

                Type listType = new TypeToken<ArrayList<UserProfile>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }
    }

    /**
     * Account part of the record, with the same boxed-number rule as the profile, so absent
     * members are null. It has its own four parse helpers, built the same way as the outer
     * class's.
     */
    public static class UserAccount {

        @SerializedName("sid")
        private Integer sid;
        @SerializedName("createDate")
        private Long createDate;
        @SerializedName("createdBy")
        private String createdBy;
        @SerializedName("updateDate")
        private Long updateDate;
        @SerializedName("updateBy")
        private String updateBy;
        @SerializedName("version")
        private Integer version;
        /**
         * Kept as a String here, so a numeric JSON value for "delFlg" is read as its text rather
         * than as a number.
         */
        @SerializedName("delFlg")
        private String delFlg;
        @SerializedName("accountId")
        private String accountId;
        @SerializedName("projectId")
        private String projectId;
        @SerializedName("accountStatus")
        private Integer accountStatus;
        @SerializedName("accountType")
        private Integer accountType;


        public String getAccountId() {
            return accountId;
        }

        public Integer getAccountStatus() {
            return accountStatus;
        }

        public Integer getAccountType() {
            return accountType;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getDelFlg() {
            return delFlg;
        }

        public String getProjectId() {
            return projectId;
        }

        public Integer getSid() {
            return sid;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public Integer getVersion() {
            return version;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAccountStatus(Integer accountStatus) {
            this.accountStatus = accountStatus;
        }

        public void setAccountType(Integer accountType) {
            this.accountType = accountType;
        }

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setDelFlg(String delFlg) {
            this.delFlg = delFlg;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setSid(Integer sid) {
            this.sid = sid;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(Long updateDate) {
            this.updateDate = updateDate;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        public static UserAccount objectFromData(String json) {

            return new Gson().fromJson(json, UserAccount.class);
        }

        /**
         * null on a JSONException; an error in the member's own text from Gson is not caught.
         */
        public static UserAccount objectFromData(String json, String key) {

            try {
                JSONObject jsonObject = new JSONObject(json);

                return new Gson().fromJson(jsonObject.getString(key), UserAccount.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<UserAccount> arrayUserAccountFromData(String json) {

            Type listType = new TypeToken<ArrayList<UserAccount>>() {
            }.getType();

            return new Gson().fromJson(json, listType);
        }

        /**
         * Returns a new empty list on a JSONException instead of null.
         */
        public static List<UserAccount> arrayUserAccountFromData(String json, String key) {

            try {
                JSONObject jsonObject = new JSONObject(json);

                Type listType = new TypeToken<ArrayList<UserAccount>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }
    }

    /**
     * Wraps only a login id and has no parse helpers, so it is filled only as part of a UserInfo
     * or through its setter; loginId stays null until then.
     */
    public static class AccountLoginVo {

        @SerializedName("loginId")
        private String loginId;

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }
    }


    public static class UserAttribute {

        private String attributeCode;
        private String attributeValue;

        public UserAttribute(String attributeCode, String attributeValue) {
            this.attributeCode = attributeCode;
            this.attributeValue = attributeValue;
        }

        public String getAttributeCode() {
            return attributeCode;
        }

        public String getAttributeValue() {
            return attributeValue;
        }

        public void setAttributeCode(String attributeCode) {
            this.attributeCode = attributeCode;
        }

        public void setAttributeValue(String attributeValue) {
            this.attributeValue = attributeValue;
        }
    }
}
