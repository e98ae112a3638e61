/*
 * Shows the track tab of a user profile: a four-column grid of privileges, a three-column grid of
 * special friends, and tap targets for the dress-up shop, a partner's profile and a relation info
 * page. onViewCreated reads the profile id from the arguments and wires the grids. Member data
 * arrives later through setData, which must run after the view exists because it writes to the
 * privilege adapter and views built there. The special-friend grid and the left user view both go
 * through openUserDetails, which compares the tapped member with that id.
 */
package com.cyvarel.live.app.biz.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.user.adapter.PrivilegeAdapter
import com.cyvarel.live.app.biz.user.adapter.SpecialFriendAdapter
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import com.cyvarel.live.roomsdk.room.biz.room.LiveShopActivity
import kotlinx.android.synthetic.main.fragment_user_details_track.*
import java.util.ArrayList

class TrackFragment : BaseFragment(), View.OnClickListener {
    private lateinit var privilegeAdapter: PrivilegeAdapter
    private lateinit var specialFriendAdapter: SpecialFriendAdapter

    /**
     * Id of the profile shown, read from the arguments in onViewCreated; openUserDetails compares
     * tapped members against it.
     */
    var id = 0L

    /**
     * Last member passed to setData; the left user view reads its cp_info member on click, so a
     * click before setData does nothing.
     */
    var memberJson: MemberJson? = null

    companion object {
        const val KEY_ID = "id"

        /**
         * Putting the id in the arguments lets it survive the system recreating the fragment.
         */
        fun newInstance(id: Long): TrackFragment = TrackFragment().apply {
            arguments = Bundle().apply {
                this.putLong(KEY_ID, id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_details_track, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to 0 when no arguments were set.
        id = arguments?.getLong(KEY_ID, 0L) ?: 0L

        // Nested scrolling is off for both grids so they scroll with their parent instead of on
        // their own.
        val linearLayoutManager = GridLayoutManager(context, 4)
        this.privilegeAdapter = PrivilegeAdapter(requireContext())
        recycler_view_privilege.layoutManager = linearLayoutManager
        recycler_view_privilege.adapter = privilegeAdapter
        recycler_view_privilege.overScrollMode = View.OVER_SCROLL_NEVER
        recycler_view_privilege.isNestedScrollingEnabled = false

        val specialFriendLinearLayoutManager = GridLayoutManager(context, 3)
        // Tapping a friend opens that friend's profile, or shakes the tapped view when it is the
        // profile already shown.
        specialFriendAdapter = SpecialFriendAdapter(requireContext(), onItemClick = {view, member ->
            openUserDetails(member.member, view)
        })
        rv_special_friend.layoutManager = specialFriendLinearLayoutManager
        rv_special_friend.adapter = specialFriendAdapter
        rv_special_friend.overScrollMode = View.OVER_SCROLL_NEVER
        rv_special_friend.isNestedScrollingEnabled = false

        iv_card_store.setOnClickListener(this)
        user_view_right.setOnClickListener(this)
        user_view_left.setOnClickListener(this)
        iv_pic_info.setOnClickListener(this)

        // These sections start hidden, and nothing in this fragment shows them again.
        ll_user_detail_medal.visibility = View.GONE
        cl_round.visibility = View.GONE
        rv_special_friend.visibility = View.GONE
        tv_level_rate_info.visibility = View.GONE
    }


    override fun onClick(v: View?) {
        // Clicks run only when FastClickUtils.isNotFastClick returns true; otherwise the tap is
        // ignored.
        if (FastClickUtils.isNotFastClick()) {
            when (v) {
                iv_card_store -> {
                    // A non-empty mall URL from the web config wins. A null config, a null mall or
                    // an empty string all fall through to the native shop screen, because the
                    // comparison with false is not met.
                    if (ConfigManager.webUrlConfigContentJson?.mall?.isEmpty() == false) {
                        SchemeUtils.openActivityByUrl(requireContext(), ConfigManager.webUrlConfigContentJson?.mall)
                    } else {
                        LiveShopActivity.open(requireContext(), "profile", 3)
                    }

                    // The event is logged whichever shop screen opened.
                    liveEvent(requireContext(), "equip_show", "dress_page", hashMapOf("from" to "profile"))

                }

                user_view_left -> {
                    // A null cp_info or member makes openUserDetails return without doing
                    // anything.
                    val user = memberJson?.cp_info?.member
                    openUserDetails(user, v)
                }

                iv_pic_info -> {
                    SchemeUtils.openActivityByUrl(requireContext(), LiveConfig.liveConfig.web_url_config?.info_relation_url)
                }

            }
        }

    }

    fun setData(memberJson: MemberJson) {
        // Returns early when the fragment is detached or the synthetic view lookup gives null.
        // That lookup is null before onCreateView and after the view is destroyed.
        if (isDetached) return
        if (cl_round == null) return

        this.memberJson = memberJson
        // The adapter gets the whole member as well as the privilege list.
        privilegeAdapter.memberJson = memberJson

        setPrvilegeList(memberJson.vfx_privilege_list)

        // When setTitleClassData returns false, the gift level and title views are hidden; a later
        // call that returns true does not make them visible again here.
        if (!user_title_class_view.setTitleClassData(memberJson)) {
            ftv_gift_level.visibility = View.GONE
            user_title_class_view.visibility = View.GONE
        }
    }


    private fun setPrvilegeList(privileges: List<PrivilegeJson>?) {
        // Copies into a list with nullable elements for the adapter; on null or empty input the
        // section is hidden and the adapter keeps its previous items.
        val privilegeList = ArrayList<PrivilegeJson?>()
        if (privileges.isNullOrEmpty()) {
            ll_privilege.visibility = View.GONE
            recycler_view_privilege.visibility = View.GONE
        } else {
            privilegeList.addAll(privileges)
            ll_privilege.visibility = View.VISIBLE
            recycler_view_privilege.visibility = View.VISIBLE
            privilegeAdapter.setData(privilegeList)
        }
    }


    fun openUserDetails(member: MemberJson?, view: View?) {
        if (member == null) return
        val humanId = member.id

        // For example, with fragment id 42 a tapped member 57 opens that member's page, while a
        // tapped member 42 only plays the animation.
        if (humanId != id) {
            UserHomePageActivity.open(requireContext(), humanId)
        }else{
            // The user's own profile: shake the view instead of reopening it
            val animation = AnimationUtils.loadAnimation(context, R.anim.user_info_pop_world_toast_translate_anim)
            view?.startAnimation(animation)

        }

    }


}
