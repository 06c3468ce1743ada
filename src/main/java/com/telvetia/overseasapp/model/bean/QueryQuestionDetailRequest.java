/*
 * Immutable query for one page of questions, turned into string parameters by toMap.
 */
package com.telvetia.overseasapp.model.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * 按问题类型分页查询问题，页码从 1 开始
 */
public class QueryQuestionDetailRequest {

    private final String questionTypeCode;
    private final int pageIndex;
    private final int pageSize;

    public QueryQuestionDetailRequest(String questionTypeCode, int pageIndex, int pageSize) {
        this.questionTypeCode = questionTypeCode;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    /**
     * Builds a fresh map on each call and writes the numbers as decimal strings. For example, page
     * 2 of size 10 gives pageIndex "2" and pageSize "10"; a null type code goes in as null.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("questionTypeCode", questionTypeCode);
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }
}
