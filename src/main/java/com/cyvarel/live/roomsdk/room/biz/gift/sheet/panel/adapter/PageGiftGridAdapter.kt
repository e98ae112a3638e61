/*
 * Drives a paged gift grid that runs in one of two modes, fixed at construction: gift mode over
 * the gifts whose status is 1, or game-prop mode when a prop list is passed in. In both modes
 * selectedPosition marks the highlighted cell. That cell pulses through a pair of infinite scale
 * ObjectAnimators, which are stored in its giftContainer tag so later binds, clicks and release()
 * can restart or cancel them. In gift mode the default choice comes from the shared GiftBizHelper
 * state. Clicks write that state back and post ClickGiftEvent on EventBus. Each GiftVH also runs
 * two timers: a subscript countdown ticked by GiftCountDownManager, and a game countdown whose
 * subscription starts on attach and stops on detach, recycle or release().
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.ViewUtils
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.game.GamePropJson
import com.cyvarel.live.roomsdk.bean.gift.GiftConstant
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.LeftUpSubscript
import com.cyvarel.live.roomsdk.bean.gift.Prop
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.countdown.RoomGameCountdownCoordinator
import com.cyvarel.live.roomsdk.room.biz.gift.event.ClickGiftEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.event.HideGiftSheetEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.LuckyGiftAssistant
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.util.GiftActivityLabels
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.util.GiftCountDownManager
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max

/**
 * A non-null gameProps list switches item count, data, view type, binding and click handling to
 * props, and giftList is then never read.
 */
