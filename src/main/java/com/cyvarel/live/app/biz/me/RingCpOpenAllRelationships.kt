/*
 * Click handler for ring CP cards that opens the fragment's full relationship list at the bond
 * section; the clicked ring itself is not used.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.roomsdk.bean.ring.RingCp
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionKey

/**
 * 戒指 CP 卡片点击处理。
 */
internal class RingCpOpenAllRelationships(
    private val fragment: UserHomepageFragment,
) : (RingCp) -> Unit {

    /**
     * 点击后打开关系列表并定位 Bond 分区。
     */
    override fun invoke(ring: RingCp) {
        fragment.openAllRelationships(RelationshipSectionKey.BOND)
    }
}
