/*
 * Bottom sheet that lets the user settle into the current private room. Showing it starts a panel
 * request for RoomData.roomIdV3. The response fills in the title, owner, member count, colored
 * tips, nameplate and rank reward, and a failed request dismisses the sheet. The action button's
 * label and its click both follow settle_status. A successful settle closes the sheet and posts
 * SettledInSuccessEvent on the default EventBus.
 */
package com.cyvarel.live.roomsdk.room.biz.room.privateroom

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.room.privateroom.PrivateRoomApi
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.net.utils.NetConnectManager
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespSettledInPanel
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.WfPrivateRoomSettledInBottomSheetBinding
import org.greenrobot.eventbus.EventBus

/**
 * activity is kept so that the status-0 and fallback clicks can open DurationGiftPanel on the same
 * host after this sheet is dismissed.
 */
class SettledInPanel(val activity: Activity) : BaseBottomSheet(activity) {
    /**
     * Set in initView; every later access uses ?. so rendering before binding silently skips the
     * views.
     */
    private var binding: WfPrivateRoomSettledInBottomSheetBinding? = null
    /**
     * Built on first use with LazyThreadSafetyMode.NONE, so its first access is not synchronized
     * across threads.
     */
    private val api: PrivateRoomApi by lazy(LazyThreadSafetyMode.NONE) { PrivateRoomApi() }

    companion object {
        const val TAG = "SettledInSheet"
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        binding = WfPrivateRoomSettledInBottomSheetBinding.bind(this.findViewById(RoomResources.id.flSettledInRootView))
    }

    override fun getLayoutResId(): Int {
        return RoomResources.layout.wf_private_room_settled_in_bottom_sheet
    }

    override fun showOption(): Boolean {
        // fetchSettledPanelData only starts the request and returns false, so the sheet is shown
        // at once and filled in when the response arrives.
        if(fetchSettledPanelData()) {
            return false
        }
        KaceViewUtils.findViewById(this, RoomResources.id.ivHelp, ImageView::class.java).setOnClickListener{//帮助
            // The rule URL is read from the config on each click; it is null when
            // webUrlConfigContentJson is null.
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this.context,
                ConfigManager.webUrlConfigContentJson?.person_room_settlein_rule
                , TAG)
        }

