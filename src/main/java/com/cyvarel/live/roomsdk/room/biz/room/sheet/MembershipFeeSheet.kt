/*
 * Centered sheet for editing the room ticket price. It positions itself above the soft keyboard,
 * prefills the current ticket, and marks the OK button selected while the field holds non-blank
 * text. On OK it sends the value through RoomSettingApi.roomUpdate, and the sheet is dismissed
 * only from that request's success callback. Once attached to the window, it opens the keyboard on
 * the ticket field.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.room.roomsetting.RoomSettingApi
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.util.android.AndroidPlatformUtil

/**
 * 门票设置.
 */
class MembershipFeeSheet(activity: Activity) : BaseCenterSheet(activity), View.OnClickListener {

    init {
        var softHeight: Int = AppInstances.getCommonPreference().getInt("key_soft_height", 0)
        // With no stored keyboard height, three quarters of the screen width is used. For example,
        // a screen 1080 px wide gives 810, so the bottom margin is 810 px plus 27 dp.
        if (softHeight == 0) {
            softHeight = UIUtil.getScreenWidth() * 3 / 4
        }
        mSheetDialog?.layoutParams.let {
            (it as ViewGroup.MarginLayoutParams).let { layout ->
                layout.bottomMargin = softHeight + UIUtil.dpToPx(27f)
            }
        }

        val roomJson = RoomInstance.getInstance().roomJson
        val ticket = roomJson?.ticket ?: 0L
        // A ticket of 0, or a missing room JSON, leaves the field empty instead of showing 0.
        if (ticket == 0L) {
            findViewById<EditText>(RoomResources.id.et_ticket).setText("")
        } else {
            findViewById<EditText>(RoomResources.id.et_ticket).setText(ticket.toString())
        }
        findViewById<EditText>(RoomResources.id.et_ticket).isSelected = true

        findViewById<FilletTextView>(RoomResources.id.tv_sheet_ok).setOnClickListener(this)
        findViewById<EditText>(RoomResources.id.et_ticket).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // OK's selected state follows whether the trimmed text is non-empty. onClick does
                // its own emptiness check on the untrimmed text.
                var input = s.toString().trim { it <= ' ' }
                findViewById<FilletTextView>(RoomResources.id.tv_sheet_ok).isSelected =
                    input.isNotEmpty()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit
        })
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_sheet_live_membership_fee
    }

    override fun onClick(v: View?) {
        // Clicks that FastClickUtils rates as too quick are ignored before any view is matched.
        if (!FastClickUtils.isNotFastClick()) {
            return
        }
        when (v) {

            findViewById<FilletTextView>(RoomResources.id.tv_sheet_ok) -> {
                val text = findViewById<EditText>(RoomResources.id.et_ticket).text

                if (text?.isNotEmpty() == true) {
                    // Non-empty text is parsed as a Long and passed to roomUpdate; an empty field
                    // sends nothing.
                    val ticket: Long = findViewById<EditText>(RoomResources.id.et_ticket).text?.toString()?.toLong() ?: 0L
                    roomUpdate(ticket)
                }
            }
        }
    }

    /**
     * 设置门票
     */
    fun roomUpdate(ticket: Long) {
        // Without room JSON no request is made and the sheet stays open.
        val roomJson = RoomInstance.getInstance().roomJson ?: return

        // Only the room id, the ticket and the trailing 5 are set, and every other positional
        // argument is null. The chain is composed with bindUntilEvent on this sheet.
        val observable = RoomSettingApi().roomUpdate(
            roomJson.room_id, null, null, null, null, null, ticket, 5
        ).mainThread().compose(this.bindUntilEvent())


        observable.progressSubscribe({
            dismiss()
        }, mActivity)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so the field is attached before the keyboard is requested. The cursor then moves
        // to the end of any prefilled ticket.
        post() {
            AndroidPlatformUtil.showSoftInput(findViewById<EditText>(RoomResources.id.et_ticket), mActivity)
            findViewById<EditText>(RoomResources.id.et_ticket).setSelection(findViewById<EditText>(RoomResources.id.et_ticket).text.length)
        }
    }
}
