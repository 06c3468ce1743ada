/*
 * Runs vehicle remote-control commands and air-conditioning appointment requests, and matches each
 * command with its asynchronous result. doRemoteAction records the callback and VIN and sends the
 * REST request. On success it stores the returned serial number, arms a one-minute timeout on the
 * main-thread handler, and starts a timer that polls the result every 10 seconds. The outcome
 * arrives either as an MQTT message on the login-based topic or as a poll response. Both are
 * parsed into VehicleRemoteResp and passed to handlerMessage, which checks them against the
 * pending request, reports through the callback and clears the pending state. create must run
 * before any command so the MQTT client and message texts exist; the appointment methods only
 * stamp the current VIN and return REST observables composed with RxScheduler.io_mains() and
 * RxRetryHandler.
 */
package com.telvetia.overseasapp.ui.vehicle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.manager.AccountManager;
import com.telvetia.overseasapp.framework.base.AutoDisposeViewModel;
import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.base.RxRetryHandler;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.framework.bean.MqttConfig;
import com.telvetia.overseasapp.framework.mqtt.MQTTHelper;
import com.telvetia.overseasapp.framework.mqtt.MQTTHelperCallback;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.api.VehicleApi;
import com.telvetia.overseasapp.model.bean.AppointmentAirInfo;
import com.telvetia.overseasapp.model.bean.CheckAppointmentAirReq;
import com.telvetia.overseasapp.model.bean.RemoteControlRequest;
import com.telvetia.overseasapp.model.bean.VehicleRemoteMQTTResp;
import com.telvetia.overseasapp.model.bean.VehicleRemoteResp;

import autodispose2.AutoDispose;

