/*
 * Shows the ring CP card on the homepage when the ring data arrives. It ignores stale replies by
 * request version, hides the list for invalid data, and creates one adapter on first use that the
 * fragment keeps for reuse.
 */
package com.cyvarel.live.app.biz.me

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvarel.live.roomsdk.bean.ring.RingCp

/**
 * 戒指 CP 信息回调：按请求版本刷新并展示戒指卡片。
 */
internal class RingRelationshipUpdater(
    private val fragment: UserHomepageFragment,
    private val requestVersion: Int,
) : (RingCp?) -> Unit {

    /**
     * 处理戒指 CP 资料返回。
     */
    override fun invoke(cp: RingCp?) {
        if (requestVersion != fragment.relationshipRequestVersion) {
            return
        }
        val binding = fragment.binding ?: return
        val card = binding.relationshipSummary ?: return
        if (!fragment.hasValidRingCpRelationship(cp)) {
            // Hiding the list without clearing it leaves any earlier adapter data in place.
            card.relationshipRingRecycler.visibility = View.GONE
            return
        }
        // The adapter is built and attached only on the first valid reply; later replies reuse it
        // through the fragment's field.
        val adapter = fragment.relationshipRingAdapter ?: RingCpBigCardAdapter().apply {
            entryFrom = "user_homepage_relationship"
            onCardClick = RingCpOpenAllRelationships(fragment)
            card.relationshipRingRecycler.layoutManager = LinearLayoutManager(fragment.context)
            card.relationshipRingRecycler.adapter = this
            fragment.relationshipRingAdapter = this
        }
        adapter.targetMid = fragment.targetMemberId
        adapter.data = cp
        card.relationshipRingRecycler.visibility = View.VISIBLE
    }
}
