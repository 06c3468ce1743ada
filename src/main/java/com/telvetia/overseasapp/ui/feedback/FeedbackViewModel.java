/*
 * Holds the feedback form's state, which is the picked image paths and the typed text, and
 * publishes the image list and the submit result through LiveData. Every image change mutates the
 * one imageList and sets that same list object on ldImageList again, so observers are notified
 * each time. onSubmit checks needSave first; then, after a one-second timer, it emits a
 * BaseResponseBean built locally with code "0". On success that response clears the form state and
 * is posted to ldResult. The Rx chain is bound to this ViewModel's lifecycle scope through
 * requestScope.
 */
package com.telvetia.overseasapp.ui.feedback;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.model.QuestionModel;

import autodispose2.AutoDispose;
import autodispose2.lifecycle.LifecycleScopes;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FeedbackViewModel extends BaseViewModel {
    /**
     * Caps the number of images; the adapter also uses it to decide whether the add tile is shown.
     */
    public static final int MAX_IMAGE_COUNT = 9;
    private List<String> imageList = new ArrayList<>();
    private String content = "";
    private QuestionModel feedbackModel;
    /**
     * Always holds the same list object as imageList. setValue still notifies observers even
     * though the reference is unchanged.
     */
    public MutableLiveData<List<String>> ldImageList = new MutableLiveData<>();
    public MutableLiveData<IBaseResponse> ldResult = new MutableLiveData<>();

    public static class FeedbackViewModelFactory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Matches FeedbackViewModel itself or any of its supertypes; every other class falls
            // through to the exception.
            if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
                // noinspection unchecked
                return (T) new FeedbackViewModel(new QuestionModel());
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    public FeedbackViewModel(QuestionModel model) {
        this.feedbackModel = model;
        init();
    }

    private void init() {
        // Publishes the empty list at once, so the first observer receives a value before any
        // image is added.
        ldImageList.setValue(imageList);
    }

    public int getMaxImageNum() {
        // Remaining free slots, for example 4 images gives 9 - 4 = 5.
        return MAX_IMAGE_COUNT - imageList.size();
    }


    public boolean needSave() {
        // True when at least one image is picked or the text is non-empty; onSubmit uses it as its
        // guard.
        return imageList.size() > 0 || !TextUtils.isEmpty(content);
    }

    public void onContentChanged(String content) {
        this.content = content;
    }

    public void onAddImage(List<String> list) {
        // Appends every given path with no cap of its own. The count stays within MAX_IMAGE_COUNT
        // only if callers pass at most getMaxImageNum() paths.
        imageList.addAll(list);
        ldImageList.setValue(imageList);
    }

    public void onDeleteImage(String imagePath) {
        // List.remove(Object) drops only the first equal path, so when a path was added twice one
        // copy stays.
        imageList.remove(imagePath);
        ldImageList.setValue(imageList);
    }

    public void onSubmit() {
        if (!needSave()) {
            CommonToastUtils.INSTANCE.showShort(R.string.feedback_submit_prompt);
            return;
        }
        // The success toast appears as soon as the form passes the check, before the timer fires.
        CommonToastUtils.INSTANCE.showShort(R.string.feedback_submit_success);
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .flatMap(new Function<Long, Observable<BaseResponseBean>>() {
                    @Override
                    public Observable<BaseResponseBean> apply(Long aLong) {
                        BaseResponseBean mockResponseBean = new BaseResponseBean("0", "", null);
                        return Observable.just(mockResponseBean);
                    }
                }).compose(RxScheduler.io_mains()).to(AutoDispose.autoDisposable(FeedbackViewModel.this)).subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean responseBean = (BaseResponseBean) response;
                        // Empties the shared list in place but does not set ldImageList again, so
                        // observers see the empty list only when they next read it.
                        imageList.clear();
                        content = "";
                        ldResult.setValue(responseBean);
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        showLoading(false);
                        ldResult.setValue(response);
                    }
                });
    }

    @Override
    public CompletableSource requestScope() {
        // Gives AutoDispose the end of this ViewModel's own lifecycle as the point at which to
        // dispose.
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }
}
