/*
 * Gates start-up on the user's privacy-policy agreement, kept as a boolean in the common
 * preferences. checkPrivacyPermission answers at once when the flag is set and otherwise shows the
 * policy dialog; only setAgreePrivacy writes the flag.
 */
package com.cyvarel.live.app.infra.utils;

import android.app.Activity;

import com.cyvarel.live.app.biz.user.sheet.UserPrivacyPolicyDialog;
import com.cyvarel.live.base.biz.background.AppInstances;
import com.cyvarel.live.util.android.ActivityUtil;

public class LaunchHelper {

    public static boolean isAgreePrivacy() {
        return AppInstances.getCommonPreference().getBoolean("key_user_privacy_agreement", false);
    }

    public static void checkPrivacyPermission(Activity activity, LaunchHelperInterface callback) {
        if (isAgreePrivacy()) {
            if (callback != null) {
                callback.onResult(true, false);
            }
            return;
        }

        // When the activity is null, finishing or destroyed, no dialog appears and the callback is
        // never invoked.
        if (activity != null && !ActivityUtil.isActivityFinishingOrDestroyed(activity)) {
            UserPrivacyPolicyDialog dialog = new UserPrivacyPolicyDialog(activity, selected -> {
                if (callback != null) {
                    callback.onResult(selected, true);
                }
            });
            dialog.showOption();
        }
    }

    public static boolean needCheckPrivacyOrPermission() {
        return !isAgreePrivacy();
    }

    public static void setAgreePrivacy() {
        AppInstances.getCommonPreference().edit().putBoolean("key_user_privacy_agreement", true).apply();
    }

    public interface LaunchHelperInterface {
        /**
         * agree carries the user's choice; show is true only when the dialog was displayed to
         * obtain it.
         */
        void onResult(boolean agree, boolean show);
    }
}
