/*
 * Renders a friend-online reminder from chat content JSON whose "src" field holds either a nested
 * object or a JSON string. Gson maps that source to WfFriendOnlineJson, which fills the avatar,
 * name and hint. Tapping the root opens jump_url through the scheme router. It adds push_id as an
 * extra only when the URL's host is the first-recharge gift popup host. createView must come
 * before setData, or the binding is null and nothing is filled, yet setData still returns true in
 * every case.
 */
package com.cyvarel.live.roomsdk.chat.popups

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.gson.Gson
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.roomsdk.bean.favorability.WfFriendOnlineJson
import com.cyvarel.live.roomsdk.chat.databinding.XlvsLayoutImMsgWfRemindFriendOnlineBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import org.json.JSONObject

class WFFriendOnlineRemindView(private val viewModel: SdkImMsgRemindLayout) :
    IImMsgRemindView {

    /**
     * Kept from createView only for the click handler, and null before it.
     */
    private var context: Context? = null
    private var mBinding: XlvsLayoutImMsgWfRemindFriendOnlineBinding? = null
    var chat: Chat? = null

    override fun createView(context: Context, parent: ViewGroup, attachToParent: Boolean) {
        this.context = context
        mBinding = XlvsLayoutImMsgWfRemindFriendOnlineBinding.inflate(
            LayoutInflater.from(context), parent, attachToParent
        )
    }

    override fun setData(chat: Chat?): Boolean {
        // Stored before parsing, so it is kept even when the content fails to parse.
        this.chat = chat
        chat?.let {
            try {
                val messageJson = JSONObject(it.content)
                // A missing or unparsable src leaves the views untouched and still reports
                // success.
                val srcObject = parseSrcObject(messageJson) ?: return true
                val bean =
                    Gson().fromJson(srcObject.toString(), WfFriendOnlineJson::class.java)

                mBinding?.let { binding ->
                    binding.ivHeader.setImageURI(bean.image_url)
                    binding.tvName.text = bean.title
                    binding.tvHint.text = bean.content

                    binding.llImMsgRoot.setOnClickListener {
                        context?.let { ctx ->
                            if (!TextUtils.isEmpty(bean.jump_url)) {
                                // For example, a jump_url that already contains "from=" gets an
                                // empty from argument, and any other URL gets "insite_message".
                                val from = if (bean.jump_url?.contains("from=") == true) "" else "insite_message"
                                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                                    ctx,
                                    bean.jump_url,
                                    from,
                                    createSchemeExtras(bean.jump_url, srcObject),
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any JSON or Gson error is only printed, and the method still returns true.
                e.printStackTrace()
            }
        }
        return true
    }

    /**
     * optJSONObject covers a nested object. When src is a string instead, it is parsed again, and
     * an empty or invalid string yields null through runCatching.
     */
    private fun parseSrcObject(jsonObj: JSONObject): JSONObject? {
        val src = jsonObj.optJSONObject("src")
        return if (src != null) {
            src
        } else {
            runCatching { JSONObject(jsonObj.optString("src")) }.getOrNull()
        }
    }

    private fun createSchemeExtras(jumpUrl: String?, srcObject: JSONObject): SchemeOpenUrlExtras? {
        // Only the first-recharge gift popup URL gets extras, and every other URL gets null.
        if (!isFirstRechargeGiftPopupUrl(jumpUrl)) return null

        val pushId = srcObject.optString(KEY_PUSH_ID)
        // A missing push_id comes back from optString as an empty string, which is blank, so no
        // extras are built.
        if (pushId.isBlank()) return null

        return SchemeOpenUrlExtras(
            extMap = hashMapOf(KEY_PUSH_ID to pushId),
        )
    }

    private fun isFirstRechargeGiftPopupUrl(jumpUrl: String?): Boolean {
        if (jumpUrl.isNullOrBlank()) return false

        return runCatching {
            // Only the parsed host is compared, so query and path do not matter. Any parse failure
            // counts as not matching.
            Uri.parse(jumpUrl).host == FIRST_RECHARGE_GIFT_POPUP_HOST
        }.getOrDefault(false)
    }

    override fun getViewDoNotShowState(): Boolean {
        return false
    }

    companion object {
        private const val KEY_PUSH_ID = "push_id"
        private const val FIRST_RECHARGE_GIFT_POPUP_HOST = "openFirstRechargeGiftPopup"
    }
}
