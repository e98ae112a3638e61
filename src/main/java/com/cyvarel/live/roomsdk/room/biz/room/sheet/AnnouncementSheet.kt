/*
 * Centered dialog that shows the room's announcement title and content and lets the room owner or
 * a host edit and save them. The init block sizes the dialog, loads the current text from the room
 * detail into both fields and the two baseline fields, and shows the edit icon only to owners or
 * hosts. onClick switches the fields into editing mode on first tap and routes close and save.
 * Every text change calls checkAnnouncement, which enables the save button only when the trimmed
 * text differs from the baseline. Save sends both trimmed texts for the current room and closes
 * the sheet once the request succeeds.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.android.AndroidPlatformUtil
import org.json.JSONObject

/**
 * 房间宣言
 */
class AnnouncementSheet constructor(activity: Activity, private val sheetHeight: Int) : BaseCenterSheet(activity), View.OnClickListener, TextWatcher {

    /**
     * Baseline title that checkAnnouncement compares the trimmed input against; stays null when
     * the room detail has no announcement object, and then any text change counts as changed.
     */
    private var titleAnnouncement: String? = null
    /**
     * Baseline content, paired with titleAnnouncement; save is enabled if either of the two
     * differs.
     */
    private var contentAnnouncement: String? = null

    init {
        // Width is 82.4% of the screen, truncated: on a 1080 px wide screen, 1080 × 0.824 =
        // 889.92, stored as 889.
        mSheetDialog?.layoutParams?.let {
            it.height = sheetHeight
            it.width = (UIUtil.getScreenWidth() * 0.824f).toInt()
        }
        // Runs before the text watchers are added, so filling the fields here does not call
        // checkAnnouncement or change the save button.
        setAnchor(RoomInstance.getInstance().roomDetailJson?.anchor_announcements
        )
        // Only the owner or a host sees the edit icon and the hints; others can still tap the
        // fields, but onClick checks the role again and does nothing for them.
        if (!RoomInstance.getInstance().isFangzhu() && !RoomInstance.getInstance().isHostV2()) {
            findViewById<ImageView>(RoomResources.id.iv_announcement_edit).visibility = View.GONE
        } else {
            findViewById<ImageView>(RoomResources.id.iv_announcement_edit).visibility = View.VISIBLE
            findViewById<RtlEditText>(RoomResources.id.et_announcement_title).setHint(RoomResources.string.xlvs_hy_Listen_to_your_heart)
            findViewById<RtlEditText>(RoomResources.id.et_announcement_desc).setHint(RoomResources.string.xlvs_hy_Welcome_everyone_to_my_room)
        }
        findViewById<ImageView>(RoomResources.id.iv_announcement_edit).setOnClickListener(this)
        findViewById<RtlEditText>(RoomResources.id.et_announcement_title).setOnClickListener(this)
        findViewById<RtlEditText>(RoomResources.id.et_announcement_desc).setOnClickListener(this)
        findViewById<ImageView>(RoomResources.id.iv_announcement_close).setOnClickListener(this)
        findViewById<RtlEditText>(RoomResources.id.et_announcement_title).addTextChangedListener(this)
        findViewById<RtlEditText>(RoomResources.id.et_announcement_desc).addTextChangedListener(this)
        findViewById<FilletTextView>(RoomResources.id.tv_save).setOnClickListener(this)
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_sheet_announcement
    }

