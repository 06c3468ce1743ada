package com.telvetia.overseasapp.core.eventbus;

import com.telvetia.overseasapp.framework.eventbus.BaseEventConstants;

/**
 * A new constant must not reuse an existing value, or its events become indistinguishable.
 */
public interface EventConstants extends BaseEventConstants {

    /**
     * user info change event
     */
    String USER_INFO_CHANGED = "UserInfoChanged";

    /**
     * language changed event
     */
    String LANGUAGE_CHANGED = "LanguageChanged";

    /**
     * jump to call distributor event
     */
    String JUMP_TO_CALL_DISTRIBUTOR ="jumpToCallDistributor";
}
