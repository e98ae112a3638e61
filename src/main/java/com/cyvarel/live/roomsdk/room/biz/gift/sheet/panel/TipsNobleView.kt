/*
 * Shows a gift-sheet tip saying whether a gift needs a noble rank the signed-in user lacks or
 * already has. tryShow compares the user's noble level with the gift's minimum level to pick one
 * of two layouts. It then fetches the gift's noble info in a coroutine tied to the context's
 * lifecycle. On success it swaps that layout into flTipsNodeRoot and fills the title, subtitle,
 * icon and action click from the response. clear blanks the texts and icon of whatever layout
 * currently sits in the container, without removing it.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.lifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.nobleLevel
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.noble.api.NobleApi
import com.cyvarel.live.roomsdk.room.biz.noble.entrance.NobleEntranceHelper
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyTipsNobleViewBinding
import kotlinx.coroutines.launch

class TipsNobleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Source tag passed to openNobleUrl by the action button in both layouts.
         */
        const val FROM = "tips_noble_view"
    }

    private lateinit var binding: XlvsHyTipsNobleViewBinding

    init {
        // View.inflate with this as root attaches the layout to this view and returns this view,
        // so bind finds flTipsNodeRoot among its children.
        binding = XlvsHyTipsNobleViewBinding.bind(View.inflate(context, RoomResources.layout.xlvs_hy_tips_noble_view, this))
    }

    fun tryShow(giftJson: GiftJson) {
        // Missing user info or level counts as 0, and a null gift minimum counts as 0. For
        // example, user level 3 against min_level_id 5 takes the not-gained branch, while level 5
        // against 5 takes the gained branch.
        val userNobleLevel = AccountManager.getInstance().userInfo?.nobleLevel?.toInt() ?: 0
        val needNobleLevel = giftJson.min_level_id ?: 0

        // The inflater and helper are captured by the click listener built after the request
        // returns.
        val inflater = LayoutInflater.from(context)
        val nobleEntranceHelper = NobleEntranceHelper()
        if (userNobleLevel < needNobleLevel) {
            //未拥有专属礼物
            context.lifecycleCoroutineScope?.launch {
                NobleApi().checkGiftNoble(giftJson.id)
                    .getResult()
                    .onSuccess {
                        // A null result changes nothing, so any previously shown tip stays.
                        it?.let { json ->
                            val root = inflater.inflate(RoomResources.layout.xlvs_hy_tips_noble_view_not_gained, null)
                            // Emptying the container before adding keeps exactly one tip layout in
                            // it, even when tryShow is called again for another gift.
                            binding.flTipsNodeRoot.removeAllViews()
                            binding.flTipsNodeRoot.addView(root)

                            val tvAction: TextView = root.findViewById(RoomResources.id.tvAction)
                            // The noble name from the response fills the placeholder; the same
                            // name is reused for title and subtitle below.
                            tvAction.text = context.getString(RoomResources.string.xlvs_hy_noble_tips_become_noble, json.noble_user_gift_info?.noble_name)
                            tvAction.setOnClickListener {
                                // A missing noble_id reaches openNobleUrl as null.
                                nobleEntranceHelper.openNobleUrl(context, json.noble_user_gift_info?.noble_id?.toInt(), FROM)
                            }

                            val tvTitle: TextView = root.findViewById(RoomResources.id.tvTitle)
                            tvTitle.text = context.getString(RoomResources.string.xlvs_hy_noble_tips_exclusive_gift, json.noble_user_gift_info?.noble_name)

                            val tvSubTitle: TextView = root.findViewById(RoomResources.id.tvSubTitle)
                            tvSubTitle.text = context.getString(RoomResources.string.xlvs_hy_noble_tips_above_can_give, json.noble_user_gift_info?.noble_name)
                            // The subtitle is hidden only when the language code is exactly "en".
                            tvSubTitle.visibility = if (LanguageHelper.getInstance().getLanguage(context) == "en") GONE else VISIBLE

                            val ivIcon: ImageView = root.findViewById(RoomResources.id.ivIcon)
                            WfGlide.load(ivIcon, url = json.noble_user_gift_info?.noble_static_icon)
                        }
                    }.onError {
                        // Failures surface only as a toast carrying the raw error message; the
                        // container is left untouched.
                        ToastUtil.showShort("[check_gift_noble] error, [${it.message}]")
                    }
            }
        } else {
            //已拥有专属礼物
            context.lifecycleCoroutineScope?.launch {
                NobleApi().checkGiftNoble(giftJson.id)
                    .getResult()
                    .onSuccess {
                        it?.let { json ->
                            val root = inflater.inflate(RoomResources.layout.xlvs_hy_tips_noble_view_gained, null)
                            binding.flTipsNodeRoot.removeAllViews()
                            binding.flTipsNodeRoot.addView(root)

                            // Unlike the not-gained branch, the action text is not set here, so it
                            // keeps whatever the gained layout defines.
                            val tvAction: TextView = root.findViewById(RoomResources.id.tvAction)
                            tvAction.setOnClickListener {
                                nobleEntranceHelper.openNobleUrl(context, json.noble_user_gift_info?.noble_id?.toInt(), FROM)
                            }

                            val tvTitle: TextView = root.findViewById(RoomResources.id.tvTitle)
                            tvTitle.text = context.getString(RoomResources.string.xlvs_hy_noble_tips_exclusive_gift, json.noble_user_gift_info?.noble_name)

                            val tvSubTitle: TextView = root.findViewById(RoomResources.id.tvSubTitle)
                            // This subtitle takes no noble name, unlike the not-gained one.
                            tvSubTitle.text = context.getString(RoomResources.string.xlvs_hy_noble_tips_already_have_privilege)
                            tvSubTitle.visibility = if (LanguageHelper.getInstance().getLanguage(context) == "en") GONE else VISIBLE

                            val ivIcon: ImageView = root.findViewById(RoomResources.id.ivIcon)
                            WfGlide.load(ivIcon, url = json.noble_user_gift_info?.noble_static_icon)
                        }
                    }.onError {
                        ToastUtil.showShort("[check_gift_noble] error, [${it.message}]")
                    }
            }
        }
    }

    /**
     * Looks up views inside the current tip layout. Before any successful tryShow none exist and
     * the null-safe calls do nothing. The layout stays attached until the next tryShow replaces
     * it.
     */
    fun clear() {
        binding.flTipsNodeRoot.findViewById<TextView>(RoomResources.id.tvAction)?.text = ""
        binding.flTipsNodeRoot.findViewById<TextView>(RoomResources.id.tvTitle)?.text = ""
        binding.flTipsNodeRoot.findViewById<TextView>(RoomResources.id.tvSubTitle)?.text = ""
        // The icon is handed to WfGlide.clear together with the context, so it is handled along
        // with the texts.
        binding.flTipsNodeRoot.findViewById<ImageView>(RoomResources.id.ivIcon)?.let {
            WfGlide.clear(context, it)
        }
    }
}
