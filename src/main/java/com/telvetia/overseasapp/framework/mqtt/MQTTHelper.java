/*
 * Wraps an Android MQTT client so a caller can connect to a broker, subscribe to one topic
 * prefixed with a country code, and receive text payloads through an MQTTHelperCallback. create
 * releases any existing client and builds a new one with options for clean session, no automatic
 * reconnect, MQTT 3.1.1, optional credentials and optional TLS. It then calls doClientConnection,
 * which checks the network first; when offline, a retry is posted every 3 s on a Handler. When the
 * connection succeeds, buffer options are set and the topic is subscribed. destroy unsubscribes
 * and then disconnects; disConnected cancels pending retries and releases the client.
 */
package com.telvetia.overseasapp.framework.mqtt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MQTTHelper {
    private final String TAG = "MQTTHelper";

    /**
     * Assigned only when create builds a new client, and never cleared, so innerCallback keeps
     * forwarding to the last callback given.
     */
    private MQTTHelperCallback callback;

    /**
     * Stored without the country code; subscribe and unsub put countryCode in front of it to form
     * the broker topic.
     */
    private String topic;
    private MqttAndroidClient mqttAndroidClient;
    private MqttConnectOptions mqttConnectOptions;
    private String countryCode;
    /**
     * Created on first need in isConnectIsNormal and reused; disConnected removes every pending
     * retry from it.
     */
    private Handler retryHandler;

    /**
     * Credentials are used only when both name and password are non-empty. A name that is only
     * whitespace throws IllegalArgumentException, which leaves create before topic, countryCode
     * and the connection attempt are set.
     */
    public void create(Context context, String serverUri, String countryCode, String clientId
            , String topic, MQTTHelperCallback callback, String name, String password, String caPath) {
        // disConnected normally clears mqttAndroidClient, so the block below builds a fresh
        // client. If disConnected fails with an exception, the old client and options stay and are
        // reused, with only topic and countryCode updated.
        if (mqttAndroidClient != null) {
            disConnected();
        }
        // 仅在本次创建了客户端时记录服务器地址
        String createdServerUri = "";
        if (mqttAndroidClient == null) {
            createdServerUri = serverUri;
            LogUtils.e("creatClient: " + serverUri + ",countryCode:" + countryCode + ",clientId:" + clientId + ",caPath:" + caPath);
            // MemoryPersistence keeps in-flight message state in memory only, so nothing survives
            // a process restart.
            mqttAndroidClient = new MqttAndroidClient(context.getApplicationContext(), serverUri, clientId, new MemoryPersistence());
            //已接收消息回调
            mqttAndroidClient.setCallback(innerCallback);
            this.callback = callback;
            mqttConnectOptions = new MqttConnectOptions();
            mqttConnectOptions.setCleanSession(true);
            // With automatic reconnect off, a lost connection is only reported through
            // onConnectionLost, and the caller must call create again to reconnect.
            mqttConnectOptions.setAutomaticReconnect(false);
            mqttConnectOptions.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
            if (name != null && name.length() > 0 && password != null && password.length() > 0) {
                // 用户名不能为空白
                if (name.trim().equals("")) {
                    throw new IllegalArgumentException();
                }
                mqttConnectOptions.setUserName(name);
                mqttConnectOptions.setPassword(password.toCharArray());
            }
            if (caPath != null && caPath.length() > 0) {
                mqttConnectOptions.setSocketFactory(HttpClientSslHelper.getSingleSocketFactory(context.getApplicationContext(), caPath));
            }
        }
        this.topic = topic;
        this.countryCode = countryCode;
        LogUtils.i("doClientConnection: " + createdServerUri + "--->countryCode: " + countryCode + ", clientId:" + clientId + "||topic:" + topic);
        // Any exception from the connection path, including the network check, is logged here and
        // not passed to the caller.
        try {
            doClientConnection(context, topic);
        } catch (Exception e) {
            LogUtils.i("doClientConnection: " + e.getMessage());
        }
    }

    /**
     * 断开连接
     */
    public void disConnected() {
        try {
            if (retryHandler != null) {
                retryHandler.removeCallbacksAndMessages(null);
            }
            if (mqttAndroidClient != null) {
                LogUtils.i("disConnected 断开连接");
                // Disconnect runs only when isConnected() returns true. Resources are released and
                // the reference is cleared either way, unless an exception comes first.
                if (mqttAndroidClient.isConnected()) {
                    mqttAndroidClient.disconnect();
                }
                mqttAndroidClient.unregisterResources();
                mqttAndroidClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.i("断开连接失败: " + e.getMessage());
        }
    }

    public String generateClientId() {
        return MqttAsyncClient.generateClientId();
    }

    /**
     * Registered on every client that create builds; it reads this.callback when each event
     * arrives, not when it is registered.
     */
    private final MqttCallback innerCallback = new MqttCallback() {
        @Override
        public void connectionLost(Throwable cause) {
            if (callback != null) {
                callback.onConnectionLost(cause);
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            if (callback != null) {
                // The payload bytes are decoded with the platform default charset.
                String payload = new String(message.getPayload());
                LogUtils.e("MQTT:messageArrived: "+payload);
                callback.onMessageArrived(topic, payload);
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    };


    /**
     * 连接Mqtt,如果有网络，则连接。如果没有网络，则稍后重试。
     */
    private void doClientConnection(Context context, final String subTopic) {
        // Runs before the client checks below, so a retry is scheduled while offline even if the
        // client is null or already connected. Each retry calls this method again, so retries
        // repeat until the network returns or disConnected removes them.
        boolean connectIsNormal = isConnectIsNormal(context, subTopic);
        LogUtils.i("doClientConnection: mqttAndroidClient != null=" + (mqttAndroidClient != null) + ",!mqttAndroidClient.isConnected()= " + (mqttAndroidClient != null && !mqttAndroidClient.isConnected()) + ",isConnectIsNormal=" + connectIsNormal);
        // Connects only with a client, isConnected() false and an available network. Otherwise nothing
        // happens here.
        if (mqttAndroidClient != null && !mqttAndroidClient.isConnected() && connectIsNormal) {
            LogUtils.i("doClientConnection begin");
            try {
                mqttAndroidClient.connect(mqttConnectOptions, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        LogUtils.i("connect连接成功: " + asyncActionToken.getClient());
                        // disConnected may have cleared the client before this asynchronous
                        // success arrives; returning here avoids using a null reference.
                        if (mqttAndroidClient == null) return;
                        DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
                        disconnectedBufferOptions.setBufferSize(100);
                        // With buffering disabled, messages published while disconnected are not
                        // queued, whatever the buffer size.
                        disconnectedBufferOptions.setBufferEnabled(false);
                        disconnectedBufferOptions.setPersistBuffer(false);
                        mqttAndroidClient.setBufferOpts(disconnectedBufferOptions);
                        //订阅主题
                        subscribe(subTopic);
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        // A failed connect is only logged and is not retried; retries are
                        // scheduled only when no network is available.
                        LogUtils.e("connect连接失败",exception);
                    }
                });
            } catch (MqttException e) {
                LogUtils.i("连接失败: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断网络是否连接
     */
    private boolean isConnectIsNormal(Context context, final String topic) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);//获取手机所有连接管理对象（包括wi-fi,net等连接的管理）
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();//获取网络连接的信息
        // getActiveNetworkInfo returns null when no network is active, which takes the offline
        // branch.
        if (info != null && info.isAvailable()) //判断当前是否有可用网络
        {
            String name = info.getTypeName();//获取当前网络类型名称
            LogUtils.i("当前网络名称：" + name);
            return true;
        } else //无可用网络，3秒后重试连接
        {
            LogUtils.i("没有可用网络");
            // Handler() binds to the calling thread's Looper, so the caller needs one. The retry
            // repeats every 3 s while offline, until disConnected.
            if (retryHandler == null) {
                retryHandler = new Handler();
            }
            // Each offline check posts one more delayed retry on the same Handler, so
            // removeCallbacksAndMessages(null) in disConnected clears all of them at once.
            retryHandler.postDelayed(() -> doClientConnection(context, topic), 3000);
            return false;
        }
    }

    /**
     * 订阅主题
     *
     * @param subTopic 主题
     */
    private void subscribe(final String subTopic) {
        try {
            LogUtils.i("subscribe.countryCode:" + countryCode + ",topic:" + subTopic);
            if (mqttAndroidClient != null) {
                // Subscribes at QoS 0 to countryCode followed by subTopic; for example,
                // countryCode "de" and subTopic "/alerts" give "de/alerts".
                mqttAndroidClient.subscribe(countryCode + subTopic, 0, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        LogUtils.i("subscribe连接成功: " + countryCode + subTopic);
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        LogUtils.i("subscribe连接失败: " + exception);
                    }
                });
            } else {
                LogUtils.i("subscribe连接失败: " + "mqttAndroidClient is null");
            }
        } catch (MqttException e) {
            LogUtils.i("subscribeMessage: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 取消订阅主题
     *
     * @param mainTopic 主题
     */
    private void unsub(final String mainTopic) {
        LogUtils.i("unsubscribe: " + countryCode + mainTopic + ",mqttClient.isConnected=" + (mqttAndroidClient == null ? null : mqttAndroidClient.isConnected()));
        try {
            String topic = countryCode + mainTopic;
            // Unsubscribing is skipped when isConnected() returns false.
            if (mqttAndroidClient != null && !TextUtils.isEmpty(topic) && mqttAndroidClient.isConnected()) {
                mqttAndroidClient.unsubscribe(topic);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Unsubscribe runs first because unsub needs the client and a live connection, and
        // disConnected clears the client.
        unsub(topic);
        disConnected();
    }
}
