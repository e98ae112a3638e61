/*
 * Shows a small gift-pack entrance tag whose icon, background and label depend on an activity
 * type: 1 for first recharge, 2 for cumulative recharge and 3 for the newcomer pack. Any other
 * type hides it. The type comes from GiftPackManager, either from the single exhausted entry or
 * from the first entrance banner in an allowed set, and justType can override it. Each setter
 * except the guard setter, each refreshing attach and each GiftPackEntranceEvent reruns
 * updateViewByType with a freshly resolved type. A "show" exposure is uploaded at most once per
 * view, only for type 1, and only once from is set and the view is shown.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.gift.event.GiftPackEntranceEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewGiftPackTagBinding
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftPackTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    companion object {
        const val TAG = "GiftPackTagView"
        const val ACTIVITY_TYPE_FIRST_RECHARGE = 1
        const val ACTIVITY_TYPE_CUMULATIVE_RECHARGE = 2
    }

    /**
     * Set to null by release. Every later access goes through ?., so child views stop changing.
     */
    var binding: XlvsViewGiftPackTagBinding? = null
    /**
     * Type the tag currently represents, where 0 means none. The click handler and tryUploadEvent
     * branch on it.
     */
    var mType: Int = 0
    /**
     * -1 means no forced type. Any other value shows the tag only if some entrance banner has that
     * activity_type.
     */
    var justType = -1
    var from: String? = null
    /**
     * Once-per-view exposure flag, cleared only by release.
     */
    var isUploadEvent: Boolean = false
    private var allowedActivityTypes: Set<Int>? = null
    /**
     * Returning false for a type suppresses the exposure for good, because uploadEvent still marks
     * it as done.
     */
    private var exposureUploadGuard: ((Int) -> Boolean)? = null
    private var hostDisplayAllowed: Boolean = true
    var canShow = true

    /**
     * Registration happens here and again on each attach, and detaching unregisters. A view
     * attached again after detach resumes entrance events and refreshes its state.
     */
    init {
        // Because this registration succeeds, the first attach skips its refresh. Only a re-attach
        // after an unregister refreshes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        inflate(context, R.layout.xlvs_view_gift_pack_tag, this)
        binding = XlvsViewGiftPackTagBinding.bind(findViewById(R.id.rootView))
        initView()
    }

    fun initView() {
        if (RtlUtils.isRtl()) {
            binding?.ivContent?.rotationY = 180f
        }
        updateViewByType(resolveActivityType())
        setOnClickListener { 
            when (mType) {
                ACTIVITY_TYPE_FIRST_RECHARGE -> {
                    // Type 1 needs a current activity to host the sheet. Without one, the tap does
                    // nothing.
                    val activity = ActivityInstanceUtils.getCurrentActivity()
                    activity?.let { act ->
                        GiftPackManager.setFirstFillingGiftBagShowingForGiftSheet(true)
                        FirstRechargeGiftPackSheet(act, from).showOption()
                    }
                }
                ACTIVITY_TYPE_CUMULATIVE_RECHARGE -> {
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                        context,
                        ConfigManager.webUrlConfigContentJson?.re_recharge
                    )
                }
                3 -> {
                    GiftPackManager.showNewbieSheet(from)
                }
            }
        }
    }

    fun setJustTypeShow(justType: Int) {
        this.justType = justType
        updateViewByType(resolveActivityType())
    }

    fun setAllowedActivityTypes(vararg activityTypes: Int) {
        allowedActivityTypes = activityTypes.toSet()
        updateViewByType(resolveActivityType())
    }

    fun setExposureUploadGuard(guard: ((Int) -> Boolean)?) {
        exposureUploadGuard = guard
    }

    fun setHostDisplayAllowed(allowed: Boolean) {
        hostDisplayAllowed = allowed
        updateViewByType(resolveActivityType())
    }

    private fun resolveActivityType(): Int? {
        // Without an allowed set, the exhausted entry decides. With one, banner order decides: for
        // example, allowed {2, 3} and banners typed 1, 3, 2 give 3.
        val allowedTypes = allowedActivityTypes
        if (allowedTypes == null) {
            return GiftPackManager.getSingleExhausted()?.activity_type
        }
        return GiftPackManager.getGiftPackEntrance()?.banners?.firstOrNull { banner ->
            allowedTypes.contains(banner.activity_type)
        }?.activity_type
    }

    private fun updateViewByType(type: Int?) {
        // The region check comes before mType is assigned, so on failure mType keeps its previous
        // value.
        if (!ContentRegionHelper.shouldShowNewGift()) {
            HyLog.d(TAG, "updateViewByType shouldShowNewGift false")
            visibility = View.GONE
            return
        }
        mType = type ?: 0
        if (canShow && hostDisplayAllowed) {
            // Every banner is scanned, and a match replaces the resolved type with justType. For
            // example, resolved 1 with justType 3 and a type-3 banner shows the newcomer tag.
            if (justType != -1) {
                var isFind = false
                GiftPackManager.getGiftPackEntrance()?.banners?.forEach {
                    if (it.activity_type == justType) {
                        mType = it.activity_type
                        isFind = true
                    }
                }

                if (!isFind) {
                    visibility = View.GONE
                    return
                }
            }
            // When the coordinator blocks the legacy first-recharge popup, the type 1 tag stays
            // hidden and no exposure is tried here.
            if (mType == ACTIVITY_TYPE_FIRST_RECHARGE &&
                FirstRechargeRewardCoordinator.shouldBlockLegacyFirstRechargeAutoPopup()
            ) {
                visibility = View.GONE
                return
            }
            when (mType) {
                ACTIVITY_TYPE_FIRST_RECHARGE -> {
                    visibility = View.VISIBLE
                    binding?.ivIcon?.setImageResource(R.drawable.xlvs_ic_gift_pack_first_charge)
                    binding?.llContent?.setBackgroundResource(R.drawable.xlvs_bg_gift_pack_entrance_first_charge)
                    binding?.tvContent?.text = context.getString(R.string.xlvs_first_recharge_gift)
                }

                ACTIVITY_TYPE_CUMULATIVE_RECHARGE -> {
                    visibility = View.VISIBLE
                    binding?.ivIcon?.setImageResource(R.drawable.xlvs_ic_gift_pack_exhausted_charge)
                    binding?.llContent?.setBackgroundResource(R.drawable.xlvs_bg_gift_pack_entrance_exhausted_charge)
                    binding?.tvContent?.text =
                        context.getString(R.string.xlvs_accumulated_recharge_gift)
                }

                3 -> {
                    visibility = View.VISIBLE
                    binding?.ivIcon?.setImageResource(R.drawable.xlvs_ic_gift_pack_newbie)
                    binding?.llContent?.setBackgroundResource(R.drawable.xlvs_bg_gift_pack_entrance_title)
                    binding?.tvContent?.text =
                        context.getString(R.string.xlvs_newcomer_gift_pack)
                }

                else -> {
                    visibility = View.GONE
                }
            }
            // Also reached from the else branch. uploadEvent itself ignores every type except 1.
            tryUploadEvent()
        } else {
            // A false canShow or hostDisplayAllowed hides the tag, but mType still holds the
            // resolved type.
            visibility = View.GONE
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Retries the exposure when the tag was set up while an ancestor was hidden and the whole
        // chain later becomes visible.
        if (isVisible) tryUploadEvent()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a view unregistered by detach or release refreshes here. It picks up entrance
        // changes it missed while unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
            updateViewByType(resolveActivityType())
        }
    }

    override fun onDetachedFromWindow() {
        HyLog.d(TAG, "onDetachedFromWindow")
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventGiftPackEntrance(event: GiftPackEntranceEvent) {
        updateViewByType(resolveActivityType())
    }

    fun setEventFrom(from: String) {
        this.from = from
        tryUploadEvent()
    }

    private fun tryUploadEvent() {
        // isShown needs this view and every ancestor to be VISIBLE, so a tag hidden by
        // updateViewByType never uploads.
        if (from != null && mType > 0 && isShown) {
            uploadEvent()
        }
    }

    private fun uploadEvent() {
        if (!isUploadEvent && mType == ACTIVITY_TYPE_FIRST_RECHARGE) {
            if (exposureUploadGuard != null && !exposureUploadGuard!!.invoke(mType)) {
                isUploadEvent = true
                return
            }
            GiftPackManager.uploadEvent(0, mType, from, "show", null)
            isUploadEvent = true
        }
    }

    fun release(){
        HyLog.d(TAG,"release")
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Every other field returns to its constructor default, but binding stays null. After a
        // later attach, only the tag's own visibility still follows updates.
        binding = null
        mType = 0
        justType = -1
        canShow = true
        from = null
        isUploadEvent = false
        allowedActivityTypes = null
        exposureUploadGuard = null
        hostDisplayAllowed = true
    }
}
