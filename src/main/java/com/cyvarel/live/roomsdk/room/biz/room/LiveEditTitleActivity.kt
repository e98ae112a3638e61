/*
 * Lets the user edit the current room's title. initView loads the stored title from RoomInstance
 * and attaches a TextWatcher that updates a counter against a 35-unit limit and turns the title
 * bar's right button on or off. Clicking that button trims the text and sends it through
 * roomUpdate, which closes the screen in its success callback. The button is enabled only when the
 * trimmed text is nonblank, differs from the loaded title and fits the limit.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.room.roomsetting.RoomSettingApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.infra.utils.StringUtil
import com.cyvarel.live.util.android.AndroidPlatformUtil
import kotlinx.android.synthetic.main.xlvs_hy_activity_live_edit_title.*

class LiveEditTitleActivity : BaseActivity() {

    // Title read in initView and compared with each edit. When it is null, any nonblank text
    // counts as changed.
    private var oldText: String? = null

    companion object {
        fun open(context: Context) {
            Intent(context, LiveEditTitleActivity::class.java).apply {
                // A context that is not an Activity has no task to start into, so Android requires
                // NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.xlvs_hy_activity_live_edit_title
    }

    override fun initView() {
        oldText = RoomInstance.getInstance().roomJson?.title
        if (oldText != null) {
            et_data.setText(oldText)
            // Puts the cursor after the prefilled title.
            val inFlag: Int = et_data.text?.length ?: 0
            et_data.setSelection(inFlag)
            // The counter uses StringUtil.length rather than String.length, the same measure the
            // 35 limit is checked with below.
            tv_count.setText(StringUtil.length(et_data.text.toString()).toString() + "/35")
        }
        // Starts disabled because the prefilled text equals oldText.
        titleView.setRightTextDisable()
        et_data.postDelayed({
            AndroidPlatformUtil.showSoftInput(et_data, this)
        }, 300)

        et_data.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                var str = s.toString()
                // strip leading and trailing characters <= ' '
                var start = 0
                // Trim: start moves forward past characters <= ' ' until a visible one is found,
                // then end moves back. For example, "  ab " gives start 2 and end 3, so the result
                // is "ab". All-blank input leaves start at the length, so the subSequence is
                // empty.
                var end = str.length - 1
                var startFound = false
                while (start <= end) {
                    var flag = if (!startFound) str[start] <= ' ' else str[end] <= ' '
                    if (!startFound) {
                        if (!flag) {
                            startFound = true
                        } else {
                            ++start
                        }
                    } else {
                        if (!flag) {
                            break
                        } else {
                            --end
                        }
                    }
                }
                str = str.subSequence(start, end + 1).toString()

                if (s != null) {
                    // The count and its colour use the untrimmed text, so leading and trailing
                    // spaces count toward the 35 limit even though the comparisons below use the
                    // trimmed string.
                    val length = StringUtil.length(s.toString())
                    tv_count.setText(length.toString() + "/35")
                    tv_count.setTextColor(ContextCompat.getColor(this@LiveEditTitleActivity, if (length > 35) R.color.xlvs_auxiliary_red else R.color.xlvs_font_grey_100))
                }
                if (str.isEmpty()) {
                    titleView.setRightTextDisable()
                } else {
                    // Retyping the original title, even with extra surrounding spaces, disables
                    // saving again.
                    if (TextUtils.equals(str, oldText)) {
                        titleView.setRightTextDisable()
                    } else {
                        if (StringUtil.length(s.toString()) > 35) {
                            tv_count.setTextColor(ContextCompat.getColor(this@LiveEditTitleActivity, R.color.xlvs_auxiliary_red))
                            titleView.setRightTextDisable()
                        } else {
                            tv_count.setTextColor(ContextCompat.getColor(this@LiveEditTitleActivity, R.color.xlvs_font_grey_100))
                            titleView.setRightTextEnable()
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        titleView.setRightClickListener {
            // Applies the same trim as the watcher, so the saved title matches what was compared
            // against oldText.
            val newStr: String = et_data.text.toString()
            // strip leading and trailing characters <= ' '
            var start = 0
            var end = newStr.length - 1
            var startFound = false
            while (start <= end) {
                var flag = if (!startFound) newStr[start] <= ' ' else newStr[end] <= ' '
                if (!startFound) {
                    if (!flag) {
                        startFound = true
                    } else {
                        ++start
                    }
                } else {
                    if (!flag) {
                        break
                    } else {
                        --end
                    }
                }
            }
            roomUpdate(newStr.subSequence(start, end + 1).toString())
        }
    }


    fun roomUpdate(title: String) {
        // Without room data no request is sent and the screen stays open.
        val roomJson = RoomInstance.getInstance().roomJson ?: return
        RoomSettingApi().roomUpdate(roomJson.room_id, title, null, null, null, null, null, 1)
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe({
                    // Runs only in the success callback, so the screen closes after the update is
                    // accepted.
                    finish()
                }, this)
    }
}
