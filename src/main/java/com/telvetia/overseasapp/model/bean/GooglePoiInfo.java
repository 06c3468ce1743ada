/*
 * Gson target for a paged result list: a status, a list of PoiDetail entries, html_attributions
 * and next_page_token, each bound by @SerializedName to its JSON key.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GooglePoiInfo {

    @SerializedName("status")
    private String status;
    @SerializedName("results")
    private List<PoiDetail> results;

    public String getStatus() {
        return status;
    }

    public List<PoiDetail> getResults() {
        return results;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setResults(List<PoiDetail> results) {
        this.results = results;
    }

    /**
     * Declared after the accessors above, which does not matter to Gson, since it binds fields by
     * annotation and not by position.
     */
    @SerializedName("html_attributions")
    private List<HtmlAttributions> htmlAttributions;
    /**
     * Gson leaves this null when the key is absent, so null is what callers see for a response
     * that carries no token.
     */
    @SerializedName("next_page_token")
    private String nextPageToken;



    public List<HtmlAttributions> getHtmlAttributions() {
        return htmlAttributions;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setHtmlAttributions(List<HtmlAttributions> htmlAttributions) {
        this.htmlAttributions = htmlAttributions;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }


}
