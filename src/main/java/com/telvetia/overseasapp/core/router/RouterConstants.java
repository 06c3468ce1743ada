/*
 * Groups route path strings by feature area in nested interfaces. Every field in an interface is
 * implicitly public static final, so each path is a compile-time constant that can be used
 * anywhere a constant is required. Paths follow "/group/name", with the first segment shared by
 * every screen of one feature. AccountRouter and MainRouter extend base interfaces, so they also
 * expose whatever constants those interfaces declare.
 */
package com.telvetia.overseasapp.core.router;

import com.telvetia.overseasapp.framework.router.BaseRouterConstants;

public interface RouterConstants {

    interface ScanRouter {

        /**
         * The scan group has a single route: its activity.
         */
        String SCAN_ACTIVITY = "/scan/main_activity";
    }

    interface NotificationsRouter {

        String NOTIFICATIONS_ACTIVITY = "/notifications/main_activity";
        /**
         * These fragment routes share the "/notifications" first segment with the activity, so the
         * whole feature stays in one group.
         */
        String NOTIFICATIONS_CENTER_FRAGMENT = "/notifications/center_fragment";
        String NOTIFICATIONS_MSG_LIST_FRAGMENT = "/notifications/msg_list_fragment";
        String NOTIFICATIONS_MSG_DETAILS_FRAGMENT = "/notifications/msg_details_fragment";
    }

    interface FeedbackRouter {
        String FEEDBACK_ACTIVITY = "/feedback/main";
        String FEEDBACK_FRAGMENT = "/feedback/main_fragment";
    }

    interface FAQRouter {
        String FAQ_ACTIVITY = "/faq/main";
        String FAQ_VP2_FRAGMENT = "/faq/vp2_fragment";
        String FAQ_MAIN_FRAGMENT = "/faq/main_fragment";
        String FAQ_DETAIL_FRAGMENT = "/faq/detail_fragment";
        String FAQ_DETAIL_LIST_FRAGMENT = "/faq/detail_list_fragment";
    }

    interface VehicleRouter {
        String VEHICLE_MAIN_ACTIVITY = "/vehicle/main";
        String VEHICLE_CLIMATE_ACTIVITY = "/vehicle/climate";
        String VEHICLE_CALL_FRAGMENT = "/vehicle/call";
        String VEHICLE_INFO_ACTIVITY = "/vehicle/info";
        String VEHICLE_INFO_EDIT_ACTIVITY = "/vehicle/info_edit";
        String VEHICLE_LIST_ACTIVITY = "/vehicle/list";
    }

    interface ChargeRouter {
        String CHARGE_ACTIVITY = "/charge/main";
    }

    interface SettingRouter {
        String SETTING_ACTIVITY = "/setting/main";
        String SETTING_CONTACT_FRAGMENT = "/setting/setting_contact_fragment";
        String SETTING_LANGUAGE_FRAGMENT = "/setting/setting_language_fragment";
        String SETTING_ABOUT_FRAGMENT = "/setting/setting_about_fragment";
        String SETTING_CLOSE_ACCOUNT_FRAGMENT = "/setting/setting_close_account_fragment";
        String SETTING_CLOSE_ACCOUNT_RESULT_FRAGMENT = "/setting/setting_close_account_result_fragment";
        String SETTING_MAIN_FRAGMENT = "/setting/setting_main_fragment";
        String SETTING_SECURITY_CODE_VERIFICATION_ACTIVITY = "/setting/security_code_verification_activity";
        String SETTING_SECURITY_CODE_SUBMIT_ACTIVITY = "/setting/security_code_submit_activity";
    }

    /**
     * A constant declared here with the same name as one in BaseAccountRouter hides the inherited
     * one when it is read through AccountRouter.
     */
    interface AccountRouter extends BaseRouterConstants.BaseAccountRouter {
        String MY_ACTIVITY = "/account/my_activity";
        String PROFILE_FRAGMENT = "/account/profile_fragment";
        String PROFILE_ACTIVITY = "/account/profile_activity";

        String PROFILE_EDIT_NICKNAME_FRAGMENT = "/account/profile_edit_nickname_fragment";
        String PROFILE_EDIT_BIRTHDAY_FRAGMENT = "/account/profile_edit_birthday_fragment";
        String PROFILE_EDIT_AVATAR_FRAGMENT = "/account/profile_edit_avatar_fragment";
        String PROFILE_EDIT_GENDER_FRAGMENT = "/account/profile_edit_gender_fragment";
        String MY_FRAGMENT = "/account/my_fragment";
    }

    interface CommonRouter {
        /**
         * Routes shared by more than one feature sit under "/common" rather than under a feature
         * group.
         */
        String H5_ACTIVITY = "/common/h5_activity";
        String EMPTY_FRAGMENT = "/common/empty_fragment";
    }

    /**
     * Declares nothing of its own, so every constant reached through MainRouter comes from
     * BaseMainRouter.
     */
    interface MainRouter extends BaseRouterConstants.BaseMainRouter {

    }

}
