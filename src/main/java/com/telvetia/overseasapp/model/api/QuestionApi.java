/*
 * Retrofit declarations that list question categories and fetch question details filtered by type.
 */
package com.telvetia.overseasapp.model.api;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.QuestionCategoryInfo;
import com.telvetia.overseasapp.model.bean.QuestionDetailPageList;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface QuestionApi {

    @GET("/question/type/list")
    Observable<BaseResponseBean<List<QuestionCategoryInfo>>> queryQuestionCategory();

    /**
     * Every map entry becomes a query parameter, and Retrofit fails the call if the map holds a
     * null key or value.
     */
    @GET("/question/bytype/list")
    Observable<BaseResponseBean<QuestionDetailPageList>> queryQuestionDetailsByType(
            @QueryMap Map<String, String> map);
}
