/*
 * Publishes screen state through LiveData. The loading flag is observed by BaseActivityWithVm
 * through its package-private field. The empty-page entity may be observed by any lifecycle owner.
 * BaseEmptyEntity carries the empty page's title, message, picture and callbacks; the callbacks
 * are transient, so they are lost in serialization. Subclasses must supply requestScope.
 */
package com.telvetia.overseasapp.framework.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.reactivex.rxjava3.core.CompletableSource;

import java.io.Serializable;

/**
 * ViewModel基类：加载框和空页面的状态由持有它的界面观察。
 */
public abstract class BaseViewModel extends AutoDisposeViewModel {
    /**
     * The activity that created this model (set by BaseActivityWithVm).
     */
    protected LifecycleOwner owner;
    /**
     * Package-private so BaseActivityWithVm, in the same package, can observe it directly.
     */
    final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<BaseEmptyEntity> empty = new MutableLiveData<>();

    @Override
    public abstract CompletableSource requestScope();

    /**
     * The owning activity shows its loading dialog while the last value is true.
     */
    public void showLoading(Boolean show) {
        // LiveData.setValue must run on the main thread; a call from another thread throws.
        loading.setValue(show);
    }

    /**
     * A non-null entity asks the observers to show the empty page; null clears it.
     */
    public void showEmpty(BaseEmptyEntity entity) {
        // LiveData keeps the last entity, so an observer added later still receives it.
        empty.setValue(entity);
    }

    public void observeEmpty(LifecycleOwner owner, Observer<BaseEmptyEntity> observer) {
        // Observers are tied to the given owner's lifecycle; removeEmptyObserver detaches one
        // earlier.
        empty.observe(owner, observer);
    }

    public void removeEmptyObserver(Observer<BaseEmptyEntity> observer) {
        empty.removeObserver(observer);
    }

    public interface FunctionBack {
        void back();
    }

    public interface FunctionReload {
        void reload();
    }

    /**
     * 空页面的内容，放进Bundle交给空页面。
     */
    public static class BaseEmptyEntity implements Serializable {
        private final String title;
        private final String message;
        private int picResource;
        /**
         * transient: once the entity is serialized into a Bundle and read back, both callbacks are
         * null, so readers must check them.
         */
        private final transient FunctionReload functionReload;
        private transient FunctionBack functionBack;

        /**
         * The picture stays 0 and the back callback stays null until set; only the back callback
         * has a setter here.
         */
        public BaseEmptyEntity(String title, String message, FunctionReload functionReload) {
            this.title = title;
            this.message = message;
            this.functionReload = functionReload;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        /**
         * 0 when no picture was given.
         */
        public int getPicResource() {
            return picResource;
        }

        public FunctionReload getFunctionReload() {
            return functionReload;
        }

        public FunctionBack getFunctionBack() {
            return functionBack;
        }

        public void setFunctionBack(FunctionBack functionBack) {
            this.functionBack = functionBack;
        }
    }
}
