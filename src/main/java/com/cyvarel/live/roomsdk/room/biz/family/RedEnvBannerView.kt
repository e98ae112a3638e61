/*
 * Shows family red-envelope records as a paged ViewPager2 banner. Its adapter shares this view's
 * ext-data map, countdown helper and item-action callback. Page-change callbacks switch the banner
 * between scrolling and idle, and only while idle are the close button and the extra panel shown
 * and filled from the ext data cached for the current record. Items report back through the action
 * object: they store ext data by rp_id, ask to rebind their own position, or open an envelope.
 * setData builds the adapter and starts countdowns, and detaching the view tears down and drops
 * the countdown helper.
 */
package com.cyvarel.live.roomsdk.room.biz.family

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.family.FamilyRedEnvBannerExtData
import com.cyvarel.live.roomsdk.bean.family.FamilyRedEnvInfo
import com.cyvarel.live.roomsdk.bean.family.RedPacketRecvRecord
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewRedEnvBannerBinding

class RedEnvBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Invoked when the close button is tapped; the host decides how to dismiss.
     */
    var onDismissListener: (() -> Unit)? = null
    private val binding =
        XlvsViewRedEnvBannerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Shared with the adapter; setData registers one countdown per record, and clearCd nulls it,
     * after which the null-safe calls do nothing.
     */
    var familyReCountDownManager: RecyclerCountDownHelper? =
        RecyclerCountDownHelper()

    /**
     * Keyed by rp_id and filled by items through setExtData; a key present with a null value still
     * counts as reported but shows nothing.
     */
    private val itemExtDataMap = HashMap<Long, FamilyRedEnvBannerExtData?>()

    /**
     * Starts at -1 so the first updateScroll call is applied whatever its status; 0 means idle, 1
     * means scrolling.
     */
    private var scrollState = -1

    private val redEnvBannerToItemHelper = RedEnvBannerToItemHelper()

    private val onRedEnvItemAction = object : OnRedEnvItemAction {
        override fun setExtData(rpId: Long, data: FamilyRedEnvBannerExtData?) {
            itemExtDataMap[rpId] = data
        }

        // Only flags that updateItem should re-center; page and path are not used here.
        override fun intoPage(page: Int, path: String) {
            needUpdateItem = true
        }

        override fun open() {
            // Refreshes the panel before opening so it reflects the latest ext data.
            setExtDataToView()
            FamilyRoomHelper.openRedEnvBySelf()
        }

        override fun updateItemBySelf(rpId: Long) {
            // Every record with a matching rp_id gets its position rebound, so duplicates would
            // all refresh.
            mData?.rp_records?.forEachIndexed { index, familyRedEnvInfo ->
                if (familyRedEnvInfo.rp_info?.rp_id == rpId) {
                    binding.vp.adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Skips repeated statuses, so the frequent onPageScrolled calls change visibility only on a
     * real switch.
     */
    private fun updateScroll(status: Int) {
        if (scrollState == status) {
            return
        }
        scrollState = status
        if (status == 0) {
            binding.ivClose.visibility = View.VISIBLE
            binding.llExt.visibility = View.VISIBLE
            setExtDataToView()
        } else {
            binding.ivClose.visibility = View.INVISIBLE
            binding.llExt.visibility = View.INVISIBLE
        }
    }

    private fun setExtDataToView() {
        // Panel content is built only while idle; scrolling hides it in updateScroll.
        if (scrollState != 0) {
            return
        }
        // Hides every optional control first so state left over from a previous page never shows.
        binding.tvSeeRecords.visibility = View.INVISIBLE
        binding.llSend1.visibility = View.INVISIBLE
        binding.llSend2.visibility = View.INVISIBLE
        binding.llSend3.visibility = View.INVISIBLE
        val rpId = mData?.rp_records?.getOrNull(binding.vp.currentItem)?.rp_info?.rp_id
        // A page whose item has not reported ext data yet leaves everything hidden.
        if (rpId == null || !itemExtDataMap.containsKey(rpId)) {
            return
        }
        val extData = itemExtDataMap[rpId]
        // cardState 1 fills up to three reply templates in order, e.g. five reflections fill
        // llSend1 to llSend3 and drop the last two; cardState 0 offers the records link only to
        // the sender.
        if (extData?.cardState == 1) {
            val sendViews = arrayListOf<View>(
                binding.llSend1,
                binding.llSend2,
                binding.llSend3,
            )
            extData.extData?.rp_recv_record?.rp_reflection?.reflections?.forEachIndexed { index, s ->
                if (index < sendViews.size) {
                    (sendViews[index] as RedEnvReplyTemplateView).visibility = View.VISIBLE
                    (sendViews[index] as RedEnvReplyTemplateView).setData(s)
                }
            }
            binding.llExt.visibility = View.VISIBLE
        } else if (extData?.cardState == 0) {
            val mid = mData?.rp_records?.get(binding.vp.currentItem)?.rp_info?.send_mid?.mid
            val userId = AccountManager.getInstance().currentUserId
            if (mid?.equals(userId) == true) {
                // The listener captures this page's rpId, replacing any listener set for an
                // earlier page.
                binding.tvSeeRecords.setOnClickListener {
                    redEnvBannerToItemHelper.seeRecords(rpId)
                }
                binding.tvSeeRecords.visibility = View.VISIBLE
            }
        }
    }

    private var mData: FamilyRedEnvInfo? = null
    /**
     * Last positionOffset seen; an unchanged offset between two onPageScrolled calls is treated as
     * stopped.
     */
    private var listenerVpScroll = 0f
    private var needUpdateItem = false
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        binding.ivClose.setOnClickListener {
            onDismissListener?.invoke()
        }
    }

    fun setData(data: FamilyRedEnvInfo?, from: Int) {
        mData = data
        // A new adapter on each call, reading itemExtDataMap directly, so ext data cached for
        // earlier records stays.
        binding.vp.adapter = RedEnvBannerAdapter(
            context,
            data?.rp_records,
            itemExtDataMap,
            redEnvBannerToItemHelper,
            familyReCountDownManager,
            onRedEnvItemAction,
            from
        )
        binding.vp.setPageTransformer(RedEnvPageTransformer())
        binding.vp.offscreenPageLimit = 1
        startCd(data?.rp_records)
        // Removes the previous callback so repeated setData calls don't stack listeners.
        pageChangeCallback?.let { binding.vp.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Tells the helper which rp_id is now centered, or -1 when the record or its info
                // is missing.
                redEnvBannerToItemHelper.scrollToCenter(
                    mData?.rp_records?.get(position)?.rp_info?.rp_id ?: -1
                )
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                //防止重复触发
                if (listenerVpScroll != positionOffset) {
                    // 正在滚动
                    listenerVpScroll = positionOffset
                    // Any change of offset, e.g. 0.2 then 0.35, counts as scrolling; a repeated
                    // 0.35 switches to idle.
                    updateScroll(1)
                } else {
                    // 滚动停止
                    updateScroll(0)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // State 0 is idle; resetting the offset lets the first offset of the next drag
                // register as movement.
                if (state == 0) {
                    updateScroll(0)
                    listenerVpScroll = 0f

                }
            }


        }.also { binding.vp.registerOnPageChangeCallback(it) }
        // Deferred until after layout; an rp_idx that is null or at most 0 opens the first page.
        post {
            updateScroll(0)
            binding.vp.currentItem = data?.rp_idx?.let {
                if (it > 0) {
                    it
                } else 0
            } ?: 0
        }
    }

    /**
     * Acts only after an item has called intoPage, re-sending the current page's rp_id to the
     * helper.
     */
    fun updateItem() {
        if (needUpdateItem) {
            val index = binding.vp.currentItem
            val rpId = mData?.rp_records?.get(index)?.rp_info?.rp_id
            redEnvBannerToItemHelper.scrollToCenter(
                rpId
            )

        }
    }

    /**
     * Clears old countdowns first, then adds one per record; a missing id or remaining time falls
     * back to 0.
     */
    private fun startCd(data: List<RedPacketRecvRecord>?) {
        familyReCountDownManager?.clearCountDown()
        data?.forEach {
            familyReCountDownManager?.addCountDown(
                it.rp_info?.rp_id ?: 0,
                it.rp_info?.remain_second ?: 0
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the heartbeat on each attach, as long as clearCd has not dropped the helper.
        familyReCountDownManager?.startHeartBeat()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearCd()
    }

    /**
     * Stops counting, releases holder observers and closes the heartbeat before dropping the
     * helper.
     */
    fun clearCd() {
        familyReCountDownManager?.apply {
            clearCountDown()
            releaseHolderObservable()
            closeHeartBeat()
        }
        familyReCountDownManager = null
    }

    /**
     * Releases only the item helper; countdowns are handled by clearCd.
     */
    fun clean() {
        redEnvBannerToItemHelper.release()
    }
}
