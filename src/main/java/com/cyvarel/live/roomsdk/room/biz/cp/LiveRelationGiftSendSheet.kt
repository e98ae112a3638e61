/*
 * Builds a bottom sheet for sending a relation love gift. It keeps only the gifts with gift_type
 * 1008 and status 1, shows them in a horizontal list with the user's and the chosen member's
 * avatars, and lets the user pick a count and cycle through love texts. Selection, count and love
 * text live in the shared GiftBizHelper singleton, and love texts are cached in
 * LiveRelationGiftManager. Gift taps arrive as LiveCpLoveGiftClickEvent on EventBus, which is
 * registered in showOption and unregistered in dismiss. Sending itself is left to the onSendClick
 * callback.
 */
package com.cyvarel.live.roomsdk.room.biz.cp

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.image.CircleCropStroke
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.CpGiftLoveTextJson
import com.cyvarel.live.roomsdk.bean.gift.GiftAmountJson
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.cp.gift.LiveRelationGiftAdapter
import com.cyvarel.live.roomsdk.room.biz.cp.gift.LiveRelationGiftItemDecoration
import com.cyvarel.live.roomsdk.room.biz.cp.gift.LiveRelationGiftManager
import com.cyvarel.live.roomsdk.room.biz.cp.gift.LiveRelationGiftViewData
import com.cyvarel.live.roomsdk.room.biz.cp.gift.event.LiveCpLoveGiftClickEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.CustomSendGiftNumSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.util.GiftSheetChooseNumHelper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetLiveRelationGiftSendBinding
import com.xl.basic.coreutils.android.DimensionUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Random

/**
 * onGiftCountChanged receives every count applied through setChooseGiftNum, and onSendClick runs
 * when the confirm button is tapped.
 */
