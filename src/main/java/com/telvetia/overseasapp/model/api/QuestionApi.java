package com.telvetia.overseasapp.model.api;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.QuestionCategoryInfo;
import com.telvetia.overseasapp.model.bean.QuestionDetailPageList;

import java.util.List;
import java.util.Map;

import p.i0.f_2;
import p.i0.u;

public interface QuestionApi {

    @f_2("/question/type/list")
    i.a.a.b.f_2<BaseResponseBean<List<QuestionCategoryInfo>>> queryQuestionCategory();

    /**
     * Every map entry becomes a query parameter. QuestionModel builds the keys with
     * QueryQuestionDetailRequest.toMap.
     */
    @f_2("/question/bytype/list")
    i.a.a.b.f_2<BaseResponseBean<QuestionDetailPageList>> queryQuestionDetailsByType(
            @u Map<String, String> map);
}
