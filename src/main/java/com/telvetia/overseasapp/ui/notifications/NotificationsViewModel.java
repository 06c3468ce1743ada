package com.telvetia.overseasapp.ui.notifications;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.model.NotificationsModel;
import com.telvetia.overseasapp.model.bean.NotificationCenter;
import com.telvetia.overseasapp.model.bean.NotificationCenterTypeList;
import com.telvetia.overseasapp.model.bean.NotificationListInfo;

import app.notifications.NotificationsReloadCallback;

import autodispose2.AutoDispose;
import autodispose2.lifecycle.LifecycleScopes;

import io.reactivex.rxjava3.core.CompletableSource;

import java.util.List;

/**
 * Backs the notification screens: the categories with their unread counts, and the messages of
 * one category.
 */
public class NotificationsViewModel extends BaseViewModel {
    private final NotificationsModel notificationsModel;

    public MutableLiveData<List<NotificationCenter>> ldTypeList = new MutableLiveData<>();
    public MutableLiveData<List<NotificationCenterTypeList>> ldMsgList = new MutableLiveData<>();

    public NotificationsViewModel(NotificationsModel notificationsModel) {
        this.notificationsModel = notificationsModel;
    }

    /**
     * A failure shows the empty page, whose reload asks again.
     */
    public void queryNotificationTypeList() {
        showLoading(true);
        notificationsModel.queryNotificationTypeList()
            .compose(RxScheduler.io_mains())
            .to(AutoDispose.autoDisposable(this))
            .subscribe(new BaseConsumer() {
                @Override
                public void onBizSucceed(IBaseResponse response) {
                    showLoading(false);
                    ldTypeList.setValue((List<NotificationCenter>) ((BaseResponseBean) response).getData());
                }

                @Override
                public void onBizFailed(IBaseResponse response) {
                    showLoading(false);
                    showEmpty(new BaseEmptyEntity(null, response.getStatusMessage(), new NotificationsReloadCallback(NotificationsViewModel.this)));
                }
            });
    }

    /**
     * The messages of the last category asked for; the previous category's are dropped first.
     */
    public void queryNotificationList(String typeCode) {
        ldMsgList.setValue(null);
        showLoading(true);
        notificationsModel.queryNotificationList(typeCode)
            .compose(RxScheduler.io_mains())
            .to(AutoDispose.autoDisposable(this))
            .subscribe(new BaseConsumer() {
                @Override
                public void onBizSucceed(IBaseResponse response) {
                    showLoading(false);
                    NotificationListInfo info = (NotificationListInfo) ((BaseResponseBean) response).getData();
                    ldMsgList.setValue(info == null ? null : info.getRows());
                }

                @Override
                public void onBizFailed(IBaseResponse response) {
                    showLoading(false);
                    CommonToastUtils.INSTANCE.showShort(response.getStatusMessage());
                }
            });
    }

    @Override
    public CompletableSource requestScope() {
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    public static class NotificationsViewModelFactory implements ViewModelProvider.Factory {
        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (modelClass.isAssignableFrom(NotificationsViewModel.class)) {
                return (T) new NotificationsViewModel(new NotificationsModel());
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
