/*
 * Backs the vehicle screen. It owns one sub view model per data area, chains their refreshes, and
 * sends remote commands through VehicleRemoteHandler. A typical request method shows the loading
 * state and runs a request whose subscription is bound to this model's scope through AutoDispose.
 * It then hides the loading state and reports to a VehicleCallback. When a remote command
 * succeeds, the cached vehicle status and shortcut icons are patched locally, and appointment
 * changes refetch the list one second later on a main-thread handler. A java.util.Timer polls
 * vehicle status while the vehicle is charging, and onCleared stops it and destroys the remote
 * handler.
 */
package com.telvetia.overseasapp.ui.vehicle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.api.VehicleApi;
import com.telvetia.overseasapp.model.bean.AppointmentAirInfo;
import com.telvetia.overseasapp.model.bean.AppointmentAirRecordInfo;
import com.telvetia.overseasapp.model.bean.CarNameRequest;
import com.telvetia.overseasapp.model.bean.RemoteControlRequest;
import com.telvetia.overseasapp.model.bean.VehicleBindInfo;
import com.telvetia.overseasapp.model.bean.VehicleImage;
import com.telvetia.overseasapp.model.bean.VehicleInfo;
import com.telvetia.overseasapp.model.bean.VehicleOneKeyConfig;
import com.telvetia.overseasapp.model.bean.VehicleShortCutInfo;
import com.telvetia.overseasapp.ui.vehicle.subviewmodel.VehicleAppointmentViewModel;
import com.telvetia.overseasapp.ui.vehicle.subviewmodel.VehicleBindInfoViewModel;
import com.telvetia.overseasapp.ui.vehicle.subviewmodel.VehicleImageViewModel;
import com.telvetia.overseasapp.ui.vehicle.subviewmodel.VehicleInfoViewModel;
import com.telvetia.overseasapp.ui.vehicle.subviewmodel.VehicleModuleViewModel;
import com.telvetia.overseasapp.ui.vehicle.subviewmodel.VehicleOneKeyViewModel;
import com.telvetia.overseasapp.ui.vehicle.subviewmodel.VehicleShortcutsViewModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import autodispose2.lifecycle.LifecycleScopes;

import com.blankj.utilcode.util.LogUtils;

import app.ui.vehicle.callbacks.BooleanFinishRunnable;
import app.ui.vehicle.callbacks.ResultFinishRunnable;
import app.ui.vehicle.callbacks.StartTrackingCheckConsumer;
import app.ui.vehicle.callbacks.VehicleReloadTask;
import app.ui.vehicle.callbacks.VehicleResponseConsumer;
import app.ui.vehicle.callbacks.VehicleResponseHandler;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import autodispose2.AutoDispose;
import com.blankj.utilcode.util.Utils;

public class VehicleViewModel extends BaseViewModel {

    /**
     * 首次执行延时 100ms
     */
    private static final int DELAY = 100;

    /**
     * 10s
     */
    private static final int PERIOD = 10 * 1000;

    /**
     * 20s
     */
    private static final int TRACKING_DURATION = 20 * 1000;

    /**
     * Saved by refreshData and later used for toasts in requestRemoteControl,
     * saveRemoteOneKeyConfig and setDefaultVehicleBindInfo. Until refreshData has run it is null.
     */
    private Context context;
    /**
     * Package-private so that AppointmentResultCallback can store the error dialog it shows and
     * AppointmentDialogListener can dismiss it and reset it to null.
     */
    CommonBlurDialog dialog;

    private Object tag;

    /**
     * Bound to the main looper, so every delayed post below (the appointment refresh, the tracking
     * check and the PIN and lock results) runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A non-null value means status polling is active; startSearchVehicleInfoTask uses this as its
     * guard and stopSearchVehicleInfoTask clears it.
     */
    private Timer vehicleInfoSearchTimer;

    private TimerTask vehicleInfoSearchTimerTask;

    /**
     * Receives the vehicle status from each successful polling run, separate from the status held
     * by vehicleInfoViewModel.
     */
    private final MutableLiveData<VehicleInfo> currentSearchVehicleInfo = new MutableLiveData<>();

    private final VehicleApi vehicleApi = HttpManager.getInstance().getServiceApi(VehicleApi.class);
    private final VehicleBindInfoViewModel vehicleBindInfoViewModel = new VehicleBindInfoViewModel();
    private final VehicleInfoViewModel vehicleInfoViewModel = new VehicleInfoViewModel();
    private final VehicleImageViewModel vehicleImageViewModel = new VehicleImageViewModel();
    public final VehicleShortcutsViewModel vehicleShortcutsViewModel = new VehicleShortcutsViewModel();
    private final VehicleOneKeyViewModel vehicleOneKeyViewModel = new VehicleOneKeyViewModel();
    private final VehicleAppointmentViewModel vehicleAppointmentViewModel = new VehicleAppointmentViewModel();
    private final VehicleModuleViewModel vehicleModuleViewModel = new VehicleModuleViewModel();

