/*
 * Shows the lucky gift (special pack) details inside a gift panel and keeps them up to date. The
 * init block inflates the layout, wires the click targets and sets up the lists. setData then
 * chooses one of three layouts from hit_type and group_panel and starts countdowns, progress and
 * scrolling animations. When a hit_info countdown runs out, cd schedules
 * updateLuckyGiftDetailInfo, which fetches fresh details on an IO thread and passes them back into
 * setData on the main thread. onDetachedFromWindow stops the animations, the pending callbacks and
 * the request, and onAttachedToWindow restarts only the scrolling views that were running.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.gift.util.LuckyGiftAnimOffStateSP
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.TimeUtils
import com.cyvarel.live.base.infra.util.ui.StringSpanParams
import com.cyvarel.live.base.infra.util.ui.StringSpanUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.gift.LuckyGiftDetailJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter.GiftBroadCastBannerAdapter
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter.LuckyGiftDetailAdapter
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter.LuckyGiftDetailNewAdapter
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.UpdateSpecialPackListEvent
import com.cyvarel.live.roomsdk.room.biz.room_setting.WelcomeMsgHelper
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewLuckyGiftDetailBinding
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.widget.banner.itemdecoration.MarginDecoration
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import rx.schedulers.Schedulers

/**
 *  特殊礼包（幸运礼物）详情提示View
 */