import com.google.gson.Gson;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class VehicleRemoteHandler {
    /**
     * 60000 ms, counted from the moment the REST request succeeds; if no result has arrived by
     * then, the handler reports the timeout error.
     */
    private static final int REMOTE_TIME_OUT_DURATION = 1 * 60 * 1000;
    /**
     * 10000 ms, used both as the delay before the first poll and as the gap between polls, so
     * roughly six polls fit inside the 60 s timeout window.
     */
    private static final int PERIOD = 10 * 1000;
    private final VehicleApi vehicleApi;
    private MQTTHelper mqttHelper;
    /**
     * Callback of the single pending command. A new doRemoteAction replaces it, so only one
     * command is tracked at a time.
     */
    private VehicleCallback<VehicleCallback.Result> currentCallback = null;
    /**
     * VIN of the pending command, set by doRemoteAction and compared with each incoming result in
     * handlerMessage.
     */
    private String currentRequestVin;
    /**
     * Serial number taken from the REST response data. It stays null until that response arrives.
     */
    private String currentRequestSerialNumber;
    private final AutoDisposeViewModel autoDisposeViewModel;
    /**
     * Bound to the main looper, so the timeout error is delivered on the UI thread. Only
     * TIME_OUT_WHAT messages are acted on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TIME_OUT_WHAT) {
                VehicleCallback.Result result = new VehicleCallback.Result();
                result.setResult(false);
                // The string is read again when a context is available, so it follows the current
                // resources. Without a context the last stored text is used.
                if(context != null){
                    timeoutTips = context.getString(R.string.vehicle_remote_timeout);
                }
                result.setResultMessage(timeoutTips);
                // The code becomes "-1", which lets callers tell a timeout apart from the ctrlType
                // codes that real results carry.
                result.setCode(String.valueOf(TIME_OUT_WHAT));
                //timeout
                currentCallback.onError(result);
                // Polling stops and all three pending fields are cleared, so a late MQTT or poll
                // result hits handlerMessage's early return and is dropped.
                stopRemoteResultQuery();
                currentCallback = null;
                currentRequestVin = null;
                LogUtils.d("cv1=null");
                currentRequestSerialNumber = null;
            }
        }
    };
    private Timer remoteResultQueryTimer;
    private TimerTask remoteResultQueryTimerTask;
    /**
     * The what value for the timeout message, also reused as the timeout result code.
     */
    private static final int TIME_OUT_WHAT = -1;
    private final Gson gson;
    /**
     * The three texts are loaded in create and refreshed from context where they are used.
     */
    private String timeoutTips = "";
    private String sureCloseAppointmentTips = "";
    private String sureCloseAcTips = "";
    private Context context;

    /**
     * 处理MQTT远控功能回调
     */
    private final MQTTHelperCallback callback = new MQTTHelperCallback() {

        /**
         * 处理MQTT Message
         */
        @Override
        public void onMessageArrived(String topics, String jsonMessage) {
            //get response
            VehicleRemoteResp vehicleRemoteResp = parseMQTTRemoteV1(jsonMessage);
            //handle response
            handlerMessage(vehicleRemoteResp);
            // Polling stops once an MQTT result has been handled, since the push has already
            // delivered the outcome.
            stopRemoteResultQuery();
        }

        @Override
        public void onConnectionLost(Throwable cause) {
        }
    };

    /**
     * Only the REST service and Gson are set up here; the MQTT client and context come from
     * create, which must be called before commands or destroy.
     */
    public VehicleRemoteHandler(AutoDisposeViewModel autoDisposeViewModel) {
        this.autoDisposeViewModel = autoDisposeViewModel;
        vehicleApi = HttpManager.getInstance().getServiceApi(VehicleApi.class);
        gson = new Gson();
    }

    /**
     * Sends the VIN and time from appointmentInfo to the server. addAppointmentAir has already
     * overwritten that VIN with the current vehicle's. The returned bean's isSuccess decides
     * whether the add goes ahead.
     */
    private Observable<BaseResponseBean<Object>> checkAppointmentAir(AppointmentAirInfo appointmentInfo) {
        String vin = VehicleManager.getInstance().getCurrentVin();
        CheckAppointmentAirReq checkAppointmentAirReq = new CheckAppointmentAirReq();
        checkAppointmentAirReq.setVin(vin);
        LogUtils.d("start checkAppointmentAir: time:" + checkAppointmentAirReq.getAppointmentTime());
        checkAppointmentAirReq.setAppointmentTime(appointmentInfo.getAppointmentTime());
        return vehicleApi.checkAppointmentAir(appointmentInfo.getVin(), appointmentInfo.getAppointmentTime()).compose(RxScheduler.io_mains())
                .retryWhen(new RxRetryHandler());
    }

    /**
     * Uses the login id as the client id, or a generated id when there is none. The subscribed
     * topic is built from that id. Broker URL, credentials and CA path come from the current
     * family's MqttConfig.
     */
    private void createMQTT(Context context) {
        String loginId = AccountManager.getInstance().getLoginHistory().getLoginId();
        String countryCode = AccountManager.getInstance().getLoginHistory().getCountryCode();
        LogUtils.d("getUserProfile().getLoginId():" + loginId);
        mqttHelper = new MQTTHelper();
        if (loginId == null) {
            loginId = mqttHelper.generateClientId();
        }

        MqttConfig mqttConfig = BaseConfigManager.getInstance().getCurrentFamily().getMqttConfig();

        // For example, login id "u1" subscribes to "u1/MOBILE/TSP".
        String subscribeTopics = loginId + "/MOBILE/TSP";
        mqttHelper.create(context, mqttConfig.getMqttUrl(), countryCode, loginId, subscribeTopics, callback, mqttConfig.getMqttAccount(), mqttConfig.getMqttPassword(), mqttConfig.getCaPath());
    }

    private void destroyMQTT() {
        mqttHelper.destroy();
    }

    /**
     * Example: with pending VIN "V1" and serial "S1", a response with serial "S2" gives onError
     * carrying the response's resultMsg and ctrlType. A response with VIN "V1" and result "0"
     * gives onFinish.
     */
    private void handlerMessage(VehicleRemoteResp vehicleRemoteResp) {
        if (currentRequestVin == null && currentRequestSerialNumber == null && currentCallback == null) {
            return;
        }
        // The timeout is removed before any callback fires, so the handler cannot report a second
        // outcome for the same command.
        handler.removeMessages(TIME_OUT_WHAT);
        VehicleCallback.Result result = new VehicleCallback.Result();
        String serialNumber = vehicleRemoteResp.getSerialNumber();
        String vin = vehicleRemoteResp.getVin();
        // A null serial on either side skips this check, so a response without a serial number is
        // judged by VIN alone.
        if (serialNumber != null && currentRequestSerialNumber != null && !serialNumber.equals(currentRequestSerialNumber)) {
            //错误
            result.setResult(false);
            result.setResultMessage(vehicleRemoteResp.getResultMsg());
            result.setCode(vehicleRemoteResp.getCtrlType());
            currentCallback.onError(result);
            currentRequestSerialNumber = null;
            currentRequestVin = null;
            LogUtils.d("cv2=null");
            return;
        }
        if (vin != null && currentRequestVin != null && !vin.equals(currentRequestVin)) {
            //错误
            result.setResult(false);
            result.setResultMessage(vehicleRemoteResp.getResultMsg());
            result.setCode(vehicleRemoteResp.getCtrlType());
            currentCallback.onError(result);
            currentRequestSerialNumber = null;
            currentRequestVin = null;
            LogUtils.d("cv4=null");
            return;
        }
        if (vin != null && currentRequestVin != null && vin.equals(currentRequestVin)) {
            currentRequestSerialNumber = null;
            currentRequestVin = null;
            LogUtils.d("cv5=null");
            // "0" is the only value treated as success; any other result goes to onError.
            if (vehicleRemoteResp.getResult().equals("0")) {
                result.setResult(true);
                result.setResultMessage(vehicleRemoteResp.getResultMsg());
                result.setCode(vehicleRemoteResp.getCtrlType());
                //成功
                currentCallback.onFinish(result);
            } else {
                result.setResult(false);
                result.setResultMessage(vehicleRemoteResp.getResultMsg());
                result.setCode(vehicleRemoteResp.getCtrlType());
                //错误
                currentCallback.onError(result);
            }
            // The callback is cleared only on this matched-VIN path, after it has been invoked.
            currentCallback = null;
        } else {
            // Reached when the response VIN or the pending VIN is null. The pending ids are
            // cleared without any callback, and the timeout has already been removed above.
            currentRequestSerialNumber = null;
            currentRequestVin = null;
            LogUtils.d("cv3=null");
        }
    }

    private void startRequestTimeoutCheck() {
        // Removing the old message first keeps a single pending timeout and restarts the full 60 s
        // window.
        handler.removeMessages(TIME_OUT_WHAT);
        handler.sendEmptyMessageDelayed(TIME_OUT_WHAT, REMOTE_TIME_OUT_DURATION);
    }

    /**
     * With isPreCheck, a failed check bean becomes a BaseThrowable error carrying its status code
     * and message, so the subscriber sees an error and the add is never sent. Otherwise the add
     * request follows. The whole chain is scheduled and retried again, on top of the retry inside
     * checkAppointmentAir.
     */
    public Observable<BaseResponseBean<VehicleRemoteResp>> addAppointmentAir(AppointmentAirInfo appointmentInfo, boolean isPreCheck) {
        appointmentInfo.setVin(VehicleManager.getInstance().getCurrentVin());
        if (isPreCheck) {
            return checkAppointmentAir(appointmentInfo).flatMap(new Function<BaseResponseBean<Object>, Observable<BaseResponseBean<VehicleRemoteResp>>>() {
                @Override
                public Observable<BaseResponseBean<VehicleRemoteResp>> apply(BaseResponseBean<Object> bean) {
                    LogUtils.d("end checkAppointmentAir:" + bean.toString());
                    if (!bean.isSuccess()) {
                        return Observable.error(new BaseConsumer.BaseThrowable(bean.getStatusCode(), bean.getStatusMessage()));
                    }
                    return vehicleApi.addAppointmentAir(appointmentInfo);
                }
            }).compose(RxScheduler.io_mains())
                    .retryWhen(new RxRetryHandler());
        } else {
            return vehicleApi.addAppointmentAir(appointmentInfo).compose(RxScheduler.io_mains())
                    .retryWhen(new RxRetryHandler());
        }
    }

    /**
     * Cancels the appointment after replacing its VIN with the current vehicle's VIN.
     */
    public Observable<BaseResponseBean<VehicleRemoteResp>> cancelAppointment(AppointmentAirInfo appointmentInfo) {
        appointmentInfo.setVin(VehicleManager.getInstance().getCurrentVin());
        return vehicleApi.cancelAppointmentAir(appointmentInfo).compose(RxScheduler.io_mains())
                .retryWhen(new RxRetryHandler());
    }

    /**
     * Closes the appointment for the current vehicle; the VIN in appointmentInfo is overwritten
     * first.
     */
    public Observable<BaseResponseBean<VehicleRemoteResp>> closeAppointment(AppointmentAirInfo appointmentInfo) {
        appointmentInfo.setVin(VehicleManager.getInstance().getCurrentVin());
        return vehicleApi.closeAppointmentAir(appointmentInfo).compose(RxScheduler.io_mains())
                .retryWhen(new RxRetryHandler());
    }

    /**
     * The context is kept so later failures and timeouts can reload the message texts.
     */
    public void create(Context context) {
        createMQTT(context);
        this.context = context;
        timeoutTips = context.getString(R.string.vehicle_remote_timeout);
        sureCloseAppointmentTips = context.getString(R.string.vehicle_appointment_sure_close_appointment_tips);
        sureCloseAcTips = context.getString(R.string.vehicle_appointment_sure_close_ac_tips);
    }

    /**
     * Deletes by appointment body, after the current vehicle's VIN is stamped on it.
     */
    public Observable<BaseResponseBean<VehicleRemoteResp>> deleteAppointmentV1(AppointmentAirInfo appointmentInfo) {
        appointmentInfo.setVin(VehicleManager.getInstance().getCurrentVin());
        return vehicleApi.deleteAppointmentAirV1(appointmentInfo).compose(RxScheduler.io_mains())
                .retryWhen(new RxRetryHandler());
    }

    /**
     * Deletes by id alone; no VIN is sent with this request.
     */
    public Observable<BaseResponseBean<Object>> deleteAppointmentV2(long appointmentId) {
        return vehicleApi.deleteAppointmentAirV2(appointmentId).compose(RxScheduler.io_mains())
                .retryWhen(new RxRetryHandler());
    }

    /**
     * Releases the MQTT client created in create.
     */
    public void destroy() {
        destroyMQTT();
    }

    /**
     * 执行远控接口请求
     */
    public void doRemoteAction(String vin, Observable<BaseResponseBean<VehicleRemoteResp>> requestObservable, VehicleCallback<VehicleCallback.Result> callback) {
        // Pending state is recorded before the request goes out, so a result can be matched as
        // soon as it arrives. before() fires before the subscription starts.
        currentCallback = callback;
        currentRequestVin = vin;
        LogUtils.d("currentRequestVin = vin:" + vin);
        callback.before();//触发before回调
        //发送REST请求
        requestObservable.to(AutoDispose.autoDisposable(autoDisposeViewModel)).subscribe(new BaseConsumer() {
            // The timeout is armed even when the response data is null. Polling starts only once
            // both VIN and serial are known; without a serial, only MQTT or the timeout can end
            // the command.
            @Override
            public void onBizSucceed(IBaseResponse response) {
                BaseResponseBean<VehicleRemoteResp> baseResponse = (BaseResponseBean<VehicleRemoteResp>) response;
                if (baseResponse.getData() != null) {
                    currentRequestSerialNumber = baseResponse.getData().getSerialNumber();
                }
                startRequestTimeoutCheck();
                if (null != currentRequestVin && null != currentRequestSerialNumber) {
                    startRemoteResultQuery(currentRequestVin, currentRequestSerialNumber);
                }
            }

            // A failed REST request is reported straight to the given callback. No timeout or
            // polling is started.
            @Override
            public void onBizFailed(IBaseResponse response) {
                VehicleCallback.Result result = new VehicleCallback.Result();
                result.setResult(false);
                result.setCode(response.getStatusCode());
                result.setResultMessage(response.getStatusMessage());
                // Codes 12009054 and 12009055 are shown in a dialog with their matching localized
                // text instead of the server message. Every other code is shown as a toast with
                // the server's status message.
                if (result.getCode().equals("12009054") || result.getCode().equals("12009055")) {
                    if (context != null) {
                        sureCloseAppointmentTips = context.getString(R.string.vehicle_appointment_sure_close_appointment_tips);
                        sureCloseAcTips = context.getString(R.string.vehicle_appointment_sure_close_ac_tips);
                    }
                    if (result.getCode().equals("12009054")) {
                        result.setResultMessage(sureCloseAppointmentTips);
                    }
                    if (result.getCode().equals("12009055")) {
                        result.setResultMessage(sureCloseAcTips);
                    }
                    result.setShowToast(false);
                    result.setShowDialog(true);
                } else {
                    result.setShowDialog(false);
                    result.setShowToast(true);

                }
                callback.onError(result);

            }
        });
    }

    public Observable<BaseResponseBean<VehicleRemoteResp>> editAppointment(AppointmentAirInfo appointmentInfo) {
        appointmentInfo.setVin(VehicleManager.getInstance().getCurrentVin());
        return vehicleApi.editAppointmentAir(appointmentInfo).compose(RxScheduler.io_mains())
                .retryWhen(new RxRetryHandler());
    }

    /**
     * The outer JSON is parsed as VehicleRemoteMQTTResp, and the push body of its message is
     * parsed a second time into VehicleRemoteResp.
     */
    public VehicleRemoteResp parseMQTTRemoteV1(String remoteResponse) {
        VehicleRemoteMQTTResp vehicleRemoteMQTTResp = gson.fromJson(remoteResponse, VehicleRemoteMQTTResp.class);
        return gson.fromJson(vehicleRemoteMQTTResp.getMessage().getPushBody(), VehicleRemoteResp.class);
    }

    /**
     * The poll response data is parsed directly into VehicleRemoteResp, with no envelope.
     */
    public VehicleRemoteResp parseMQTTRemoteV2(String remoteResponse) {
        return gson.fromJson(remoteResponse, VehicleRemoteResp.class);
    }

    /**
     * Looks up a command's outcome on the server by VIN and serial number.
     */
    public Observable<BaseResponseBean<Object>> queryRemoteControlResult(String vin, String serialNumber) {
        return vehicleApi.queryRemoteControlResult(vin, serialNumber).compose(RxScheduler.io_mains())
                .retryWhen(new RxRetryHandler());
    }

    /**
     * Targets the current vehicle's VIN.
     */
    public Observable<BaseResponseBean<VehicleRemoteResp>> requestRemoteControl(String ctrlType, String ctrlValue) {
        RemoteControlRequest request = new RemoteControlRequest();
        request.setVin(VehicleManager.getInstance().getCurrentVin());
        request.setCtrlType(ctrlType);
        request.setCtrlValue(ctrlValue);
        return vehicleApi.requestRemoteControl(request).compose(RxScheduler.io_mains())
                .retryWhen(new RxRetryHandler());
    }

    public Observable<BaseResponseBean<VehicleRemoteResp>> sendRemoteOneKeyConfig(String ctrlType, String ctrlValue) {
        RemoteControlRequest request = new RemoteControlRequest();
        String vin = VehicleManager.getInstance().getCurrentVin();
        // Throws NullPointerException when there is no current vehicle, before any request is
        // built.
        Objects.requireNonNull(vin);
        request.setVin(vin);
        request.setCtrlType(ctrlType);
        request.setCtrlValue(ctrlValue);
        return vehicleApi.sendVehicleOneKeyConfig(vin, ctrlType, ctrlValue).compose(RxScheduler.io_mains())
                .retryWhen(new RxRetryHandler());
    }

    /**
     * Returns early on a null VIN or serial, or when a timer is already running, so at most one
     * poll loop exists at a time.
     */
    public void startRemoteResultQuery(String vin, String serialNumber) {
        if (vin == null || serialNumber == null) {
            return;
        }
        if (remoteResultQueryTimer != null) {
            return;
        }
        LogUtils.d("startRemoteResultQuery");
        remoteResultQueryTimer = new Timer();
        // polls the remote control result every PERIOD until stopped
        remoteResultQueryTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, and each tick subscribes to a fresh request. A
                // response with null data means the result is not ready yet.
                queryRemoteControlResult(vin, serialNumber).to(AutoDispose.autoDisposable(autoDisposeViewModel)).subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean<Object> baseResponse = (BaseResponseBean<Object>) response;
                        if (baseResponse.getData() == null) {
                            LogUtils.d("startRemoteResultQuery:data null so go on");
                        } else {
                            String remoteResponse = baseResponse.getData().toString();
                            //get response
                            VehicleRemoteResp vehicleRemoteResp = parseMQTTRemoteV2(remoteResponse);
                            LogUtils.d("startRemoteResultQuery:data:" + vehicleRemoteResp.toString());
                            //handle response
                            handlerMessage(vehicleRemoteResp);
                            stopRemoteResultQuery();
                        }
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        // Failed polls are only logged. The loop keeps running until a result
                        // arrives, stopRemoteResultQuery is called, or the timeout fires.
                        LogUtils.d("startRemoteResultQuery:error:" + response.getStatusMessage());
                    }
                });
            }
        };
        remoteResultQueryTimer.schedule(remoteResultQueryTimerTask, PERIOD, PERIOD);
    }

    /**
     * Cancelling the Timer discards its scheduled task, and nulling the field lets
     * startRemoteResultQuery begin a new loop. Calling this with nothing running does nothing
     * beyond the log.
     */
    public void stopRemoteResultQuery() {
        LogUtils.d("stopRemoteResultQuery");
        if (remoteResultQueryTimer != null) {
            remoteResultQueryTimer.cancel();
            remoteResultQueryTimer = null;
        } else if (remoteResultQueryTimerTask != null) {
            remoteResultQueryTimerTask.cancel();
            remoteResultQueryTimerTask = null;
        }
    }
}
