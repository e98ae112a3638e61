/*
 * Lets the user edit a signature of up to 100 characters and returns it to the caller as an
 * activity result. open starts the screen for a result, passing the old text and an optional
 * caller tag. initView fills the field, and a text watcher enables the title's right button only
 * when the trimmed text differs from the old text and fits the limit. Tapping that button returns
 * the trimmed text through updateDesc, and for one caller tag it also saves the text on the
 * server.
 */
package com.cyvarel.live.app.biz.user

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.android.AndroidPlatformUtil

class EditSignatureActivity : BaseActivity() {

    /**
     * Untrimmed text passed in by open; it is used to detect when an edit changes nothing.
     */
    var oldText: String? = null
    /**
     * Caller tag from open; when it is null the text is only returned as a result and never sent
     * to the server.
     */
    var from: String? = null

    override fun initView() {
        oldText = intent.getStringExtra(INTENT_TEXT)
        from = intent.getStringExtra(INTENT_FROM)
        // With no old text the field starts empty and the counter is left as the layout sets it.
        oldText?.also { oldStr ->
            findViewById<RtlEditText>(R.id.et_desc).setText(oldStr)
            findViewById<RtlEditText>(R.id.et_desc).setSelection(oldStr.length)
            findViewById<TextView>(R.id.tv_text_desc).text = oldStr.length.toString() + "/" + MAX_TEXT_COUNT
        }
        // The save button starts disabled until the watcher sees a real change.
        findViewById<CommonTitleView>(R.id.tv_desc_title).tvRight.isEnabled = false
        findViewById<CommonTitleView>(R.id.tv_desc_title).tvRight.isSelected = false
        findViewById<CommonTitleView>(R.id.tv_desc_title).tvRight.setTextColor(R.color.bottom_text_default_color.toLocalColor)
        findViewById<RtlEditText>(R.id.et_desc).postDelayed({ AndroidPlatformUtil.showSoftInput(findViewById(R.id.et_desc), this@EditSignatureActivity) }, 300)
        findViewById<RtlEditText>(R.id.et_desc).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(content: Editable?) {
                // Trimming drops leading and trailing spaces and control characters, so adding
                // only spaces counts as no change.
                val text = content.toString().trim { it <= ' ' }
                // The counter shows the raw length, while the limit check below uses the trimmed
                // length. For example, 101 characters ending in a space show 101/100 but still
                // pass the check.
                content?.also { editable ->
                    findViewById<TextView>(R.id.tv_text_desc).text = editable.toString().length.toString() + "/" + MAX_TEXT_COUNT
                }

                // If oldText is null, every text, even an empty one, counts as a change.
                if (TextUtils.equals(text, oldText)) {
                    findViewById<CommonTitleView>(R.id.tv_desc_title).tvRight.isSelected = false
                    findViewById<CommonTitleView>(R.id.tv_desc_title).tvRight.isEnabled = false
                    findViewById<CommonTitleView>(R.id.tv_desc_title).tvRight.setTextColor(R.color.bottom_text_default_color.toLocalColor)
                } else if (text.length > MAX_TEXT_COUNT) {
                    findViewById<TextView>(R.id.tv_text_desc).setTextColor(ContextCompat.getColor(this@EditSignatureActivity, R.color.global_text_color_red))
                    findViewById<CommonTitleView>(R.id.tv_desc_title).tvRight.isSelected = false
                    findViewById<CommonTitleView>(R.id.tv_desc_title).tvRight.isEnabled = false
                } else {
                    findViewById<TextView>(R.id.tv_text_desc).setTextColor(ContextCompat.getColor(this@EditSignatureActivity, R.color.color_999999))
                    findViewById<CommonTitleView>(R.id.tv_desc_title).tvRight.isSelected = true
                    findViewById<CommonTitleView>(R.id.tv_desc_title).tvRight.isEnabled = true
                    findViewById<CommonTitleView>(R.id.tv_desc_title).tvRight.setTextColor(R.color.color_999999.toLocalColor)
                }
            }
        })
        // The field is read and trimmed again for the server call below, giving the same value
        // that updateDesc returns.
        findViewById<CommonTitleView>(R.id.tv_desc_title).setRightClickListener {
            updateDesc(findViewById<RtlEditText>(R.id.et_desc).text.toString().trim { it <= ' ' })
            if (null == from) {
                return@setRightClickListener
            }
            // Only this caller also sends the signature to the server. The request is not bound to
            // this activity, which updateDesc has already finished, so it runs to its answer.
            if (from == "UserHomePageActivity") {
                val editUserDescObservable = ApiServiceUtil.gAccountApi.updateSign(findViewById<RtlEditText>(R.id.et_desc).text.toString().trim { it <= ' ' }, AccountManager.getInstance().currentUserId).mainThread()
                editUserDescObservable.progressSubscribe(UpdateSignSuccessAction, this@EditSignatureActivity, true)
                return@setRightClickListener
            }

        }
    }

    /**
     * Returns the text under INTENT_TEXT with RESULT_OK and closes the screen, so the caller reads
     * it in onActivityResult.
     */
    private fun updateDesc(nick: String) {
        val intent = Intent()
        intent.putExtra(INTENT_TEXT, nick)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_edit_signature
    }

    companion object {
        const val INTENT_TEXT = "text"
        const val INTENT_FROM = "from"

        /**
         * The limit is checked against the trimmed text and is also shown as the counter's
         * denominator.
         */
        private const val MAX_TEXT_COUNT = 100


        /**
         * context must be an Activity, because it is cast in order to start this screen for a
         * result; any other Context throws ClassCastException. requestCode comes back to that
         * activity with the result.
         */
        fun open(context: Context, oldText: String? = null, requestCode: Int, from: String? = null) {

            val intent = Intent(context, EditSignatureActivity::class.java)
            intent.putExtra(INTENT_TEXT, oldText)
            intent.putExtra(INTENT_FROM, from)

            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }

    override fun needHideSoft(): Boolean {
        return true
    }
}
