/*
 * Reports whether a network connection is currently available.
 */
package com.telvetia.overseasapp.framework.network.monitor;

public interface NetworkMonitor {
    boolean isConnected();
}
