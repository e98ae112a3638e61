/*
 * Shows one intimacy relation as a card with two avatars and names, a pledge image in the middle,
 * and a relation line built from a config prefix, the relation name and the level. setData stores
 * the relation in data, and the click handlers set up in init read that field when tapped, so taps
 * before setData pass null ids. Tapping the card opens the relation zone. Tapping an avatar opens
 * that user's detail page with tabId 3.
 */
package com.cyvarel.live.base.biz.widget.intimacy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewIntimacyCardBinding
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList

class IntimacyCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet) {

    private val binding: XlvsViewIntimacyCardBinding =
        XlvsViewIntimacyCardBinding.inflate(LayoutInflater.from(context), this, true)
    private var data: IntimacyRelationList.Relations? = null

    init {
        // Mode 1 is passed when the current user id, compared as a string, matches neither mid.
        // With no data, both mids are null, so the mode is also 1.
        setOnClickListener {
            // Neither side of the relation is the current user
            val isFromHome =
                data?.user?.mid != AccountManager.getInstance().currentUserId.toString() && data?.target_user?.mid != AccountManager.getInstance().currentUserId.toString()
            IntimacyManager.openRelationZone(
                context,
                if (isFromHome) 1 else 0,
                data?.user?.mid,
                data?.target_user?.mid
            )
        }
        // The avatar has its own click listener, so a tap on it does not also trigger the card's
        // listener. A mid that does not parse as a Long makes the tap do nothing.
        binding.avLeft.setOnClickListener {
            data?.user?.mid?.toLongOrNull()?.let {
                SchemeUtilsProxy.getInstance().openUserDetailActivity(context, it, "-1", UserDetailExtras(tabId = 3))
            }
        }
        binding.avRight.setOnClickListener {
            data?.target_user?.mid?.toLongOrNull()?.let {
                SchemeUtilsProxy.getInstance().openUserDetailActivity(context, it, "-1", UserDetailExtras(tabId = 3))
            }
        }
    }

    /**
     * A null data blanks the avatars, names and pledge image but still leaves a relation line
     * reading " LV.".
     */
    fun setData(data: IntimacyRelationList.Relations?) {
        this.data = data
        val binding = this.binding
        binding.avLeft.setAvatar(data?.user?.avatar_url)
        binding.tvNameLeft.text = data?.user?.name
        binding.avRight.setAvatar(data?.target_user?.avatar_url)
        binding.tvNameRight.text = data?.target_user?.name
        binding.ivCenter.setImagePath(data?.pledge_url)
        val targetId = data?.kind_id
        val relateId = data?.rank_id
        val relationTag = if (targetId != null && relateId != null) {
            // Keeps the first two characters of the configured name as a prefix. A shorter name
            // is kept whole, and the prefix is empty when either id or the config entry
            // is missing.
            IntimacyManager.getConfigDataById(targetId, relateId)?.name?.take(2) ?: ""
        } else {
            ""
        }
        // For example, config name "Bestie", relation name "Pals" and grade 4 give "BePals LV.4".
        // A null grade leaves nothing after "LV.".
        binding.tvRelation.text = relationTag + (data?.name ?: "") + " LV." + (data?.grade_id ?: "")
    }
}