        return super.showOption()
    }

    private fun fetchSettledPanelData(): Boolean {
        // A failed request closes the sheet; a successful but null body leaves the views as laid
        // out.
        yourLaunch2(observable = api.settlePanel(RoomData.roomIdV3), onError = {
            dismiss()
        }) {
            it?.run {
                startRenderSettledInPanel(this)
            }
        }
        return false
    }

    /** 开始渲染入驻面板 */
    private fun startRenderSettledInPanel(data: RespSettledInPanel) {
        binding?.tvTitle?.setText(context.getString(RoomResources.string.xlvs_settle, data.room_name.toString()))
        binding?.tvHomeowner?.setText(context.getString(RoomResources.string.xlvs_room_hosts_colon, data.owner_info?.nick.toString()))
        binding?.tvSettledInMember?.setText(context.getString(RoomResources.string.xlvs_settled_members_colon, data.settle_count.toString()))
        binding?.ivHomeownerCover?.apply {
            WfGlide.load(this, url = data.owner_info?.avatar)
        }
        // tip_msg marks highlighted runs as {…}, and any $ is removed first. Example: "Send ${100}
        // gifts" becomes "Send {100} gifts" and splits on } into "Send {100" and " gifts". The
        // first part gets grey on "Send " and a highlight on "100"; the second is all grey.
        val tips = data.tip_msg?.replace("$", "")?.split("}")
        var spn = SpannableStringBuilder()
        // Counts brace segments only, so the nth {…} run takes tip_highlights[n].
        var index = 0
        tips?.forEach { tip ->
            val b = tip.indexOf("{")
            val tip1 = tip.replace("{", "")
            val spl = SpannableString(tip1)
            // b is the position of { in the segment; once the brace is removed, b is also where
            // the highlighted text starts in tip1.
            if (b>=0) {
                //设置灰色
                if (b>0) {
                    spl.setSpan(ForegroundColorSpan(this.context.getResources().getColor(RoomResources.color.xlvs_font_grey_100)), 0, b, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                val highLightColor = data.tip_highlights?.getOrNull(index++)
                var color = this.context.getResources().getColor(RoomResources.color.xlvs_auxiliary_red)
                // A missing or empty highlight keeps the red default; an unparsable color string
                // also falls back to red.
                if (!TextUtils.isEmpty(highLightColor)) {
                    try {
                        color = Color.parseColor(highLightColor)
                    } catch (e: IllegalArgumentException) {
                        color = this.context.getResources().getColor(RoomResources.color.xlvs_auxiliary_red)
                    }
                }
                spl.setSpan(ForegroundColorSpan(color), b, tip1.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spn.append(spl)
            } else {
                // A segment with no { has no highlight and is entirely grey; tip.length equals
                // tip1.length here.
                spl.setSpan(ForegroundColorSpan(this.context.getResources().getColor(RoomResources.color.xlvs_font_grey_100)), 0, tip.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spn.append(spl)
            }
        }
        binding?.tvTips?.setText(spn)
        binding?.ivRoomNameplate?.let {
            WfGlide.load(it, url = data.room_sign_info?.room_nameplate?.background_icon)
        }
        binding?.tvRoomNameplateTips?.setText(data.room_sign_info?.msg)
        val nameplateName = data.room_sign_info?.room_nameplate?.name
        // The nameplate title is hidden when the name is null or empty.
        if(nameplateName != null && nameplateName.isNotEmpty()) {
            binding?.tvRoomNameplateTitle?.visibility = View.VISIBLE
            binding?.tvRoomNameplateTitle?.text = nameplateName
        } else {
            binding?.tvRoomNameplateTitle?.visibility = View.GONE
        }
        binding?.ivListReward?.let {
            WfGlide.load(it, url = data.rank_award_info?.icon)
        }
        binding?.tvListRewardTip?.setText(data.rank_award_info?.msg)

        binding?.clActionSettledIn?.setOnClickListener{
            // Without a connection only a toast is shown and no status action runs.
            if (!NetConnectManager.isConnected()) {
                ToastUtil.showShort(context.getString(RoomResources.string.xlvs_please_swith_internet_try))
                return@setOnClickListener
            }
            // Statuses 1 and 3 send the settle request; 0 and every other value, including 2,
            // replace this sheet with DurationGiftPanel.
            when(data.settle_status) {
                0 -> {
                    this.dismiss()
                    DurationGiftPanel(activity).showOption()
                }
                1 -> {
                    //去入驻
                    trySettledInRoom()
                }
                3 -> {
                    trySettledInRoom()
                }
                else -> {
                    this.dismiss()
                    DurationGiftPanel(activity).showOption()
                }
            }
        }
        binding?.clRoomNameplate?.setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this.binding?.root?.context, ConfigManager.webUrlConfigContentJson?.settlein_mebers
                , TAG)
        }

        // The default text color and background are reapplied on every render, and only status 3
        // overrides them below.
        activity.getResources()?.apply {
            var color = this.getColor(RoomResources.color.xlvs_font_grey_100)
            binding?.tvSettledInAction?.setTextColor(color);
        }
        binding?.clActionSettledIn?.setBackgroundResource(RoomResources.drawable.wf_round_main_normal)
        // Label per status: 0 shows the send text with its icon, 1 and 3 the settle-in text, and 2
        // hides both; other values keep the layout's text.
        when(data.settle_status) {
            0 -> {
                binding?.tvSettledInAction?.setText(context.getString(RoomResources.string.xlvs_to_send))
                binding?.ivSettledInActionIcon?.visibility = View.VISIBLE
            }
            1 -> {
                binding?.tvSettledInAction?.setText(context.getString(RoomResources.string.xlvs_to_settle_in))
                binding?.ivSettledInActionIcon?.visibility = View.GONE
            }
            2 -> {
                binding?.tvSettledInAction?.visibility = View.GONE
                binding?.ivSettledInActionIcon?.visibility = View.GONE
            }
            3 -> {
                binding?.tvSettledInAction?.setText(context.getString(RoomResources.string.xlvs_to_settle_in))
                binding?.ivSettledInActionIcon?.visibility = View.GONE

                activity.getResources()?.apply {
                    var color = this.getColor(RoomResources.color.xlvs_font_grey_60)
                    binding?.tvSettledInAction?.setTextColor(color);
                }
                binding?.clActionSettledIn?.setBackgroundResource(RoomResources.drawable.wf_round_background2)
            }
        }

    }

    /** 尝试入驻房间 */
    private fun trySettledInRoom() {
        // On failure the error is shown as a toast and the sheet stays open.
        yourLaunch2(observable = api.settle(RoomData.roomIdV3), onError = {
            ToastUtil.showShort(it)
        }) {
            dismiss()
            ToastUtil.showShort(context.getString(RoomResources.string.xlvs_settled_in_this_room))
            // Posted after dismiss so listeners on the default EventBus learn that the user has
            // settled into the room.
            EventBus.getDefault()?.post(SettledInSuccessEvent())
        }
    }
}