    private final VehicleRemoteHandler remoteHandler;

    /**
     * Field initializers run in declaration order, so every sub view model above already exists
     * when its LiveData is gathered here.
     */
    private final VehicleObservables vehicleObservables = new VehicleObservables(
            vehicleInfoViewModel.getLiveData(),
            vehicleBindInfoViewModel.currentVehicleBindInfo(),
            vehicleBindInfoViewModel.getLiveData(),
            vehicleImageViewModel.getLiveData(),
            vehicleOneKeyViewModel.getLiveData(),
            vehicleAppointmentViewModel.getLiveData(),
            vehicleAppointmentViewModel.getExecutedAppointment(),
            vehicleShortcutsViewModel.getLiveData(),
            vehicleModuleViewModel.getLiveData());

    /**
     * remoteHandler is assigned here, after all field initializers have run. It is created with
     * the application context and destroyed again in onCleared.
     */
    public VehicleViewModel() {
        this.remoteHandler = new VehicleRemoteHandler(this);
        remoteHandler.create(Utils.getApp());
    }

    /**
     * Builds, but does not subscribe to, a vehicle status request for the current VIN, with each
     * response passed through VehicleResponseHandler.
     */
    private Observable<BaseResponseBean<VehicleInfo>> justRefreshVehicleInfo() {
        String vin = VehicleManager.getInstance().getCurrentVin();
        return vehicleInfoViewModel.requestVehicleInfo(vin).map(new VehicleResponseHandler(this));
    }