class PageGiftGridAdapter(
        data: ArrayList<GiftJson>?,
        val tabId: Int? = null,
        gameProps: List<GamePropJson>? = null,
        private val onGamePropSelected: ((GamePropJson) -> Unit)? = null,
) : PageGridView.PagingAdapter<PageGiftGridAdapter.GiftVH>(),
    PageGridView.OnItemClickListener {
    /**
     * Keeps the input order; adapter positions index this list directly.
     */
    private val giftList = mutableListOf<GiftJson>()
    /**
     * Null means gift mode; every branch between the two modes tests this field.
     */
    private val gamePropList = gameProps?.toMutableList()

    // 只在首次命中待选礼物时修正选中位置
    private var isFirstAvailable = true

    /**
     * Every holder ever created, kept so release() can cancel its animators and countdowns; only
     * release() empties it.
     */
    private val giftVhList = mutableListOf<GiftVH>()
    /**
     * Null when nothing is highlighted; set by startGiftScaleAnim, showTrickGiftSelectEffect,
     * fixSelectedPositionIfNeed and clicks.
     */
    private var selectedPosition: Int? = null

    init {
        // Gifts with any status other than 1 are dropped, so positions count only shown gifts.
        data?.forEach { if (it.status == 1) giftList.add(it) }
        if (gamePropList == null) {
            updateSelectGiftIfNeed()
        } else {
            // In prop mode the first prop starts selected; restoreGamePropSelection can move or
            // clear that later.
            selectedPosition = 0
        }
    }

    // 恢复上次选中的游戏道具
    fun restoreGamePropSelection(propId: Long?) {
        // Does nothing in gift mode. A null or unknown id makes indexOfFirst give -1, which
        // becomes a null selection, so no prop pulses.
        val props = gamePropList ?: return
        selectedPosition = propId?.let { targetId ->
            props.indexOfFirst { it.prop_id == targetId }.takeIf { it >= 0 }
        }
    }

    // 经典、礼遇、专属包、关系 tab 下，把 GiftBizHelper.wantSelectGiftId 对应的礼物设为面板默认选中；
    // 命中不到任何礼物时自动落到第一项。其它 tab 保持原有逻辑。
    private fun updateSelectGiftIfNeed() {
        if (!(
                GiftBizHelper.checkIsClassicTab() ||
                    GiftBizHelper.checkIsNobleTab() ||
                    GiftBizHelper.checkIsSpecialPackTab() ||
                    GiftBizHelper.checkIsRelationTab()
            )
        ) return
        // wantSelectGiftId is an Int, so it is widened to Long to compare with gift ids.
        val target = giftList.find { it?.id == GiftBizHelper.wantSelectGiftId.toLong() }
        if (target != null) {
            GiftBizHelper.wantSelectGift = target
        } else {
            // With wantSelectGift cleared, tryStartGiftAnim falls back to pulsing position 0.
            GiftBizHelper.wantSelectGift = null
            selectedPosition = 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GiftVH {
        // View type 2 comes from getItemViewType for gift_type 1007.
        val layout = when (viewType) {
            VIEW_TYPE_NORMAL -> R.layout.xlvs_item_gift2
            VIEW_TYPE_TRICK_GIFT -> R.layout.xlvs_item_gift_trick
            else -> R.layout.xlvs_item_gift2
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        val layoutParams = view.layoutParams
        val displayMetrics = parent.context.resources.displayMetrics
        // Fixes each cell to a quarter of the screen width, for example 270 px on a 1080 px wide
        // screen, whatever the parent's width.
        layoutParams.width = displayMetrics.widthPixels / 4
        view.layoutParams = layoutParams
        // Registering makes the holder receive onCdSchedule ticks until release() releases the
        // manager's observers.
        return GiftVH(view).apply {
            giftVhList.add(this)
            GiftCountDownManager.addHolderObservable(this)
        }
    }

    override fun onBindViewHolder(
        holder: GiftVH,
        position: Int
    ) {
        // Prop mode skips every gift step below, including countdowns and ClickGiftEvent.
        if (gamePropList != null) {
            renderGameProp(holder, position)
            return
        }

        val gift = giftList.getOrNull(position)
        if (gift == null) {
            // A position with no gift hides the cell instead of failing.
            holder.itemView.visibility = View.GONE
        } else {
            // Must run before renderGift: it stores the gift id that setStartTime uses to look up
            // the manager's countdown, and it resets the game countdown of a rebound holder.
            holder.setData(gift)

            //渲染数据
            renderGift(holder, gift)
            holder.refreshGameCountdown()

            // Runs before tryStartGiftAnim so the first bind of the wanted gift records its
            // position; a later click on the same cell is then ignored.
            fixSelectedPositionIfNeed(gift, position)

            // Every bind re-decides the pulse because the holder may come from another position.
            tryStartGiftAnim(holder, position, gift)
        }
    }

    /**
     * A recycled holder may still carry a running pulse, so the pulse is cancelled and the scale
     * reset before binding. The tag is kept, so startGiftScaleAnim restarts the same pair.
     */
    private fun renderGameProp(holder: GiftVH, position: Int) {
        (holder.giftContainer.tag as? Pair<*, *>)?.let { (scaleX, scaleY) ->
            (scaleX as? ObjectAnimator)?.cancel()
            (scaleY as? ObjectAnimator)?.cancel()
        }
        holder.giftContainer.scaleX = 1F
        holder.giftContainer.scaleY = 1F
        holder.giftSelectedBg.visibility = View.INVISIBLE

        val prop = gamePropList?.getOrNull(position)
        // INVISIBLE rather than GONE keeps the empty slot's space in the grid.
        holder.itemView.visibility = if (prop != null) View.VISIBLE else View.INVISIBLE
        if (prop == null) {
            return
        }

        holder.tvGiftName.text = prop.name
        holder.tvGiftValue.text = prop.price_coins.toString()
        CurrencyWorker.setGoldIcon(holder.ivCoin)
        WfGlide.load(
            holder.ivGift,
            placeholder = R.drawable.xlvs_hy_ic_live_content_gift_static,
            url = prop.icon,
            onLoadFailedCallback = {
                holder.ivGift.setImageResource(R.drawable.xlvs_hy_ic_live_content_gift_static)
            }
        )

        // Only the selected prop pulses; after a click, notifyDataSetChanged brings every cell
        // through here again.
        if (selectedPosition == position) {
            startGiftScaleAnim(holder, position)
        }
    }

    override fun onViewAttachedToWindow(holder: GiftVH) {
        super.onViewAttachedToWindow(holder)
        // Starts the game countdown subscription only while the cell is on screen.
        holder.startGameCountdownIfNeeded()
    }

    override fun onViewDetachedFromWindow(holder: GiftVH) {
        // Stopping on detach keeps off-screen cells from receiving countdown updates.
        holder.stopGameCountdown()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: GiftVH) {
        // Recycled holders drop their subscription; setData stops it again before reuse.
        holder.stopGameCountdown()
        super.onViewRecycled(holder)
    }

    /**
     * Moves the selection once per adapter, the first time the bound gift equals wantSelectGift.
     * It also needs the helper's current tab check to match this adapter's tabId: 1000, 1004, 88
     * or 1003 with its matching check. Any other pairing returns without using up
     * isFirstAvailable.
     */
    private fun fixSelectedPositionIfNeed(
            gift: GiftJson,
            position: Int
    ) {
        if (GiftBizHelper.wantSelectGift?.let {
                    gift.id == it.id
                } == true && isFirstAvailable) {

            val isLegalTab = when {
                GiftBizHelper.checkIsClassicTab() && tabId == 1000 -> true
                GiftBizHelper.checkIsNobleTab() && tabId == 1004 -> true
                GiftBizHelper.checkIsSpecialPackTab() && tabId == 88 -> true
                GiftBizHelper.checkIsRelationTab() && tabId == 1003 -> true
                else -> false
            }
            if (!isLegalTab) {
                return
            }
            // After the first hit, later binds of the wanted gift leave selectedPosition alone.
            isFirstAvailable = false
            selectedPosition = position
        }
    }

    private fun tryStartGiftAnim(holder: GiftVH,position: Int,gift: GiftJson) {
        // Clears any effect left from the holder's previous position before deciding.
        cancelAnim(gift, holder)

        //如果已经选中了某个礼物，走这里的逻辑
        if (GiftBizHelper.wantSelectGift?.id == gift.id && GiftBizHelper.wantSelectTabId == tabId) {
            // The wanted gift pulses only when the wanted tab is this adapter's tab. The bind
            // re-posts ClickGiftEvent each time it runs.
            performAnim(gift, holder, position)
        } else {

            //如果没有选中任何礼物，直接看第一个礼物是否要闪动
            if (position == 0 && (GiftBizHelper.wantSelectTabId != tabId || GiftBizHelper.wantSelectGift == null)) {
                // Position 0 pulses when nothing is wanted or the wanted gift belongs to another
                // tab. For example, wantSelectTabId 1004 on an adapter with tabId 1000 pulses this
                // page's first cell.
                performAnim(gift, holder, position)
            }
        }
    }

    private fun cancelAnim(
        gift: GiftJson,
        holder: GiftVH
    ) {
        // Clears the model flag as well as the view, because performAnim sets it again on the same
        // bind.
        gift.isSelect = false
        holder.giftSelectedBg.visibility = View.INVISIBLE
        (holder.giftContainer.tag as? Pair<*, *>)?.let { (scaleX, scaleY) ->
            (scaleX as? ObjectAnimator)?.cancel()
            (scaleY as? ObjectAnimator)?.cancel()
        }
        // A null tag makes the next startGiftScaleAnim build a fresh animator pair for this
        // holder.
        holder.giftContainer.tag = null
    }

    private fun performAnim(gift: GiftJson, holder: GiftVH, position: Int) {
        gift.isSelect = true
        showSelectedEffect(holder, gift, position)
        // Posting here tells other listeners which gift is selected, the same as a real click.
        EventBus.getDefault().post(ClickGiftEvent(gift))
    }

    @SuppressLint("ResourceAsColor")
    private fun renderGift(
        holder: GiftVH,
        gift: GiftJson
    ) {
        holder.itemView.visibility = View.VISIBLE

        (!BuildEnv.isRelease()).let { isDebug ->
            holder.tvDebugGiftType?.visibility = if (isDebug) View.VISIBLE else View.GONE
            if (isDebug) {
                holder.tvDebugGiftType?.text =
                    "[${CoreAnimConstant.ANIM_ALIAS_MAP[gift.type]}]"
            }
        }

        // 家族红包礼物不展示价格
        holder.tvGiftValue.visibility =
            if (GiftConstant.isFamilyRedPacketGiftById(gift)) View.GONE else View.VISIBLE
        holder.tvGiftName.text = gift.name

        holder.tvGiftValue.context.let {
            // With an original price, both prices share one text. For cost 80 and cost_before 100
            // the argument is "80 100", with red on 0..2 and the strikethrough on 3..6. The
            // offsets count from the start of the formatted string, so they line up only when the
            // format begins with its argument.
            if (gift.cost_before > 0L) {

                //原价
                val before = gift.cost_before

                //点券
                val cost = gift.cost

                val string = it.getString(R.string.xlvs_hy_price_coins, "$cost $before")
                val span = SpannableStringBuilder(string).apply {
                    setSpan(
                        StrikethroughSpan(),
                        cost.toString().length + 1,
                        cost.toString().length + 1 + before.toString().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(
                            it.resources.getColor(R.color.xlvs_auxiliary_red)
                        ),
                        0,
                        cost.toString().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                holder.tvGiftValue.text = span
            } else {
                val cost = gift.cost
                holder.tvGiftValue.text = cost.toString()
                // The gold coin icon is set only in this branch.
                CurrencyWorker.setGoldIcon(holder.ivCoin)
            }
        }

        WfGlide.load(holder.ivGift, url = gift.url)

        // The title ring and avatar appear only when named_icon is non-empty.
        holder.giftTitleRing.visibility =
            if (TextUtils.isEmpty(gift.named_icon)) View.GONE else View.VISIBLE
        holder.giftTitleAvatar.visibility =
            if (TextUtils.isEmpty(gift.named_icon)) View.GONE else View.VISIBLE
        holder.giftTitleAvatar.setAvatarImageUri(gift.named_icon)

        renderGiftSubscript(
            holder.tvGiftValue.context,
            holder,
            gift
        )

        // Offline times are shown only for tabId 1000.
        GiftActivityLabels.bind(
            item = holder.itemView,
            gift = gift,
            showOfflineTime = tabId == 1000
        )

        LuckyGiftAssistant.tryReportShow(holder.tvGiftValue.context, tabId, gift)
    }

    /**
     * Resets every subscript view, then follows one path. Nothing shows when isShowLeft fails. A
     * corner_icon alone replaces the whole subscript. Otherwise a pill shows a countdown or text,
     * with optional gradient, icon and a right-side prop icon. The prop icon is reached only on
     * the pill path.
     */
    private fun renderGiftSubscript(
        context: Context,
        holder: GiftVH,
        gift: GiftJson
    ) {
        val subscript = gift.left_up_subscript
        val prop = gift.prop

        // Recycled holders keep the last gift's subscript, so everything is hidden first.
        holder.ivSubscriptDesc.visibility = View.GONE
        holder.ivLeftTop.visibility = View.GONE
        holder.llSubscriptDesc.visibility = View.GONE
        holder.llProp.visibility = View.GONE
        holder.ivProp.visibility = View.GONE

        if (subscript == null || !isShowLeft(subscript)) {
            holder.llSubscriptDesc.visibility = View.GONE
            return
        }

        if (!TextUtils.isEmpty(subscript.corner_icon)) {
            holder.ivLeftTop.visibility = View.VISIBLE
            WfGlide.load(holder.ivLeftTop, url = subscript.corner_icon)
            return
        }

        holder.llSubscriptDesc.visibility = View.VISIBLE

        //倒计时
        (subscript.left_time ?: 0L).let {
            if (it > 0) {
                // A positive left_time starts the countdown text; setStartTime may replace it with
                // the manager's value for this gift id.
                holder.setStartTime(it)
            } else {
                holder.tvSubscriptDesc.text = subscript.font ?: ""
            }
        }

        //渐变色
        subscript.font_gradient.let {
            if (!it.isNullOrEmpty()) {
                // Gradient colors are applied only when the list is non-empty.
                ViewUtils.setGradientTextColor(holder.tvSubscriptDesc, ArrayList(it))
            }
        }

        //背景
        holder.llSubscriptDesc.background = context.resources.getDrawable(
            R.drawable.xlvs_hy_gift_subscript_normal
        )

        // A non-empty bg_gradient replaces the default subscript drawable set just above.
        subscript.bg_gradient.let {
            if (!it.isNullOrEmpty()) {
                holder.llSubscriptDesc.background = ViewUtils.createGradientDrawable(it)
            }
        }

        //icon
        if (!TextUtils.isEmpty(subscript.icon)) {
            holder.ivSubscriptDesc.visibility = View.VISIBLE
            holder.ivSubscriptDesc.setImagePath(subscript.icon)
        }

        //右侧 prop
        if (isShowRight(prop)) {
            // The prop container and its icon are shown together.
            holder.llProp.visibility = View.VISIBLE
            holder.ivProp.visibility = View.VISIBLE
            WfGlide.load(holder.ivProp, url = prop?.icon)
        }
    }

    /**
     * Needs show to be true. Empty text or the text "0" counts as no text, and then a positive
     * left_time or a corner_icon is still needed. For example show true, font "0", left_time 0 and
     * no corner_icon gives false.
     */
    private fun isShowLeft(subscript: LeftUpSubscript): Boolean {
        //1、是否显示
        if (subscript.show != true) {
            return false
        }

        //2、判断文字
        return if (subscript.font.isNullOrEmpty() ||
                (subscript.font == "0")) {

            // 没有文字时，需要有倒计时或角标图
            if ((subscript.left_time ?: 0L) > 0L
                || !TextUtils.isEmpty(subscript.corner_icon)) {
                true
            } else false
        } else true
    }

    private fun isShowRight(prop: Prop?): Boolean {
        // A missing prop or empty icon both hide the right side.
        if ( TextUtils.isEmpty(prop?.icon)) {
            return false
        }

        return true
    }

    /**
     * In prop mode the gift list is not counted at all.
     */
    override fun getItemCount(): Int = gamePropList?.size ?: giftList.size

    /**
     * Returns the list that the current mode reads, seen as a list of Any.
     */
    override fun getData(): List<Any> = (gamePropList ?: giftList) as List<Any>

    override fun getEmpty() = null

    override fun onItemClick(
            pageGridView: PageGridView,
            position: Int
    ) {
        val props = gamePropList
        if (props != null) {
            val prop = props.getOrNull(position) ?: return
            selectedPosition = position
            // A full rebind makes renderGameProp cancel every pulse and restart only the newly
            // selected one.
            notifyDataSetChanged()
            // The callback runs after the selection and redraw.
            onGamePropSelected?.invoke(prop)
            return
        }
        // 点击拦截
        if (onItemClickIntercept(pageGridView, position)) return
        // 若选中的礼物没变化，直接拦截
        if (this.selectedPosition == position) return
        // 找到目标礼物，没有则直接拦截
        val gift = giftList.getOrNull(position) ?: return

        // 重置礼物动画
        resetGiftScaleAnim(pageGridView)

        // 取消原先选中的 trick 礼物的选中效果
        val oldSelectGiftJson = giftList.getOrNull(selectedPosition ?: -1)
        // A previously selected trick gift gets its background hidden and its normal image back.
        // The hide is posted, like the posted show in showTrickGiftSelectEffect, so the two run in
        // the order they were issued.
        if (oldSelectGiftJson?.trick_gift_ext != null) {
            (pageGridView.findViewHolderForAdapterPosition(selectedPosition ?: -1) as? GiftVH)
                    ?.let {
                        it.giftSelectedBg.post {
                            it.giftSelectedBg.visibility = View.INVISIBLE
                        }
                        // Reloads the gift's own url, replacing the trick avatar that
                        // showTrickGiftSelectEffect loaded.
                        WfGlide.load(it.ivGift, url = oldSelectGiftJson.url)
                    }
        }

        // 处理选择效果
        val selectGiftJson = giftList.getOrNull(position)
        // The holder is null when the cell is not laid out. The effect call also sets
        // selectedPosition to the clicked position.
        showSelectedEffect(
            pageGridView.findViewHolderForAdapterPosition(position) as? GiftVH,
            selectGiftJson,
            position
        )

        // 修改选中状态
        giftList.forEach { it?.isSelect = false }
        // Writing the shared helper state lets later binds here and in other tab adapters follow
        // this choice; a null tabId is recorded as 1000.
        giftList.getOrNull(position)?.let {
            it.isSelect = true
            GiftBizHelper.wantSelectGiftId = it.id.toInt()
            GiftBizHelper.wantSelectGift = it
            GiftBizHelper.wantSelectTabId = tabId ?: 1000

            // 点击任意礼物都算选中
            EventBus.getDefault().post(ClickGiftEvent(it))
        }
    }

    /**
     * Clicking a family red packet gift opens the red_bag scheme url from config and hides the
     * sheet. It returns true, so the selection and helper state stay unchanged.
     */
    private fun onItemClickIntercept(pageGridView: PageGridView, position: Int): Boolean {
        // 家族大红包点击拦截
        if (!GiftConstant.isFamilyRedPacketGiftById(giftList.getOrNull(position))) return false
        SchemeUtilsProxy.getInstance()
            .openActivityBySchemeUrl(pageGridView.context, ConfigManager.webUrlConfigContentJson?.red_bag)
        EventBus.getDefault().post(HideGiftSheetEvent())

        return true
    }


    /**
     * Trick gifts, those with trick_gift_ext, swap their image and show the background without
     * pulsing; all others pulse.
     */
    private fun showSelectedEffect(
            holder: GiftVH?,
            selectGiftJson: GiftJson?,
            position: Int
    ) {
        if (selectGiftJson?.trick_gift_ext != null) {
            showTrickGiftSelectEffect(holder, selectGiftJson, position)
            return
        }
        startGiftScaleAnim(holder, position)
    }

    /**
     * Without a holder only selectedPosition changes.
     */
    private fun showTrickGiftSelectEffect(
            holder: GiftVH?,
            selectGiftJson: GiftJson?,
            position: Int
    ) {
        holder?.let {
            it.giftSelectedBg.post {
                it.giftSelectedBg.visibility = View.VISIBLE
            }
            WfGlide.load(it.ivGift, url = selectGiftJson?.trick_gift_ext?.avatar_url)
        }
        selectedPosition = position
    }

    /**
     * Walks the visible child views rather than holders. It hides each selected background and
     * cancels any stored pulse. Scale is reset because cancel leaves the view at its mid-pulse
     * size. Tags are kept for reuse.
     */
    private fun resetGiftScaleAnim(pageGridView: PageGridView) {
        // 重置礼物动画
        for (i in 0..pageGridView.childCount) {
            val view = pageGridView.getChildAt(i)
            view?.findViewById<View>(R.id.gift_selected_bg)?.visibility = View.INVISIBLE

            val giftContainer: View = view?.findViewById(R.id.gift_container) ?: continue
            (giftContainer.tag as? Pair<*, *>)?.let { (scaleX, scaleY) ->
                (scaleX as? ObjectAnimator)?.cancel()
                (scaleY as? ObjectAnimator)?.cancel()
            }
            giftContainer.scaleX = 1F
            giftContainer.scaleY = 1F
        }
    }

    /**
     * Reuses the animator pair stored in the tag if there is one. Otherwise it builds two infinite
     * 1000 ms animators going 1 to 1.1 to 1, so 10 percent larger and back each cycle, with the
     * same curved interpolator. It stores them in the tag and records the position.
     */
    private fun startGiftScaleAnim(
            holder: GiftVH?,
            position: Int
    ) {
        // 不做重复判断，不判断当前是否有缩放动画
        // 游戏道具直接显示选中背景，礼物在下一帧显示
        if (gamePropList != null) {
            // Props show the background at once; gifts post it to the next frame.
            holder?.giftSelectedBg?.visibility = View.VISIBLE
        } else if (holder != null) {
            holder.giftSelectedBg.post {
                holder.giftSelectedBg.visibility = View.VISIBLE
            }
        }
        val existing = holder?.giftContainer?.tag as? Pair<*, *>
        if (existing != null) {
            (existing.first as? ObjectAnimator)?.start()
            (existing.second as? ObjectAnimator)?.start()
        } else {
            val scaleX = ObjectAnimator.ofFloat(holder?.giftContainer, "scaleX", 1f, 1.1f, 1f)
            scaleX.interpolator = PathInterpolatorCompat.create(0.48f, 0.04f, 0.52f, 0.96f)
            scaleX.duration = 1000L
            scaleX.repeatCount = Animation.INFINITE
            val scaleY = ObjectAnimator.ofFloat(holder?.giftContainer, "scaleY", 1f, 1.1f, 1f)
            scaleY.interpolator = PathInterpolatorCompat.create(0.48f, 0.04f, 0.52f, 0.96f)
            scaleY.duration = 1000
            scaleY.repeatCount = Animation.INFINITE
            scaleX.start()
            scaleY.start()
            // The pair is stored so that cancelAnim, renderGameProp, resetGiftScaleAnim and
            // release() can find it.
            holder?.giftContainer?.tag = Pair(scaleX, scaleY)
        }
        selectedPosition = position
    }

    /**
     * Props always use the normal layout; gifts with gift_type 1007 use the trick layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (gamePropList != null) {
            return VIEW_TYPE_NORMAL
        }
        return kotlin.run {
            val giftJson = giftList.getOrNull(position)
            return@run when {
                giftJson?.gift_type == 1007 -> VIEW_TYPE_TRICK_GIFT
                else -> VIEW_TYPE_NORMAL
            }
        }
    }

    /**
     * Call when the panel is torn down. It cancels pulses and stops game countdowns on every
     * holder ever created, forgets them, and has GiftCountDownManager release its holder observers
     * and clear its countdowns.
     */
    fun release() {
        giftVhList.forEach {
            (it.giftContainer.tag as? Pair<*, *>)?.let { (scaleX, scaleY) ->
                (scaleX as? ObjectAnimator)?.cancel()
                (scaleY as? ObjectAnimator)?.cancel()
            }
            it.giftContainer.tag = null
            it.stopGameCountdown()
        }
        giftVhList.clear()
        GiftCountDownManager.releaseHolderObservable()
        GiftCountDownManager.clearCountDown()
    }

    /**
     * Holds the cell's views and two timers: the subscript countdown, updated on
     * GiftCountDownManager ticks, and the game countdown, fed by RoomGameCountdownCoordinator
     * through a subscription tied to the item view.
     */
    class GiftVH(val item: View) : RecyclerView.ViewHolder(item),
            GiftCountDownManager.OnItemSchedule,
            RoomGameCountdownCoordinator.Observer {
        /**
         * Epoch seconds, compared with currentTimeMillis / 1000; 0 means no game countdown.
         */
        override var gameCountdownEndTime: Long = 0L
            private set
        private val gameCountdownContainer: View? = item.findViewById(R.id.game_countdown_container)
        private val gameCountdownText: TextView? = item.findViewById(R.id.game_countdown_text)
        private val gameCountdownSubscription = RoomGameCountdownCoordinator.Subscription(item, this)
        /**
         * Remembers the last state so refreshGameCountdown can keep a DateLabel.
         */
        private var currentGameCountdownState: RoomGameCountdownCoordinator.State =
            RoomGameCountdownCoordinator.State.Hidden
        var tvGiftName = item.findViewById(R.id.tv_gift_name) as TextView
        var tvGiftValue = item.findViewById(R.id.tv_gift_value) as TextView
        var ivCoin = item.findViewById(R.id.iv_coin) as ImageView
        var ivTrickGiftAvatar: ImageView? = item.findViewById(R.id.iv_trick_gift_avatar)
        var ivGift = item.findViewById(R.id.iv_gift_sheet) as ImageView

        var tvSubscriptDesc = item.findViewById(R.id.tv_subscript_desc) as TextView
        var tvProp = item.findViewById(R.id.tv_prop) as TextView
        var llSubscriptDesc = item.findViewById(R.id.ll_subscript_desc) as LinearLayout
        var llProp: LinearLayout = item.findViewById(R.id.ll_prop)
        var ivSubscriptDesc = item.findViewById(R.id.iv_subscript_desc) as WebImageView
        var ivProp = item.findViewById(R.id.iv_prop) as WebImageView

        /**
         * Key for GiftCountDownManager lookups; set in setData.
         */
        var id: Long? = null

        var giftSelectedBg: View = item.findViewById(R.id.gift_selected_bg) as View
        var tvDebugGiftType: TextView? = item.findViewById<View>(R.id.tvDebugGiftType) as? TextView

        val giftContainer: View = item.findViewById(R.id.gift_container) as View
        val giftTitleRing: View = item.findViewById(R.id.GiftTitleRing) as View
        val giftTitleAvatar: LiveAvatarView = item.findViewById(R.id.GiftTitleAvatar) as LiveAvatarView
        val ivLeftTop = item.findViewById(R.id.ivLeftTop) as ImageView

        override fun onGameCountdownChanged(state: RoomGameCountdownCoordinator.State) {
            currentGameCountdownState = state
            // Only the Counting and DateLabel states are visible; Counting text also gets the
            // offline suffix.
            val visible = state is RoomGameCountdownCoordinator.State.Counting ||
                state is RoomGameCountdownCoordinator.State.DateLabel
            val text = when (state) {
                is RoomGameCountdownCoordinator.State.Counting ->
                    "${state.text} ${item.context.getString(R.string.panel_gift_offline)}"
                is RoomGameCountdownCoordinator.State.DateLabel -> state.text
                else -> null
            }
            gameCountdownContainer?.visibility = if (visible) View.VISIBLE else View.GONE
            // The text is written only when it changes, avoiding needless relayouts on every tick.
            if (gameCountdownText?.text?.toString() != text.orEmpty()) {
                gameCountdownText?.text = text.orEmpty()
            }
            if (state is RoomGameCountdownCoordinator.State.Expired) {
                // Expired is terminal, so the holder stops observing.
                RoomGameCountdownCoordinator.unregister(this)
            }
        }

        private fun bindGameCountdownGradient(colors: ArrayList<String>?) {
            // The given colors are used only if the list is non-empty and every entry parses;
            // otherwise a fixed two-color fallback is used.
            val safeColors = colors
                ?.takeIf { it.isNotEmpty() && it.all { color -> runCatching { Color.parseColor(color) }.isSuccess } }
                ?: arrayListOf("#FF507F", "#FF8567")
            gameCountdownContainer?.let { view ->
                val background = ViewUtils.createGradientDrawable(safeColors, 6.5f)
                // Stroke width is half a density unit rounded down, at least 1 px: density 3 gives
                // 1 px and density 4 gives 2 px.
                background.setStroke(
                    max(1, (item.resources.displayMetrics.density * 0.5f).toInt()),
                    Color.parseColor("#FFE18C")
                )
                view.background = background
            }
        }

        /**
         * Only these three gift types show a game countdown.
         */
        private fun GiftJson.isSupportedGameGift(): Boolean =
            gift_type == 666 || gift_type == 777 || gift_type == 888

        fun setData(gift: GiftJson) {
            // Rebinding must drop the previous gift's subscription before the end time changes.
            stopGameCountdown()
            this.id = gift.id
            gameCountdownEndTime = if (gift.isSupportedGameGift()) {
                gift.game_countdown_end_time
            } else {
                0L
            }
            if (gameCountdownEndTime > 0L) {
                bindGameCountdownGradient(gift.game_countdown_bg_gradient)
            } else {
                gameCountdownContainer?.background = null
            }
            // Pushes the initial state so a rebound cell never shows the old gift's countdown.
            onGameCountdownChanged(RoomGameCountdownCoordinator.state(gameCountdownEndTime))
            // When not attached, onViewAttachedToWindow starts the subscription later.
            if (item.isAttachedToWindow) {
                startGameCountdownIfNeeded()
            }
        }

        fun startGameCountdownIfNeeded() {
            onGameCountdownChanged(RoomGameCountdownCoordinator.state(gameCountdownEndTime))
            // Subscribes only while the end time is still in the future; past or zero end times
            // just show the computed state.
            if (gameCountdownEndTime > System.currentTimeMillis() / 1000) {
                gameCountdownSubscription.start()
            }
        }

        fun stopGameCountdown() {
            gameCountdownSubscription.stop()
        }

        fun refreshGameCountdown() {
            // Remaining seconds, which may be negative after the end time.
            val leftTime = gameCountdownEndTime - System.currentTimeMillis() / 1000
            onGameCountdownChanged(
                when {
                    // Keeps an existing DateLabel while at least one day remains, copying in the
                    // new leftTime instead of recomputing; for example 200000 s left copies with
                    // 200000.
                    currentGameCountdownState is RoomGameCountdownCoordinator.State.DateLabel &&
                        leftTime >= 86_400L -> (currentGameCountdownState as RoomGameCountdownCoordinator.State.DateLabel).copy(leftTime)
                    else -> RoomGameCountdownCoordinator.state(gameCountdownEndTime)
                }
            )
        }


        fun setStartTime(time: Long) {
            var start = time

            //如果是有效期的card，则纠正
            id?.let {
                // A countdown tracked by the manager for this gift id overrides the payload's
                // left_time.
                GiftCountDownManager.getCountDownById(it)?.let { aTime ->
                    start = aTime
                }
            }

            updateEndTime(start)
        }

        /**
         * Called on each GiftCountDownManager tick. The subscript updates only when the manager
         * has a value for this id, and the game countdown refreshes only while attached.
         */
        override fun onCdSchedule() {
            id?.let { id ->
                GiftCountDownManager.getCountDownById(id)?.let {
                    updateEndTime(it)
                }
            }
            if (item.isAttachedToWindow) {
                refreshGameCountdown()
            }
        }

        @SuppressLint("SetTextI18n")
        private fun updateEndTime(cd: Long) {
            // Negative values clamp to 0 and show Expired.
            val sec = max(cd, 0L)

            // Above 86400 s the days are rounded up: 90000 s gives 2 days. Otherwise it shows
            // hours, minutes and seconds: 3725 s gives 01:02:05, and exactly 86400 s gives
            // 24:00:00. Locale.US keeps the digits ASCII.
            tvSubscriptDesc.text = when {

                //已过期
                sec == 0L -> getToLocalString(R.string.Expired)

                //有效期大于1天
                sec > 86400L -> {
                    "${ceil(sec / 86400.0).toInt()}${
                        item.context.getString(
                            R.string.xlvs_time_unit_day
                        )
                    }"
                }
                else -> {
                    "%02d:%02d:%02d".format(
                        Locale.US,
                        sec / 3600,
                        (sec % 3600) / 60,
                        sec % 60
                    )
                }
            }.apply {
                tvSubscriptDesc.setTextColor(getToLocalColor(R.color.xlvs_font_white_100))
            }
        }
    }

    /**
     * Values returned by getItemViewType and mapped to layouts in onCreateViewHolder.
     */
    companion object {
        const val VIEW_TYPE_NORMAL = 1
        const val VIEW_TYPE_TRICK_GIFT = 2
    }
}