class LiveRelationGiftSendSheet(
    activity: Activity,
    giftUserJson: GiftUserJson,
    val onGiftCountChanged: (count: Int) -> Unit,
    val onSendClick: () -> Unit,
): BaseBottomSheet(activity), View.OnClickListener {

    /**
     * The binding is bound to this sheet, so the sheet itself is the root view of the inflated
     * layout.
     */
    private val binding = XlvsSheetLiveRelationGiftSendBinding.bind(this)
    private val liveRelationGiftAdapter = LiveRelationGiftAdapter()
    /**
     * Filled once during init from giftUserJson, in the order the gift groups and their lists
     * arrive; later selection and scrolling index into it.
     */
    private val loveGiftList = mutableListOf<GiftJson>()
    private var chooseGiftNumHelper : GiftSheetChooseNumHelper? = null
    /**
     * A value of -1 means no love text has been picked yet; changeLoveText uses this index to
     * avoid showing the same text twice in a row.
     */
    private var currentLoveTextIndex = -1
    private val random = Random()

    init {
        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            loadAvatar()

            rvGiftList.apply {
                addItemDecoration(
                    LiveRelationGiftItemDecoration()
                )
                layoutManager = LinearLayoutManager(this.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                adapter = liveRelationGiftAdapter
            }
            giftUserJson.gifts?.forEach {
                it.list?.forEach { giftBean ->
                    if (giftBean.gift_type == 1008
                        && giftBean.status == 1
                        ) {
                        loveGiftList.add(giftBean)
                    }
                }
            }

            // 当 RecyclerView 中的 item 数量小于 4 时，宽度设置为 wrap_content，否则设置为 match_parent
            if (loveGiftList.size <= 3) {
                rvGiftList.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                rvGiftList.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            setSelectedGift()

            ivChangeLoveText.setOnClickListener {
                changeLoveText()
            }

            // The count label starts from the shared GiftBizHelper.curCount, so a count chosen
            // elsewhere carries over into this sheet.
            tvGiftCount.text = GiftBizHelper.curCount.toString()
            tvGiftCountTitle.setOnClickListener {
                // The helper is created on the first tap and reused afterwards, but its option
                // list is rebuilt on every tap.
                if (chooseGiftNumHelper == null) {
                    chooseGiftNumHelper = GiftSheetChooseNumHelper(layoutChooseNumContainer, false)
                }
                chooseGiftNumHelper?.optionNumList = defaultGiftCount()
                chooseGiftNumHelper?.initChooseNum { numOption ->
                    layoutChooseNumContainer.visibility = View.GONE
                    if (numOption.customQuantity) {
                        CustomSendGiftNumSheet.open(activity, object : CustomSendGiftNumSheet.OnActionListener {
                            override fun onConfirm(numOfGifts: Int) {
                                // Custom amounts are clamped to 1..9999, so 0 becomes 1, 12000
                                // becomes 9999 and 250 is kept as is.
                                if (numOfGifts <= 0) {
                                    setChooseGiftNum(1)
                                } else if (numOfGifts > 9999) {
                                    setChooseGiftNum(9999)
                                } else {
                                    setChooseGiftNum(numOfGifts)
                                }
                            }
                        })
                    } else {
                        setChooseGiftNum(numOption.amount)
                    }
                }
                chooseGiftNumHelper?.resetRenderChooseNum()
                // The options are reset and then rendered against the count currently shown,
                // before the overlay and picker become visible.
                chooseGiftNumHelper?.renderChooseNum(tvGiftCount.text?.toString())
                flCount.visibility = View.VISIBLE
                layoutChooseNumContainer.visibility = View.VISIBLE
            }

            // Tapping flCount, which wraps the picker, hides it without changing the count.
            flCount.setOnClickListener {
                flCount.visibility = View.GONE
            }

            tvConfirm.setOnClickListener {
               sendGift()
            }
        }

        getLoveText()
    }

    private fun setSelectedGift() {
        binding.apply {
            liveRelationGiftAdapter.setDataList(loveGiftList.map {
                // With a single gift nothing is marked selected; otherwise only the item whose id
                // matches GiftBizHelper.curGift is marked.
                LiveRelationGiftViewData(it, if (loveGiftList.size == 1) false else GiftBizHelper.curGift?.id == it.id)
            })
            // The scroll is posted so that it runs after the adapter's new data has been laid out.
            rvGiftList.post {
                val index = loveGiftList.indexOf(GiftBizHelper.curGift)
                // It scrolls one past the selected gift so the gift is not at the edge: with 5
                // gifts, index 2 scrolls to 3 and the last index 4 stays 4. If curGift is not in
                // the list, the index is -1, which scrolls to 0.
                rvGiftList.scrollToPosition(if (index < loveGiftList.size - 1) index + 1 else index)
            }
        }
    }

    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_sheet_live_relation_gift_send
    }

    override fun onClick(v: View?) {

    }

    private fun loadAvatar() {
        // One circle-crop transform with a 1.11dp white stroke is shared by both avatars.
        val transform = CircleCropStroke(DimensionUtil.dip2px(1.11f), Color.parseColor("#FFFFFF"))
        // The first avatar is the logged-in account's and the second is the first entry of
        // GiftBizHelper.selectedMemberList; each load is skipped when its low-resolution URL is
        // null.
        AccountManager.getInstance().userInfo.avatar_urls?.lowResolution?.let {
            Glide.with(context)
                .load(HostCdnHelper.tryAdjustUrlIfNeed(it))
                .transform(transform)
                .into(binding.ivAvatar1)
        }
        (GiftBizHelper.selectedMemberList[0] as MemberJson).avatar_urls?.lowResolution?.let {
            Glide.with(context)
                .load(HostCdnHelper.tryAdjustUrlIfNeed(it))
                .transform(transform)
                .into(binding.ivAvatar2)
        }
    }

    /**
     * 默认礼物数量
     */
    private fun defaultGiftCount() : ArrayList<GiftAmountJson> {
        // The first entry, with amount -1 and the extra true argument, is built differently from
        // the rest; the others are fixed amounts listed from 520 down to 1.
        val giftAmountList = ArrayList<GiftAmountJson>()
        giftAmountList.add(
            GiftAmountJson(
                -1,
                context.getString(R.string.xlvs_send_gift_num_0),
                true
            )
        )
        giftAmountList.add(
            GiftAmountJson(
                520,
                context.getString(R.string.xlvs_send_gift_num_520)
            )
        )

        giftAmountList.add(
            GiftAmountJson(
                188,
                context.getString(R.string.xlvs_send_gift_num_188)
            )
        )

        giftAmountList.add(
            GiftAmountJson(
                66,
                context.getString(R.string.xlvs_send_gift_num_66)
            )
        )

        giftAmountList.add(
            GiftAmountJson(
                38,
                context.getString(R.string.xlvs_send_gift_num_38)
            )
        )
        giftAmountList.add(
            GiftAmountJson(
                10,
                context.getString(R.string.xlvs_send_gift_num_10)
            )
        )
        giftAmountList.add(
            GiftAmountJson(
                1,
                context.getString(R.string.xlvs_send_gift_num_1)
            )
        )
        return giftAmountList
    }

    private fun setChooseGiftNum(num: Int) {
        // The count is written both to GiftBizHelper and to RoomData, the picker is closed, and
        // the caller is notified last.
        GiftBizHelper.curCount = num
        binding.flCount.visibility = View.GONE
        binding.layoutChooseNumContainer.visibility = View.GONE
        binding.tvGiftCount.text = GiftBizHelper.curCount.toString()
        RoomData.setSendCount(GiftBizHelper.curCount)
        chooseGiftNumHelper?.resetRenderChooseNum()
        onGiftCountChanged(num)
    }

    private fun getLoveText() {
        // When texts are already cached, no request is made; starting from index 0 means the
        // random pick avoids the first text whenever more than one exists.
        if (LiveRelationGiftManager.loveTextList.isNotEmpty()) {
            currentLoveTextIndex = 0
            changeLoveText()
            return
        }
        // The request runs in the activity's lifecycle scope; if that scope is null, no texts are
        // loaded.
        val lifecycleCoroutineScope = mActivity.getLifecycleCoroutineScope()
        lifecycleCoroutineScope?.launch {
            ApiServiceUtil.gGiftApi.getCpGiftLoveText()
                .getResult()
                .onSuccess {
                    // A successful non-null result replaces the cache. A null result or an error
                    // leaves the cache and the shown text unchanged.
                    if (it == null) return@onSuccess
                    LiveRelationGiftManager.loveTextList.clear()
                    LiveRelationGiftManager.loveTextList.addAll(it)
                    if (LiveRelationGiftManager.loveTextList.isNotEmpty()) {
                        currentLoveTextIndex = 0
                        changeLoveText()
                    }
                }.onError { }
        }
    }

    private fun changeLoveText() {
        // Nothing to show until the love texts have been loaded
        if (LiveRelationGiftManager.loveTextList.isEmpty()) {
            return
        }
        // When the random index repeats the current one, it is bumped by one and wrapped. For
        // example, with size 3 and current 2, a pick of 2 becomes 3 % 3 = 0. With a single text
        // the result is always 0.
        var randomIndex = random.nextInt(LiveRelationGiftManager.loveTextList.size)
        if (randomIndex == currentLoveTextIndex){
            randomIndex += 1
        }
        currentLoveTextIndex = randomIndex % LiveRelationGiftManager.loveTextList.size

        val newLoveTextJson = LiveRelationGiftManager.loveTextList[currentLoveTextIndex]
        setLoveText(newLoveTextJson)
    }

    private fun setLoveText(newLoveTextJson: CpGiftLoveTextJson) {
        binding.apply {
            newLoveTextJson.text?.let {
                tvLoveText.text = it

                // Texts longer than 16 characters drop from 14sp to 12sp.
                if (it.length > 16) {
                    tvLoveText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
                } else {
                    tvLoveText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }

            }
        }
        // The chosen love text is stored for sending even when its text is null and the label
        // keeps its old value.
        GiftBizHelper.cpLoveTextJson = newLoveTextJson
    }

    private fun sendGift() {
        onSendClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventClickGift(event: LiveCpLoveGiftClickEvent) {
        // An unknown id sets curGift to null, after which no item shows as selected.
        GiftBizHelper.curGift = loveGiftList.find { it.id == event.giftId }
        liveRelationGiftAdapter.setDataList(loveGiftList.map {
            LiveRelationGiftViewData(it, if (loveGiftList.size == 1) false else GiftBizHelper.curGift?.id == it.id)
        })
    }

    override fun showOption(): Boolean {
        // The check keeps repeated shows from registering this sheet twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Each time the sheet is shown, it re-reads the shared selection and count and picks a new
        // love text.
        setSelectedGift()
        binding.tvGiftCount.text = GiftBizHelper.curCount.toString()
        changeLoveText()
        return super.showOption()
    }

    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        super.dismiss(animate, listener)
        // Unregistering here stops gift click events from reaching a dismissed sheet, and hiding
        // flCount keeps the count picker closed for the next show.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        binding.flCount.visibility = View.GONE
    }
}
