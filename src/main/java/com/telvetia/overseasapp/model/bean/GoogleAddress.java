/*
 * Read-only result with the formatted address and its components. Gson fills it through the
 * SerializedName keys.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Google 逆地理编码的一条结果
 */
public class GoogleAddress {

    @SerializedName("formatted_address")
    private String formattedAddress;
    @SerializedName("address_components")
    private List<AddressComponent> addressComponents;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public List<AddressComponent> getAddressComponents() {
        return addressComponents;
    }

    /**
     * Each component keeps only its long name, and any other keys in the reply are ignored.
     */
    public static class AddressComponent {
        @SerializedName("long_name")
        private String longName;

        public String getLongName() {
            return longName;
        }
    }
}
