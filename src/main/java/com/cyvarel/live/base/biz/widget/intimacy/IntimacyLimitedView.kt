/*
 * Displays a limited relation between two users: their avatars, frames and qualify names, plus
 * background, frame and tag images, and a count badge. setData first decides whether the badge is
 * shown and clickable, then fills the views only when data is non-null. The badge click calls
 * limitMunClickCallBack only while canClickMoreRelation is true. Avatar clicks open the user's
 * detail page with tabId 0, using the data stored by the last setData.
 */
package com.cyvarel.live.base.biz.widget.intimacy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewIntimacyLimitedBinding
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimiRelationList

class IntimacyLimitedView @JvmOverloads constructor(
    context: Context,
    rawAttrs: AttributeSet? = null
) : ConstraintLayout(context, rawAttrs) {
    /**
     * Starts as true, so a badge tap before setData invokes the callback.
     */
    private var canClickMoreRelation = true
    private val binding: XlvsViewIntimacyLimitedBinding =
        XlvsViewIntimacyLimitedBinding.inflate(LayoutInflater.from(context), this, true)
    private var data: IntimacyLimiRelationList.QualifyRelation.QualifyInfo? = null
    var limitMunClickCallBack: (() -> Unit)? = null
        /**
         * The renamed setter keeps the property's setter from clashing on the JVM with the
         * explicit setLimitMunClickCallBack below, which has the same signature.
         */
        @JvmName("assignLimitMunClickCallBack") set

    fun setLimitMunClickCallBack(value: (() -> Unit)?) {
        limitMunClickCallBack = value
    }

    init {
        // Shadow radius 1 and offset 3 horizontally, 0 vertically.
        findViewById<TextView>(R_2.id.tv_limited_num).setShadowLayer(
            1f, 3f, 0f, context.resources.getColor(R_2.color.xlvs_black_alpha_80)
        )
        findViewById<LinearLayout>(R_2.id.ll_limited_num)?.setOnClickListener {
            if (canClickMoreRelation) {
                limitMunClickCallBack?.invoke()
            }
        }
        findViewById<UserAvatarView>(R_2.id.avatar_left)?.setOnClickListener {
            // A mid that does not parse as a Long makes the tap do nothing.
            data?.user?.mid?.toLongOrNull()?.let {
                SchemeUtilsProxy.getInstance().openUserDetailActivity(context, it, "-1", UserDetailExtras(tabId = 0))
            }
        }
        findViewById<UserAvatarView>(R_2.id.avatar_right)?.setOnClickListener {
            data?.target_user?.mid?.toLongOrNull()?.let {
                SchemeUtilsProxy.getInstance().openUserDetailActivity(context, it, "-1", UserDetailExtras(tabId = 0))
            }
        }
    }

    fun setData(data: IntimacyLimiRelationList.QualifyRelation.QualifyInfo?, limitMun: Int? = 1,isHost: Boolean = true, showRelationCountWhenSingle: Boolean = false) {
        this.data = data
        // A null or non-positive limitMun hides the badge. A value of 1 shows it only when
        // showRelationCountWhenSingle is true. A value of 2 or more always shows it.
        val canClickMoreRelation: Boolean = (limitMun ?:0) > 0 && ((limitMun?:0) > 1 || showRelationCountWhenSingle)
        this.canClickMoreRelation = canClickMoreRelation
        findViewById<LinearLayout>(R_2.id.ll_limited_num)?.visibility = if (!canClickMoreRelation) View.GONE
        else View.VISIBLE
        // With null data, only the badge state changes, and the images and names from the previous
        // call stay on screen.
        data ?: return
        // The count is formatted into the string resource, for example limitMun 3 fills the
        // placeholder with 3.
        findViewById<TextView>(R_2.id.tv_limited_num)?.text = context.getString(R_2.string.xlvs_intimacy_limit_number, limitMun)
        findViewById<UserAvatarView>(R_2.id.avatar_left).setAvatar(data.user.avatar_url)
        findViewById<UserAvatarView>(R_2.id.avatar_left).setAvatarFrame(data.user.avatar_frame_url)
        findViewById<FilletTextView>(R_2.id.tv_avatar_left).text = data.user.qualify_name

        findViewById<UserAvatarView>(R_2.id.avatar_right).setAvatar(data.target_user.avatar_url)
        findViewById<UserAvatarView>(R_2.id.avatar_right).setAvatarFrame(data.target_user.avatar_frame_url)
        findViewById<FilletTextView>(R_2.id.tv_avatar_right).text = data.target_user.qualify_name
        // 背景图 icon
        findViewById<WebImageView>(R_2.id.iv_bg).setImagePath(data.background_url)
        // Frame and tag images come from frame_url and name_url of the same data.
        findViewById<WebImageView>(R_2.id.iv_frame).setImagePath(data.frame_url)
        findViewById<WebImageView>(R_2.id.iv_tag).setImagePath(data.name_url)
    }
}
