/*
 * A question category as a code and name pair, filled from JSON by Gson.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class QuestionCategoryInfo {


    @SerializedName("questionTypeCode")
    private String questionTypeCode;
    @SerializedName("questionTypeName")
    private String questionTypeName;

    /**
     * Parses one JSON object with a new Gson on each call; null or empty input returns null, and
     * malformed JSON throws JsonSyntaxException.
     */
    public static QuestionCategoryInfo objectFromData(String json) {

        return new Gson().fromJson(json, QuestionCategoryInfo.class);
    }

    public String getQuestionTypeCode() {
        return questionTypeCode;
    }

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    public void setQuestionTypeCode(String questionTypeCode) {
        this.questionTypeCode = questionTypeCode;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }
}
