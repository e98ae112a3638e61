/*
 * Shows one red-packet card that switches between an unopened state and a result state. The
 * unopened state has the sender, a condition row and a grab button; the result state has the
 * received asset and the list of claims. setData picks the state from cardState in the
 * FamilyRedEnvBannerExtData it is given (0 no result, 1 result, 2 viewing records). open,
 * seeRecords and the back button write cardState and extData back into that same object, so
 * binding it again restores the card. Condition changes come from updateRedPacketCondition, which
 * re-fetches the packet and feeds updateViewByCondition; that method ignores calls less than a
 * second apart.
 */
package com.cyvarel.live.roomsdk.room.biz.family

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.event.RedPacketChangeEvent
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.family.FamilyRecvRecordData
import com.cyvarel.live.roomsdk.bean.family.FamilyRedEnvBannerExtData
import com.cyvarel.live.roomsdk.bean.family.RedPacketRecvRecord
import com.cyvarel.live.roomsdk.bean.family.UserExtData
import com.cyvarel.live.roomsdk.bean.family.UserRpConditionData
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.CollectRoomSuccessEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewRedEnvItemBinding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * cdHelper supplies per-packet countdowns through onCdSchedule, and from decides the place id sent
 * when grabbing (4 gives 2, anything else gives 1).
 */
class RedEnvItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var cdHelper: RecyclerCountDownHelper? = null,
    var from: Int = 0,
) : ConstraintLayout(context, attrs), RecyclerCountDownHelper.OnItemSchedule, RedEnvItemObserved {
    /**
     * Inflated in init with this view as parent, so it is set before any other method can run.
     */
    private lateinit var binding: XlvsViewRedEnvItemBinding
    var mData: RedPacketRecvRecord? = null
    var resultAdapter: FamilyRedEnvGetResultAdapter? = null
    /**
     * Shared card-state holder that is also handed to onRedEnvItemAction.setExtData, so changes
     * made here are visible to the listener's own copy of the reference.
     */
    var itemExtDataMap: FamilyRedEnvBannerExtData? = null
    private var onRedEnvItemAction: OnRedEnvItemAction? = null
    /**
     * True only while the condition type is 2 or 3 and its status is not 1; the tvConditionRight
     * click handler does nothing unless it is set.
     */
    var extActionCanClick = false
    /**
     * Computed in setDataToRedEnv and reused by updateRedPacketCondition, which has no record of
     * its own to derive it from.
     */
    var isSelf = false
    /**
     * Set to 0 in setDataToRedEnv so the first condition update after a bind always passes the
     * one-second check.
     */
    var oldUpdateConditionTime = 0L // 更新条件的时间，防止短时间内多次调用

    init {
        binding = XlvsViewRedEnvItemBinding.inflate(LayoutInflater.from(context), this)
        // Mirrors the back arrow so it points the right way in right-to-left layouts.
        if (RtlUtils.isRtl()) {
            binding.ivBack.rotationY = 180f
        }
    }

    fun setActionListener(onRedEnvItemAction: OnRedEnvItemAction?) {
        this.onRedEnvItemAction = onRedEnvItemAction
    }

    /**
     * Every container and the back arrow are hidden first, so a reused view never keeps the
     * visibility of the state it showed before.
     */
    fun setData(data: RedPacketRecvRecord?, extData: FamilyRedEnvBannerExtData?) {
        mData = data
        binding.clResultTop.isVisible = false
        binding.clResult.isVisible = false
        binding.clNotOpened.isVisible = false
        binding.ivBack.isVisible = false
        itemExtDataMap = extData

        // cardState : 0红包无结果 1红包结果 2查看找记录
        if (extData?.cardState == 1 || itemExtDataMap?.cardState == 2) {  // 红包结果 || 查看领取记录
            showRedEnvDetails(itemExtDataMap?.extData)
            // Only the records view gets a back arrow; state 1, reached by grabbing, stays on the
            // result.
            if (itemExtDataMap?.cardState == 2) {
                binding.ivBack.isVisible = true
            }
        } else {  // 红包无结果
            // An empty holder is created so that open() and the back button have an object to
            // write cardState into, and setExtData has one to pass on.
            if (itemExtDataMap == null) {
                itemExtDataMap =
                    FamilyRedEnvBannerExtData()
            }
            setDataToRedEnv(data)
            setExtData(data)
        }
    }

    private fun setDataToRedEnv(data: RedPacketRecvRecord?) {
        binding.clResultTop.isVisible = false
        binding.clResult.isVisible = false
        binding.clNotOpened.isVisible = true
        // With no avatar path the default header drawable is shown instead.
        data?.rp_info?.send_mid?.avatar?.let {
            binding.ivHeader.setImagePath(data.rp_info?.send_mid?.avatar)
        } ?: run {
            binding.ivHeader.setImageResource(RoomResources.drawable.xlvs_hy_user_default_header)
        }

        // 判断是否自己发的红包
        isSelf = AccountManager.getInstance().isSelf(data?.rp_info?.send_mid?.mid)
        // The follow icon is hidden for the user's own packet and whenever user_ext_data already
        // marks the sender as followed.
        binding.ivFollow.isVisible = if (isSelf) false else data?.user_ext_data?.is_attention_send_user != true
        binding.ivFollow.setOnClickListener {
            getLifecycleCoroutineScope()?.launch {
                // After a successful follow, the packet's condition is re-fetched so the condition
                // row and grab button reflect the new follow status.
                ApiServiceUtil.gUserApi.attentionAdd(data?.rp_info?.send_mid?.mid!!)
                    .getResult()
                    .onSuccess {
                        updateRedPacketCondition(data.rp_info?.rp_id)
                    }
            }
        }

        binding.tvContent.text = data?.rp_info?.send_mid?.name.toString()

        // rp_type 2 selects the second banner background; showRedEnvDetails applies the same rule
        // to the result data.
        if (data?.rp_info?.rp_type == 2) {
            setBackgroundResource(RoomResources.drawable.xlvs_bg_banner_red_env2)
        } else {
            setBackgroundResource(RoomResources.drawable.xlvs_bg_banner_red_env)
        }

        if (data?.rp_family_info != null){
            binding.familyLabel.isVisible = true
            binding.familyLabel.setData(data.rp_family_info)
        }else{
            binding.familyLabel.isVisible = false
        }

        // 3、更新领取按钮状态
        val conditionData = data?.user_rp_condition_datas?.getOrNull(0)
        // Resetting the throttle lets the update below run even if the previous bind updated this
        // view a moment ago.
        oldUpdateConditionTime = 0L
        // Only the first entry of user_rp_condition_datas drives the row and the grab button.
        updateViewByCondition(conditionData, data?.user_ext_data, isSelf)
        binding.robView.onRobClickListener = object : RedEnvRobButtonView.OnRobClickListener {
            override fun onRobClick() {
                // For example, from = 4 sends rpScene 2; from = 0 sends rpScene 1.
                val placeId = if (from == 4){
                    2
                }else{
                    1
                }
                // Reads mData when clicked, so it uses whatever record is bound at that moment
                // rather than the one captured at bind time.
                open(mData?.rp_info?.rp_id, placeId, RoomData.roomIdV3)
            }
        }
    }

    // 更新条件 status: 条件是否达标
    fun updateViewByCondition(conditionData: UserRpConditionData?, userExtData: UserExtData?, isSelf: Boolean = false) {
        // 设置时间间隔，相邻两次的条件更新间隔不能小于1秒，
        val nowTime = System.currentTimeMillis()
        // For example, a call at 10 000 ms followed by one at 10 600 ms leaves the second ignored,
        // since 600 < 1000; the ignored call is not repeated later.
        if (nowTime - oldUpdateConditionTime < 1000) {
            return
        }
        oldUpdateConditionTime = nowTime

        // 设置底部跳转按钮
        val viewBinding = binding
        // Type 2 shows a follow condition and type 3 a join-family condition; any other type, or
        // null, hides the row and disables its action.
        when(conditionData?.condition_type) {
            2 -> {  //关注用户
                viewBinding.clCondition.isVisible = true
                viewBinding.tvCondition.text = context.getString(RoomResources.string.family_packet_op24)

                if (conditionData.condition_status == 1) {  // 关注用户，已完成状态
                    extActionCanClick = false
                    viewBinding.tvConditionRight.text = context.getString(RoomResources.string.xlvs_hy_collected)
                    viewBinding.tvConditionRight.setBackgroundResource(RoomResources.drawable.xlvs_bg_red_env_focus_un)
                    viewBinding.tvConditionRight.setTextColor(context.resources.getColor(RoomResources.color.xlvs_white_alpha_60 ))
                } else {  // 未完成
                    extActionCanClick = true
                    viewBinding.tvConditionRight.text = context.getString(RoomResources.string.Follow)
                    viewBinding.tvConditionRight.setBackgroundResource(RoomResources.drawable.xlvs_bg_red_env_focus)
                    viewBinding.tvConditionRight.setTextColor(context.resources.getColor(RoomResources.color.xlvs_font_grey_100))
                }
            }
            3 -> {  // 成为家族成员
                viewBinding.clCondition.isVisible = true
                viewBinding.tvCondition.text = context.getString(RoomResources.string.family_packet_op44)

                if (conditionData.condition_status == 1) {  // 已加入
                    extActionCanClick = false
                    viewBinding.tvConditionRight.text = context.getString(RoomResources.string.Joined)
                    viewBinding.tvConditionRight.setBackgroundResource(RoomResources.drawable.xlvs_bg_red_env_focus_un)
                    viewBinding.tvConditionRight.setTextColor(context.resources.getColor(RoomResources.color.xlvs_white_alpha_60))
                } else {  // 去加入
                    extActionCanClick = true
                    viewBinding.tvConditionRight.text = context.getString(RoomResources.string.family_enter_op6)
                    viewBinding.tvConditionRight.setBackgroundResource(RoomResources.drawable.xlvs_bg_red_env_focus)
                    viewBinding.tvConditionRight.setTextColor(context.resources.getColor(RoomResources.color.xlvs_font_grey_100))
                }
            }
            else -> {
                extActionCanClick = false
                viewBinding.clCondition.isVisible = false
            }
        }

        // 设置主按钮
        viewBinding.tvConditionRight.setOnClickListener {
            if (extActionCanClick) {
                when (conditionData?.condition_type) {
                    2 -> {  // 关注用户
                        mData?.rp_info?.send_mid?.mid?.let { mid ->
                            getLifecycleCoroutineScope()?.launch {
                                // The sender's mid only decides whether the call is made; the
                                // request itself favours the current room via RoomData.roomIdV3,
                                // and then the condition is re-fetched.
                                ApiServiceUtil.gLiveApi.liveRoomFavor(RoomData.roomIdV3, false)
                                    .getResult().onSuccess {
                                        // 更新条件，并弹出关注用户Toast
                                        updateRedPacketCondition(mData?.rp_info?.rp_id)
                                        com.cyvarel.live.base.infra.util.toast.ToastUtil.showShort(context.getString(RoomResources.string.xlvs_hy_followed_successfully))
                                        // Other parts of the room can react to the successful
                                        // collect through this event.
                                        EventBus.getDefault().post(CollectRoomSuccessEvent())
                                    }
                            }

                        }
                    }
                    3 -> {  // 申请加入家族
                        // 点击跳转到家族页面
                        val map = hashMapOf<String, Any>()
                        // family_id falls back to 0L when the packet has no family id.
                        map["family_id"] = mData?.rp_info?.family_id ?: 0L
                        map["from"] = "other"
                        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                            context,
                            ConfigManager.webUrlConfigContentJson?.family,
                            "other",
                            SchemeOpenUrlExtras(
                                extMap = map
                            )
                        )
                        // Tells the listener that a page was entered, with code 3 and an empty
                        // extra.
                        onRedEnvItemAction?.intoPage(3, "")
                    }
                }
            }
        }

        // 设置抢红包按钮
        viewBinding.robView.setButtonStyle(
            when (conditionData?.condition_type ?: 1) {
                // A missing condition type counts as 1, which enables grabbing; for any other type
                // the button is enabled only when condition_status is 1, so type 3 with status 0
                // gives false.
                1 -> true
                else -> conditionData?.condition_status == 1
            }, mData?.rp_info?.rp_type ?: 0)

        // 设置底部关注按钮icon是否显示
        binding.ivFollow.isVisible = if (isSelf) false else userExtData?.is_attention_send_user != true
    }

    /**
     * Does nothing when the record has no rp_id, so the listener is only given state keyed by a
     * real packet id.
     */
    private fun setExtData(data: RedPacketRecvRecord?) {
        val rpId = data?.rp_info?.rp_id
        rpId?.let {
            onRedEnvItemAction?.setExtData(it, itemExtDataMap)
        }
    }

    // 打开红包
    fun open(id: Long?, rpScene: Int, roomId: Long?) {
        // On success, cardState and extData are updated before the view and the listener, so a
        // later rebind or the listener's open() sees the result state; on error, only the message
        // is toasted and the card stays unopened.
        getLifecycleCoroutineScope()?.launch {
            IntimacyApi().recvRedPacket(id, rpScene, roomId).getResult()
                .onSuccess { data ->
                    // 0、更新cardState状态为 1
                    itemExtDataMap?.cardState = 1 // 1为已经抢过红包了

                    // 1、更新红包新数据
                    itemExtDataMap?.extData = data

                    // 2、更新view
                    showRedEnvDetails(data)

                    // 3、通知外部回调
                    onRedEnvItemAction?.open()

                    // 4、更新红包浮窗
                    FamilyRoomHelper.updateRedEnvFloat()

                    // 5、发送红包变化事件
                    EventBus.getDefault().post(RedPacketChangeEvent())
                }.onError {
                    ToastUtil.showShort(it.message)
                }
        }
    }

    /**
     * Fetches and shows one claim record without writing cardState or extData, so binding this
     * card again shows the unopened view; the caller's onSuccess runs before the view changes.
     */
    fun openBySingle(id: Long?, onSuccess: (() -> Unit)? = null) {
        getLifecycleCoroutineScope()?.launch {
            IntimacyApi().getOneRpRecvRecord(id)
                .getResult()
                .onSuccess { data ->
                    onSuccess?.let { it() }
                    showRedEnvDetails(data)
                }.onError {
                    ToastUtil.showShort(it.message)
                }
        }
    }

    // 展示领取结果
    private fun showRedEnvDetails(familyRecvRecordData: FamilyRecvRecordData?) {
        // Switches the card to the result layout; setData, open, openBySingle and seeRecords all
        // end here.
        binding.clResultTop.isVisible = true
        binding.clResult.isVisible = true
        binding.clNotOpened.isVisible = false
        // 1、设置背景
        if (familyRecvRecordData?.rp_recv_record?.rp_type == 2) {
            setBackgroundResource(RoomResources.drawable.xlvs_bg_banner_red_env2)
        } else {
            setBackgroundResource(RoomResources.drawable.xlvs_bg_banner_red_env)
        }

        // 2、设置发送人头像、名字
        binding.ivResultHeader.setImagePath(familyRecvRecordData?.rp_recv_record?.send_mid?.avatar)
        binding.tvResultName.text = context.getString(
            RoomResources.string.family_packet_op11,
            familyRecvRecordData?.rp_recv_record?.send_mid?.name.toString()
        )

        // 3、更新领取物品数量、结果
        if (familyRecvRecordData?.rp_recv_record?.requester_recv_data?.status == 1) {  // 领取成功
            // Only status 1 counts as a successful claim; any other value, including a missing
            // record, shows the failure description alone.
            binding.tvFailureDes.isVisible = false
            binding.ivResultProject.isVisible = true
            binding.tvResultMoney.isVisible = true
            binding.tvSuccessDes.isVisible = true

            binding.ivResultProject.setImagePath(familyRecvRecordData.rp_recv_record?.requester_recv_data?.asset_url)
            // The asset count is shown by converting receive_asset_num to text.
            binding.tvResultMoney.text = familyRecvRecordData.rp_recv_record?.requester_recv_data?.receive_asset_num.toString()
            binding.tvSuccessDes.text = familyRecvRecordData.rp_recv_record?.requester_recv_data?.desc
        } else {  // 领取失败
            binding.tvFailureDes.isVisible = true
            binding.ivResultProject.isVisible = false
            binding.tvResultMoney.isVisible = false
            binding.tvSuccessDes.isVisible = false

            binding.tvFailureDes.text = familyRecvRecordData?.rp_recv_record?.requester_recv_data?.desc
        }

        // 4、领取人的文字描述
        binding.tvResultTitle.text = familyRecvRecordData?.rp_recv_record?.desc

        // 5、设置领取记录列表
        if (resultAdapter == null) {
            // The adapter is created once per view and reused for every later result that is
            // shown.
            resultAdapter = FamilyRedEnvGetResultAdapter(context)
        }
        // A null claim list counts as size 0, which shows the empty image instead of the list.
        if (familyRecvRecordData?.rp_recv_record?.user_recv_datas?.size ?: 0 > 0) {
            binding.recyclerview.isVisible = true
            binding.ivEmpty.isVisible = false
            // A fresh LinearLayoutManager is attached each time the list is shown.
            binding.recyclerview.layoutManager = LinearLayoutManager(context)
            binding.recyclerview.adapter = resultAdapter
            resultAdapter?.setData(familyRecvRecordData?.rp_recv_record?.user_recv_datas)
        } else {
            binding.recyclerview.isVisible = false
            binding.ivEmpty.isVisible = true
        }

        // 6、点击返回
        binding.ivBack.setOnClickListener {
            // Going back resets the state to 0 and rebinds mData, which rebuilds the unopened card
            // and its condition row; the listener is then told through open().
            itemExtDataMap?.cardState = 0
            setData(mData, itemExtDataMap)
            onRedEnvItemAction?.open()
        }
    }

    /**
     * Called on each countdown tick; it reads this card's remaining time by rp_id and does nothing
     * while no record with an id is bound.
     */
    override fun onCdSchedule() {
        val rpId = mData?.rp_info?.rp_id
        rpId?.let {
            val cd = cdHelper?.getCountDownById(it)
            binding.robView.setCd(cd)
        }
    }

    /**
     * Every card receives this call, but only the one whose rp_id matches loads the records and
     * enters state 2 with the back arrow visible.
     */
    override fun seeRecords(id: Long?) {
        if (id == mData?.rp_info?.rp_id) {
            getLifecycleCoroutineScope()?.launch {
                IntimacyApi().getOneRpRecvRecord(id).getResult()
                    .onSuccess { data ->
                        // 2、更新view
                        itemExtDataMap?.cardState = 2
                        itemExtDataMap?.extData = data
                        binding.ivBack.isVisible = true
                        showRedEnvDetails(data)

                        onRedEnvItemAction?.open()
                    }.onError {
                        ToastUtil.showShort(it.message)
                    }
            }
        }
    }

    /**
     * When this card is scrolled to the centre its condition is refreshed, still subject to the
     * one-second throttle.
     */
    override fun scrollToCenter(id: Long?) {
        if (id != null && id == mData?.rp_info?.rp_id) {
            updateRedPacketCondition(id)
        }
    }

    /**
     * When the fetched packet has no conditions, updateViewByCondition(null, null) hides the
     * condition row and enables the grab button. Because userExtData is null, it also shows the
     * follow icon unless isSelf is true.
     */
    private fun updateRedPacketCondition(id: Long?) {
        getLifecycleCoroutineScope()?.launch {
            IntimacyApi().getOneRedPacket(id, 2).getResult().onSuccess { info ->
                val size = info?.rp_record?.user_rp_condition_datas?.size ?: 0
                if(size > 0){
                    val data = info?.rp_record?.user_rp_condition_datas?.get(0)
                    val data1 = info?.rp_record?.user_ext_data

                    // 更新条件
                    updateViewByCondition(data, data1, isSelf)
                }else{
                    // 更新条件
                    updateViewByCondition(null,null, isSelf)
                }


            }
        }
    }
}
