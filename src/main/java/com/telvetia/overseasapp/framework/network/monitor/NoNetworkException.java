/*
 * IOException subtype with no added state; catch sites recognise it by type.
 */
package com.telvetia.overseasapp.framework.network.monitor;

import java.io.IOException;

public class NoNetworkException extends IOException {

}
