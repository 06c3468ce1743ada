/*
 * Receives connection loss events and text payloads, with their topics, from MQTTHelper.
 */
package com.telvetia.overseasapp.framework.mqtt;

public interface MQTTHelperCallback {
    void onConnectionLost(Throwable cause);
    void onMessageArrived(String topic, String message);
}
