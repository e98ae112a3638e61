/*
 * Shows a centered sheet that cannot be cancelled, with content text that includes daily_back, a
 * toggle image and a confirm label. Tapping the image only flips its selected state. On confirm,
 * if the toggle is selected, the current user id is mapped to -1 in a JSON object stored in common
 * preferences under key_nowadays_aristocracy_new. The sheet then closes whether or not the toggle
 * was selected.
 */
package com.cyvarel.live.app.biz.main.home.sheet

import com.cyvarel.live.app.R
import android.app.Activity
import android.view.View
import android.widget.ImageView

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.AristocracyInfoJson
import com.cyvarel.live.util.json.JsonUtil

import org.json.JSONObject

class NowadaysAristocracySheet(activity: Activity, var aristocracyInfoJson: AristocracyInfoJson?) :
    BaseCenterSheet(activity), View.OnClickListener {
    init {
        setCancelable(false)
        mSheetDialog?.layoutParams?.let {
            // The width is 0.78666 of the screen width, truncated, so a 1080-pixel screen gives
            // 849.
            it.width = (UIUtil.getScreenWidth() * 0.78666f).toInt()
        }
        findViewById<ImageView>(R.id.iv_to_know).setOnClickListener(this)
        findViewById<FilletLabelTextView>(R.id.tv_wo_know).setOnClickListener(this)
        // If the info object or its daily_back is null, the content string shows 0.
        findViewById<FakeBoldTextView>(R.id.tv_content).text =
            activity.getString(R.string.text_onchair_nowadays_aristocracy_content, (aristocracyInfoJson?.daily_back
                ?: 0L).toString())

    }

    override fun getLayoutResId(): Int? {
        return R.layout.sheet_nowadays_aristocracy
    }

    override fun onClick(v: View?) {
        // Compares the clicked view by identity against fresh findViewById lookups. The image acts
        // as a checkbox by flipping isSelected.
        if (v == findViewById<ImageView>(R.id.iv_to_know)) {
            findViewById<ImageView>(R.id.iv_to_know).isSelected =
                !findViewById<ImageView>(R.id.iv_to_know).isSelected
        } else if (v == findViewById<FilletLabelTextView>(R.id.tv_wo_know)) {
            if (findViewById<ImageView>(R.id.iv_to_know).isSelected) {
                // Reads the stored map, then modifies and writes it back, so other users' entries
                // are kept. If nothing is stored yet, it starts from an empty JSONObject.
                val stored = AppInstances.getCommonPreference().getString("key_nowadays_aristocracy_new", null)
                val aristocracyInfoJson = if (stored != null) JsonUtil.parseObject(stored) else JSONObject()
                aristocracyInfoJson?.put(AccountManager.getInstance().currentUserId.toString(), -1L)
                AppInstances.getCommonPreference().edit().putString("key_nowadays_aristocracy_new", aristocracyInfoJson?.toString()).apply()
            }
            dismiss()
        }
    }
}
