package com.telvetia.overseasapp.framework.mqtt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;

import o.b.a.a.a.e_2;
import o.b.a.a.a.j_2;
import o.b.a.b.a.b;
import o.b.a.b.a.c;
import o.b.a.b.a.g_2;
import o.b.a.b.a.h_2;
import o.b.a.b.a.i_2;
import o.b.a.b.a.l_2;
import o.b.a.b.a.n_2;
import o.b.a.b.a.o_2;

import org.eclipse.paho.android.service.MqttService;

/**
 * Holds one client at a time. create replaces it, and destroy unsubscribes and then drops it.
 */
public class MQTTHelper {
    private final String TAG = "MQTTHelper";

    private MQTTHelperCallback callback;

    private String topic;
    private e_2 mqttAndroidClient;
    private l_2 mqttConnectOptions;
    private String countryCode;

    /**
     * Rebuilds the client, then connects and subscribes to countryCode + topic. A whitespace-only
     * name with a non-empty password throws IllegalArgumentException out of this method.
     * Connection errors are only logged.
     */
    public void create(Context context, String serverUri, String countryCode, String clientId
            , String topic, MQTTHelperCallback callback, String name, String password, String caPath) {
        // disConnected clears the field, so the block below normally runs. If it fails before
        // clearing, the old client, options and callback stay, and only topic and countryCode
        // change.
        if (mqttAndroidClient != null) {
            disConnected();
        }
        // 仅在本次创建了客户端时记录服务器地址
        String createdServerUri = "";
        if (mqttAndroidClient == null) {
            createdServerUri = serverUri;
            h.d.a.a.l_2.c("creatClient: " + serverUri + ",countryCode:" + countryCode + ",clientId:" + clientId + ",caPath:" + caPath);
            mqttAndroidClient = new e_2(context.getApplicationContext(), serverUri, countryCode, clientId, new o.b.a.b.a.w.a());
            //已接收消息回调
            mqttAndroidClient.m = innerCallback;
            // The callback is replaced only together with the client.
            this.callback = callback;
            mqttConnectOptions = new l_2();
            mqttConnectOptions.f = true;
            mqttConnectOptions.d = false;
            mqttConnectOptions.a(4);
            // Credentials are set only when both name and password are non-empty. Otherwise none
            // are set.
            if (name != null && name.length() > 0 && password != null && password.length() > 0) {
                // 用户名不能为空白
                if (name.trim().equals("")) {
                    throw new IllegalArgumentException();
                }
                mqttConnectOptions.a_4 = name;
                mqttConnectOptions.b = password.toCharArray();
            }
            // Without caPath no socket factory is set on the options.
            if (caPath != null && caPath.length() > 0) {
                mqttConnectOptions.c = HttpClientSslHelper.getSingleSocketFactory(context.getApplicationContext(), caPath);
            }
        }
        // Kept for subscribe and unsub, which put countryCode in front of the topic.
        this.topic = topic;
        this.countryCode = countryCode;
        h.d.a.a.l_2.f("doClientConnection: " + createdServerUri + "--->countryCode: " + countryCode + ", clientId:" + clientId + "||topic:" + topic);
        try {
            doClientConnection(context, topic);
        } catch (Exception e) {
            h.d.a.a.l_2.f("doClientConnection: " + e.getMessage());
        }
    }

