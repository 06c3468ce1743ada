/*
 * Holds the compound and global codes, mapped from their snake_case JSON keys.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Google 逆地理编码的 plus_code
 */
public class PlusCode {

    @SerializedName("compound_code")
    private String compoundCode;
    @SerializedName("global_code")
    private String globalCode;
}
