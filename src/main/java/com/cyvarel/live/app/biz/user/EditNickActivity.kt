/*
 * Lets the user edit a nickname and hands the chosen name back to the calling activity as a
 * result. initView fills the field and counter and attaches a text watcher, which keeps the
 * title's right button disabled unless the trimmed text is non-empty, differs from oldText and is
 * at most 20 characters. Pressing the button sends the trimmed text to uniqueNameCheck. The
 * reply's status decides whether the name is returned at once, the annual-rights sheet is shown,
 * or a confirmation dialog comes before returning. updateNick is the only place a result is set.
 */
package com.cyvarel.live.app.biz.user

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvarel.live.base.biz.annual.AnnualNickNameUpdateSheet
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.android.AndroidPlatformUtil

import kotlinx.coroutines.launch

class EditNickActivity : BaseActivity() {
    companion object {
        const val INTENT_TEXT = "text"
        /**
         * The context is cast to Activity, so any other Context throws ClassCastException. The
         * caller receives the new name in onActivityResult under requestCode.
         */
        fun open(context: Context, oldText: String? = null, requestCode: Int) {
            val intent = Intent(context, EditNickActivity::class.java)
            intent.putExtra(INTENT_TEXT, oldText)
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Original nickname from the intent, null if none was passed, compared against each edit so an
     * unchanged name cannot be submitted.
     */
    var oldText: String? = null
    /**
     * Last text whose trimmed length was within 20, restored when an edit goes over the limit.
     */
    var lastEditString: String? = null
    override fun getLayoutResId(): Int = R.layout.activity_edit_nick
    override fun needHideSoft(): Boolean = true

    override fun initView() {
        val text = intent.getStringExtra(INTENT_TEXT)
        oldText = text
        text?.let {
            findViewById<CleanableEditText>(R.id.et_nick).setText(it)
            // Moves the cursor to the end of the prefilled name.
            findViewById<CleanableEditText>(R.id.et_nick).setSelection(findViewById<CleanableEditText>(R.id.et_nick).text?.length ?: 0)
            // Counts the untrimmed old text, while the watcher counts trimmed text.
            findViewById<TextView>(R.id.tv_count).text = "${it.length}/20"
        }
        // The text was set before the watcher is attached, so it did not fire for the prefilled
        // name; the button starts disabled and only the watcher enables it.
        findViewById<CommonTitleView>(R.id.title).tvRight.isEnabled = false
        findViewById<CommonTitleView>(R.id.title).tvRight.isSelected = false
        findViewById<CommonTitleView>(R.id.title).tvRight.setTextColor(R.color.text_gray_six.toLocalColor)

        // Shown only when can_unique_name is exactly true; a null annual_rights or a false value
        // hides the tip.
        findViewById<FilletTextView>(R.id.tv_annual_tips).visibility = when (AccountManager.getInstance().account.userInfo.annual_rights?.can_unique_name ==true){
            true -> View.VISIBLE
            else -> View.GONE
        }


        // Opens the keyboard 300 ms after setup.
        findViewById<CleanableEditText>(R.id.et_nick).postDelayed({
            AndroidPlatformUtil.showSoftInput(findViewById<CleanableEditText>(R.id.et_nick), this)
        }, 300)

        findViewById<CleanableEditText>(R.id.et_nick).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {//edittext输入框改变后的内容
                // The predicate strips spaces and control characters at both ends, so "  Ann " is
                // checked as "Ann".
                val text = s.toString().trim { it <= ' ' }
                if (text.isNotEmpty()) {
                    if (s != null) {
                        findViewById<TextView>(R.id.tv_count).text = "${text.length}/20"
                    }
                    // The counter is updated before this check, so an unchanged name still shows
                    // its length but leaves the button disabled.
                    if (TextUtils.equals(text, oldText)) {//与原名字相同不可点击
                        findViewById<CommonTitleView>(R.id.title).tvRight.isSelected = false
                        findViewById<CommonTitleView>(R.id.title).tvRight.isEnabled = false
                        findViewById<CommonTitleView>(R.id.title).tvRight.setTextColor(R.color.text_gray_six.toLocalColor)
                    }else{
                        // For example, typing a 21st character shows the throttled toast and puts
                        // back the previous text. setText re-runs this watcher with text of at
                        // most 20 characters, so it takes the else branch and stops.
                        if (text.length > 20) {//超过20个字截取
                            if (ToastUtil.isShowToast(1000L)){
                                ToastUtil.showShort(R.string.live_name_number_tip)
                            }
                            if (!lastEditString.isNullOrEmpty()){
                                findViewById<CleanableEditText>(R.id.et_nick).setText(lastEditString)
                            }else{
                                // With nothing saved yet, such as a long paste into an empty
                                // field, the first 20 characters of the raw text are kept.
                                lastEditString = s.toString().substring(0, minOf(s.toString().length, 20))
                                findViewById<CleanableEditText>(R.id.et_nick).setText(lastEditString)
                            }
                            // Reads the text again after setText to put the cursor at the end; any
                            // exception from setSelection is ignored.
                            val spannableString = findViewById<CleanableEditText>(R.id.et_nick).text
                            if (spannableString!=null && spannableString.isNotEmpty()) {
                                try {
                                    findViewById<CleanableEditText>(R.id.et_nick).setSelection(spannableString.length)
                                }catch (ex:Exception){
                                }
                            }
                        } else {
                            // Valid length: the button is enabled, and the raw text is stored as
                            // the fallback for a later overflow.
                            findViewById<TextView>(R.id.tv_count).setTextColor(ContextCompat.getColor(this@EditNickActivity, R.color.text_gray_six))
                            findViewById<CommonTitleView>(R.id.title).tvRight.isSelected = true
                            findViewById<CommonTitleView>(R.id.title).tvRight.isEnabled = true
                            lastEditString = s.toString()
                            findViewById<CommonTitleView>(R.id.title).tvRight.setTextColor(R.color.pop_red.toLocalColor)
                        }
                    }
                } else {//内容为空不能点击
                    // Blank or whitespace-only input resets the counter and disables the button.
                    findViewById<TextView>(R.id.tv_count).text = "0/20"
                    findViewById<TextView>(R.id.tv_count).setTextColor(ContextCompat.getColor(this@EditNickActivity,R.color.text_gray_six))
                    findViewById<CommonTitleView>(R.id.title).tvRight.isSelected = false
                    findViewById<CommonTitleView>(R.id.title).tvRight.isEnabled = false
                    findViewById<CommonTitleView>(R.id.title).tvRight.setTextColor(R.color.text_gray_six.toLocalColor)
                }
            }
        })

        findViewById<CommonTitleView>(R.id.title).setRightClickListener {
            // Sends the trimmed text, the same value the watcher checked.
            checkNick(findViewById<CleanableEditText>(R.id.et_nick).text.toString().trim { it <= ' ' })
        }
    }

