/*
 * Loads FAQ categories and, for each category, pages of questions from QuestionModel, keeping the
 * results in parallel lists indexed by category position. The constructor starts the category
 * request. On success, one empty QuestionDetailPageList and one MutableLiveData are appended per
 * category, and only then is ldCategory published, so observers can rely on those slots existing.
 * onLoadQuestions reads and updates the slot for one position, pushes it through the matching
 * LiveData and reports the newly fetched page to a caller-supplied callback. Both requests run
 * through RxScheduler.io_mains() and are bound with AutoDispose to the scope from requestScope.
 */
package com.telvetia.overseasapp.ui.faq;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.model.QuestionModel;
import com.telvetia.overseasapp.model.bean.QueryQuestionDetailRequest;
import com.telvetia.overseasapp.model.bean.QuestionCategoryInfo;
import com.telvetia.overseasapp.model.bean.QuestionDetailPageList;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;

import com.blankj.utilcode.util.StringUtils;
import app.faq.FaqEmptyReloadCallback;
import app.faq.FaqQuestionsReloadCallback;

import autodispose2.AutoDispose;
import autodispose2.lifecycle.LifecycleScopes;

import io.reactivex.rxjava3.core.CompletableSource;

import java.util.ArrayList;
import java.util.List;

public class FAQViewModel extends BaseViewModel {
    private QuestionModel faqModel;

    /**
     * Category list from the server; index i here matches index i in detailList and ldDetails.
     */
    public List<QuestionCategoryInfo> categoryList = new ArrayList<>();
    /**
     * Questions gathered so far for each category, grown by load-more and reset by a refresh.
     */
    public List<QuestionDetailPageList> detailList = new ArrayList<>();

    public MutableLiveData<List<QuestionCategoryInfo>> ldCategory = new MutableLiveData<>();
    /**
     * One LiveData per category, filled in init; a page observes only its own index.
     */
    public List<MutableLiveData<QuestionDetailPageList>> ldDetails = new ArrayList<>();

    public FAQViewModel(QuestionModel faqModel) {
        this.faqModel = faqModel;
        init();
    }

    /**
     * On failure this shows an empty state whose reload callback is given this view model.
     */
    public final void init() {
        showLoading(true);
        faqModel.queryQuestionCategory()
            .compose(RxScheduler.io_mains())
            .to(AutoDispose.autoDisposable(this))
            .subscribe(new BaseConsumer() {
                @Override
                public void onBizSucceed(IBaseResponse response) {
                    BaseResponseBean bean = (BaseResponseBean) response;
                    showLoading(false);
                    // Replaces the initial empty list object with the server's list, so code
                    // holding the old reference would not see the categories.
                    categoryList = (List<QuestionCategoryInfo>) bean.getData();
                    // 初始化详情列表
                    for (int i = 0; i < categoryList.size(); i++) {
                        detailList.add(i, new QuestionDetailPageList());
                        ldDetails.add(i, new MutableLiveData<>());
                    }
                    // Published last, after the slots exist, so anything built from this value can
                    // index ldDetails and detailList.
                    ldCategory.setValue(categoryList);
                }

                @Override
                public void onBizFailed(IBaseResponse bean) {
                    showLoading(false);
                    showEmpty(new BaseEmptyEntity(StringUtils.getString(R.string.title_faq), bean.getStatusMessage(), new FaqEmptyReloadCallback(FAQViewModel.this)));
                }
            });
    }

    /**
     * Fetches one page for the category at position; position must be an index that init's success
     * has already filled.
     */
    public void onLoadQuestions(int position, VehicleCallback<List<QuestionDetailPageList.QuestionDetail>> listener, boolean loadMore) {
        // When the slot has never received a page, the stored page falls back to 1 and the page
        // size to 10.
        int storedPage = detailList.get(position).getPageIndex() == null ? 1 : detailList.get(position).getPageIndex();
        int pageSize = detailList.get(position).getPageSize() == null ? 10 : detailList.get(position).getPageSize();

        // Example: with stored page 3, loadMore true requests page 4, while a refresh always asks
        // for page 1 whatever is stored.
        int nextPage = loadMore ? storedPage + 1 : 1;

        QueryQuestionDetailRequest request = new QueryQuestionDetailRequest(
            categoryList.get(position).getQuestionTypeCode(),
            nextPage,
            pageSize);
        showLoading(true);
        faqModel.queryQuestionDetailsByType(request)
            .compose(RxScheduler.io_mains())
            .to(AutoDispose.autoDisposable(this))
            .subscribe(new BaseConsumer() {
                @Override
                public void onBizSucceed(IBaseResponse response) {
                    BaseResponseBean bean = (BaseResponseBean) response;
                    showLoading(false);
                    QuestionDetailPageList questionDetailPageList = (QuestionDetailPageList) bean.getData();
                    // A null page ends the call through onFinish(null) without touching the stored
                    // list or the LiveData.
                    if (questionDetailPageList == null) {
                        listener.onFinish(null);
                    } else {
                        QuestionDetailPageList originQuestionList = detailList.get(position);
                        // A fresh slot starts without a list, so one is created before the first
                        // merge.
                        if (originQuestionList.getList() == null) {
                            originQuestionList.setList(new ArrayList<>());
                        }
                        if (questionDetailPageList.getList() != null) {
                            // 下拉，清除原本数据
                            if (!loadMore) {
                                originQuestionList.getList().clear();
                            }
                            // An empty page leaves the page index, size and count unchanged, so
                            // the next load-more asks for the same page again: with stored page 4
                            // and an empty answer for page 5, the next load-more requests page 5
                            // once more.
                            if (questionDetailPageList.getList().size() != 0) {
                                originQuestionList.getList().addAll(questionDetailPageList.getList());
                                originQuestionList.setPageIndex(questionDetailPageList.getPageIndex());
                                originQuestionList.setPageSize(questionDetailPageList.getPageSize());
                                originQuestionList.setPages(questionDetailPageList.getPages());
                            }
                        }
                        // The same slot object is set each time, so observers receive the whole
                        // gathered list, while the callback gets only the new page's items.
                        ldDetails.get(position).setValue(originQuestionList);
                        listener.onFinish(questionDetailPageList.getList());
                    }
                }

                @Override
                public void onBizFailed(IBaseResponse bean) {
                    showLoading(false);
                    // The empty view's reload callback carries this view model, the position and
                    // the listener; the listener is also told of the error.
                    showEmpty(new BaseEmptyEntity(StringUtils.getString(R.string.title_faq),
                        bean.getStatusMessage(),
                        new FaqQuestionsReloadCallback(FAQViewModel.this, position, listener)));
                    listener.onError(new VehicleCallback.Result(bean, false));
                }
            });
    }

    @Override
    public CompletableSource requestScope() {
        // Resolves the AutoDispose scope used by both requests from this view model's own
        // lifecycle.
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    /**
     * Builds the view model with a new QuestionModel; any class not assignable from FAQViewModel
     * is rejected with IllegalArgumentException.
     */
    public static class FAQViewModelFactory implements ViewModelProvider.Factory {
        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (modelClass.isAssignableFrom(FAQViewModel.class)) {
                return (T) new FAQViewModel(new QuestionModel());
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

}