    /**
     * Waits 1000 ms on the main handler and then refetches the appointment list. It hides the
     * loading state and hands the list, or an error built from the failed response, to
     * listCallback, which may be null. Callers leave the spinner on until this finishes.
     */
    final void refreshAppointmentAfterRequest(VehicleCallback<List<AppointmentAirInfo>> listCallback) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                vehicleAppointmentViewModel
                        .refreshData()
                        .to(AutoDispose.autoDisposable(VehicleViewModel.this))
                        .subscribe(new BaseConsumer() {
                            @Override
                            public void onBizSucceed(IBaseResponse response) {
                                BaseResponseBean<List<AppointmentAirInfo>> baseResponse
                                        = (BaseResponseBean<List<AppointmentAirInfo>>) response;
                                showLoading(false);
                                if (listCallback != null)
                                    listCallback.onFinish(baseResponse.getData());
                            }

                            @Override
                            public void onBizFailed(IBaseResponse response) {
                                showLoading(false);
                                if (listCallback != null)
                                    listCallback.onError(new VehicleCallback.Result(response, false));
                            }
                        });
            }
        }, 1000);
    }

    /**
     * Starts status polling once. The first run happens after DELAY (100 ms) and later runs follow
     * every PERIOD (10 s). A second call while the timer exists does nothing.
     */
    private void startSearchVehicleInfoTask() {
        //每10s请求一次车辆数据
        if (vehicleInfoSearchTimer != null) {
            return;
        }
        vehicleInfoSearchTimer = new Timer();
        // Timer tasks run on the timer's own background thread, not on the main looper.
        vehicleInfoSearchTimerTask = new TimerTask() {
            @Override
            public void run() {
                LogUtils.e("10S vehicleInfoSearchTimerTask run ");
                justRefreshVehicleInfo().to(AutoDispose.autoDisposable(VehicleViewModel.this)).subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean<VehicleInfo> baseResponse = (BaseResponseBean<VehicleInfo>) response;
                        LogUtils.e("10S vehicleInfoSearchTimerTask run success");
                        currentSearchVehicleInfo.setValue(baseResponse.getData());
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        LogUtils.e("10S vehicleInfoSearchTimerTask run error:" + response.toString());
                    }
                });
            }
        };
        vehicleInfoSearchTimer.schedule(vehicleInfoSearchTimerTask, DELAY, PERIOD);
    }


    /**
     * Schedules a single vehicle status refresh TRACKING_DURATION (20 s) later on the main
     * handler. The response is handled by StartTrackingCheckConsumer.
     */
    private void startTrackingCheck() {
        //20s后再请求一次
        handler.postDelayed(() -> {
            LogUtils.e("15S startTrackingCheck run ");
            vehicleInfoViewModel
                    .refreshData()
                    .to(AutoDispose.autoDisposable(this))
                    .subscribe(new StartTrackingCheckConsumer(this));
        }, TRACKING_DURATION);
    }



    private void stopSearchVehicleInfoTask() {
        // Cancelling the Timer discards its scheduled task, and nulling it lets
        // startSearchVehicleInfoTask create a fresh timer next time.
        if (vehicleInfoSearchTimer != null) {
            vehicleInfoSearchTimer.cancel();
            vehicleInfoSearchTimer = null;
        } else if (vehicleInfoSearchTimerTask != null) {
            vehicleInfoSearchTimerTask.cancel();
            vehicleInfoSearchTimerTask = null;
        }
    }

    private void stopTimerIfNecessary() {
        stopSearchVehicleInfoTask();
    }

    /**
     * Sends an add-appointment remote action for the appointment's VIN. On error,
     * AppointmentResultCallback may show a dialog whose left button calls this again with
     * lockCheck false. On success, the list is refetched after the one-second delay.
     */
    public void addAppointmentAir(AppointmentAirInfo airInfo, AppCompatActivity activity, VehicleCallback<List<AppointmentAirInfo>> listCallback, boolean lockCheck) {
        showLoading(true);
        remoteHandler.doRemoteAction(airInfo.getVin(),
                remoteHandler.addAppointmentAir(airInfo, lockCheck),
                new AppointmentResultCallback(
                        this,
                        listCallback,
                        activity,
                        airInfo));
    }

    /**
     * Follows the same pattern as closeAppointment, deleteAppointmentV1 and editAppointment.
     * Success keeps the spinner up and hands over to the delayed list refresh. Failure hides the
     * spinner at once and forwards the error to listCallback, which may be null.
     */
    public void cancelAppointment(AppointmentAirInfo airInfo, VehicleCallback<List<AppointmentAirInfo>> listCallback) {
        showLoading(true);
        remoteHandler.doRemoteAction(airInfo.getVin(),
                remoteHandler.cancelAppointment(airInfo),
                new VehicleCallback() {
                    @Override
                    public void onFinish(Object result) {
                        VehicleCallback.Result finishResult = (Result) result;
                        refreshAppointmentAfterRequest(listCallback);
                    }

                    @Override
                    public void onError(Result errorResult) {
                        showLoading(false);
                        if (listCallback != null) {
                            listCallback.onError(errorResult);
                        }
                    }
                });
    }

    /**
     * 校验App锁车密码
     */
    public void checkLock(String lockCode, VehicleCallback<Boolean> callback) {

        // callback is used without a null check on both paths, so it must be non-null.
        showLoading(true);

        vehicleApi
                .checkLock(lockCode)
                .compose(RxScheduler.io_mains())
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean<Boolean> baseResponse = (BaseResponseBean<Boolean>) response;
                        showLoading(false);
                        // A positive result reaches the callback 200 ms after the spinner is
                        // hidden, while an error is reported at once.
                        handler.postDelayed(new BooleanFinishRunnable(callback, baseResponse), 200);
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        showLoading(false);
                        callback.onError(new VehicleCallback.Result(response, false));
                    }
                });
    }

    /**
     * 校验 PIN 码
     */
    public void checkPin(boolean withLoading, String pin, VehicleCallback<VehicleCallback.Result> callback) {
        // withLoading controls both showing and hiding the spinner, so a call with false never
        // touches the loading state.
        if (withLoading) {
            showLoading(true);
        }
        // The VIN is read through the current vehicle info, so a current vehicle with base info
        // must already be set before this is called.
        vehicleApi
                .checkPin(VehicleManager.getInstance().getCurrentVehicleInfo().getVehicleBaseInfo().getVin(), pin)
                .compose(RxScheduler.io_mains())
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean<VehicleCallback.Result> baseResponse = (BaseResponseBean<VehicleCallback.Result>) response;
                        if (withLoading) {
                            showLoading(false);
                        }
                        // As in checkLock, success is delivered 200 ms later through the main
                        // handler and failure is delivered immediately.
                        handler.postDelayed(new ResultFinishRunnable(callback, baseResponse), 200);
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        if (withLoading) {
                            showLoading(false);
                        }
                        callback.onError(new VehicleCallback.Result(response, false));
                    }
                });
    }

    public void closeAppointment(AppointmentAirInfo airInfo, VehicleCallback<List<AppointmentAirInfo>> listCallback) {
        showLoading(true);
        remoteHandler.doRemoteAction(airInfo.getVin(),
                remoteHandler.closeAppointment(airInfo),
                new VehicleCallback() {
                    @Override
                    public void onFinish(Object result) {
                        VehicleCallback.Result finishResult = (Result) result;
                        refreshAppointmentAfterRequest(listCallback);
                    }

                    @Override
                    public void onError(Result errorResult) {
                        showLoading(false);
                        if (listCallback != null) {
                            listCallback.onError(errorResult);
                        }
                    }
                });
    }

    public void deleteAppointmentV1(AppointmentAirInfo airInfo, VehicleCallback<List<AppointmentAirInfo>> listCallback) {
        showLoading(true);
        remoteHandler.doRemoteAction(airInfo.getVin(),
                remoteHandler.deleteAppointmentV1(airInfo),
                new VehicleCallback() {
                    @Override
                    public void onFinish(Object result) {
                        VehicleCallback.Result finishResult = (Result) result;
                        refreshAppointmentAfterRequest(listCallback);
                    }

                    @Override
                    public void onError(Result errorResult) {
                        showLoading(false);
                        if (listCallback != null) {
                            listCallback.onError(errorResult);
                        }
                    }
                });
    }

    /**
     * Unlike deleteAppointmentV1, this deletes by id through a plain request instead of a remote
     * action. Success still goes through the one-second delayed list refresh.
     */
    public void deleteAppointmentV2(long id, VehicleCallback<List<AppointmentAirInfo>> listCallback) {
        showLoading(true);
        remoteHandler.deleteAppointmentV2(id)
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean<List<AppointmentAirInfo>> baseResponse
                                = (BaseResponseBean<List<AppointmentAirInfo>>) response;
                        refreshAppointmentAfterRequest(listCallback);
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        showLoading(false);
                        if (listCallback != null)
                            listCallback.onError(new VehicleCallback.Result(response, false));
                    }
                });
    }

    public void editAppointment(AppointmentAirInfo airInfo, VehicleCallback<List<AppointmentAirInfo>> listCallback) {
        showLoading(true);
        remoteHandler.doRemoteAction(airInfo.getVin(),
                remoteHandler.editAppointment(airInfo),
                new VehicleCallback() {
                    @Override
                    public void onFinish(Object result) {
                        VehicleCallback.Result finishResult = (Result) result;
                        refreshAppointmentAfterRequest(listCallback);
                    }

                    @Override
                    public void onError(Result errorResult) {
                        showLoading(false);
                        if (listCallback != null) {
                            listCallback.onError(errorResult);
                        }
                    }
                });
    }

    public VehicleImage getCurrentImage() {
        return vehicleImageViewModel.getData();
    }

    public MutableLiveData<VehicleInfo> getCurrentSearchVehicleInfo() {
        return currentSearchVehicleInfo;
    }

    public Object getTag() {
        return tag;
    }

    public VehicleAppointmentProvider getVehicleAppointmentProvider() {
        return vehicleAppointmentViewModel;
    }

    public List<VehicleBindInfo> getVehicleBindInfoList() {
        return vehicleBindInfoViewModel.getData();
    }

    public VehicleInfoProvider getVehicleInfoProvider() {
        return vehicleInfoViewModel;
    }

    public VehicleObservables getVehicleObservables() {
        return vehicleObservables;
    }

    /**
     * Reports whether any shortcut shows a command in progress. That is the case for a status of
     * "-2" on any entry, or for the entry with key "1" whose status is "1". For example, statuses
     * ["0", "-2"] return true. A null or empty list returns false. Each entry's status must be
     * non-null.
     */
    public boolean isRemoteExecuting() {
        List<VehicleShortCutInfo> shortCutInfoList = vehicleShortcutsViewModel.getData();
        if (shortCutInfoList == null) return false;
        for (int i = 0; i < shortCutInfoList.size(); i++) {
            VehicleShortCutInfo shortCutInfo = shortCutInfoList.get(i);
            if (shortCutInfo.getCurrentStatus().equals("-2")
                    || (shortCutInfo.getKey().equals("1") && shortCutInfo.getCurrentStatus().equals("1"))) {
                return true;
            }
        }

        return false;
    }

    /**
     * A null bind list counts as empty, and isVehicleSingle is true only for exactly one entry.
     */
    public boolean isVehicleListEmpty() {
        return vehicleBindInfoViewModel.getData() == null || vehicleBindInfoViewModel.getData().size() == 0;
    }

    public boolean isVehicleSingle() {
        return vehicleBindInfoViewModel.getData() != null && vehicleBindInfoViewModel.getData().size() == 1;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        remoteHandler.destroy();
        stopTimerIfNecessary();
    }

    /**
     * Shows the spinner and then takes the same one-second delayed path used after appointment
     * changes; refreshAppointmentAndExecute below fetches at once.
     */
    public void refreshAppointmentAirInfo(VehicleCallback<List<AppointmentAirInfo>> listCallback) {
        showLoading(true);
        refreshAppointmentAfterRequest(listCallback);
    }

    public void refreshAppointmentAndExecute(VehicleCallback<List<AppointmentAirInfo>> listCallback) {
        showLoading(true);
        vehicleAppointmentViewModel
                .refreshData()
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean<List<AppointmentAirInfo>> baseResponse = (BaseResponseBean<List<AppointmentAirInfo>>) response;
                        showLoading(false);
                        if (listCallback != null)
                            listCallback.onFinish(baseResponse.getData());
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        showLoading(false);
                        if (listCallback != null)
                            listCallback.onError(new VehicleCallback.Result(response, false));
                    }
                });
    }

    /**
     * Refreshes every area in a strict order: bind info, appointments, image, vehicle status,
     * one-key config, shortcuts and modules. Each flatMap starts only after the previous request
     * emits, so the shortcuts step sees the freshly loaded image and status, and the module step
     * sees the new status and appointments. One failure shows the empty layout with a reload task
     * and rebuilds the default shortcut list.
     */
    public void refreshData(Context context) {
        showLoading(true);
        // Stored before the chain starts because later remote command callbacks use this field for
        // toasts.
        this.context = context;
        vehicleBindInfoViewModel
                .refreshData()
                .flatMap(bindInfo -> vehicleAppointmentViewModel.refreshData())
                .flatMap(appointments -> vehicleImageViewModel.refreshData())
                .flatMap(imageInfo -> vehicleInfoViewModel.refreshData())
                .flatMap(vehicleInfo -> vehicleOneKeyViewModel.refreshData())
                .flatMap(oneKeyConfig -> vehicleShortcutsViewModel.refreshData(context, getCurrentImage(), vehicleInfoViewModel))
                .flatMap(shortcuts -> vehicleModuleViewModel.refreshData(context, vehicleInfoViewModel, vehicleAppointmentViewModel))
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean baseResponse = (BaseResponseBean) response;
                        showLoading(false);
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        showLoading(false);
                        String errorMessage = response.getStatusMessage();
                        //显示异常布局
                        showEmpty(new BaseEmptyEntity("", errorMessage, new VehicleReloadTask(VehicleViewModel.this, context)));
                        vehicleShortcutsViewModel.initVehicleShortCutInfoList(context);
                    }
                });
        justRefreshVehicleInfo();
    }

    /**
     * Loads the executed appointment records rather than the scheduled appointments; listCallback
     * may be null.
     */
    public void refreshExecuteAirInfo(VehicleCallback<List<AppointmentAirRecordInfo>> listCallback) {
        showLoading(true);
        vehicleAppointmentViewModel
                .refreshExecutedAppointmentAirInfo()
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean<List<AppointmentAirRecordInfo>> baseResponse
                                = (BaseResponseBean<List<AppointmentAirRecordInfo>>) response;
                        showLoading(false);
                        if (listCallback != null)
                            listCallback.onFinish(baseResponse.getData());
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        showLoading(false);
                        if (listCallback != null)
                            listCallback.onError(new VehicleCallback.Result(response, false));
                    }
                });
    }

    /**
     * callback must be non-null; it gets the config data on success and a Result wrapping the
     * failed response otherwise.
     */
    public void refreshRemoteOneKeyConfig(VehicleCallback<VehicleOneKeyConfig> callback) {
        showLoading(true);
        vehicleOneKeyViewModel
                .refreshData()
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean<VehicleOneKeyConfig> baseResponse = (BaseResponseBean<VehicleOneKeyConfig>) response;
                        showLoading(false);
                        callback.onFinish(baseResponse.getData());
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        showLoading(false);
                        VehicleCallback.Result result = new VehicleCallback.Result(response, false);
                        callback.onError(result);
                    }
                });
    }

    /**
     * 刷新所有模块数据
     */
    public void refreshVehicleModuleInfoList(Context context){
        vehicleModuleViewModel.refreshData(context, vehicleInfoViewModel, vehicleAppointmentViewModel)
                .compose(RxScheduler.io_mains())
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean baseResponse = (BaseResponseBean) response;
                        LogUtils.e("refreshVehicleModuleInfoList:onBizSucceed");
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        LogUtils.e("refreshVehicleModuleInfoList:error:"+response.getStatusMessage());
                    }
                });
    }

    /**
     * 刷新所有远控图标数据
     */
    public void refreshVehicleShortCutInfoList(Context context){
        vehicleShortcutsViewModel.refreshData(context, getCurrentImage(), vehicleInfoViewModel)
                .compose(RxScheduler.io_mains())
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean<List<VehicleShortCutInfo>> baseResponse = (BaseResponseBean<List<VehicleShortCutInfo>>) response;
                        LogUtils.e("refreshVehicleShortCutInfoList:onBizSucceed");
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        LogUtils.e("refreshVehicleShortCutInfoList:error:"+response.getStatusMessage());
                    }
                });
    }

    /**
     * 请求远程控制
     *
     * @param ctrlType  车控类型
     * @param ctrlValue 车控动作
     */
    public void requestRemoteControl(String ctrlType, String ctrlValue, VehicleCallback<VehicleCallback.Result> callback) {
        // The icon is set to loading before the request starts. onFinish sets the new status and
        // onError reverts it, so each command ends in one of those two states.
        vehicleShortcutsViewModel.setVehicleShortCutInfoLoading(ctrlType);
        // The request object only holds the VIN, type and value for use by the callbacks; the
        // action actually sent is built from ctrlType and ctrlValue below.
        RemoteControlRequest request = new RemoteControlRequest();
        request.setVin(VehicleManager.getInstance().getCurrentVin());
        request.setCtrlType(ctrlType);
        request.setCtrlValue(ctrlValue);
        // The VIN from the current vehicle is read once here and used for both the action and its
        // callbacks.
        remoteHandler.doRemoteAction(request.getVin(),
                remoteHandler.requestRemoteControl(ctrlType, ctrlValue),
                new VehicleCallback() {
                    @Override
                    public void onFinish(Object result) {
                        VehicleCallback.Result finishResult = (Result) result;
                        vehicleShortcutsViewModel.setVehicleShortCutInfoStatus(request.getCtrlType(), request.getCtrlValue());
                        LogUtils.e("远控成功,改变图标状态");
                        // Only ctrl type "1" schedules the extra status check 20 s after success.
                        if (request.getCtrlType().equals("1")) {
                            startTrackingCheck();
                        }
                        CommonToastUtils.INSTANCE.showShort(context, finishResult.getResultMessage());
                        // For types "8", "10" and "11", the cached vehicle status is patched
                        // locally and observers are notified, without waiting for the next fetch.
                        // vehicleInfoViewModel must already hold data for these cases.
                        switch (ctrlType) {
                            case "8":
                                // All four windows get the same value. ctrlValue "2" gives "1",
                                // "1" gives "100", and any other value gives "0", so "1" sets each
                                // window to "100".
                                vehicleInfoViewModel.getData().setBcmWindowLFSts(ctrlValue.equals("2") ? "1" : (ctrlValue.equals("1") ? "100" : "0"));
                                vehicleInfoViewModel.getData().setBcmWindowRFSts(ctrlValue.equals("2") ? "1" : (ctrlValue.equals("1") ? "100" : "0"));
                                vehicleInfoViewModel.getData().setBcmWindowLRSts(ctrlValue.equals("2") ? "1" : (ctrlValue.equals("1") ? "100" : "0"));
                                vehicleInfoViewModel.getData().setBcmWindowRRSts(ctrlValue.equals("2") ? "1" : (ctrlValue.equals("1") ? "100" : "0"));
                                vehicleInfoViewModel.notifyDataChanged();
                                break;
                            case "10":
                                // ctrlValue "0" stores "1", and any other value stores "0"; the
                                // tailgate case below uses the same mapping.
                                vehicleInfoViewModel.getData().setBcmDoorFLLockSts(ctrlValue.equals("0") ? "1" : "0");
                                vehicleInfoViewModel.notifyDataChanged();
                                break;
                            case "11":
                                vehicleInfoViewModel.getData().setPotTailgateOpenSts(ctrlValue.equals("0") ? "1" : "0");
                                vehicleInfoViewModel.notifyDataChanged();
                                break;
                        }
                        callback.onFinish(finishResult);

                    }

                    @Override
                    public void onError(Result errorResult) {
                        LogUtils.e("远控失败,恢复图标状态");
                        vehicleShortcutsViewModel.revertVehicleShortCutInfoStatus(request.getCtrlType());
                        CommonToastUtils.INSTANCE.showShort(context, errorResult.getResultMessage());
                        LogUtils.e("远控失败:" + errorResult.getResultMessage());
                        callback.onError(errorResult);
                        // After a failure the status is fetched again, so the cached state matches
                        // the vehicle rather than the attempted command.
                        vehicleInfoViewModel.justRefresh();
                    }
                });
    }

    @Override
    public CompletableSource requestScope() {
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    public void saveRemoteOneKeyConfig(VehicleOneKeyConfig vehicleOneKeyConfig, VehicleCallback<VehicleOneKeyConfig> callback) {
        showLoading(true);
        vehicleOneKeyViewModel.saveRemoteOneKeyConfig(vehicleOneKeyConfig)
                .compose(RxScheduler.io_mains())
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean<VehicleOneKeyConfig> baseResponse = (BaseResponseBean<VehicleOneKeyConfig>) response;
                        showLoading(false);
                        callback.onFinish(baseResponse.getData());
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        showLoading(false);
                        callback.onError(new VehicleCallback.Result(response, false));
                        // The toast uses the context field saved by refreshData, not a parameter.
                        CommonToastUtils.INSTANCE.showShort(context, response.getStatusMessage());
                    }
                });
    }

    /**
     * Sends a one-key climate command. Type "48" is refused while the warm mode is on and then
     * uses climate control "1". Any other type is refused while the cool mode is on and then uses
     * "2". A refusal shows a toast and calls onError with an empty code, before any icon change or
     * request.
     */
    public void sendRemoteOneKeyConfig(Context context, String ctrlType, String ctrlValue, VehicleCallback<VehicleCallback.Result> callback) {
        String acControl = "1";
        if (ctrlType.equals("48")) {
            if (vehicleInfoViewModel.isOneKeyWarmOn()) {
                VehicleCallback.Result result = new VehicleCallback.Result();
                result.setResult(false);
                result.setCode("");
                result.setResultMessage(context.getString(R.string.vehicle_remote_item_onekey_warm_on));
                CommonToastUtils.INSTANCE.showShort(context, result.getResultMessage());
                callback.onError(result);
                return;
            }
            acControl = "1";
        } else {
            if (vehicleInfoViewModel.isOneKeyCoolOn()) {
                VehicleCallback.Result result = new VehicleCallback.Result();
                result.setResult(false);
                result.setCode("");
                result.setResultMessage(context.getString(R.string.vehicle_remote_item_onekey_cold_on));
                CommonToastUtils.INSTANCE.showShort(context, result.getResultMessage());
                callback.onError(result);
                return;
            }
            acControl = "2";
        }
        RemoteControlRequest request = new RemoteControlRequest();
        request.setVin(VehicleManager.getInstance().getCurrentVin());
        request.setCtrlType(ctrlType);
        request.setCtrlValue(ctrlValue);
        // The icon is set to loading only after both refusal checks have passed, so a refused call
        // leaves the icons untouched.
        vehicleShortcutsViewModel.setVehicleShortCutInfoLoading(ctrlType);
        remoteHandler.doRemoteAction(request.getVin(),
                remoteHandler.sendRemoteOneKeyConfig(acControl, ctrlValue),
                new VehicleCallback() {
                    @Override
                    public void onFinish(Object result) {
                        VehicleCallback.Result finishResult = (Result) result;
                        vehicleShortcutsViewModel.setVehicleShortCutInfoStatus(request.getCtrlType(), request.getCtrlValue());
                        LogUtils.e("远控成功,改变图标状态");
                        CommonToastUtils.INSTANCE.showShort(context, finishResult.getResultMessage());
                        // The callback runs before the cached status is patched and before
                        // observers are notified below.
                        callback.onFinish(finishResult);
                        if (ctrlType.equals("48")) {
                            // Type "48" stores ctrlValue as the cool status. The other branch
                            // stores it as the heat status and, when a one-key config is cached,
                            // copies its air conditioner and seat heat values into the status as
                            // well.
                            vehicleInfoViewModel.getData().setAcOneTouchCoolSts(ctrlValue);
                        } else {
                            vehicleInfoViewModel.getData().setAcOneTouchHeatSts(ctrlValue);
                            VehicleOneKeyConfig vehicleOneKeyConfig = vehicleOneKeyViewModel.getData();
                            if (vehicleOneKeyConfig != null) {
                                String airCon = vehicleOneKeyConfig.getWarmConditioner();
                                String mainSeat = vehicleOneKeyConfig.getWarmMainChair();
                                String viceSeat = vehicleOneKeyConfig.getWarmViceChair();
                                vehicleInfoViewModel.getData().setAcSystemOnOffSts(airCon);
                                vehicleInfoViewModel.getData().setScuFDrSeatHeatSts(mainSeat);
                                vehicleInfoViewModel.getData().setScuFPassSeatHeatSts(viceSeat);
                            }
                        }
                        vehicleInfoViewModel.notifyDataChanged();
                    }

                    @Override
                    public void onError(Result errorResult) {
                        LogUtils.e("远控失败,恢复图标状态");
                        vehicleShortcutsViewModel.revertVehicleShortCutInfoStatus(request.getCtrlType());
                        CommonToastUtils.INSTANCE.showShort(context, errorResult.getResultMessage());
                        LogUtils.e("远控失败:" + errorResult.getResultMessage());
                        callback.onError(errorResult);
                        vehicleInfoViewModel.justRefresh();
                    }
                });
    }

    /**
     * Renames the vehicle and then reloads the bind list through refreshBindInfoOrFail, so the
     * callback receives the updated list. A failed rename is reported with its own status code and
     * message.
     */
    public void setCarName(String vin, String carName, VehicleCallback<List<VehicleBindInfo>> callback) {
        showLoading(true);
        CarNameRequest carNameRequest = new CarNameRequest();
        carNameRequest.setCarName(carName);
        carNameRequest.setVin(vin);
        vehicleApi
                .setCarName(carNameRequest)
                .flatMap(this::refreshBindInfoOrFail)
                .compose(RxScheduler.io_mains())
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean<List<VehicleBindInfo>> baseResponse = (BaseResponseBean<List<VehicleBindInfo>>) response;
                        showLoading(false);
                        callback.onFinish(baseResponse.getData());
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        showLoading(false);
                        callback.onError(new VehicleCallback.Result(response, false));
                    }
                });
    }

    /**
     * Switches the current vehicle and then reloads only the data that depends on it:
     * appointments, image, status, shortcuts and modules. Bind info and one-key config are not
     * fetched again, and the context field is left unchanged.
     */
    public void setCurrentVehicleBindInfo(VehicleBindInfo vehicleBindInfo, Context context) {
        showLoading(true);
        vehicleBindInfoViewModel.setCurrentVehicleBindInfo(vehicleBindInfo);
        vehicleAppointmentViewModel
                .refreshData()
                .flatMap(appointments -> vehicleImageViewModel.refreshData())
                .flatMap(imageInfo -> vehicleInfoViewModel.refreshData())
                .flatMap(vehicleInfo -> vehicleShortcutsViewModel.refreshData(context, getCurrentImage(), vehicleInfoViewModel))
                .flatMap(shortcuts -> vehicleModuleViewModel.refreshData(context, vehicleInfoViewModel, vehicleAppointmentViewModel))
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean baseResponse = (BaseResponseBean) response;
                        showLoading(false);
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        showLoading(false);
                        vehicleShortcutsViewModel.initVehicleShortCutInfoList(context);
                    }
                });
    }

    /**
     * Marks the vehicle as default, reloads the bind list and delivers it to callback. After that
     * it starts a separate vehicle status refresh handled by VehicleResponseConsumer.
     */
    public void setDefaultVehicleBindInfo(VehicleBindInfo vehicleBindInfo, VehicleCallback<List<VehicleBindInfo>> callback) {
        showLoading(true);
        vehicleBindInfoViewModel
                .requestSetDefaultVehicle(vehicleBindInfo.getVehicleBaseInfo().getVin())
                .flatMap(bindInfo -> vehicleBindInfoViewModel.refreshData())
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean<List<VehicleBindInfo>> baseResponse = (BaseResponseBean<List<VehicleBindInfo>>) response;
                        showLoading(false);
                        callback.onFinish(baseResponse.getData());
                        vehicleInfoViewModel
                                .refreshData()
                                .subscribe(new VehicleResponseConsumer(this));
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        showLoading(false);
                        VehicleCallback.Result result = new VehicleCallback.Result(response, false);
                        // Uses the context field saved by refreshData for the toast, not a
                        // parameter.
                        CommonToastUtils.INSTANCE.showShort(context, response.getStatusMessage());
                        callback.onError(result);
                    }
                });
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Starts polling while vehicleInfoViewModel reports charging and stops it otherwise, then
     * passes the response through unchanged. Repeated calls are harmless because starting is
     * guarded by the timer field.
     */
    public BaseResponseBean handleChargingRefresh(BaseResponseBean baseResponse) {
        if (vehicleInfoViewModel.isCharging()) {
            startSearchVehicleInfoTask();
        } else {
            stopSearchVehicleInfoTask();
        }
        return baseResponse;
    }

    /**
     * On success this chains into a bind-list reload. On failure it wraps the status code and
     * message in a bind-list response with null data and emits it at once, so both branches share
     * the type the subscriber expects.
     */
    public Observable<BaseResponseBean<List<VehicleBindInfo>>> refreshBindInfoOrFail(BaseResponseBean baseResponse) {
        Observable<BaseResponseBean<List<VehicleBindInfo>>> rxResponse;
        if (baseResponse.isSuccess()) {
            rxResponse = vehicleBindInfoViewModel.refreshData();
        } else {
            baseResponse = new BaseResponseBean<List<VehicleBindInfo>>(
                    baseResponse.getStatusCode(),
                    baseResponse.getStatusMessage(),
                    null);
            rxResponse = Observable.just(baseResponse);
        }
        return rxResponse;
    }


}