    fun checkNick(nick: String) {
        // If no lifecycle scope is returned, the safe call skips the check and nothing happens.
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gAccountApi.uniqueNameCheck(nick)
                .getResult().onSuccess {
                    // A null result or any other status does nothing, and the screen stays open.
                    when (it?.status) {
                        0 -> {
                            updateNick(nick)
                        }

                        1 -> {
                            showUniqueNameDialog(it.level_name)
                        }

                        2 -> {
                            showDuplicateNameConfirmDialog(nick)
                        }
                    }
                }.onError {
                    // On failure the error is shown as a toast and the edited text is kept.
                    ToastUtil.showShort(it)
                }
        }
    }

    /**
     * Does not call the server; it only returns the name under INTENT_TEXT with RESULT_OK and
     * closes.
     */
    fun updateNick(nick: String) {
        val intent = Intent()
        intent.putExtra(INTENT_TEXT, nick)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun showUniqueNameDialog(levelName: String? = null) {
        // A null level name becomes "". The lambda given to the sheet reopens the keyboard 300 ms
        // after the sheet invokes it.
        AnnualNickNameUpdateSheet(this, levelName ?: "") {
            findViewById<CleanableEditText>(R.id.et_nick).postDelayed({
                AndroidPlatformUtil.showSoftInput(findViewById<CleanableEditText>(R.id.et_nick), this)
            }, 300)
        }.showOption()
    }

    /**
     * The dialog cannot be dismissed by back or outside touch. The cancel button has no listener
     * and sets no result, while confirm returns the duplicate name through updateNick.
     */
    fun showDuplicateNameConfirmDialog(nick: String) {
        NormalAlertDialog
            .Builder(this)
            .setTitle(R.string.hfu_title_duplicate_name_tip)
            .setMessage(R.string.hfu_content_duplicate_name_tip)
            .setCancel(R.string.sure, null)
            .setCancelable(false)
            .setConfirm(R.string.profile_check_different_name) {
                updateNick(nick)
            }.build()?.show()
    }
}
