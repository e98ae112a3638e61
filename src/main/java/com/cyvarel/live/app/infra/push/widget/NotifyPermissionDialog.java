/*
 * Shows a centered sheet from push_permission_sheet that the user cannot cancel; its setting
 * button opens the system notification settings through TBUtils, and its cancel button closes the
 * sheet.
 */
package com.cyvarel.live.app.infra.push.widget;

import android.app.Activity;

import com.cyvarel.live.R;
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet;
import com.cyvarel.live.roomsdk.room.infra.utils.TBUtils;

public class NotifyPermissionDialog extends BaseCenterSheet {
    public NotifyPermissionDialog(Activity context) {
        super(context);

        init();
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.push_permission_sheet;
    }

    private void init() {
        setCancelable(false);
        setInterceptKeycodeBack(false);

        // This listener does not dismiss the sheet, so it is still shown when the user comes back
        // from settings.
        findViewById(R.id.btn_setting).setOnClickListener(v -> TBUtils.openNotificationSetting((Activity) getContext()));
        findViewById(R.id.btn_cancel).setOnClickListener(v -> super.dismiss());
    }
}
