/*
 * Shows one user's gift wall by hosting a GiftWallFragment for the "id" extra inside a titled
 * screen. A loading overlay appears in initView. One second after each onResume, the overlay is
 * dismissed and the fragment switches to the tab from "show_tab_id", which defaults to 1
 * (TAB_OBTAINED).
 */
package com.cyvarel.live.roomsdk.room.biz.gift

import androidx.fragment.app.commit
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.room.R

class GiftWallActivity : BaseActivity() {

    private var giftWallFragment: GiftWallFragment? = null
    /**
     * Read once in initView and applied later in onResume. On its own, the intent value does
     * nothing until then.
     */
    private var showTabId = 0
    override fun getLayoutResId(): Int {
        return R.layout.wf_user_home_page_gift_wall_activity
    }

    override fun initView() {
        Loading.showLoading(this)
        val id = intent.getLongExtra("id", 0)
        showTabId = intent.getIntExtra("show_tab_id", 1)

        // After the activity is recreated, the fragment manager may already hold the fragment.
        // Reusing it here stops a second copy from being added to the container.
        giftWallFragment = supportFragmentManager.findFragmentById(R.id.flFragmentContainer) as? GiftWallFragment
        if (giftWallFragment == null) {
            giftWallFragment = GiftWallFragment.newInstance(id)
            supportFragmentManager.commit {
                add(R.id.flFragmentContainer, giftWallFragment!!)
                setReorderingAllowed(true)
            }
        }

        // The title depends only on whether the id belongs to the current user.
        val titleView = findViewById<CommonTitleView>(R.id.titleView)
        if (isMySelf(id)) {
            if (showTabId == TAB_SERIES_GIFT) {
                titleView.setTitleMsg(getToLocalString(R.string.Profile_Title_mygiftwall))
            } else {
                titleView.setTitleMsg(getToLocalString(R.string.Profile_Title_mygiftwall))
            }
        } else {
            if (showTabId == TAB_SERIES_GIFT) {
                titleView.setTitleMsg(getToLocalString(R.string.Profile_Title_successful))
            } else {
                titleView.setTitleMsg(getToLocalString(R.string.Profile_Title_successful))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the requested tab is selected again each time the screen
        // returns to the foreground.
        UiHandler.postActionDelay(1000) {
            Loading.dismiss(this)
            giftWallFragment?.showTab(showTabId)
        }
    }
}
