/*
 * Shows a bottom sheet with a gift wall page and a gift gallery page for a target user, titled as
 * the viewer's own or another user's asset center. show displays the sheet before building its
 * views, so type and subTab must be set before show. It closes on the back arrow, on the dim area
 * or on a GiftWallRewardRequestEvent, and unregisters from EventBus when detached.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.chat.event.GiftWallRewardRequestEvent
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.user.GiftWallTabLayout
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.TabJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.guide.parent.GiftWallGuideParentVPAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftWallGuideBottomSheet(
    val activity: Activity,
    private val targetUserId: Long = AccountManager.getInstance().getCurrentUserId()
) : BaseBottomSheet(activity) {
    private var viewPager: ViewPager2? = null
    private var mGftWallGuideParentVPAdapter: GiftWallGuideParentVPAdapter? = null
    private var tabLayout: GiftWallTabLayout? = null
    private var tvTitle: TextView? = null
    private var ivLeftArrow: ImageView? = null
    private var ivRightArrow: ImageView? = null
    private var dimView: View? = null
    /**
     * A value of 1 starts on the gift wall position (index 0); any other value starts on the
     * gallery position (index 1).
     */
    var type: Int = 1
    /**
     * Passed to the page adapter when initView builds it; changes made after show are not picked
     * up.
     */
    var subTab: Int = 0

    override fun getLayoutResId() = RoomResources.layout.xlvs_hy_gift_wall_sheet2

    fun show() {
        super.showOption()
        // initView runs after showOption, so the view lookups happen once the sheet is displayed.
        // Each call to show rebuilds the adapter and listeners.
        initView()
    }

    private fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewPager = findViewById(RoomResources.id.viewPager)
        tabLayout = findViewById(RoomResources.id.tabLayout)
        tvTitle = findViewById(RoomResources.id.tvTitle)
        ivLeftArrow = findViewById(RoomResources.id.ivLeftArrow)
        ivRightArrow = findViewById(RoomResources.id.ivRule)
        dimView = findViewById(RoomResources.id.dim_view)

        // A targetUserId of 0 or -1 falls back to the current user's id, which then drives both
        // the title and the pages.
        val guideUserId = if (targetUserId <= 0) {
            AccountManager.getInstance().getCurrentUserId()
        } else {
            targetUserId
        }
        tvTitle?.text =
            if (guideUserId.isMySelf()) RoomResources.string.asset_center.toLocalString
            else RoomResources.string.ta_asset_center.toLocalString

        (ActivityInstanceUtils.getCurrentActivity() as? FragmentActivity)?.let { act ->
            mGftWallGuideParentVPAdapter = GiftWallGuideParentVPAdapter(
                act,
                guideUserId,
                subTab,
                true,
                false
            )
            // Reached only when the current activity is a FragmentActivity. Otherwise the pager,
            // tabs, click listeners and starting page are all left unset.
            viewPager?.adapter = mGftWallGuideParentVPAdapter
            // Keeps up to two pages on each side of the current one, which covers both tabs.
            viewPager?.offscreenPageLimit = 2
            // Tabs are listed with ids 0 and 1, gift wall first and gallery second, matching the
            // two starting positions chosen below.
            tabLayout?.bind(
                viewPager, mutableListOf<TabJson>().apply {
                    add(
                        TabJson(
                            0,
                            context.getString(RoomResources.string.gift_wall),
                            null
                        )
                    )
                    add(
                        TabJson(
                            1,
                            context.getString(RoomResources.string.gift_gallery),
                            null
                        )
                    )
                })

            initListener()
            val targetTabIndex = if (type == 1) 0 else 1
            viewPager?.setCurrentItem(targetTabIndex, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftWallRewardRequestEvent(event: GiftWallRewardRequestEvent) {
        // Any posted GiftWallRewardRequestEvent closes this sheet via dismiss(false), delivered on
        // the main thread.
        dismiss(false)
    }

    private fun initListener() {
        ivLeftArrow?.setOnSingleClickListener {
            performDismiss()
        }

        ivRightArrow?.setOnSingleClickListener {
            // The rule URL is null when no web-URL config is loaded, and that null is passed on as
            // is.
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                context,
                ConfigManager.webUrlConfigContentJson?.gift_series_rule
            )
        }
        dimView?.setOnSingleClickListener {
            performDismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