    /**
     * 断开连接
     */
    public void disConnected() {
        try {
            if (mqttAndroidClient != null) {
                h.d.a.a.l_2.f("disConnected 断开连接");
                // Teardown runs only when f() returns true. The reference is cleared either way,
                // unless an exception comes first.
                if (mqttAndroidClient.f()) {
                    String activityToken = mqttAndroidClient.j(new j_2(mqttAndroidClient, null, null));
                    MqttService service = mqttAndroidClient.b_3;
                    String clientHandle = mqttAndroidClient.c;
                    service.f(clientHandle).g(null, activityToken);
                    service.k.remove(clientHandle);
                    service.stopSelf();
                    mqttAndroidClient.d();
                }
                mqttAndroidClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            h.d.a.a.l_2.f("断开连接失败: " + e.getMessage());
        }
    }

    public String generateClientId() {
        // The nanosecond suffix makes ids from successive calls in one process differ.
        return h_2.k + System.nanoTime();
    }

    /**
     * Events are forwarded only while a callback is set. Otherwise lost connections and messages
     * are dropped.
     */
    private final i_2 innerCallback = new i_2() {
        @Override
        public void b(Throwable cause) {
            if (callback != null) {
                callback.onConnectionLost(cause);
            }
        }

        @Override
        public void a(String topic, o_2 message) {
            if (callback != null) {
                // Decoded with the platform default charset.
                String payload = new String(message.e);
                h.d.a.a.l_2.c("MQTT:messageArrived: "+payload);
                callback.onMessageArrived(topic, payload);
            }
        }

        @Override
        public void c(o.b.a.b.a.e_2 token) {
        }
    };


    /**
     * 连接Mqtt,如果有网络，则连接。如果没有网络，则稍后重试。
     */
    private void doClientConnection(Context context, final String subTopic) {
        // Evaluated first because it schedules the 3-second retry itself, even when there is no
        // client.
        boolean connectIsNormal = isConnectIsNormal(context, subTopic);
        h.d.a.a.l_2.f("doClientConnection: mqttAndroidClient != null=" + (mqttAndroidClient != null) + ",!mqttAndroidClient.isConnected()= " + (mqttAndroidClient != null && !mqttAndroidClient.f()) + ",isConnectIsNormal=" + connectIsNormal);
        // Connects only with a client, f() false and an available network. Otherwise nothing
        // happens here.
        if (mqttAndroidClient != null && !mqttAndroidClient.f() && connectIsNormal) {
            h.d.a.a.l_2.f("doClientConnection begin");
            try {
                mqttAndroidClient.e(mqttConnectOptions, null, new c() {
                    @Override
                    public void b(g_2 asyncActionToken) {
                        h.d.a.a.l_2.f("connect连接成功: " + asyncActionToken.a());
                        // disConnected may have cleared the client while connecting. Then no
                        // buffer is set and nothing is subscribed.
                        if (mqttAndroidClient == null) return;
                        b disconnectedBufferOptions = new b();
                        disconnectedBufferOptions.a = 100;
                        disconnectedBufferOptions.b = false;
                        disconnectedBufferOptions.c = false;
                        // Set before subscribing, on the connection the service holds for this
                        // client's handle.
                        mqttAndroidClient.b_3.f(mqttAndroidClient.c)
                                .h_4.c_3.p = new o.b.a.b.a.u.h_2(disconnectedBufferOptions);
                        //订阅主题
                        subscribe(subTopic);
                    }

                    @Override
                    public void a(g_2 asyncActionToken, Throwable exception) {
                        h.d.a.a.l_2.c("connect连接失败",exception);
                    }
                });
            } catch (n_2 e) {
                h.d.a.a.l_2.f("连接失败: " + e.getMessage());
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
        if (info != null && info.isAvailable()) //判断当前是否有可用网络
        {
            String name = info.getTypeName();//获取当前网络类型名称
            h.d.a.a.l_2.f("当前网络名称：" + name);
            return true;
        } else //无可用网络，3秒后重试连接
        {
            h.d.a.a.l_2.f("没有可用网络");
            // Handler() binds to the calling thread's Looper, so the caller needs one. The retry
            // repeats every 3 s while offline, also after disConnected.
            new Handler().postDelayed(() -> doClientConnection(context, topic), 3000);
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
            h.d.a.a.l_2.f("subscribe.countryCode:" + countryCode + ",topic:" + subTopic);
            if (mqttAndroidClient != null) {
                // The subscribed name is countryCode and topic joined with no separator. For
                // example "DE" and "/car/1" give "DE/car/1".
                mqttAndroidClient.k(countryCode + subTopic, 0, null, new c() {
                    @Override
                    public void b(g_2 asyncActionToken) {
                        h.d.a.a.l_2.f("subscribe连接成功: " + countryCode + subTopic);
                    }

                    @Override
                    public void a(g_2 asyncActionToken, Throwable exception) {
                        h.d.a.a.l_2.f("subscribe连接失败: " + exception);
                    }
                });
            } else {
                h.d.a.a.l_2.f("subscribe连接失败: " + "mqttAndroidClient is null");
            }
        } catch (n_2 e) {
            h.d.a.a.l_2.f("subscribeMessage: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 取消订阅主题
     *
     * @param mainTopic 主题
     */
    private void unsub(final String mainTopic) {
        h.d.a.a.l_2.f("unsubscribe: " + countryCode + mainTopic + ",mqttClient.isConnected=" + (mqttAndroidClient == null ? null : mqttAndroidClient.f()));
        try {
            String topic = countryCode + mainTopic;
            // Unsubscribing is skipped when f() returns false.
            if (mqttAndroidClient != null && !TextUtils.isEmpty(topic) && mqttAndroidClient.f()) {
                mqttAndroidClient.l(topic);
            }
        } catch (n_2 e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Order matters: disConnected clears the client that unsub needs.
        unsub(topic);
        disConnected();
    }
}
