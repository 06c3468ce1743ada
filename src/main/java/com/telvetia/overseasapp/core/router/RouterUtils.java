/*
 * Exposes the BaseRouterUtils members under this package and adds none of its own.
 */
package com.telvetia.overseasapp.core.router;

import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

public class RouterUtils extends BaseRouterUtils {
}
