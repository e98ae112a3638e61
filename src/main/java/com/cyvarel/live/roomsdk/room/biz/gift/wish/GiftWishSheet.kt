/*
 * Shows a bottom sheet with one user's gift wish list, contributors, awards and task progress, and
 * lets the owner edit and save that list. Detail data comes either from the constructor or from
 * GiftWishApi, passes through setDataUI, and is handed out to one render method per section.
 * isEditMode decides which sections are visible, and toggleEditModeUI flips it and re-renders
 * everything. Edits are made on editGiftList, a copy of giftList taken when edit mode is entered;
 * EventBus add and delete events change that copy, and the confirm button sends it to the server.
 * The sheet is subscribed to EventBus only from showOption until dismiss.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wish

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.gift.OnSendGiftSuccess
import com.cyvarel.live.base.biz.gift.event.RefreshGiftWishEntryViewEvent
import com.cyvarel.live.base.biz.gift.giftwish.GiftWishApi
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.span.TextColorSizeSpan
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.web.HyUriUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.WishGiftAwardJson
import com.cyvarel.live.roomsdk.bean.gift.WishGiftDetailJson
import com.cyvarel.live.roomsdk.bean.gift.WishGiftInfoJson
import com.cyvarel.live.roomsdk.bean.gift.WishGiftJson
import com.cyvarel.live.roomsdk.bean.gift.WishGiftTaskJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.GiftSheetHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.event.EditMyWishConfirmEvent
import com.cyvarel.live.roomsdk.room.biz.gift.wish.event.WishGiftAddClickEvent
import com.cyvarel.live.roomsdk.room.biz.gift.wish.event.WishGiftDeleteEvent
import com.cyvarel.live.roomsdk.room.biz.gift.wish.event.WishGiftSendClickEvent
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetGiftWishBinding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class GiftWishSheet(
    activity: Activity,
    /**
     * 当前查看的用户id
     */
    val mid: Long = AccountManager.getInstance().currentUserId,
    /**
     * 当前查看用户名称
     */
    var username: CharSequence? = "",
    /**
     * 当前直播间房间号, 默认为 0
     */
    var curRoomId: Long = 0,
    /**
     * 初始详情数据可以传递过来, 如果没有赋值, 则默认为空, 使用本地逻辑
     */
    var wishGiftDetailJson: WishGiftDetailJson? = null,
    var isEditMode: Boolean = false,
    /**
     * 送礼成功监听
     */
    var onSendGiftSuccess: OnSendGiftSuccess? = null,
    /**
     * 当前弹窗从哪个页面打开
     * FROM_USER_DETAIL_PAGE/FROM_USER_INFO_CARD/FROM_CHAT
     */
    val from: Int
) :
    BaseBottomSheet(activity), View.OnClickListener {

    /**
     * Source values for the from parameter; eventGiftSendClick picks how to send a gift based on
     * them, and any other value only dismisses the sheet.
     */
    companion object {
        /**
         * 用户详情页
         */
        const val FROM_USER_DETAIL_PAGE = 1

        /**
         * 用户信息卡片
         */
        const val FROM_USER_INFO_CARD = 2
        /**
         * 聊天页点击贴心礼
         */
        const val FROM_CHAT = 3
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_sheet_gift_wish
    }

    override fun onClick(v: View?) {

    }

    override fun showOption(): Boolean {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return super.showOption()
    }

    /**
     * Unregisters after dismissing, so events posted while the sheet is hidden no longer change
     * its lists or open send screens.
     */
    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        super.dismiss(animate, listener)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Property initializers and the init block run in declaration order, so binding, the API, the
     * adapter and the lists must stay declared above init, which already uses all of them.
     */
    private val binding = XlvsSheetGiftWishBinding.bind(this)

    private val giftWishApi = GiftWishApi()
    private val giftSheetHelper by lazyFast {
        GiftSheetHelper(context)
    }

    // 礼物愿望清单列表适配器
    private val wishGiftListAdapter = WishGiftListAdapter()

    // 当前礼物愿望清单列表
    private val giftList = ArrayList<WishGiftJson>()

    // 当前修改的礼物清单列表
    private val editGiftList = ArrayList<WishGiftJson>()
    /**
     * Rebuilt from scratch on every updateGiftListUI call and then handed to the adapter; it holds
     * at most three gift cells plus an optional add cell.
     */
    private val viewDataList = ArrayList<WishGiftViewData>()

    /**
     * Runs once at construction: it sets shared helper state, wires the click handlers, starts a
     * detail fetch and renders the data passed in.
     */
    init {
        // Kept in step with isEditMode. toggleEditModeUI writes it again on every switch.
        GiftWishSheetHelper.curMid = mid
        GiftWishSheetHelper.isEditMode = isEditMode

        binding.ivBack.setOnClickListener {
            // 返回键 编辑模式则取消编辑
            if (isEditMode) {
                toggleEditModeUI()
            } else {
                dismiss()
            }
        }

        // 列表设置
        binding.rvGiftList.apply {
            addItemDecoration(WishGiftItemDecoration())
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = wishGiftListAdapter
        }

        // The fetch is asynchronous, while the preset wishGiftDetailJson is rendered further down;
        // whichever setDataUI call runs last decides what is shown. A failed fetch leaves the
        // preset data in place.
        loadWishGiftDetail()

        binding.tvRule.setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                context,
                ConfigManager.webUrlConfigContentJson?.host_wish_rule
            )
        }

        // 贡献榜
        binding.tvRank.setOnClickListener {
            // 跳转到贡献榜页面
            openRankPage()
        }
        // 贡献者列表
        binding.rankViewGiftWishGiver.setOnClickListener {
            // 跳转到贡献榜页面
            openRankPage()
        }
        // 编辑
        binding.tvEdit.setOnClickListener {
            toggleEditModeUI()
        }
        // 确认按钮
        binding.tvConfirm.setOnClickListener {
            // 不能为空
            if (editGiftList.isEmpty()) {
                // 为空, 提示,并返回
                ToastUtil.showShort(RoomResources.string.xlvs_hy_gift_wish_empty)
            } else {
                // 如果原来的列表中有礼物不在编辑框中, 那么就需要弹出确认框提示
                // 例如初始有 安全带 玫瑰, 编辑框只有 安全带, 修改保存完以后, 那么就需要提示, 因为玫瑰被删除了
                val existsList = giftList.filter {
                    // Membership relies on WishGiftJson equality, so an original entry counts as
                    // removed when no equal entry is left in the edited list.
                    !editGiftList.contains(it)
                }
                // Nothing was removed, so there is nothing that needs a warning and the list is
                // saved at once.
                if (existsList.isEmpty()) {
                    // 将编辑框值直接更新到服务端
                    updateWishGiftListToServer()
                } else {
                    // 计算原列表中已收到礼物的价值
                    var recvCoin = 0L
                    // The sum covers every original entry, not only the removed ones. For example,
                    // 3 received gifts costing 10 coins plus 0 received of another gift gives
                    // recvCoin = 30, and that triggers the dialog.
                    for (wishGiftJson in giftList) {
                        val total = wishGiftJson.received ?: 0
                        val coinCosts = wishGiftJson.gift_info?.coin_costs ?: 0L
                        recvCoin += total * coinCosts
                    }
                    if (recvCoin > 0L) {
                        // 价值大于 0, 才进行提示
                        showConfirmDlg(context, recvCoin)
                    } else {
                        // 将编辑框值直接更新到服务端
                        updateWishGiftListToServer()
                    }
                }
            }
        }

        setDataUI(wishGiftDetailJson)

        updateTitleUI()

        // 刷新背景
        updateBgUI()
    }

    private fun updateWishGiftListToServer() {
        // If no lifecycle scope is available, nothing is launched and the edit state stays as it
        // is.
        getLifecycleCoroutineScope()?.launch {
            giftWishApi.updateWishGift(editGiftList).getResult()
                .onSuccess {
                    // Called only from the confirm button or its dialog, both of which are
                    // reachable only in edit mode, so the toggle here always leaves edit mode.
                    ToastUtil.showShort(RoomResources.string.xlvs_hy_gift_wish_make_success)
                    // 退出编辑态
                    toggleEditModeUI()
                    // 重新加载一遍数据
                    loadWishGiftDetail()
                    // 通知刷新 房间入口
                    EventBus.getDefault().post(RefreshGiftWishEntryViewEvent())
                }
                .onError {
                    // On failure the sheet stays in edit mode with editGiftList unchanged, so the
                    // user can retry.
                    ToastUtil.showShort(it.message)
                }
        }
    }

    /**
     * Warns that gifts already received are worth recvCoin coins before saving. It cannot be
     * cancelled by tapping outside; Cancel leaves the edit list as it is, and Confirm runs the
     * same save as the direct path.
     */
    private fun showConfirmDlg(context: Context, recvCoin: Long) {
        val dlg = NormalAlertDialog.Builder(context)
            .setMessageText(
                context.getString(
                    RoomResources.string.xlvs_hy_gift_wish_update_confirm_dialog_msg,
                    recvCoin
                )
            )
            .setCancel(RoomResources.string.xlvs_hy_dialog_cancel)
            .setCancelable(false)
            .setConfirm(RoomResources.string.xlvs_hy_dialog_confirm) {
                updateWishGiftListToServer()
            }
            .build()
        dlg?.show()
    }

    /**
     * Opens the host_wish_rank web page with this sheet's mid added as the target_mid parameter;
     * the rank text and the giver row both lead here.
     */
    private fun openRankPage() {
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context,
            HyUriUtil.wrapH5UrlParams(
                ConfigManager.webUrlConfigContentJson?.host_wish_rank,
                "target_mid",
                mid.toString()
            )
        )
    }

    /**
     * 获取想要了解的详细信息
     */
    private fun loadWishGiftDetail() {
        // Only success is handled; on error the current UI stays unchanged.
        getLifecycleCoroutineScope()?.launch {
            giftWishApi.wishGiftDetail(mid).getResult().onSuccess {
                setDataUI(it)
            }
        }
    }

    /**
     * 设置数据到ui
     */
    private fun setDataUI(wishGiftDetail: WishGiftDetailJson?) {
        // Keeps the latest detail so toggleEditModeUI can read gift_givers_count later; a null
        // detail clears the lists and hides the award icons.
        wishGiftDetailJson = wishGiftDetail
        // 设置礼物列表数据
        giftList.clear()
        // giftList is replaced on each load, but editGiftList is left alone, so pending edits
        // survive a reload while in edit mode.
        wishGiftDetail?.wish_gift_list?.let { giftList.addAll(it) }
        // 设置贡献榜及贡献者信息
        setGiverUI(
            wishGiftDetail?.gift_givers_count ?: 0,
            wishGiftDetail?.topN_gift_givers
        )
        // 更新礼物列表数据
        updateGiftListUI()
        // 设置奖品
        setAwardUI(wishGiftDetail?.award_list)
        // 设置任务信息
        setTaskUI(wishGiftDetail?.task_info)
        // 刷新确认按钮
        updateConfirmBtnUI()

        // Sets task, total and confirm visibility for the current mode, because the section
        // renderers above do not hide these views themselves.
        if (isEditMode) {
            binding.layoutWishTaskGift.visibility = View.GONE
            binding.tvGiftTotalValue.visibility = View.VISIBLE
            binding.tvConfirm.visibility = View.VISIBLE
        } else {
            binding.layoutWishTaskGift.visibility = View.VISIBLE
            binding.tvGiftTotalValue.visibility = View.GONE
            binding.tvConfirm.visibility = View.GONE
        }
    }

    /**
     * 礼物选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventGiftAdd(event: EditMyWishConfirmEvent) {
        // 如果已经添加过 直接提示
        if (editGiftList.any {
                // Duplicates are detected by gift id alone, so adding the same gift with a
                // different wishNum is rejected rather than merged.
                event.giftJson?.id == it.gift_info?.gift_id
            }) {
            // 礼物已经存在
            ToastUtil.showShort(RoomResources.string.xlvs_hy_gift_wish_add_exist)
        } else {
            // A null giftJson adds nothing, but the refresh calls below still run.
            event.giftJson?.let {
                editGiftList.add(
                    WishGiftJson(
                        WishGiftInfoJson(
                            it.id,
                            it.cost,
                            it.url,
                            it.name,
                            event.tabId,
                            it.et,
                            it.status
                        ),
                        event.wishNum
                    )
                );
            }
            // 更新列表数据
            updateGiftListUI()
            // 更新礼物总价值
            updateGiftTotalValueUI()
            // 刷新确认按钮
            updateConfirmBtnUI()
        }
    }

    /**
     * 删除礼物
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventGiftDeleteClick(event: WishGiftDeleteEvent) {
        // 删除, 更新ui
        if (event.pos < editGiftList.size) {
            // pos is taken as an index into editGiftList; only the upper bound is checked, and a
            // pos past the end just re-renders without removing anything.
            editGiftList.removeAt(event.pos)
        }
        // 更新列表数据
        updateGiftListUI()
        // 更新礼物总价值
        updateGiftTotalValueUI()
        // 刷新确认按钮
        updateConfirmBtnUI()
    }

    /**
     * 添加礼物
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventGiftAddClick(event: WishGiftAddClickEvent) {
        // In edit mode the add cell does nothing here; outside edit mode, tapping it enters edit
        // mode so the owner can start adding.
        if (isEditMode) {
            // 编辑状态点击无效
            return
        }
        // 添加数据
        toggleEditModeUI()
    }

    /**
     * 礼物送出, 格式化当前送礼对象mid, 房间号, 礼物id(glId)用于直接拉起送礼界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventGiftSendClick(event: WishGiftSendClickEvent) {
        // Dismissing first also unregisters from EventBus before any room or dialog is opened.
        dismiss()
        // From the user detail page, a room id greater than 0 opens that room and passes a
        // sendLiveGift scheme in extra. With no room id, a standalone WishGiftSendDialogFragment
        // is shown, but only when the current activity is an AppCompatActivity; otherwise nothing
        // opens.
        if (from == FROM_USER_DETAIL_PAGE) {
            // 如果没有房间号传递进来, 那么采用另外的送礼方式
            if (curRoomId > 0) {
                // 如果不在当前房间, 那么用scheme 跳转房间的方式送礼
                val extra = JSONObject()
                // 直接跳转送礼
                extra.put(
                    "scheme",
                    "hiya://sendLiveGift?giftId=${event.wishGiftInfoJson.gift_id}&mid=${mid}&tabId=${event.wishGiftInfoJson.tab_id}"
                )
                OpenRoomUtils.openRoom(context, curRoomId, "user_space", extra)
            } else {
                // The fragment needs a FragmentManager, so it is shown on the current foreground
                // activity rather than on the sheet's own context.
                val curActivity = ActivityInstanceUtils.getCurrentActivity()
                if (curActivity is AppCompatActivity) {
                    // 如果没有 那么就单独弹出一个送礼界面
                    WishGiftSendDialogFragment(
                        mid,
                        event.wishGiftInfoJson
                    ).show(
                        curActivity.supportFragmentManager, "wish_gift_send"
                    )
                }
            }
        }
        // 用户信息卡片 或 从聊天室
        else if (from == FROM_USER_INFO_CARD || from == FROM_CHAT) {
            // Only the chat entry passes its success callback on to the gift sheet helper; the
            // info card leaves the helper's callback as it is.
            if (from == FROM_CHAT) { // 为了送礼成功后回调
                giftSheetHelper.onSendGiftSuccess = onSendGiftSuccess
            }
            // Opens the gift panel in the current room from RoomData, with this sheet's mid as the
            // receiver. A missing gift_id becomes 0 and a missing tab_id becomes -1.
            giftSheetHelper.tryShow(
                RoomData.getRoomIdV3(),
                mid,
                "wish_gift",
                event.wishGiftInfoJson.gift_id?.toInt() ?: 0,
                event.wishGiftInfoJson.tab_id ?: -1,
                receiveGiftMem = null
            )
        }
    }

    /**
     * 更新标题
     */
    private fun updateTitleUI() {
        // Edit mode hides the rule and edit links. Outside edit mode only the owner sees the edit
        // link, and other users' sheets show a title built from their name.
        if (isEditMode) {
            // 编辑态
            binding.tvTitle.setText(RoomResources.string.xlvs_hy_gift_wish_sheet_title_edit)
            binding.tvRule.visibility = View.GONE
            binding.tvEdit.visibility = View.GONE
        } else {
            binding.tvRule.visibility = View.VISIBLE
            if (isSelf()) {
                // 自己查看自己的
                binding.tvTitle.setText(RoomResources.string.xlvs_hy_gift_wish_sheet_title)
                // 只自己查看自己的 才显示编辑按钮
                binding.tvEdit.visibility = View.VISIBLE
            } else {
                // 查看其他人的
                if ((username?.length ?: 0) > 8) {
                    // Names longer than 8 characters are cut to 8 plus "...", and the shortened
                    // value is written back to username. A 10-character name such as "abcdefghij"
                    // becomes "abcdefgh...", and calling this again gives the same string because
                    // the first 8 characters do not change.
                    username = username?.subSequence(0, 8).toString() + "..."
                }
                binding.tvTitle.setText(
                    context.getString(
                        RoomResources.string.xlvs_hy_gift_wish_sheet_title_other,
                        username
                    )
                )
                binding.tvEdit.visibility = View.GONE
            }
        }
    }

    /**
     * The decorative background appears only outside edit mode.
     */
    private fun updateBgUI() {
        binding.viewBg.visibility = if (isEditMode) View.GONE else View.VISIBLE
    }

    /**
     * 设置贡献榜及贡献者信息
     */
    private fun setGiverUI(giverCount: Int, topGiverList: List<MemberJson>?) {
        // In edit mode this returns early and leaves tvRank's visibility to toggleEditModeUI.
        if (isEditMode) {
            // 编辑者模式
            binding.tvEditDesc.visibility = View.VISIBLE
            binding.rankViewGiftWishGiver.visibility = View.GONE
            return
        } else {
            binding.tvEditDesc.visibility = View.GONE
        }
        binding.tvRank.visibility = View.VISIBLE
        // With no givers, the rank text turns into a plain non-clickable label and the avatar row
        // is hidden. The avatar row's own click listener still leads to the rank page when it is
        // visible.
        if (giverCount > 0) {
            // 有贡献者
            setGiverCountText(giverCount)
            binding.tvRank.isClickable = true
            binding.rankViewGiftWishGiver.setGiverList(topGiverList)
            binding.rankViewGiftWishGiver.visibility = View.VISIBLE
        } else {
            // 无贡献者
            binding.tvRank.setText(RoomResources.string.xlvs_hy_gift_wish_no_giver)
            binding.tvRank.isClickable = false
            binding.rankViewGiftWishGiver.visibility = View.GONE
        }
    }

    /**
     * 设置贡献者人数文字
     */
    private fun setGiverCountText(giverCount: Int) {
        // The whole label is grey, and only the number is recoloured purple.
        binding.tvRank.setTextColor(Color.parseColor("#949BA5"))
        // 设置文字
        val text =
            context.getString(RoomResources.string.xlvs_hy_gift_wish_giver_count, giverCount)
        // The span starts at the first place where the count's digits appear in the formatted
        // text. For count 12 it covers 2 characters from that index. The text must contain the
        // number, or indexOf returns -1 and setSpan throws.
        val index = text.indexOf(giverCount.toString())
        val sp = SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#7A53FF")),
                index,
                index + giverCount.toString().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvRank.text = sp
    }

    /**
     * 设置奖品信息
     */
    private fun setAwardUI(awardList: List<WishGiftAwardJson>?) {
        // At most three award icons exist; awards after the third are ignored, and empty slots are
        // hidden so the remaining icons close up.
        listOf(
            binding.ivGift1, binding.ivGift2, binding.ivGift3
        ).forEachIndexed { i, ivGift ->
            val awardJson = awardList?.getOrNull(i)
            if (awardJson == null) {
                ivGift.visibility = View.GONE
            } else {
                ivGift.visibility = View.VISIBLE
                WfGlide.load(ivGift, url = awardJson.icon)
            }
        }
    }

    /**
     * 根据返回的数据更新礼物列表UI
     */
    private fun updateGiftListUI() {
        viewDataList.clear()
        // Edit mode shows the working copy and view mode shows the saved list; either way only the
        // first three entries get cells.
        val list = if (isEditMode) editGiftList else giftList
        val realList = if (list.size > 3) list.subList(0, 3) else list
        viewDataList.addAll(realList.map {
            // Type 1 is a gift cell and type 0 further down is the add cell, and the adapter tells
            // them apart by this value.
            WishGiftViewData(1, it)
        })
        // Because && binds tighter than ||, the owner gets an add cell when editing with at most 2
        // gifts, or whenever the list is empty. For example, 2 gifts in edit mode give 3 cells, 3
        // gifts give none extra, and an empty list in view mode gives a single add cell.
        if (isSelf() && (isEditMode && viewDataList.size <= 2 || viewDataList.isEmpty())) {
            // 自己才能编辑
            viewDataList.add(WishGiftViewData(0))
        }
        wishGiftListAdapter.setDataList(viewDataList)
    }

    /**
     * 切换编辑状态
     */
    private fun toggleEditModeUI() {
        // The shared helper flag is updated right after the local one so the two never differ once
        // this method returns.
        isEditMode = !isEditMode
        GiftWishSheetHelper.isEditMode = isEditMode

        when (isEditMode) {
            true -> {
                // 清空修改列表, 缓存原始列表
                editGiftList.clear()
                // Entering edit mode starts from a fresh copy of the saved list, so edits from an
                // earlier abandoned session are discarded. The list holds the same entry objects
                // as giftList.
                editGiftList.addAll(giftList)
                // 修改完以后 保存 将修改的列表同步到服务端, 现在不操作服务端, 只有点击保存的时候提前更新服务端列表
                binding.tvEditDesc.visibility = View.VISIBLE
                binding.tvRank.visibility = View.GONE
                binding.rankViewGiftWishGiver.visibility = View.GONE
                binding.layoutWishTaskGift.visibility = View.GONE
                binding.tvGiftTotalValue.visibility = View.VISIBLE
                binding.tvConfirm.visibility = View.VISIBLE
            }
            false -> {
                binding.tvEditDesc.visibility = View.GONE
                binding.tvRank.visibility = View.VISIBLE
                binding.rankViewGiftWishGiver.setVisibility(
                    if ((wishGiftDetailJson?.gift_givers_count
                                ?: 0) > 0
                    ) View.VISIBLE else View.GONE
                )
                // After leaving edit mode, the giver avatars stay hidden until setDataUI runs
                // again, for example after the reload that follows a save.
                binding.rankViewGiftWishGiver.visibility = View.GONE // 编辑完直接隐藏
                binding.layoutWishTaskGift.visibility = View.VISIBLE
                binding.tvGiftTotalValue.visibility = View.GONE
                binding.tvConfirm.visibility = View.GONE
            }
        }

        // 修改标题
        updateTitleUI()
        // 修改礼物列表
        updateGiftListUI()
        // 礼物总价值
        updateGiftTotalValueUI()
        // 刷新确认按钮
        updateConfirmBtnUI()
        // 刷新背景
        updateBgUI()
    }

    /**
     * 更新礼物总价值UI
     */
    private fun updateGiftTotalValueUI() {
        // Only edit mode shows a total. It is hidden again when the working list's value adds up
        // to 0.
        if (!isEditMode) {
            binding.tvGiftTotalValue.visibility = View.GONE
        } else {
            // 计算总价值
            var totalValue = 0L
            // 按照当前修改的礼物列表 计算总价值
            for (wishGiftJson in editGiftList) {
                // The value uses the wished amount (total), not the received amount used in the
                // confirm check. For example, 5 of a 10-coin gift plus 1 of a 100-coin gift gives
                // 150. A missing price counts as 0, and a missing amount counts as 0.
                val giftCoinCost = wishGiftJson.gift_info?.coin_costs
                val total = wishGiftJson.total
                totalValue += if (giftCoinCost != null) (giftCoinCost * (total ?: 0)) else 0L
            }
            if (totalValue > 0) {
                binding.tvGiftTotalValue.visibility = View.VISIBLE
                val string =
                    context.getString(RoomResources.string.xlvs_hy_gift_wish_gift_total_value, totalValue)
                // Only the first place where the number's digits appear in the text is styled
                // bold, gold and 14sp.
                val index = string.indexOf(totalValue.toString())
                val sp = SpannableString(string).apply {
                    setSpan(
                        object : TextColorSizeSpan() {
                            override fun updateDrawState(ds: TextPaint?) {
                                super.updateDrawState(ds)
                                ds?.isFakeBoldText = true
                            }

                            override fun getTextColor(): Int {
                                // 设置颜色
                                return Color.parseColor("#FFC700")
                            }

                            override fun getTextSize(): Float {
                                return UIUtil.spToPx(14F)
                            }
                        },
                        index,
                        index + totalValue.toString().length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                binding.tvGiftTotalValue.text = sp
            } else {
                binding.tvGiftTotalValue.visibility = View.GONE
            }
        }
    }

    /**
     * 设置任务信息
     */
    private fun setTaskUI(wishGiftTaskJson: WishGiftTaskJson?) {
        // A null task counts as 0 completed days.
        binding.progressViewGiftWishTask.setDoneDays(wishGiftTaskJson?.completed_days ?: 0)
        // 设置文字
        val text =
            context.getString(RoomResources.string.xlvs_hy_gift_wish_task_title)
        // Two spans style the characters at fixed positions 4 and 5 of the resource text: one at
        // 18sp, one at the view's own size, both bold purple. The text must have at least 6
        // characters, or setSpan throws.
        val sp = SpannableString(text).apply {
            // 设置字体
            setSpan(
                object : TextColorSizeSpan() {
                    override fun updateDrawState(ds: TextPaint?) {
                        super.updateDrawState(ds)
                        ds?.isFakeBoldText = true
                    }

                    override fun getTextColor(): Int {
                        // 设置颜色
                        return Color.parseColor("#7A53FF")
                    }

                    override fun getTextSize(): Float {
                        // 设置字号
                        return UIUtil.spToPx(18F)
                    }
                },
                4,
                5,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // 设置字体
            setSpan(
                object : TextColorSizeSpan() {
                    override fun updateDrawState(ds: TextPaint?) {
                        super.updateDrawState(ds)
                        ds?.isFakeBoldText = true
                    }

                    override fun getTextColor(): Int {
                        // 设置颜色
                        return Color.parseColor("#7A53FF")
                    }

                    override fun getTextSize(): Float {
                        // 设置字号
                        return binding.tvTaskDays.textSize
                    }
                },
                5,
                6,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvTaskDays.text = sp
    }

    /**
     * An empty edit list only dims the button to 0.3 alpha. It stays clickable, and its click
     * handler reports the empty list with a toast.
     */
    private fun updateConfirmBtnUI() {
        when (isEditMode) {
            true -> {
                binding.tvConfirm.visibility = View.VISIBLE
                when (editGiftList.isEmpty()) {
                    true -> {
                        // 按钮不可用
                        binding.tvConfirm.alpha = 0.3F
                    }
                    else -> {
                        // 按钮可用
                        binding.tvConfirm.alpha = 1.0F
                    }
                }
            }
            false -> {
                binding.tvConfirm.visibility = View.GONE
            }
        }
    }

    /**
     * Decides owner-only UI: the edit link, the add cell and the own-title text.
     */
    private fun isSelf() =
        AccountManager.getInstance().isSelf(mid)
}
