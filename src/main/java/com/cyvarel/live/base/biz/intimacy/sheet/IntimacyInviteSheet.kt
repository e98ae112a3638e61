/*
 * Shows a bottom sheet where the user picks a relation kind from three tabs tagged 1–3 and a rank
 * from a grid, previews the resulting relation card, optionally applies a coupon, and sends the
 * request for the account in targetMind. Construction wires the coupon listener, EventBus and
 * clicks, then loads the target account. Only after the account and the intimacy config are loaded
 * does it select a kind, whose callback fills the rank grid; the adapter's item-select callback
 * then refreshes the preview and coupon state. Invite clicks fetch the existing relation, show a
 * confirmation sheet, and on confirmation call invite or build depending on isPassive.
 * performDismiss removes the coupon subscription and the EventBus registration.
 */
package com.cyvarel.live.base.biz.intimacy.sheet

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.event.IntimacyCouponOpenEvent
import com.cyvarel.live.base.biz.event.RelationInviteSuccessEvent
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.intimacy.adapter.IntimacyInviteAdapter
import com.cyvarel.live.base.biz.widget.EvenlyItemDecoration
import com.cyvarel.live.base.biz.widget.ViewSelectorGroup
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyView
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.RechargeUtil
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.biz.coupon.CouponManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.coupon.CouponListJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyInviteCouponJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRuleData
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySmallEffectsData
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyUserJson

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A null targetMind makes the sheet dismiss itself during init. mKindId and mRankId preselect a
 * relation only when both are given. isPassive chooses the build request over invite, and from is
 * forwarded to both requests.
 */
