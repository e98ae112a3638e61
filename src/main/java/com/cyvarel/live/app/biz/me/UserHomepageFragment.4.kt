package com.cyvarel.live.app.biz.me

import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.app.databinding.WfUserHomepageFragmentBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.ring.RingApiManager
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import com.cyvarel.live.roomsdk.bean.ring.RingCp
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionKey
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil

class UserHomepageFragment : BaseFragment() {
    private var position: Int? = -1
    private var from: String? = "-1"
    private var fromDetailUserId: Long? = 0L
    var targetMemberId = 0L
    var binding: WfUserHomepageFragmentBinding? = null

    private var mUserDetailExtras: UserDetailExtras? = null
    var targetMemberInfo: MemberJson? = null

    var relationshipRequestVersion: Int = 0

    private var statusBarHeight = 0

    companion object {
        fun newInstance(
            id: Long = AccountManager.instance.currentUserId,
            isTab: Boolean = false,
            extras: UserDetailExtras? = null
        ): UserHomepageFragment {
            val fragment = UserHomepageFragment()
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putBoolean("is_tab", isTab)
            bundle.putParcelable("extras", extras)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initParams() {
        // Extras are never null after this, so the position and fromDetailUserId fallbacks below
        // come from a default UserDetailExtras.
        mUserDetailExtras = arguments?.getParcelable<UserDetailExtras>("extras")
            ?: UserDetailExtras()
        // Falls back to 0 when the "id" argument is absent.
        targetMemberId = arguments?.getLong("id", 0L) ?: 0L
        from = arguments?.getString("from")
        position = mUserDetailExtras?.position ?: -1
        fromDetailUserId = mUserDetailExtras?.fromDetailUserId ?: 0L
        // A member already set on the fragment takes precedence over the "id" argument.
        if (targetMemberInfo != null) {
            targetMemberId = targetMemberInfo?.id!!
        }

        context?.let {
            // Stays 0 when the fragment has no context yet.
            statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(it)
        }
    }

    private fun renderMyLabel() {
        // Other users' tag section is hidden when they have no tags. Your own profile always gets
        // its tags set, and its visibility is left as is.
        if (!targetMemberId.isMySelf()) {
            if (targetMemberInfo?.profileTagCount() == 0) {
                binding?.wfSubMyLabel?.clPersonalLabel?.isVisible = false
            } else {
                binding?.wfSubMyLabel?.clPersonalLabel?.isVisible = true
                binding?.wfSubMyLabel?.utlvMyTag?.setTags(targetMemberInfo)
            }
        } else {
            binding?.wfSubMyLabel?.utlvMyTag?.setTags(targetMemberInfo)
        }
    }

    private fun renderMyPersonalInfo() {
        binding?.wfSubMyPersonalInfo?.tvBirthday?.text = toLocalString(
            R.string.vst_registered_day, targetMemberInfo?.joined_days.toString()
        )
        binding?.wfSubMyPersonalInfo?.tvSign?.text = if (!TextUtils.isEmpty(targetMemberInfo?.sign)) {
            targetMemberInfo?.sign
        } else {
            if (targetMemberId.isMySelf()) {
                R.string.vst_profile_inputTipEdit.toLocalString
            } else {
                context?.getString(R.string.vst_intro_none)
            }
        }

        // The create-sign row is hidden in every case, whether or not a sign exists.
        binding?.wfSubMyPersonalInfo?.llCreateSign?.isGone = true
    }

    private fun renderRelationshipSummary() {
        val binding = binding ?: return
        val relationshipSummary = binding.relationshipSummary
        // Bumping the version before any request starts makes every callback from an earlier pass
        // compare unequal and get dropped, so a slow old answer cannot reveal a section for a
        // newer render.
        val requestVersion = relationshipRequestVersion + 1
        relationshipRequestVersion = requestVersion

        // The summary root and its count are shown right away, even if every section later turns
        // out empty.
        updateRelationshipSummaryVisibility()

        // Each section stays hidden until its own request renders it.
        relationshipSummary.relationshipRingRecycler.isVisible = false
        relationshipSummary.relationshipCloseFriendSummary.isVisible = false
        relationshipSummary.relationshipAuction.root.isVisible = false

        // The title, count and header all open the same full relationship list.
        relationshipSummary.relationshipSummaryTitle.setOnSingleClickListener {
            openAllRelationships()
        }
        relationshipSummary.relationshipSummaryCount.setOnSingleClickListener {
            openAllRelationships()
        }
        relationshipSummary.relationshipSummaryHeader.setOnSingleClickListener {
            openAllRelationships()
        }

        renderRingRelationship(requestVersion)
        renderCloseFriendRelationship(requestVersion)
        renderAuctionRelationship(requestVersion)
    }

    private fun renderRingRelationship(requestVersion: Int) {
        if (!ContentRegionHelper.shouldShowRingV2()) return

        RingApiManager.requestRingCpDetail(targetMemberId, getLifecycleCoroutineScope()) { ringCp ->
            // Ignore answers to an older render pass.
            if (requestVersion != relationshipRequestVersion || !hasValidRingCpRelationship(ringCp)) {
                return@requestRingCpDetail
            }

            val relationshipSummary = binding?.relationshipSummary ?: return@requestRingCpDetail
            relationshipSummary.relationshipRingRecycler.isVisible = true
            updateRelationshipSummaryVisibility()
        }
    }

    private fun renderCloseFriendRelationship(requestVersion: Int) {
        if (!ContentRegionHelper.shouldShowSocialRelation()) return

        // Without a cached config, the preview waits for the config request. It runs only if this
        // pass is still current and the config actually arrived; otherwise the close-friend
        // section stays hidden.
        if (IntimacyManager.getIntimacyConfig() == null) {
            IntimacyManager.requestConfig(getLifecycleCoroutineScope()) { _, _ ->
                if (requestVersion == relationshipRequestVersion && IntimacyManager.getIntimacyConfig() != null) {
                    requestCloseFriendPreview(requestVersion)
                }
            }
            return
        }

        requestCloseFriendPreview(requestVersion)
    }

    fun requestCloseFriendPreview(requestVersion: Int) {
        IntimacyManager.requestNormalRelationPreview(targetMemberId, 3) { relations ->
            if (requestVersion != relationshipRequestVersion || relations.isNullOrEmpty()) {
                return@requestNormalRelationPreview
            }

            val relationshipSummary = binding?.relationshipSummary ?: return@requestNormalRelationPreview
            relationshipSummary.relationshipCloseFriendSummary.isVisible = true
            updateRelationshipSummaryVisibility()
        }
    }

    private fun renderAuctionRelationship(requestVersion: Int) {
        if (!ContentRegionHelper.shouldAuctionRelation()) return

        val relationshipSummary = binding?.relationshipSummary ?: return
        val auctionContainer = relationshipSummary.relationshipAuction.root
        AuctionHelper.renderAuctionProfile(
            targetMemberId,
            auctionContainer,
            relationshipSummary.relationshipAuction.auctionRelationMiniCard.auctionRootView,
            "FROM_PERSONAL_PAGE",
            true,
            { openAllRelationships(RelationshipSectionKey.AUCTION) },
            true,
            { hasRelation ->
                if (requestVersion == relationshipRequestVersion && hasRelation) {
                    auctionContainer.isVisible = true
                    updateRelationshipSummaryVisibility()
                }
            },
            { member ->
                context?.let {
                    UserHomePageActivity.open(it, member.id)
                }
            }
        )
    }

    private fun updateRelationshipSummaryVisibility() {
        val relationshipSummary = binding?.relationshipSummary ?: return
        // A missing or negative relation_count counts as 0. For example, -3 becomes 0 and shows
        // the "none" text, while 5 shows the number text.
        val relationCount = (targetMemberInfo?.relation_count ?: 0).coerceAtLeast(0)
        relationshipSummary.relationshipSummaryRoot.isVisible = true
        relationshipSummary.relationshipSummaryCount.text = if (relationCount > 0) {
            getString(R.string.vst_information_relation_number, relationCount)
        } else {
            getString(R.string.vst_information_relation, getString(R.string.vst_gift_none))
        }
    }

    fun hasValidRingCpRelationship(ringCp: RingCp?): Boolean {
        // A null ringCp falls through as id 0 and is rejected here. A valid pair needs a positive
        // ring_id plus non-blank avatars and names on both sides.
        if ((ringCp?.ring_id ?: 0L) <= 0L) {
            return false
        }
        if (ringCp?.left_avatar.isNullOrBlank() || ringCp?.right_avatar.isNullOrBlank()) {
            return false
        }
        return !ringCp?.left_name.isNullOrBlank() && !ringCp?.right_name.isNullOrBlank()
    }

    fun openCloseFriendAvatar(relation: IntimacyRelationList.Relations) {
        val targetUser = relation.target_user ?: return
        // A missing or non-numeric mid opens nothing.
        val userId = targetUser.mid?.toLongOrNull()
        if (userId == null) {
            return
        }

        context?.let { UserHomePageActivity.open(it, userId) }
    }

}
