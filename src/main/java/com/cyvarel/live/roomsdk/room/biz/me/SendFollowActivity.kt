/*
 * Shows Following and Followers lists as two pager tabs, and when a member is tapped in either
 * list, sends the item carried by the launching intent to that member through EquipSendUtils.
 * initView first reads the intent extras and wires both fragments' onItemClick to equipSend. It
 * then orders titles and fragments by layout direction, binds the navigator indicator to the
 * ViewPager and selects the starting page. The companion open overloads each put one of three
 * payload types into the intent, and equipSend picks among them in a fixed priority.
 */
package com.cyvarel.live.roomsdk.room.biz.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseFragmentPagerAdapter
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.SendPrivilegeJson
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import com.cyvarel.live.roomsdk.bean.relation.RelationCardsJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.infra.indicator.FollowNavigatorAdapter
import com.cyvarel.live.roomsdk.room.infra.utils.EquipSendUtils
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.CommonNavigator
import kotlinx.android.synthetic.main.xlvs_hy_activity_follow.*

class SendFollowActivity : BaseActivity(), View.OnClickListener {

    // Both fragments are kept so their click callbacks can be attached before they are added to
    // the pager.
    private var followersFragment: SendFollowersFragment? = null
    private var followingFragment: SendFollowingFragment? = null
    // Each open overload sets only one of these three payloads, but equipSend still resolves the
    // case where several are present.
    private var privilegeJson: PrivilegeJson? = null
    private var relationCardsJson: RelationCardsJson? = null
    private var sendPrivilegeJson: SendPrivilegeJson? = null
    private var from: String? = null

    // The index order here must match the titles list, since the pager and the indicator share
    // positions.
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_hy_activity_follow
    }

    override fun initView() {
        // This defaults to 0 when the extra is absent, which is always the case for the
        // SendPrivilegeJson overload.
        val currentItem = intent.getIntExtra(INTENT_CURRENT_ITEM, 0)
        privilegeJson = intent.getParcelableExtra<PrivilegeJson>(INTENT_PRIVILEGE_ITEM)
        sendPrivilegeJson = intent.getParcelableExtra(INTENT_SEND_PRIVILEGE_ITEM)
        from = intent.getStringExtra(INTENT_FROM)
        relationCardsJson = intent.getParcelableExtra(INTENT_RELATION_ITEM)

        val titles = mutableListOf<String>()
        followersFragment = SendFollowersFragment.newInstance()
        followingFragment = SendFollowingFragment.newInstance()
        // The position and view arguments are ignored, so a tap in either list behaves the same
        // way.
        followersFragment?.onItemClick = { memberJson, _, _ ->
            equipSend(memberJson)
        }
        followingFragment?.onItemClick = { memberJson, _, _ ->
            equipSend(memberJson)
        }
        // In RTL, the lists are built reversed with Followers at index 0, so each title stays
        // paired with its fragment at the same index.
        if (RtlUtils.isRtl()) {
            titles.add(resources.getString(R.string.xlvs_hy_Followers))
            titles.add(resources.getString(R.string.xlvs_hy_Following))
            fragments.add(followersFragment!!)
            fragments.add(followingFragment!!)
        } else {
            titles.add(resources.getString(R.string.xlvs_hy_Following))
            titles.add(resources.getString(R.string.xlvs_hy_Followers))
            fragments.add(followingFragment!!)
            fragments.add(followersFragment!!)
        }
        val adapter = FollowNavigatorAdapter(titles)
        adapter.registerViewPager(viewpager)
        val navigator = CommonNavigator(this)
        navigator.adapter = adapter
        indicator.navigator = navigator
        val baseFragmentPagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments)
        viewpager.adapter = baseFragmentPagerAdapter
        // Forwarding all three callbacks keeps the indicator's selection and scroll offset in step
        // with swipes.
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
        // With two fragments, a requested item 0 becomes index 1 (Following) and 1 becomes 0, so
        // the same logical tab opens in either direction.
        if (RtlUtils.isRtl()) {
            // RTL 下页面顺序镜像，下标需反转
            viewpager.currentItem = fragments.size - 1 - currentItem
        } else {
            viewpager.currentItem = currentItem
        }

        iv_arrow_left.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Taps that FastClickUtils judges too rapid are dropped, so a quick double tap does not
        // dispatch back twice.
        if (FastClickUtils.isNotFastClick()) {
            when (v) {
                // Going through the dispatcher lets any registered back callbacks run before the
                // activity finishes.
                iv_arrow_left -> onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    // The priority is relation cards, then privilege, then send privilege; with none set, a tap
    // does nothing. Only the relation-card call omits from.
    private fun equipSend(memberJson: MemberJson) {
        if (relationCardsJson != null) {
            EquipSendUtils.equipSend(this, memberJson, relationCardsJson!!, true)
        } else if (privilegeJson != null) {
            EquipSendUtils.equipSend(this, memberJson, privilegeJson!!, from, true)
        } else if (sendPrivilegeJson != null) {
            EquipSendUtils.equipSend(this, memberJson, sendPrivilegeJson!!, from, true)
        }
    }

    companion object {

        /**
         * These keys are shared by the open overloads and initView, so renaming one on only one
         * side silently loses that extra.
         */
        const val INTENT_CURRENT_ITEM = "currentItem"
        const val INTENT_PRIVILEGE_ITEM = "privilegeJson"
        const val INTENT_SEND_PRIVILEGE_ITEM = "sendPrivilegeJson"
        const val INTENT_FROM = "from"
        const val INTENT_RELATION_ITEM = "relationCardsJson"

        @Deprecated("使用MemberChooseBuilder跳转用户选择")
        fun open(
            context: Context,
            from: String?,
            privilegeJson: PrivilegeJson,
            currentItem: Int = 0
        ) {
            val intent = Intent(context, SendFollowActivity::class.java)
            intent.putExtra(INTENT_FROM, from)
            intent.putExtra(INTENT_PRIVILEGE_ITEM, privilegeJson)
            intent.putExtra(INTENT_CURRENT_ITEM, currentItem)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as the application.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        @Deprecated("使用MemberChooseBuilder跳转用户选择")
        fun open(
            context: Context,
            from: String?,
            relationCardsJson: RelationCardsJson,
            currentItem: Int = 0
        ) {
            val intent = Intent(context, SendFollowActivity::class.java)
            intent.putExtra(INTENT_FROM, from)
            intent.putExtra(INTENT_RELATION_ITEM, relationCardsJson)
            intent.putExtra(INTENT_CURRENT_ITEM, currentItem)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        @Deprecated("使用MemberChooseBuilder跳转用户选择")
        fun open(context: Context, from: String, sendPrivilegeJson: SendPrivilegeJson) {
            val intent = Intent(context, SendFollowActivity::class.java)
            intent.putExtra(INTENT_FROM, from)
            intent.putExtra(INTENT_SEND_PRIVILEGE_ITEM, sendPrivilegeJson)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