    override fun onClick(v: View) {
        // Taps rejected by isNotFastClick are dropped for every view, including close and save.
        if (FastClickUtils.isNotFastClick()) {
            if (v == findViewById<View>(RoomResources.id.iv_announcement_edit) || v == findViewById<View>(RoomResources.id.et_announcement_title) || v == findViewById<View>(RoomResources.id.et_announcement_desc)) {
                if (RoomInstance.getInstance().isFangzhu() || RoomInstance.getInstance().isHostV2()) {
                    // Nothing in this class hides tv_save again, so the editing setup below runs
                    // only on the first qualifying tap of each sheet.
                    if (findViewById<FilletTextView>(RoomResources.id.tv_save).visibility == View.GONE) {
                        findViewById<FilletTextView>(RoomResources.id.tv_save).visibility = View.VISIBLE
                        findViewById<ImageView>(RoomResources.id.iv_announcement_edit).visibility = View.GONE
                        findViewById<RtlEditText>(RoomResources.id.et_announcement_title).isFocusableInTouchMode = true
                        findViewById<RtlEditText>(RoomResources.id.et_announcement_title).isFocusable = true
                        findViewById<RtlEditText>(RoomResources.id.et_announcement_desc).isFocusableInTouchMode = true
                        findViewById<RtlEditText>(RoomResources.id.et_announcement_desc).isFocusable = true
                        // The keyboard opens on the content field if that was tapped, and on the
                        // title field for the edit icon or the title itself.
                        AndroidPlatformUtil.showSoftInput(
                            if (v == findViewById<RtlEditText>(RoomResources.id.et_announcement_desc))
                                findViewById<RtlEditText>(RoomResources.id.et_announcement_desc)
                            else
                                findViewById<RtlEditText>(RoomResources.id.et_announcement_title)
                            , mActivity
                        )
                        // Once editing has begun, tapping the dialog body or the dimmed area
                        // outside it closes the keyboard without closing the sheet.
                        mSheetDialog?.setOnClickListener {
                            AndroidPlatformUtil.hideSoftInput(mActivity)
                        }
                        mDimView?.setOnClickListener {
                            AndroidPlatformUtil.hideSoftInput(mActivity)
                        }
                    }
                }
            } else if (v == findViewById<View>(RoomResources.id.iv_announcement_close)) {
                // Closing also hides the keyboard, since it may still be open from editing.
                dismiss()
                AndroidPlatformUtil.hideSoftInput(mActivity)
            } else if (v == findViewById<View>(RoomResources.id.tv_save)) {
                // isSelected is set only by checkAnnouncement, so save is ignored while both
                // fields still match the loaded text.
                if (findViewById<FilletTextView>(RoomResources.id.tv_save).isSelected) {
                    liveUpdateAnnouncements()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Shared by both fields, so editing either one re-runs the comparison across both.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        checkAnnouncement()
    }

    /**
     * Example: loaded title "Hi" and content "Welcome"; typing a trailing space in the title trims
     * back to "Hi", so save stays off, while changing it to "Hey" turns save on.
     */
    private fun checkAnnouncement() {
        // trim with it <= ' ' strips spaces and all control characters from both ends, so
        // whitespace-only edits never enable save.
        val etTitle = findViewById<RtlEditText>(RoomResources.id.et_announcement_title).text.toString().trim { it <= ' ' }
        val etDesc = findViewById<RtlEditText>(RoomResources.id.et_announcement_desc).text.toString().trim { it <= ' ' }
        var isSave = true
        if (titleAnnouncement == etTitle && etDesc == contentAnnouncement) {
            isSave = false
        }
        findViewById<FilletTextView>(RoomResources.id.tv_save).isSelected = isSave
        if (isSave) {
            findViewById<FilletTextView>(RoomResources.id.tv_save).setTextColor(ContextCompat.getColor(mActivity, android.R.color.white))
            findViewById<FilletTextView>(RoomResources.id.tv_save).filletViewModel.setFillColor(ContextCompat.getColor(mActivity, RoomResources.color.xlvs_auxiliary_link))
        } else {
            findViewById<FilletTextView>(RoomResources.id.tv_save).setTextColor(ContextCompat.getColor(mActivity, android.R.color.white))
            findViewById<FilletTextView>(RoomResources.id.tv_save).filletViewModel.setFillColor(446934200)
        }
    }

    /**
     * Sends the same trimmed text that checkAnnouncement compared, for the room id from RoomData.
     */
    private fun liveUpdateAnnouncements() {
        val etTitle = findViewById<RtlEditText>(RoomResources.id.et_announcement_title).text.toString().trim { it <= ' ' }
        val etDesc = findViewById<RtlEditText>(RoomResources.id.et_announcement_desc).text.toString().trim { it <= ' ' }
        val observable = ApiServiceUtil.gLiveRoomApi.liveUpdateAnnouncements(RoomData.getRoomIdV3(), etTitle, etDesc)
                .mainThread()
                .compose(bindUntilEvent())
        observable.progressSubscribe({
            // Only the success callback closes the sheet and the keyboard.
            dismiss()
            AndroidPlatformUtil.hideSoftInput(mActivity)
        }, mActivity, true)
    }

    /**
     * Does nothing when the room detail has no announcement object, leaving both baselines null
     * and the fields empty.
     */
    private fun setAnchor(anchor_announcements: JSONObject?) {
        anchor_announcements?.let {
            titleAnnouncement = it.optString("title")
            // An empty title leaves the field untouched so its hint can show; the cursor goes to
            // the end of a loaded title.
            if (titleAnnouncement?.isNotEmpty() == true) {
                findViewById<RtlEditText>(RoomResources.id.et_announcement_title).setText(titleAnnouncement)
                findViewById<RtlEditText>(RoomResources.id.et_announcement_title).setSelection(titleAnnouncement!!.length)
            }
            // The loaded content is set without moving the cursor, unlike the title.
            contentAnnouncement = it.optString("content")
            if (contentAnnouncement?.isNotEmpty() == true) {
                findViewById<RtlEditText>(RoomResources.id.et_announcement_desc).setText(contentAnnouncement)
            }
        }
    }
}
