/*
 * Shows a grid of the car privileges owned by the user whose id arrives in the intent, with a
 * title that depends on whether that user is the viewer. initView picks the title, then asks
 * AccountInfoCache for the member record; the callback either shows the empty state or hands the
 * privilege list to renderRv. renderRv builds a three-column grid whose cells show a cover image,
 * the remaining time or an expired label, and open a PreviewPropSheet when the cover is tapped.
 */
package com.cyvarel.live.roomsdk.room.biz.me

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.time.TimeFactory
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.PreviewPropSheet
import com.cyvarel.live.roomsdk.room.databinding.WfUserHomePageUserCarActivityBinding

class UserCarActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key for the target user id, read as a Long in initView.
         */
        const val KEY_ID = "target_id"
    }

    /**
     * Stays null until initView binds it to the inflated rootView, so every use goes through a
     * safe call.
     */
    private var binding: WfUserHomePageUserCarActivityBinding? = null

    override fun getLayoutResId(): Int {
        return R.layout.wf_user_home_page_user_car_activity
    }

    override fun initView() {
        // Binds only once, and reuses the existing binding if initView runs again.
        binding = binding ?: WfUserHomePageUserCarActivityBinding.bind(findViewById<View>(R.id.rootView))
        // A missing extra yields 0, which is still passed to isMySelf and to the member lookup.
        val targetId = this.intent.getLongExtra(KEY_ID, 0)
        val titleView = this.findViewById<CommonTitleView>(R.id.titleView)
        if (isMySelf(targetId)) {
            titleView.setTitleMsg(R.string.Profile_info2_mycar.getToLocalString())
        } else {
            titleView.setTitleMsg(R.string.Profile_info_hiscar.getToLocalString())
        }
        // A null member record and an empty privilege list both end in the empty state.
        AccountInfoCache.getMemberInfoPriorityCache(targetId, "user_detail") { memberJson ->
            if (memberJson?.vfx_privilege_list.isNullOrEmpty()) {
                binding?.emptyView?.showEmpty()
            } else {
                // The non-null assertion holds because the null-or-empty check above has already
                // ruled out both cases.
                renderRv(memberJson?.vfx_privilege_list!!)
            }
        }
    }

    /**
     * Hides the empty view first, so a list that arrives after the empty state replaces it.
     */
    private fun renderRv(carList: List<PrivilegeJson>) {
        binding?.emptyView?.hideEmpty()
        binding?.rvCarList?.let {
            // Assigns a new layout manager and adapter on each call, so the grid is rebuilt from
            // carList rather than merged with it.
            it.layoutManager = GridLayoutManager(this, 3)
            it.isNestedScrollingEnabled = false
            it.adapter = object : BaseQuickAdapterCompat<PrivilegeJson, BaseViewHolder>(R.layout.item_user_privilege, carList.toMutableList()) {
                override fun convert(holder: BaseViewHolder, userCarJson: PrivilegeJson) {
                    val ivCover = holder.getView<ImageView>(R.id.wiv_cover)
                    ivCover.load(url = userCarJson?.equip_url)
                    // remaining seconds until the car expires
                    var days: Long = (userCarJson?.vfx?.et ?: 0).toLong()
                    // Converts the current time from milliseconds to seconds to match the expiry
                    // value; for example, an expiry of 1000 seconds after now leaves 1000.
                    days -= System.currentTimeMillis() / 1000
                    // A missing expiry defaults to 0, so it always counts as expired.
                    if (days <= 0) {
                        // The time icon's visibility flag is set opposite to the not-expired
                        // branch below.
                        holder.setGone(R.id.iv_user_car_time, false)
                        holder.setText(R.id.tv_time, R.string.Expired)
                    } else {
                        holder.setGone(R.id.iv_user_car_time, true)
                        val text = TimeFactory.getTimeDesOnlyDay(this@UserCarActivity, days, " ")
                        holder.setText(R.id.tv_time, text)
                    }
                    // Looks up the current foreground activity at click time and does nothing when
                    // there is none.
                    ivCover?.setOnClickListener {
                        val currentActivity = ActivityInstanceUtils.getCurrentActivity()
                        if (currentActivity != null) {
                            // Clicks on a car without a vfx id open no preview.
                            val modelId = userCarJson?.vfx?.id?.toInt()
                            if (modelId != null) {
                                PreviewPropSheet(currentActivity).show(601, modelId)
                            }
                        }
                    }
                }
            }
        }
    }
}