class IntimacyInviteSheet(
    val activity: Activity,
    var targetMind: Long? = null,
    val isPassive: Boolean = false,
    val mKindId: Int? = null,
    val mRankId: Int? = null,
    var from: String? = null
) :
    BaseBottomSheet(activity), View.OnClickListener {
    /**
     * Set by the CouponManager callback in updatePreview. While it is still null, clicks on
     * cl_coupon are ignored.
     */
    var couponListJson: CouponListJson? = null
    /**
     * Becomes true only in setDataSuccess. Until then, clicks on the kind tabs do nothing, so no
     * kind can be picked before the target and the config have loaded.
     */
    private var isOverData: Boolean = false
    private var targetMember: MemberJson? = null
    /**
     * Created once per loaded target in initPreviewData. updatePreview then changes its name, kind
     * and rank in place on every rank selection.
     */
    private var previewData: IntimacyRelationList.Relations? = null
    var onInviteListener: OnInviteListener? = null
    val selectGroup: ViewSelectorGroup<Int> = ViewSelectorGroup()
    /**
     * Subscribed to couponHelper in init and unsubscribed in performDismiss. With discount 0 the
     * hint reads "coupon available" and the prefix is hidden. With discount 20 the hint shows the
     * discounted text with 20 and the prefix appears. realMoney is shown as given.
     */
    var onCouponChange: IntimacyInviteCouponHelper.OnCouponChangeListener =
        object : IntimacyInviteCouponHelper.OnCouponChangeListener {
            override fun onCouponChange(realMoney: Int, discount: Int) {
                findViewById<TextView>(R_2.id.tv_coupon_hint)
                    ?.setText(
                        if (discount > 0) {
                            context.getString(R_2.string.xlvs_select_one_discounted_n, "$discount")
                        } else {
                            context.getString(R_2.string.xlvs_coupon_available)
                        }
                    )
                findViewById<TextView>(R_2.id.tv_money_prefix)
                    ?.visibility = if (discount > 0) View.VISIBLE else View.GONE
                findViewById<TextView>(R_2.id.tv_all_money)
                    ?.text = "$realMoney"
                findViewById<ImageView>(R_2.id.ivGold)
                    ?.let { CurrencyWorker.setGoldIcon(it) }
            }
        }
    var couponHelper: IntimacyInviteCouponHelper? = null
    private var adapter: IntimacyInviteAdapter? = null
    /**
     * Kind most recently applied through updateToken. relationName reads it to find the relation's
     * display name.
     */
    private var selectRelation: Int = 0
    /**
     * Only true shrinks the scroll area to 300dp; false and null leave the layout untouched. The
     * params are assigned back so the view applies the new height.
     */
    fun setIsHalf(isHalf: Boolean?) {
        if (isHalf == true) {
            findViewById<NestedScrollView>(R_2.id.scroll).layoutParams.let {
                it.height = getDp(300)
                findViewById<NestedScrollView>(R_2.id.scroll).layoutParams = it
            }
        }
    }

    init {
        couponHelper = IntimacyInviteCouponHelper().also {
            it.subscribe(onCouponChange)
        }
        // The guard prevents a second registration; performDismiss unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Rank cards sit in a grid of GRID_COUNT columns with 10dp even spacing.
        findViewById<RecyclerView>(R_2.id.rv_token)?.layoutManager = GridLayoutManager(activity, GRID_COUNT)
        findViewById<RecyclerView>(R_2.id.rv_token)?.addItemDecoration(EvenlyItemDecoration(getDp(10).toFloat(), GRID_COUNT))
        adapter = IntimacyInviteAdapter(activity)
        adapter?.setOnItemSelect {
            updatePreview(it)
        }
        findViewById<FilletTextView>(R_2.id.tv_guimi).setOnClickListener(this)
        findViewById<FilletTextView>(R_2.id.tv_zhiji).setOnClickListener(this)
        findViewById<FilletTextView>(R_2.id.tv_brother).setOnClickListener(this)
        findViewById<FilletTextView>(R_2.id.tv_invite).setOnClickListener(this)
        findViewById<FilletConstraintLayout>(R_2.id.cl_coupon).setOnClickListener(this)
        // The selected tab gets the main color and loads that kind's ranks through updateToken. A
        // deselected tab reverts to the background color.
        val selectCallBack: ViewSelectorGroup.OnSelectCallBack<Int> =
            object : ViewSelectorGroup.OnSelectCallBack<Int> {
                override fun onSelect(isSelect: Boolean, view: View, tag: Int) {
                    if (isSelect) {
                        (view as FilletTextView).filletViewModel.setFillColor(
                            context.getColor(R_2.color.xlvs_main_normal)
                        )
                        updateToken(tag)
                    } else {
                        (view as FilletTextView).filletViewModel.setFillColor(
                            context.getColor(R_2.color.xlvs_background_2)
                        )
                    }
                }
            }
        // Tags 1, 2 and 3 are the kind ids that updateToken, kindId, select and onClick all rely
        // on.
        findViewById<FilletTextView>(R_2.id.tv_guimi).let { selectGroup.addView(1, it, selectCallBack) }
        findViewById<FilletTextView>(R_2.id.tv_zhiji).let { selectGroup.addView(2, it, selectCallBack) }
        findViewById<FilletTextView>(R_2.id.tv_brother).let { selectGroup.addView(3, it, selectCallBack) }
        findViewById<RecyclerView>(R_2.id.rv_token)?.adapter = adapter
        // Runs last, after every view and callback is wired, because its success path selects a
        // kind and a rank.
        getAccountDataById()
    }

    private fun getAccountDataById() {
        // Without a target there is nobody to invite, so the sheet closes at once.
        targetMind ?: run {
            dismiss()
            return
        }
        getLifecycleCoroutineScope()?.launch {
            // Any failure closes the sheet. On success, the preview target is filled before
            // setData so that the first updatePreview already carries the target user.
            ApiServiceUtil.gAccountApi.accountInit(targetMind!!, "intimacy_invite")
                .getResult()
                .onSuccess {
                    targetMember = it
                    initPreviewData()
                    setData()
                }.onError {
                    dismiss()
                }
        }
    }

    private fun setData() {
        // A cached config is used directly; otherwise it is requested. A non-zero code only shows
        // the message and leaves isOverData false, so the tabs stay inert.
        IntimacyManager.intimacyConfig?.let {
            setDataSuccess()
            return
        }
        IntimacyManager.requestConfig { code, message ->
            if (code == 0) {
                setDataSuccess()
            } else {
                ToastUtil.showShort(message)
            }
        }
    }

    private fun setDataSuccess() {
        isOverData = true
        // Both preset ids are required. If either is missing, the group falls back to
        // selectPosition(0).
        if (mKindId != null && mRankId != null) {
            select(mKindId, mRankId)
        } else {
            selectGroup.selectPosition(0)
        }
    }

    private fun initPreviewData() {
        previewData = IntimacyRelationList.Relations()
        // The id falls back to "0" when the member or its id is missing. The avatar prefers the
        // low-resolution url over avatar.
        previewData?.target_user = IntimacyUserJson(
            targetMember?.id?.toString() ?: "0",
            targetMember?.name,
            null,
            targetMember?.avatar_urls?.lowResolution ?: targetMember?.avatar,
            null
        )
    }

    private fun updateToken(kId: Int) {
        selectRelation = kId
        // setData runs for each relation of this kind, so if several match, the last one's ranks
        // win. If none match, the adapter keeps its previous ranks.
        IntimacyManager.intimacyConfig?.relations?.filter { (it.kind_id == kId) }?.forEach {
            adapter?.setData(it.ranks)
        }
        // The first rank is chosen only when nothing is selected yet. Otherwise the current index
        // is reapplied, so switching kind keeps the same grid position.
        adapter?.let {
            if (it.mSelect == null) {
                it.mSelect = 0
            }
            it.mSelect?.let { index ->
                it.select(index)
            }
        }
    }

    private fun updatePreview(data: IntimacyRuleData.Relations.Ranks?) {
        // The preview always uses grade 1, together with the current tab and the chosen rank id.
        previewData?.name = relationName
        previewData?.grade_id = 1
        previewData?.kind_id = selectGroup.currentTag
        previewData?.rank_id = data?.id
        findViewById<IntimacyView>(R_2.id.intimacy).setData(previewData, isPreview = true)
        findViewById<IntimacyView>(R_2.id.intimacy).setBg(IntimacySmallEffectsData(
            data?.background_url,
            null,
            data?.title_background_url,
            data?.masking_url,
            null
        ))
        findViewById<IntimacyView>(R_2.id.intimacy).setTextLayer(selectGroup.currentTag, data?.id)
        findViewById<TextView>(R_2.id.tv_all_money)
            .text = "${data?.value}"
        findViewById<ImageView>(R_2.id.ivGold)
            ?.let { CurrencyWorker.setGoldIcon(it) }
        // The coupon choice is cleared with -1, and the total is reset to the rank price before
        // coupons arrive. A missing or non-numeric value becomes 0.
        couponHelper?.setPosition(-1)
        couponHelper?.setTotal(data?.value?.toIntOrNull() ?: 0)
        // The hint stays hidden until CouponManager answers for this price.
        findViewById<TextView>(R_2.id.tv_coupon_hint).visibility = View.GONE
        CouponManager.getCouponByType(data?.value?.toIntOrNull() ?: 0, "relation") { json ->
            couponListJson = json
            findViewById<TextView>(R_2.id.tv_coupon_hint).visibility = View.VISIBLE
            // The coupon icon follows rank ids 1, 2 and 3. Any other id, or null, uses the primary
            // icon.
            val couponRid = when (data?.id) {
                1 -> R_2.drawable.xlvs_ic_intimacy_coupon_primary
                2 -> R_2.drawable.xlvs_ic_intimacy_coupon_intermediate
                3 -> R_2.drawable.xlvs_ic_intimacy_coupon_advanced
                else -> R_2.drawable.xlvs_ic_intimacy_coupon_primary
            }
            couponHelper?.iconRid = couponRid
            findViewById<WebImageView>(R_2.id.iv_coupon)?.setImageResource(couponRid)
            // A non-empty list shows the count, the arrow and the "available" hint. A null or
            // empty list hides all three and sets the "empty" coupon name.
            if ((couponListJson?.list?.size ?: 0) > 0) {
                findViewById<TextView>(R_2.id.tv_coupon_num).visibility = View.VISIBLE
                findViewById<ImageView>(R_2.id.iv_right_icon).visibility = View.VISIBLE
                findViewById<TextView>(R_2.id.tv_coupon_hint).visibility = View.VISIBLE
                findViewById<TextView>(R_2.id.tv_coupon_hint)
                    .setText(context.getString(R_2.string.xlvs_coupon_available))
                data?.name?.let { updateCoupon(it, true) }
            } else {
                findViewById<TextView>(R_2.id.tv_coupon_num).visibility = View.GONE
                findViewById<ImageView>(R_2.id.iv_right_icon).visibility = View.GONE
                findViewById<TextView>(R_2.id.tv_coupon_hint).visibility = View.GONE
                data?.name?.let { updateCoupon(it, false) }
            }
        }
        // Plays only when the rank has buy_top_effect_url, and is posted so it runs after layout.
        // The try covers only the scheduling; exceptions inside the posted block are raised later,
        // outside it.
        try {
            data?.buy_top_effect_url?.let {
                post {
                    findViewById<WfAnimView>(R_2.id.anim_view)
                        .tryPlayAnim(
                            AnimBean(
                                animType = 2,
                                repeatNum = 1,
                                isLoopPlay = false,
                                scaleType = ImageView.ScaleType.CENTER_CROP,
                                showUrl = it
                            )
                        )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_sheet_intimacy_invite
    }

    override fun onClick(v: View?) {
        when (v) {
            // Does nothing when no rank is selected, because checkRelation returns on a null rank.
            findViewById<FilletTextView>(R_2.id.tv_invite) -> {
                checkRelation(rankId, kindId)
            }

            // Tab clicks are ignored until the data has finished loading.
            findViewById<FilletTextView>(R_2.id.tv_guimi) -> {
                if (isOverData) selectGroup.select(1)
            }

            findViewById<FilletTextView>(R_2.id.tv_zhiji) -> {
                if (isOverData) selectGroup.select(2)
            }

            findViewById<FilletTextView>(R_2.id.tv_brother) -> {
                if (isOverData) selectGroup.select(3)
            }

            findViewById<FilletConstraintLayout>(R_2.id.cl_coupon) -> {
                // The coupon sheet opens only for a non-empty list. It receives this sheet's
                // couponHelper, so a choice made there affects the same helper.
                couponListJson ?: return
                if ((couponListJson?.list?.size ?: 0) > 0) {
                    ActivityInstanceUtils.getCurrentActivity()?.let {
                        IntimacyInviteCouponSheet(
                            it,
                            couponListJson,
                            couponHelper
                        ).showOption()
                    }
                }
            }
        }
    }

    /**
     * Fetches the current relation between the signed-in user and the target, then decides what to
     * show. For example, existing kind 2 rank 1 against a request of kind 2 rank 1 only shows the
     * "already exists" toast. Existing kind 2 rank 1 against kind 3 rank 2 opens the cover
     * confirmation.
     */
    private fun checkRelation(requestRank: Int?, requestKind: Int) {
        requestRank ?: return
        val targetMindId = targetMind ?: return
        val doNext = { mCurrentIntimacy: IntimacyRelationJson? ->
            if (mCurrentIntimacy == null || mCurrentIntimacy.rank == 0 || mCurrentIntimacy.kind == 0) {
                showCoverRelationTips(requestRank, requestKind, mCurrentIntimacy, false)
            } else {
                if (mCurrentIntimacy.rank == requestRank && mCurrentIntimacy.kind == requestKind) {
                    ToastUtil.showShort(context.getString(R_2.string.xlvs_tips_intimacy_already_exists))
                } else {
                    showCoverRelationTips(requestRank, requestKind, mCurrentIntimacy)
                }
            }
        }
        getLifecycleCoroutineScope()?.launch {
            IntimacyApi().relationGet(
                AccountManager.getInstance().currentUserId,
                targetMindId
            ).getResult()
                .onSuccess(doNext)
                .onError {
                    ToastUtil.showShort(it.message)
                }
        }
    }

    /**
     * When not covering, data is rewritten to the requested kind, rank and a localized name: kind
     * 1, kind 2, or any other kind as brother. If data is null, these safe-call assignments do
     * nothing and null is passed on.
     */
    private fun showCoverRelationTips(requestRank: Int?, requestKind: Int, data: IntimacyRelationJson?, isCover: Boolean = true) {
        if (!isCover) {
            data?.kind = requestKind
            data?.rank = requestRank ?: 0
            val name = when (requestKind) {
                1 -> R_2.string.xlvs_relation_gm
                2 -> R_2.string.xlvs_relation_zz
                else -> R_2.string.xlvs_relation_bro
            }
            data?.name = context.getString(name)
        }
        // Returns without showing anything when there is no current activity. The selected rank's
        // data comes from the adapter's current index.
        val sheet = IntimacyCoverRelationSheet(
            ActivityInstanceUtils.getCurrentActivity() ?: return,
            data,
            isCover,
            adapter?.let { it1 ->
                it1.mSelect?.let {
                    it1.data?.get(it)
                }
            }
        ).apply {
            // Confirming in the cover sheet is the only path that sends the relation request.
            setOnCallback {
                requestBecomeRelation(requestRank, requestKind)
            }
        }
        sheet.showOption()
    }

    private fun requestBecomeRelation(requestRank: Int?, requestKind: Int) {
        // Passive mode sends build instead of invite, with the same arguments.
        if (isPassive) {
            requestBecomeRelationPassive(requestRank, requestKind)
            return
        }
        // At most one coupon card with quantity 1 is sent, and only when the helper has a
        // selection; otherwise the list stays null.
        var listBuyCard: ArrayList<IntimacyInviteCouponJson>? = null
        if (couponHelper?.getSelectData() != null) {
            listBuyCard = arrayListOf()
            listBuyCard.add(IntimacyInviteCouponJson(couponHelper?.getSelectData()?.id, 1))
        }
        val targetMindId = targetMind ?: return
        getLifecycleCoroutineScope()?.launch {
            IntimacyApi().invite(
                AccountManager.getInstance().currentUserId,
                targetMindId,
                requestKind,
                requestRank,
                listBuyCard,
                from
            ).getResult()
                .onSuccess {
                    // On success the sheet shows a toast, broadcasts the success event and closes.
                    ToastUtil.showShort(context.getString(R_2.string.xlvs_intimacy_invite_success_tips))
                    EventBus.getDefault().post(RelationInviteSuccessEvent())
                    dismiss()
                }.onError {
                    handleBecomeRelationError(it)
                }
        }
    }

    private fun requestBecomeRelationPassive(requestRank: Int?, requestKind: Int) {
        var listBuyCard: ArrayList<IntimacyInviteCouponJson>? = null
        if (couponHelper?.getSelectData() != null) {
            listBuyCard = arrayListOf()
            listBuyCard.add(IntimacyInviteCouponJson(couponHelper?.getSelectData()?.id, 1))
        }
        val targetMindId = targetMind ?: return
        getLifecycleCoroutineScope()?.launch {
            IntimacyApi().build(
                AccountManager.getInstance().currentUserId,
                targetMindId,
                requestKind,
                requestRank,
                listBuyCard,
                from
            ).getResult()
                .onSuccess {
                    // Passive success notifies onInviteListener instead of showing a toast, then
                    // broadcasts the event and closes.
                    onInviteListener?.onPassiveSuccess()
                    EventBus.getDefault().post(RelationInviteSuccessEvent())
                    dismiss()
                }.onError {
                    handleBecomeRelationError(it)
                }
        }
    }

    private fun handleBecomeRelationError(error: Throwable) {
        // The balance error code opens the recharge dialog. Any other error only shows its
        // message.
        if (error is ClientErrorException && error.errCode() == BALANCE_NOT_ENOUGH_ERROR_CODE) {
            RechargeUtil.showRechargeDialog(activity, from = RECHARGE_FROM_INTIMACY)
        } else {
            ToastUtil.showShort(error.message)
        }
    }

    /**
     * Falls back to 0 when no tab is selected.
     */
    private val kindId: Int
        get() {
            return selectGroup.currentTag ?: 0
        }

    /**
     * The return inside forEach exits the getter, so the first relation matching selectRelation
     * supplies the name. It is empty when no relation matches or the name is null.
     */
    private val relationName: String
        get() {
            IntimacyManager.intimacyConfig?.relations?.filter { (it.kind_id == selectRelation) }?.forEach {
                return it.name ?: ""
            }
            return ""
        }

    /**
     * Null when there is no adapter or no selection, which makes checkRelation a no-op.
     */
    private val rankId: Int?
        get() {
            val index = adapter?.mSelect ?: return null
            return adapter?.data?.get(index)?.id
        }

    /**
     * The index stays 0 when rankId is not found, so the first rank is chosen. If ids repeat, the
     * last match wins.
     */
    private fun select(kindId: Int, rankId: Int) {
        selectGroup.select(kindId)
        var index = 0
        IntimacyManager.intimacyConfig?.relations?.filter {
            kindId == it.kind_id
        }?.forEach {
            it.ranks?.forEachIndexed { i, rank ->
                if (rankId == rank.id) index = i
            }
        }
        adapter?.select(index)
    }

    /**
     * In English the label is the plain coupon text. In other languages it is prefixed with the
     * first two characters of the rank name, so a name "ABCD" yields "AB" plus the label.
     */
    private fun updateCoupon(rankName: String, hasCoupon: Boolean) {
        if (hasCoupon) {
            if (LanguageHelper.getInstance().isEn(context)) {
                findViewById<TextView>(R_2.id.tv_coupon_name)
                    .text = context.getString(R_2.string.xlvs_friend_coupon)
            } else {
                findViewById<TextView>(R_2.id.tv_coupon_name)
                    .text = rankName.take(2) + context.getString(R_2.string.xlvs_friend_coupon)
            }
        } else {
            findViewById<TextView>(R_2.id.tv_coupon_name)
                .text = context.getString(R_2.string.xlvs_friend_coupon_empty)
        }
        couponHelper ?: return
        // The shown label is copied into the helper for the coupon sheet to use.
        couponHelper?.couponName = findViewById<TextView>(R_2.id.tv_coupon_name).text.toString()
    }

    /**
     * Runs on the main thread and repeats the invite check with the current kind and rank.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun intimacyCouponOpenEvent(event: IntimacyCouponOpenEvent) {
        checkRelation(rankId, kindId)
    }

    /**
     * Removes the coupon listener, clears the helper and unregisters from EventBus before the base
     * dismissal runs.
     */
    override fun performDismiss() {
        couponHelper?.unSubscribe(onCouponChange)
        couponHelper?.clear()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.performDismiss()
    }

    interface OnInviteListener {
        fun onPassiveSuccess()
    }

    companion object {
        const val GRID_COUNT = 3
        /**
         * An error code equal to this value sends handleBecomeRelationError to the recharge dialog
         * with RECHARGE_FROM_INTIMACY as its source.
         */
        private const val BALANCE_NOT_ENOUGH_ERROR_CODE = -2008
        private const val RECHARGE_FROM_INTIMACY = "intimacy"
    }
}
