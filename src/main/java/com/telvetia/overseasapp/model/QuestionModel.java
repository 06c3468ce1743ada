/*
 * Gives callers the question-category and question-detail queries by delegating to a QuestionApi
 * proxy, which the constructor obtains once from HttpManager. The returned Observables run their
 * request only when subscribed.
 */
package com.telvetia.overseasapp.model;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.api.QuestionApi;
import com.telvetia.overseasapp.model.bean.QueryQuestionDetailRequest;
import com.telvetia.overseasapp.model.bean.QuestionCategoryInfo;
import com.telvetia.overseasapp.model.bean.QuestionDetailPageList;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class QuestionModel {

    private QuestionApi questionApi;

    public QuestionModel() {
        questionApi = HttpManager.getInstance().getServiceApi(QuestionApi.class);
    }

    public Observable<BaseResponseBean<List<QuestionCategoryInfo>>> queryQuestionCategory() {
        return questionApi.queryQuestionCategory();
    }

    public Observable<BaseResponseBean<QuestionDetailPageList>> queryQuestionDetailsByType(QueryQuestionDetailRequest request) {
        // The request is flattened with toMap and each entry becomes a query parameter, so keys
        // missing from that map are not sent. A null request throws here before any Observable
        // exists.
        return questionApi.queryQuestionDetailsByType(request.toMap());
    }
}
