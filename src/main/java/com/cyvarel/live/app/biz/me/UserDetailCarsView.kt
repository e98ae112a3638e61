/*
 * Shows a member's privilege list as a four-column grid, and hides itself when that list is null
 * or empty. The binding is inflated and the grid adapter is wired during construction, so
 * setMemberInfo can be called at any point afterwards. setMemberInfo stores the member, gives it
 * to the adapter, then fills the grid. openUserDetails compares a tapped member's id with the
 * stored member's id: a different member opens that member's home page, and the same member
 * animates the tapped view.
 */
package com.cyvarel.live.app.biz.me

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.app.biz.user.adapter.PrivilegeAdapter
import com.cyvarel.live.app.biz.user.adapter.SpecialFriendAdapter
import com.cyvarel.live.app.databinding.XlvsViewUserDetailCarsBinding
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson

class UserDetailCarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private var binding: XlvsViewUserDetailCarsBinding? = null
    /**
     * The member on display, used by openUserDetails for the id comparison; it stays null until
     * setMemberInfo runs.
     */
    private var memberJson: MemberJson? = null
    private var specialFriendAdapter: SpecialFriendAdapter? = null
    /**
     * Assigned in initView during construction, so setMemberInfo can use it safely afterwards.
     */
    private lateinit var privilegeAdapter: PrivilegeAdapter

    init {
        binding = XlvsViewUserDetailCarsBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    private fun initView() {
        binding?.apply {
            val privilegeLayoutManager = GridLayoutManager(context, 4)
            privilegeAdapter = PrivilegeAdapter(context)
            rvPrivilegeList.layoutManager = privilegeLayoutManager
            rvPrivilegeList.adapter = privilegeAdapter
            // Overscroll effects and nested scrolling are turned off for this grid.
            rvPrivilegeList.overScrollMode = View.OVER_SCROLL_NEVER
            rvPrivilegeList.isNestedScrollingEnabled = false
            val layoutManager = GridLayoutManager(context, 3)
            specialFriendAdapter = SpecialFriendAdapter(context, onItemClick = { view, member ->
                openUserDetails(member.member, view)
            })
        }
    }

    override fun onClick(v: View?) {
        if (!FastClickUtils.isNotFastClick()) {
            return
        }
    }

    fun setMemberInfo(memberJson: MemberJson) {
        this.memberJson = memberJson
        // The adapter receives the member before setPrivilegeList hands it the rows.
        privilegeAdapter.memberJson = memberJson
        setPrivilegeList(memberJson.vfx_privilege_list)
    }

    private fun setPrivilegeList(array: List<PrivilegeJson>?) {
        val dataList: MutableList<PrivilegeJson?> = mutableListOf()
        binding?.apply {
            // A null list and an empty list both hide the whole view. For example, three
            // privileges show the view and fill one four-column row.
            if (array != null && array.isNotEmpty()) {
                dataList.addAll(array)
                root.visibility = VISIBLE
                privilegeAdapter.setData(dataList)
            } else {
                root.visibility = GONE
            }
        }
    }

    fun openUserDetails(member: MemberJson?, view: View?) {
        // A null member or an id of 0 or less does nothing.
        if ((member?.id ?: 0L) > 0L) {
            // While the stored member is still null, any positive id counts as different and opens
            // the home page.
            if (member?.id != memberJson?.id) {
                UserHomePageActivity.open(context, member?.id ?: 0L);
            } else {
                // Tapping the profile owner only plays a scale animation
                view?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_login_scale));
            }
        }
    }


}
