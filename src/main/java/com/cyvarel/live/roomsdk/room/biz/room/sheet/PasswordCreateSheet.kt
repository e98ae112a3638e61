/*
 * Lets a room owner set, replace or clear a four-character room password in a centered sheet. A
 * hidden input field holds the typed text. A watcher copies each character into four display boxes
 * and enables the confirm button only when four characters are entered and they differ from the
 * existing password. Tapping a box reopens the keyboard, confirm sends the text through
 * updatePassword and logs an analytics event, and the cancel link sends null to clear the
 * password. While a request is pending the input is locked; on success the sheet shows a toast,
 * refreshes room details and dismisses itself.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.android.AndroidPlatformUtil

import rx.Observable

/**
 * oldPassWord is the current password, or null when none is set. It prefills the input and decides
 * whether the cancel link is shown.
 */
class PasswordCreateSheet(activity: Activity, oldPassWord: String? = null) :
    BaseCenterSheet(activity), View.OnClickListener {
    init {
        // The four boxes only display text. Each tap goes to onClick, which reopens the keyboard
        // for the hidden field.
        findViewById<AppCompatTextView>(R.id.et_1).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.et_2).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.et_3).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.et_4).setOnClickListener(this)
        findViewById<AppCompatEditText>(R.id.et_data).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Mirrors the hidden input into the four digit boxes
            override fun afterTextChanged(s: Editable) {
                // Each branch fills the first s.length boxes from the text and blanks the rest, so
                // deleting a character also clears its box. For example, "48" shows 4 and 8 in the
                // first two boxes and empties the last two.
                when (s.length) {
                    0 -> {
                        findViewById<AppCompatTextView>(R.id.et_1).text = ""
                        findViewById<AppCompatTextView>(R.id.et_2).text = ""
                        findViewById<AppCompatTextView>(R.id.et_3).text = ""
                        findViewById<AppCompatTextView>(R.id.et_4).text = ""
                        findViewById<FilletTextView>(R.id.tv_sheet_confirm).isSelected = false
                    }
                    1 -> {
                        findViewById<AppCompatTextView>(R.id.et_1).text = s.toString().substring(0, 1)
                        findViewById<AppCompatTextView>(R.id.et_2).text = ""
                        findViewById<AppCompatTextView>(R.id.et_3).text = ""
                        findViewById<AppCompatTextView>(R.id.et_4).text = ""
                        findViewById<FilletTextView>(R.id.tv_sheet_confirm).isSelected = false
                    }
                    2 -> {
                        findViewById<AppCompatTextView>(R.id.et_1).text = s.toString().substring(0, 1)
                        findViewById<AppCompatTextView>(R.id.et_2).text = s.toString().substring(1, 2)
                        findViewById<AppCompatTextView>(R.id.et_3).text = ""
                        findViewById<AppCompatTextView>(R.id.et_4).text = ""
                        findViewById<FilletTextView>(R.id.tv_sheet_confirm).isSelected = false
                    }
                    3 -> {
                        findViewById<AppCompatTextView>(R.id.et_1).text = s.toString().substring(0, 1)
                        findViewById<AppCompatTextView>(R.id.et_2).text = s.toString().substring(1, 2)
                        findViewById<AppCompatTextView>(R.id.et_3).text = s.toString().substring(2, 3)
                        findViewById<AppCompatTextView>(R.id.et_4).text = ""
                        findViewById<FilletTextView>(R.id.tv_sheet_confirm).isSelected = false
                    }
                    4 -> {
                        findViewById<AppCompatTextView>(R.id.et_1).text = s.toString().substring(0, 1)
                        findViewById<AppCompatTextView>(R.id.et_2).text = s.toString().substring(1, 2)
                        findViewById<AppCompatTextView>(R.id.et_3).text = s.toString().substring(2, 3)
                        findViewById<AppCompatTextView>(R.id.et_4).text = s.toString().substring(3, 4)
                        // Confirm becomes selected only for a full four-character entry that
                        // differs from the current password. With oldPassWord "1234", typing
                        // "1234" leaves it unselected, while "1235" selects it.
                        findViewById<FilletTextView>(R.id.tv_sheet_confirm).isSelected = oldPassWord != s.toString()
                    }
                }
            }
        })
        findViewById<AppCompatEditText>(R.id.et_data).requestFocus()
        // Besides this 300 ms delayed call, onAttachedToWindow also posts a request to show the
        // keyboard, so it is requested twice while the sheet opens.
        findViewById<AppCompatEditText>(R.id.et_data).postDelayed({
            AndroidPlatformUtil.showSoftInput(findViewById(R.id.et_data), mActivity)
        }, 300)
        updateOnKeyListener()
        findViewById<ImageView>(R.id.iv_sheet_close).setOnClickListener(this)
        findViewById<FilletTextView>(R.id.tv_sheet_confirm).setOnClickListener(this)
        findViewById<FakeBoldTextView>(R.id.tv_cancel_password).setOnClickListener(this)

        // Setting the old password runs the watcher above, so the boxes show it at once, but
        // confirm stays unselected until the text changes. The cursor is moved to the end so
        // further typing continues after the last character.
        if (oldPassWord != null && oldPassWord.isNotEmpty()) {
            findViewById<FakeBoldTextView>(R.id.tv_cancel_password).visibility = View.VISIBLE
            findViewById<AppCompatEditText>(R.id.et_data).setText(oldPassWord)
            findViewById<AppCompatEditText>(R.id.et_data).setSelection(findViewById<AppCompatEditText>(R.id.et_data).text.toString().length)
        } else {
            findViewById<FakeBoldTextView>(R.id.tv_cancel_password).visibility = View.GONE
        }

    }

    override fun getLayoutResId(): Int = R.layout.xlvs_sheet_live_password_create

    override fun onClick(v: View) {
        // Taps that the utility reports as too fast are dropped before any branch runs.
        if (!FastClickUtils.isNotFastClick())
            return
        // Branches compare the clicked view with each looked-up view by equality, so this one
        // listener serves every registered view.
        when (v) {
            findViewById<AppCompatTextView>(R.id.et_1),
            findViewById<AppCompatTextView>(R.id.et_2),
            findViewById<AppCompatTextView>(R.id.et_3),
            findViewById<AppCompatTextView>(R.id.et_4),
            -> {
                AndroidPlatformUtil.showSoftInput(findViewById(R.id.et_data), mActivity)
            }
            findViewById<FilletTextView>(R.id.tv_sheet_confirm) -> {
                // An unselected confirm button does nothing, so incomplete or unchanged passwords
                // are never sent.
                if (findViewById<FilletTextView>(R.id.tv_sheet_confirm).isSelected) {
                    updatePassword(findViewById<AppCompatEditText>(R.id.et_data).text.toString())
                    // The analytics event is logged as soon as the request is started, before its
                    // result is known.
                    val params = HashMap<String, Any>()
                    params["room_id"] = RoomData.roomIdV3
                    params["host_id"] = AccountManager.getInstance().currentUserId
                    mActivity.liveEvent("use", "room_lock", params)
                }
            }
            findViewById<FakeBoldTextView>(R.id.tv_cancel_password) -> {
                // Sending null asks for the password to be removed; the success handler then shows
                // the cancelled message instead of the set message.
                updatePassword(null)
            }
            findViewById<ImageView>(R.id.iv_sheet_close) -> {
                dismiss()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posting defers the keyboard request until after the attachment callback has returned.
        post {
            AndroidPlatformUtil.showSoftInput(findViewById(R.id.et_data), mActivity)
        }
    }

    override fun dismiss(
        animate: Boolean,
        listener: Animation.AnimationListener?,
    ) {
        super.dismiss(animate, listener)
        // The keyboard is hidden after the parent dismiss runs. This applies to every dismiss
        // path, including the close button and a successful update.
        AndroidPlatformUtil.hideSoftInput(mActivity)
    }

    private fun updatePassword(password: String?) {
        // Making the field unfocusable stops edits while the request is pending; the trailing
        // block of progressSubscribe below makes it focusable again.
        AndroidPlatformUtil.hideSoftInput(mActivity)
        findViewById<AppCompatEditText>(R.id.et_data).isFocusable = false
        findViewById<AppCompatEditText>(R.id.et_data).isFocusableInTouchMode = false
        val roomSettingData: Observable<EmptyJson?> = ApiServiceUtil.gLiveRoomApi.updatePassword(
            RoomData.roomIdV3.toLong(),
            password,
        ).mainThread().compose(bindUntilEvent())
        // The toast depends on whether a non-empty password was sent, so this one method reports
        // both setting and clearing. refreshDetail then reloads room details before the sheet
        // closes.
        roomSettingData.progressSubscribe({ it ->
            if (password != null && password.isNotEmpty()) {
                ToastUtil.showLong(R.string.xlvs_hy_pwd_set_success)
            } else {
                ToastUtil.showLong(R.string.xlvs_hy_Cancelled_successfully)
            }
            RoomHeartManager.instance.refreshDetail()
            dismiss()
        }, mActivity) {
            // This block undoes the lock applied at the start: it reopens the keyboard and makes
            // the field focusable again so the user can edit and retry.
            AndroidPlatformUtil.showSoftInput(findViewById(R.id.et_data), mActivity)
            findViewById<AppCompatEditText>(R.id.et_data).isFocusableInTouchMode = true
            findViewById<AppCompatEditText>(R.id.et_data).isFocusable = true
            findViewById<AppCompatEditText>(R.id.et_data).requestFocus()
        }
    }
}
