/*
 * Names the three build environments that a GatewayFamily can be tagged with.
 */
package com.telvetia.overseasapp.framework.bean;

public enum BuildEnv {

    PERF,
    UAT,
    PRO

}
