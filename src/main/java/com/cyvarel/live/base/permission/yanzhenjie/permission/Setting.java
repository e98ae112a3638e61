package com.cyvarel.live.base.permission.yanzhenjie.permission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContracts;

import com.cyvarel.live.base.permission.yanzhenjie.permission.source.Source;

/**
 * Opens the app's page in the system settings, where the user can grant what was denied for good;
 * onComeback hears when the user comes back from it.
 */
public class Setting {
    private final Source mSource;
    private Action mComeback;

    public Setting(Source source) {
        mSource = source;
    }

    public Setting onComeback(Action comeback) {
        mComeback = comeback;
        return this;
    }

    public void start() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mSource.getContext().getPackageName(), null));
        boolean launched = ResultLauncher.launch(mSource.getContext(),
                new ActivityResultContracts.StartActivityForResult(), intent, result -> {
                    if (mComeback != null) {
                        mComeback.onAction();
                    }
                });
        if (!launched) {
            mSource.startActivity(intent);
        }
    }

    /** The user is back from the settings page. */
    public interface Action {
        void onAction();
    }
}
