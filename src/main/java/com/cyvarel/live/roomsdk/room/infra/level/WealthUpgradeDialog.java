/*
 * Builds and shows a dialog announcing a wealth-level upgrade from a LiveMedalJson. The
 * constructor inflates the layout into an AnimDialog once, makes the OK button dismiss it, and
 * mirrors the content for right-to-left locales. setDataAndShow fills the summary, with the level
 * name colored, plus the level text, the level id and the icon, then calls show. show sizes the
 * window and either passes the dialog to the main-page dialog manager or shows it directly.
 */
package com.cyvarel.live.roomsdk.room.infra.level;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvarel.live.api.bridging.dialog.api.AppProxy;
import com.cyvarel.live.base.biz.widget.AnimDialog;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.infra.util.ui.RtlUtils;
import com.cyvarel.live.roomsdk.base.R_2;
import com.cyvarel.live.roomsdk.bean.room.LiveMedalJson;
import com.cyvarel.live.roomsdk.room.biz.home.dialog.MainPageDialogManager;

public class WealthUpgradeDialog {
    private final static String TAG = "WealthUpgradeDialog";

    private final AnimDialog alertDialog;
    private final Context mContext;
    private final View rootView;

    public WealthUpgradeDialog(Context context) {
        mContext = context;
        alertDialog = new AnimDialog(context);
        // The root view is kept in a field so that setDataAndShow can look up its children after
        // construction.
        rootView = View.inflate(context, R_2.layout.xlvs_hy_dialog_wealth_level, null);
        RelativeLayout rlcontent = rootView.findViewById(R_2.id.rl_content);

        alertDialog.setContentView(rootView);
        rootView.findViewById(R_2.id.bt_ok).setOnClickListener(v -> alertDialog.dismiss());

        // The direction is only forced to right-to-left; otherwise the direction from the layout
        // file applies.
        if (RtlUtils.isRtl()){
            rlcontent.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }


    public void setDataAndShow(LiveMedalJson model) {
        if (model == null) {
            return;
        }
        TextView tvSummaryView = rootView.findViewById(R_2.id.tv_level_summery);
        TextView tvLevelView = rootView.findViewById(R_2.id.tv_level);
        TextView tvSubLevelView = rootView.findViewById(R_2.id.tv_level_sub);
        WebImageView webImageIconView = rootView.findViewById(R_2.id.iv_level_icon);

        tvSummaryView.setText(getSummery(model.getLevel_name()));
        // The id is turned into a string and used as the second format argument; it is also shown
        // on its own in the sub-level view.
        tvLevelView.setText(mContext.getString(R_2.string.xlvs_hy_upgrade_wealth_lv
                , model.getLevel_name(), "" + model.getId()));
        tvSubLevelView.setText(String.valueOf(model.getId()));
        webImageIconView.setImageURI(model.getIcon());
        show();
    }

    private SpannableString getSummery(String wealthLevelName) {
        if (TextUtils.isEmpty(wealthLevelName)) {
            return new SpannableString("");
        }
        String strTxt = mContext.getString(R_2.string.xlvs_hy_upgrade_wealth_summery, wealthLevelName);
        // Only the first occurrence of the name in the formatted text is colored. For example,
        // with name "Gold" in "You reached Gold", start is 12 and the span covers 12 to 16.
        int start = strTxt.indexOf(wealthLevelName);
        SpannableString builder = new SpannableString(strTxt);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FB3958")), start,
                start + wealthLevelName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public void show() {
        // A destroyed host activity is skipped, because a dialog cannot be shown on it.
        if (mContext instanceof Activity && ((Activity) mContext).isDestroyed()) {
            return;
        }
        // A dialog that is already showing is dismissed first, so repeated calls re-show it with
        // the layout params below instead of leaving the old window in place.
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        // The window is sized to its content and centered. Without a window this step is skipped
        // and the default size applies.
        if (alertDialog.getWindow() != null) {
            WindowManager.LayoutParams wLayoutParams = alertDialog.getWindow().getAttributes();
            wLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            wLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wLayoutParams.gravity = Gravity.CENTER;
            alertDialog.getWindow().setAttributes(wLayoutParams);
        }

        // On the main activity the dialog is handed to MainPageDialogManager instead of being
        // shown at once; on any other context it is shown immediately.
        if (AppProxy.getInstance().isMainActivity(mContext)){
            MainPageDialogManager.INSTANCE.tryShowDialog(6,alertDialog,true);
        }else{
            alertDialog.show();
        }
    }
}