class TipsSpecialPackView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Assigned once in init; every other member reads views through it.
     */
    private lateinit var binding: XlvsHyViewLuckyGiftDetailBinding

    /**
     * Stays null until the first setData call. The detail, rank and refresh paths all do nothing
     * while it is null.
     */
    private var giftId: Long? = null
    /**
     * Set together with giftId in setData. The detail page receives it as tab_id, and a refresh
     * passes it back into setData.
     */
    private var curTabId: Int? = null
    /**
     * True while cd has a refresh waiting on cdHandler, so a second countdown cannot queue another
     * one. The detach handler resets it to false.
     */
    private var isCd: Boolean = false
    /**
     * Runs the delayed refresh from cd on the main thread. The detach handler removes all of its
     * callbacks.
     */
    private val cdHandler = Handler(Looper.getMainLooper())
    /**
     * Lines from hit_info.rules. showIllustrate joins them into the rules dialog text.
     */
    private var rules: List<String>? = null
    /**
     * Picks the rules dialog title: 1 gives the personal title, and any other value gives the
     * all-site title.
     */
    private var hitType: Int? = 0
    /**
     * Feeds the older clNormal layout, which is used when group_panel is absent.
     */
    private lateinit var mAdapter: LuckyGiftDetailAdapter
    /**
     * Feeds recyclerNew, which lists the group_panel products after the first (featured) one.
     */
    private lateinit var mAdapter2: LuckyGiftDetailNewAdapter

    /**
     * True from startTopAnim until finishTopAnim. While it is false, the delayed restart queued in
     * onAnimationEnd does nothing.
     */
    private var topAnimStatus: Boolean = false
    /**
     * Width of the progress bar, measured after layout. It sets how far the highlight image
     * travels.
     */
    private var processWidth: Int = 0
    /**
     * The endless translation of ivProgressAmin. endProgressAmin cancels it before setData can
     * create a new one.
     */
    private var objectAnimation: ObjectAnimator? = null

    // true 表示下次 setData 时更新播报列表
    private var updateReportMsgNextTime: Boolean = true


    init {
        // The layout is inflated with this view as its root, so its children become children of
        // this LinearLayout, and the binding is made from the returned view.
        binding = XlvsHyViewLuckyGiftDetailBinding.bind(
            View.inflate(
                context,
                RoomResources.layout.xlvs_hy_view_lucky_gift_detail,
                this
            )
        )

        binding.tvGotoDetail.setOnClickListener(this)
        binding.tvLuckyRank.setOnClickListener(this)
        binding.ivSpecialPackBigAnimOff.setOnClickListener(this)
        binding.ivSpecialPackBannerAnimOff.setOnClickListener(this)
        binding.tvDetail.setOnClickListener(this)
        binding.tvGift2.setOnClickListener(this)
        binding.llTop.setOnClickListener(this)
        binding.tvCdUpdate.setOnClickListener(this)
        binding.ivIllustrateCd.setOnClickListener(this)
        binding.tvDetailNew.setOnClickListener(this)

        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = LuckyGiftDetailAdapter(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        // The four margins are given in dp and converted to pixels before the decoration receives
        // them.
        binding.recyclerView.addItemDecoration(MarginDecoration(UIUtil.dpToPx(0f), UIUtil.dpToPx(0f), UIUtil.dpToPx(6f), UIUtil.dpToPx(6f)))
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recyclerView.isNestedScrollingEnabled = false
        // The banner adapter is built on the banner's own ViewPager2.
        binding.broadCastBanner.setAdapter(GiftBroadCastBannerAdapter(binding.broadCastBanner.viewPager2))

        mAdapter2 = LuckyGiftDetailNewAdapter(context)
        val layoutManager2 =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerNew.layoutManager = layoutManager2
        binding.recyclerNew.adapter = mAdapter2
        binding.recyclerNew.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recyclerNew.isNestedScrollingEnabled = false
        // hasl starts scrolling here. onDetachedFromWindow stops it and onAttachedToWindow starts
        // it again.
        binding.hasl.autoStart()

        // Sets both toggle icons from the stored flags, so they are correct before any click.
        initLuckyGiftAnimOffState()


    }

    /**
     * Set on every detach. onAttachedToWindow restarts hasl only after a detach, because init has
     * already started it for the first attach.
     */
    private var stoppedOnDetach = false
    /**
     * Remembers whether the top animation was running at detach time. Only then is scorll2
     * restarted on attach; topAnimator itself is not restarted there.
     */
    private var scorll2OnDetach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (stoppedOnDetach) {
            stoppedOnDetach = false
            binding.hasl.autoStart()
            if (scorll2OnDetach) binding.scorll2?.autoStart()
        }
    }

    /**
     *  奖励动画开关的初始化
     */
    private fun initLuckyGiftAnimOffState() {
        val luckyGiftBigAnimOff = LuckyGiftAnimOffStateSP.luckyGiftBigAnimOffState
        val luckyGiftBannerAnimOff = LuckyGiftAnimOffStateSP.luckyGiftBannerAnimOffState
        updateLuckyGiftBigAnimOffView(luckyGiftBigAnimOff)
        updateLuckyGiftBannerAnimOffView(luckyGiftBannerAnimOff)
    }

    /**
     * Matches the clicked view by identity against the binding's views.
     */
    override fun onClick(v: View?) {
        when (v) {
            // All three detail buttons open the special_pack_new page with the current gift and
            // tab.
            binding.tvGotoDetail, binding.tvDetail, binding.tvDetailNew -> {
                giftId?.let {

                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                        context, ConfigManager.webUrlConfigContentJson?.special_pack_new,
                        extras = SchemeOpenUrlExtras(giftId = it, tab_id = curTabId)
                    )
                }

            }
            binding.tvLuckyRank -> {
                // The rank page gets the gift id only, without the tab.
                giftId?.let {
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                        context, ConfigManager.webUrlConfigContentJson?.lucky_bag_rank,
                        extras = SchemeOpenUrlExtras(giftId = it)
                    )
                }
            }
            // Both toggle branches change a stored flag and then redraw the matching icon.
            binding.ivSpecialPackBigAnimOff -> {
                switchSpecialPackBigAnimOffState()
            }
            binding.ivSpecialPackBannerAnimOff -> {
                switchSpecialPackBannerAnimOffState()
            }
            // Tapping the top strip opens the rules dialog built from the stored rules.
            binding.llTop -> {
                showIllustrate()
            }

            // The countdown's update text and its info icon share one action: the switch-rule
            // popup anchored on clCd.
            binding.tvCdUpdate, binding.ivIllustrateCd -> {
                showGiftUpdateRules()
            }
        }
    }

    /**
     *  更新大动画关闭的视图
     *  @param isOff  证明是否关闭了这个动画 true = 关闭 false = 打开
     */
    private fun updateLuckyGiftBigAnimOffView(isOff: Boolean) {
        // true (off) shows the "close_on" drawable; false shows "close_off".
        if (isOff) {
            binding.ivSpecialPackBigAnimOff.setImageResource(RoomResources.drawable.xlvs_hy_ic_special_pack_anim_close_on)
        } else {
            binding.ivSpecialPackBigAnimOff.setImageResource(RoomResources.drawable.xlvs_hy_ic_special_pack_anim_close_off)
        }
    }

    /**
     *  更新小动画关闭的视图
     *  @param isOff  证明是否关闭了这个动画 true = 关闭 false = 打开
     */
    private fun updateLuckyGiftBannerAnimOffView(isOff: Boolean) {
        if (isOff) {
            binding.ivSpecialPackBannerAnimOff.setImageResource(RoomResources.drawable.xlvs_hy_ic_special_pack_anim_close_on)
        } else {
            binding.ivSpecialPackBannerAnimOff.setImageResource(RoomResources.drawable.xlvs_hy_ic_special_pack_anim_close_off)
        }
    }

    /**
     *  切换幸运礼物banner动画开关
     */
    private fun switchSpecialPackBannerAnimOffState() {
        //如果当前动画未关闭 关闭前要弹窗做友好提示
        if (!LuckyGiftAnimOffStateSP.luckyGiftBannerAnimOffState) {
            // Only switching the animation off asks for confirmation. The flag flips only inside
            // the confirm lambda, so cancelling leaves both the stored state and the icon
            // unchanged.
            NormalAlertDialog.Builder(context)
                .setMessage(RoomResources.string.xlvs_hy_luckt_bag_gift_banner_anim_off_msg)
                .setCancelable(false)
                .setConfirm(RoomResources.string.xlvs_hy_confirm) {
                    // The switch call returns the new state, and that value drives the icon.
                    updateLuckyGiftBannerAnimOffView(LuckyGiftAnimOffStateSP.switchLuckyGiftBannerAnimOffState())
                }
                .setCancel(RoomResources.string.xlvs_hy_cancel)
                .setDismissListenerSafe {
                }
                .build()
                ?.show()
        } else {
            // Switching back on happens at once, with no dialog.
            updateLuckyGiftBannerAnimOffView(LuckyGiftAnimOffStateSP.switchLuckyGiftBannerAnimOffState())
        }
    }

    /**
     *  切换幸运礼物大动画开关状态
     */
    private fun switchSpecialPackBigAnimOffState() {
        // 如果当前动画未关闭 关闭前要弹窗做友好提示
        if (!LuckyGiftAnimOffStateSP.luckyGiftBigAnimOffState) {
            // Same flow as the banner toggle. Only the confirm button flips the big animation
            // flag.
            NormalAlertDialog.Builder(context)
                .setMessage(RoomResources.string.xlvs_hy_luckt_bag_gift_big_anim_off_msg)
                .setCancelable(false)
                .setConfirm(RoomResources.string.xlvs_hy_confirm) {
                    updateLuckyGiftBigAnimOffView(LuckyGiftAnimOffStateSP.switchLuckyGiftBigAnimOffState())
                }
                .setCancel(RoomResources.string.xlvs_hy_cancel)
                .setDismissListenerSafe {
                }
                .build()
                ?.show()
        } else {
            updateLuckyGiftBigAnimOffView(LuckyGiftAnimOffStateSP.switchLuckyGiftBigAnimOffState())
        }
    }

    /**
     * Callers pass the gift and tab that the data belongs to. A refresh later reuses the stored
     * copies of both.
     */
    fun setData(data: LuckyGiftDetailJson, giftId: Long, tabId: Int) {
        this.giftId = giftId
        this.curTabId = tabId
        rules = data.hit_info?.rules
        hitType = data.hit_type
        // Stops the previous progress and top animations first, so repeated calls do not leave old
        // infinite animators running when new ones replace them.
        endProgressAmin()
        finishTopAnim()
        // When the server asks for a refresh, the method only posts the list update event and
        // returns. All views keep whatever the previous call showed.
        if (data.group_panel?.is_refresh == true) {
            // 刷新显示列表
            EventBus.getDefault().post(UpdateSpecialPackListEvent(giftId))
            return
        }

        // Records whether the countdown is visible, which decides the clNormalNew background
        // below.
        var showCd = false
        // The countdown appears only when hit_type is 0, group_panel exists, count_down is above 0
        // and show_count_down is true. For example, count_down 0 hides clCd.
        if (data.hit_type == 0 && data.group_panel != null && data.group_panel?.count_down != null) {
            if ((data.group_panel?.count_down ?: 0) > 0 && data.group_panel?.show_count_down == true) {
                showCd = true
                binding.clCd.visibility = View.VISIBLE
                data.group_panel?.count_down?.let { time ->
                    binding.cdView.startCountDown(time) {
                        EventBus.getDefault().post(UpdateSpecialPackListEvent(giftId))
                    }
                }
                WelcomeMsgHelper().initGiftSwitchPopupShow(binding.clCd)
            } else {
                binding.clCd.visibility = View.GONE
            }
        } else {
            binding.clCd.visibility = View.GONE
        }
        // 0- 盲盒未开启，1- 个人开启，2- 全站开启
        if (data.hit_type == 0) {
            binding.clWillbein?.visibility = View.GONE

            // When group_panel is present, the newer featured layout is used instead of the older
            // clNormal list.
            if (data.group_panel != null) {
                binding.clNormalNew.visibility = View.VISIBLE
                binding.clNormal.visibility = View.GONE
                val product_list = data.group_panel?.product_list
                // A null or empty product_list leaves clNormalNew visible with whatever it showed
                // before.
                if (product_list?.isNotEmpty() == true) {

                    val normalBg = if (showCd) {
                       RoomResources.drawable.xlvs_bg_gift_banner_normal_new
                    } else {
                       RoomResources.drawable.xlvs_bg_gift_banner_normal_new2
                    }

                    binding.clNormalNew.setBackgroundResource(normalBg)

                    // The first product becomes the large featured item. Because the let is called
                    // without ?., every field inside is read with it?.
                    data.group_panel?.product_list?.get(0).let { it ->
                        binding.ivBig.setImagePath(it?.product_icon)
                        binding.tvGoldBig.text = it?.product_cost.toString()
                        CurrencyWorker.setGoldIcon(binding.ivGoldBig)
                        val giftLevelIconUrl = it?.ring_info?.product_corner_url
                        // A blank corner icon URL shows the gold value row. Otherwise the ring
                        // level icon replaces it.
                        if (giftLevelIconUrl.isNullOrBlank()) {
                            binding.fllGiftValue.visibility = View.VISIBLE
                            binding.ivRingLevel.visibility = View.GONE
                        } else {
                            binding.fllGiftValue.visibility = View.GONE
                            binding.ivRingLevel.visibility = View.VISIBLE
                            WfGlide.load(
                                imageView = binding.ivRingLevel,
                                url = giftLevelIconUrl
                            )
                        }

                        // Fills the product name into the string resource and colours it with
                        // xlvs_main_normal.
                        binding.tvNameBig.text = StringSpanUtils.setStringStyle(
                            context,
                            RoomResources.string.xlvs_tips_have_chance_draw_gifts,
                            StringSpanParams(it?.product_name ?: "", ForegroundColorSpan(getToLocalColor(RoomResources.color.xlvs_main_normal)))
                        )
                        // The first item is removed from the caller's list, so mAdapter2 gets only
                        // the rest. For example, three products give one featured item and two in
                        // recyclerNew. With a single product, mAdapter2 keeps its earlier
                        // contents.
                        if (it != null && data.group_panel?.product_list?.size!! > 1) {
                            data.group_panel?.product_list?.removeAt(0)
                            mAdapter2.setData(data.group_panel?.product_list)
                        }
                    }
                }
            } else {
                binding.clNormalNew.visibility = View.GONE
                binding.clNormal.visibility = View.VISIBLE
                mAdapter.setData(data.product_list)
                // The banner is filled only the first time report_msg is non-empty after an
                // attach. An empty list leaves the flag true, so a later call tries again.
                if (updateReportMsgNextTime) {
                    if (data.report_msg.size > 0) {
                        binding.broadCastBanner.setDatas(data.report_msg)
                        updateReportMsgNextTime = false
                    }
                }
            }
        } else {
            binding.clNormal?.visibility = View.GONE
            binding.clNormalNew?.visibility = View.GONE
            binding.clWillbein?.visibility = View.VISIBLE
            // 1 gets the personal styling and 2 the all-site styling. Any other non-zero value
            // keeps the backgrounds and tips text from before.
            if (data.hit_type == 1) {
                binding.clWillbein?.setBackgroundResource(RoomResources.drawable.xlvs_bg_lucky_gift_banner_personal)
                binding.tvTime?.setBackgroundResource(RoomResources.drawable.xlvs_bg_lucky_gift_banner_title_personal)
                binding.tvDetail?.setBackgroundResource(RoomResources.drawable.bg_special_pack_tips_personal_btn)
                binding.tvTips?.text = context.getString(RoomResources.string.xlvs_tips_gift_issued_by_individuals)
            } else if (data.hit_type == 2) {
                binding.clWillbein?.setBackgroundResource(RoomResources.drawable.xlvs_bg_lucky_gift_banner_all)
                binding.tvTime?.setBackgroundResource(RoomResources.drawable.xlvs_bg_lucky_gift_banner_title_all)
                binding.tvDetail?.setBackgroundResource(RoomResources.drawable.bg_special_pack_tips_all_btn)
                binding.tvTips?.text = context.getString(RoomResources.string.xlvs_tips_gift_issued_by_global)
            }

            // Both times are multiplied by 1000 before formatting and are shown as "label start -
            // end".
            val startTime = TimeUtils.getActivityIntervalTimeFormat(data.hit_info.start_time * 1000)
            val endTime = TimeUtils.getActivityIntervalTimeFormat(data.hit_info.end_time * 1000)
            binding.tvTime?.text = context.getString(
                RoomResources.string.xlvs_gift_play_time
            ) + " ${startTime} - $endTime"
            // max is set before progress. tvProgress shows the same numbers, for example "30/100".
            binding.progress?.max = data.hit_info.total_hit_value
            binding.progress?.progress = data.hit_info.cur_hit_value
            binding.tvProgress?.text = "${data.hit_info.cur_hit_value}/${data.hit_info.total_hit_value}"
            binding.ivGift?.setImagePath(data.hit_info?.sill_product?.product_icon)
            binding.tvGift?.text = if (!RtlUtils.isRtl()) {
                // "礼物名x数量，" 从左往右读
                "${data.hit_info?.sill_product?.product_name}x${data.hit_info?.sill_num}\uFF0C"
            } else {
                // "数量x礼物名 " 从右往左读
                "${data.hit_info?.sill_num}x${data.hit_info?.sill_product?.product_name} "
            }
            binding.tvGift2?.text = data.hit_info?.hit_product?.product_name
            binding.ivIcon?.setImagePath(data.hit_info.hit_product?.product_icon)
            binding.tvGold?.text = data.hit_info?.hit_product?.product_cost.toString()
            binding.ivGold?.let { set ->
                CurrencyWorker.setGoldIcon(set)
            }

            // Both the coin row and the ring icon are hidden first, then exactly one is shown,
            // depending on whether the corner URL is blank.
            val giftLevelIconUrl = data.hit_info.hit_product?.ring_info?.product_corner_url
            binding.fllCoin.visibility = View.GONE
            binding.ivRingLevelWillBean.visibility = View.GONE
            if (giftLevelIconUrl.isNullOrBlank() == false){
                binding.ivRingLevelWillBean.visibility = View.VISIBLE
                WfGlide.load(
                    imageView = binding.ivRingLevelWillBean,
                    url = giftLevelIconUrl
                )
            }else {
                binding.fllCoin.visibility = View.VISIBLE
            }
            // Shows the history row for hit_type 2 and hides it for any other value.
            showOpenGiftHistory(data)
            // A positive count_down schedules one refresh through cd, which uses it directly as a
            // postDelayed delay. For example, 5000 refreshes after 5 seconds.
            data.hit_info?.count_down?.let {
                if (it > 0) {
                    cd(it)
                }
            }
            // post runs after layout, so the bar has a real width. If the width is still 0, no
            // animation starts and processWidth keeps its old value.
            binding.progress?.post {
                binding.progress?.let {
                    if (it.width > 0) {
                        processWidth = it.width
                        // The endless highlight starts only when the bar is full, for example
                        // 100/100.
                        if (data.hit_info.cur_hit_value == data.hit_info.total_hit_value) {
                            // 如果进度达到最大值，开始进度条动画
                            startProgressAmin()
                        }
                    }
                }
            }

            // Deferred so that llTop and scorll are measured before startTopAnim computes the
            // scroll range.
            post {
                startTopAnim()
            }
        }
    }

    /**
     *  tips开启顶部滚动动画
     */
    private fun startTopAnim() {
        var start = 0
        // The range is the strip width minus the scroller width. For example, 400 and 300 scroll
        // from 0 to 100 over 2 seconds. RTL runs the same range backwards.
        var end = binding.llTop.getMeasuredWidth() - binding.scorll.width
        if (RtlUtils.isRtl()){
            start = binding.llTop.getMeasuredWidth() - binding.scorll.width
            end = 0
        }

        topAnimator = ValueAnimator.ofInt(start, end).setDuration(2000)
        topAnimator?.addUpdateListener {
            val value = it.animatedValue as Int
            binding.scorll.scrollTo(value, 0)
        }
        topAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            // Each pass ends with a 2 second pause, a reset to 0 and a restart, for as long as
            // topAnimStatus stays true. This makes the loop endless until finishTopAnim.
            override fun onAnimationEnd(p0: Animator) {
                topAnimatorHandler?.postDelayed({
                    if (topAnimStatus) {
                        binding.scorll.scrollTo(0, 0)
                        startTopAnim()
                    }
                }, 2000)
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }
        })
        topAnimator?.start()
        // Set after start so that the delayed restart in onAnimationEnd keeps looping.
        topAnimStatus = true
        binding.scorll2?.autoStart()
    }

    /**
     *  tips停止顶部滚动动画
     */
    private fun finishTopAnim() {
        // Cancelling also triggers onAnimationEnd, which queues a restart. Removing the handler's
        // callbacks after cancel drops that restart, and the false flag guards any that remain.
        topAnimator?.cancel()
        topAnimatorHandler?.removeCallbacksAndMessages(null)
        topAnimStatus = false
        binding.scorll2?.autoStop()
    }

    /**
     *  开始进度条滚动动画
     */
    private fun startProgressAmin() {
        binding.ivProgressAmin?.visibility = VISIBLE

        // Moves the highlight from 0 to the bar width minus 12dp, once per second, restarting from
        // the left each time. For example, a 300px bar at density 2 travels 0 to 276px.
        objectAnimation = ObjectAnimator.ofFloat(binding.ivProgressAmin, "translationX",
            0f, processWidth.toFloat() - 12.getDp())

        objectAnimation?.apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
        // The icon pulses from 1 to 1.1 and back on both axes with the same curve. The X and Y
        // animators are separate but started together, so they stay in step.
        iconAnimScaleX = ObjectAnimator.ofFloat(binding.ivIcon, "scaleX", 1f, 1.1f, 1f)
        iconAnimScaleX?.interpolator = PathInterpolatorCompat.create(0.48f, 0.04f, 0.52f, 0.96f)
        iconAnimScaleX?.duration = 1000
        iconAnimScaleX?.repeatCount = ObjectAnimator.INFINITE

        iconAnimScaleY = ObjectAnimator.ofFloat(binding.ivIcon, "scaleY", 1f, 1.1f, 1f)
        iconAnimScaleY?.interpolator = PathInterpolatorCompat.create(0.48f, 0.04f, 0.52f, 0.96f)
        iconAnimScaleY?.duration = 1000
        iconAnimScaleY?.repeatCount = ObjectAnimator.INFINITE
        iconAnimScaleX?.start()
        iconAnimScaleY?.start()
    }

    /**
     *  停止进度条滚动动画
     */
    private fun endProgressAmin() {
        // Also works before any animation has started, because the nullable fields are skipped by
        // ?.
        binding.ivProgressAmin?.visibility = GONE
        objectAnimation?.cancel()
        iconAnimScaleX?.cancel()
        iconAnimScaleY?.cancel()
    }

    /**
     * Created in startProgressAmin and cancelled in endProgressAmin.
     */
    private var iconAnimScaleX: ObjectAnimator? = null
    private var iconAnimScaleY: ObjectAnimator? = null

    /**
     *  全站开启时显示开箱历史记录
     */
    private fun showOpenGiftHistory(data: LuckyGiftDetailJson) {
        // The history row shows user_sill_num, not sill_num, next to the threshold product.
        when (data.hit_type) {
            2 -> {
                binding.llHistory?.visibility = VISIBLE
                binding.ivHistory?.setImagePath(data.hit_info?.sill_product?.product_icon)

                binding.tvHistoryGift?.text = if (RtlUtils.isRtl()) {
                    "${data.hit_info?.user_sill_num}x${data.hit_info?.sill_product?.product_name}"
                } else {
                    "${data.hit_info?.sill_product?.product_name}x${data.hit_info?.user_sill_num}"
                }

                // The listeners are set again on every call and replace the earlier ones. giftId
                // is read when the click happens, so the record page gets the latest gift.
                binding.tvMore?.setOnClickListener {
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                        context, ConfigManager.webUrlConfigContentJson?.lucky_bag_hit_record,
                        extras = SchemeOpenUrlExtras(giftId = giftId)
                    )
                }

                binding.tvHistoryGift?.setOnClickListener {
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                        context, ConfigManager.webUrlConfigContentJson?.lucky_bag_hit_record,
                        extras = SchemeOpenUrlExtras(giftId = giftId)
                    )
                }
            }
            else -> {
                binding.llHistory?.visibility = GONE
            }
        }
    }

    /**
     *  展示游戏规则对话框
     */
    private fun showIllustrate() {
        // Each rule is prefixed with a newline, so the message starts with a line break. Null or
        // empty rules give an empty message.
        var ruleText = ""
        rules?.forEach { rule ->
            ruleText += "\n$rule"
        }
        NormalAlertDialog.Builder(context)
            .setTitleText(if (hitType == 1) context.getString(RoomResources.string.xlvs_gift_title_personal_gameplay_instructions) else context.getString(RoomResources.string.xlvs_gift_title_all_gameplay_instructions))
            .setMessageText(ruleText)
            .setMessageGravity(Gravity.START)
            .setUseHtmlContentFlag(false)
            .setCancelVisibility(View.GONE)
            .setConfirm(RoomResources.string.ok) {
            }
            .build()
            ?.show()
    }

    /**
     *  展示切换规则提示
     */
    private fun showGiftUpdateRules() {
        WelcomeMsgHelper().initGiftSwitchRulePopupShow(binding.clCd)
    }

    /**
     *  倒计时结束后刷新盲盒累计进度
     */
    private fun cd(time: Int) {
        // Only one refresh can wait at a time. A second call while one is pending is ignored, even
        // with a different delay.
        if (isCd) {
            return
        }
        isCd = true
        cdHandler.postDelayed({
            // After a detach the callback is removed anyway, and isCd is cleared so a later attach
            // can schedule again.
            if (isCd) {
                // The refresh feeds setData, which may call cd again. This repeats for as long as
                // the server keeps returning a positive count_down.
                updateLuckyGiftDetailInfo()
            }
            isCd = false
        }, time.toLong())
    }

    /**
     * Holds the latest detail request so that onDetachedFromWindow can unsubscribe it.
     */
    private var mSubscription: Subscription? = null

    /**
     *  更新开箱界面信息
     */
    private fun updateLuckyGiftDetailInfo(traceId:Long? = null) {
        // With no giftId, nothing is requested and mSubscription becomes null. Otherwise the call
        // runs on the IO scheduler, and its result is delivered to setData on the main thread
        // through the mainThread extension.
        mSubscription = giftId?.let {
            ApiServiceUtil.gLiveApi
                .luckyGiftDetailInfo(it, RoomData.getRoomIdV3(), traceId)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(
                    { json ->
                        setData(json!!, giftId!!, curTabId!!)
                    },
                    { _ ->
                        HyLog.d("Gift.Const", "update lucky gift detail info error", true)
                    })
        }
    }

    /**
     * Errors from the request are only logged, so the view keeps its last data.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
        endProgressAmin()
        // Captured before finishTopAnim sets topAnimStatus to false. Reading it afterwards would
        // always give false.
        scorll2OnDetach = topAnimStatus
        finishTopAnim()
        stoppedOnDetach = true
        // Lets the next setData after re-attach fill the broadcast banner again.
        updateReportMsgNextTime = true
        mSubscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
        // Drops any pending cd refresh and clears isCd, so a later countdown can be scheduled.
        cdHandler.removeCallbacksAndMessages(null)
        isCd = false
        binding.cdView.stopCountDown()
        binding.hasl.autoStop()
    }

    /**
     * Carries the delayed restarts of the top scroll. finishTopAnim removes all of its callbacks.
     */
    private var topAnimatorHandler = Handler(Looper.getMainLooper())
    /**
     * Replaced on every startTopAnim and cancelled by finishTopAnim.
     */
    private var topAnimator: ValueAnimator? = null
}
