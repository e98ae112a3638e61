package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.workers.variant.H5VariantsManager
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.webview.WebActivity
import com.cyvarel.live.roomsdk.room.infra.utils.DspTipsHelper

class MusicAgreementSheet(val activity: Activity) : BaseCenterSheet(activity) {
    override fun getLayoutResId(): Int {
        return RoomResources.layout.xlvs_hy_sheet_music_agreement
    }

    /**
     * The caller sets this after construction. It gets true on agree and false on the close icon,
     * and when it is null nothing is notified.
     */
    var onCallBack: ((Boolean) -> Unit)? = null

    companion object {
        /**
         * These paths are appended to the web hosts: agreementUser goes with h5SonarHost and
         * agreementZone with h5SonarHostV2.
         */
        const val agreementUser = "/services"
        const val agreementZone = "/agreement/community"
    }

    init {
        // Read once at construction, so the saved flag belongs to the user id current when the
        // sheet was built.
        val roomOwnerUserId = AccountManager.getInstance().currentUserId
        findViewById<FilletTextView>(RoomResources.id.tv_agree)?.setOnClickListener {
            reportEvent(context, "musiccopyright", "confirmation")
            // The key embeds the user id, so acceptance is remembered separately for each user.
            DspTipsHelper.saveBoolean(
                context,
                DspTipsHelper.getBooleanKey("key_tips_music_agreement_$roomOwnerUserId"), true
            )
            onCallBack?.invoke(true)
            dismiss()
        }
        findViewById<ImageView>(RoomResources.id.iv_sheet_close)?.setOnClickListener {
            onCallBack?.invoke(false)
            dismiss()
        }

        val content = context.getString(RoomResources.string.music_agrreement_start)
        // Each range pairs the phrase's start index with start plus length, so a phrase found at
        // 12 with length 6 covers 12 to 18. Both phrases must occur in content, because indexOf
        // returns -1 when a phrase is absent.
        val ruleStart = RoomResources.string.user_agreement_brackets_search.toLocalString
            .let { content.indexOf(it) to it.length + content.indexOf(it) }
        val ruleZone = RoomResources.string.standards.toLocalString.let {
            content.indexOf(it) to (it.length + content.indexOf(it))
        }
        val s = SpannableString(content)
        s.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(getH5SonarPageServer(agreementUser))
                }

                // Removes the default link underline and paints the phrase in the auxiliary link
                // color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(context, RoomResources.color.xlvs_auxiliary_link)
                }
            },
            ruleStart.first, ruleStart.second,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        s.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(getH5SonarPageServerV2(agreementZone))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(context, RoomResources.color.xlvs_auxiliary_link)
                }
            }, ruleZone.first, ruleZone.second,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // A transparent highlight hides the background that would otherwise flash when a link is
        // pressed.
        findViewById<FakeBoldTextView>(RoomResources.id.tv_desc).highlightColor = Color.TRANSPARENT
        findViewById<FakeBoldTextView>(RoomResources.id.tv_desc).text = s
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans; without it the
        // links do not respond.
        findViewById<FakeBoldTextView>(RoomResources.id.tv_desc).movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * A null path yields the bare host.
     */
    private fun getH5SonarPageServer(path: String?): String {
        return H5VariantsManager.h5SonarHost + (path ?: "")
    }

    private fun getH5SonarPageServerV2(path: String?): String {
        return H5VariantsManager.h5SonarHostV2 + (path ?: "")
    }

    /**
     * An empty URL is ignored and nothing opens.
     */
    private fun openUrl(url: String) {
        if (!TextUtils.isEmpty(url)) {
            val uri = Uri.parse(url)
            // The first attempt asks the com.android.browser package to view the URL.
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW
                    ).setPackage("com.android.browser").setData(
                        uri
                    )
                )
            } catch (e: Exception) {
                // If starting that browser throws, a plain ACTION_VIEW lets any installed handler
                // open the URL.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = uri
                    context.startActivity(intent)
                } catch (e1: Exception) {
                    // If no handler starts either, the URL is shown in the in-app WebActivity.
                    WebActivity.open(context, url, "", 0, 0, 0, "")
                }
            }
        }
    }
}
