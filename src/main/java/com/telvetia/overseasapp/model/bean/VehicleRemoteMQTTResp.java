/*
 * Outer wrapper of the push. The result inside is still text and must be parsed a second time.
 */
package com.telvetia.overseasapp.model.bean;

/**
 * MQTT 推送的远控结果，pushBody 是 VehicleRemoteResp 的 JSON 字符串
 */
public class VehicleRemoteMQTTResp {

    private Message message;

    public Message getMessage() {
        return message;
    }

    public static class Message {
        /**
         * Kept as a raw string here; callers parse it themselves, and it may be null.
         */
        private String pushBody;

        public String getPushBody() {
            return pushBody;
        }
    }
}
