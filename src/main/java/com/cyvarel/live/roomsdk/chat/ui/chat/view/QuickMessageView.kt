/*
 * Horizontal strip of quick-message chips. Init binds the layout, points both add controls at the
 * configured quick_message web URL, and builds an adapter whose taps report an event and pass the
 * text to listener. queryQuickMessage fetches the "chat" list on the main thread, bound to the
 * context's lifecycle, and decides whether the strip is visible. setQuickMsgList then switches
 * between the text prompt and the icon.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.chat.QuickMessageJson
import com.cyvarel.live.roomsdk.chat.databinding.XlvsHyViewQuickMessageBinding
import com.cyvarel.live.roomsdk.chat.ui.chat.adapter.QuickMessageAdapter

/**
 * @Description 聊天-快捷消息
 */
class QuickMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private lateinit var mBinding: XlvsHyViewQuickMessageBinding

    var listener: OnQuickMessageListener? = null

    init {
        mBinding = XlvsHyViewQuickMessageBinding.inflate(LayoutInflater.from(context), this, true)

        initView()
    }

    private fun initView() {
        // The icon and the text prompt open the same page; setQuickMsgList shows only one of them
        // at a time.
        mBinding.ivAddQuickMessageIc.setOnClickListener {
            onClickAddQuickMessage()
        }

        mBinding.tvAddQuickMessage.setOnClickListener {
            onClickAddQuickMessage()
        }


        //快捷短信显示的时候，点击发送消息
        val mgr = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Reports "quick"/"send_msg" on every tap, even when listener is null and the message goes
        // nowhere.
        quickMessageAdapter = QuickMessageAdapter(context) {
            reportEvent(context, "quick", "send_msg")

            listener?.onSendQuickMessage(it.msg)
        }
        mBinding.rvQuickMessage.layoutManager = mgr
        mBinding.rvQuickMessage.adapter = quickMessageAdapter
        mBinding.rvQuickMessage.overScrollMode = View.OVER_SCROLL_NEVER
        // Nested scrolling is off, so horizontal swipes in the list do not drive a scrolling
        // parent.
        mBinding.rvQuickMessage.isNestedScrollingEnabled = false
    }

    private fun onClickAddQuickMessage() {
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.getWebUrlConfigContentJson()?.quick_message)
    }

    private var quickMessageAdapter: QuickMessageAdapter? = null

    fun queryQuickMessage() {
        ApiServiceUtil.gChatRoomChatApi.queryQuickMessage("chat")
            .mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent(context))
            .progressSubscribe({
                // A switch_status of 1 hides the strip; any other value, or a null response, shows
                // it.
                if (it?.switch_status == 1) {
                    mBinding.llQuickMessage.visibility = GONE
                } else {
                    mBinding.llQuickMessage.visibility = VISIBLE
                }
                // A missing list is treated as empty, which leads to the text prompt.
                setQuickMsgList(it?.list ?: emptyList())
            }, context, onError = {
                mBinding.llQuickMessage.visibility = VISIBLE
                setQuickMsgList(emptyList())
            })
    }

    fun setQuickMsgList(list: List<QuickMessageJson>) {
        quickMessageAdapter?.setData(list)
        // An empty list shows the text prompt and hides the icon, and a non-empty list does the
        // reverse, so exactly one add control is visible.
        mBinding.tvAddQuickMessage.setVisibility(if (list.isEmpty()) View.VISIBLE else View.GONE)
        mBinding.ivAddQuickMessageIc.setVisibility(if (list.isEmpty()) View.GONE else View.VISIBLE)

        // Fires on every call, including the empty list after a failed query.
        reportEvent(context, "show", "chat_remind_popup")
    }
}
