/*
 * Displays one close-friend slot: either an empty placeholder or a relation with its partner's
 * avatar, name, title and decorative images. Each bind call runs in a fixed order.
 * resetVisualState clears the previous content, the view fills either the empty branch or the
 * relation branch, and then click listeners are reinstalled. The root and avatar click listeners
 * read the shared currentRelation field when tapped. Images are loaded only for non-blank URLs,
 * and a load waits for layout if the target view has no size yet.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.app.R
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySmallEffectsData

class UserHomepageCloseFriendCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    init {
        // The layout has to be inflated before the child views below are looked up.
        inflate(context, R.layout.layout_user_homepage_close_friend_card, this)
    }

    private val backgroundView: ImageView = findViewById(R.id.closeFriendCardBgImg)

    private val titleBackgroundView: ImageView = findViewById(R.id.closeFriendCardTitleBgImg)

    private val titleView: TextView = findViewById(R.id.closeFriendCardTitleTv)

    private val iconView: ImageView = findViewById(R.id.closeFriendCardRelationIconImg)

    private val emptyIconView: ImageView = findViewById(R.id.closeFriendEmptyIconImg)

    private val avatarView: UserAvatarView = findViewById(R.id.closeFriendCardAvatarView)

    private val nameView: TextView = findViewById(R.id.closeFriendCardNameTv)

    private val emptyNameView: TextView = findViewById(R.id.closeFriendCardNameEmptyTv)

    private val frameView: ImageView = findViewById(R.id.closeFriendCardFrameImg)

    private val animView: ImageView = findViewById(R.id.closeFriendCardAnimImg)

    /**
     * Holds the relation from the latest bind. It is null for an empty slot and decides which
     * click callback fires.
     */
    private var currentRelation: IntimacyRelationList.Relations? = null

    fun bind(
        relation: IntimacyRelationList.Relations?,
        isHost: Boolean,
        onEmptyClick: () -> Unit,
        onRelationClick: (IntimacyRelationList.Relations) -> Unit,
        onAvatarClick: (IntimacyRelationList.Relations) -> Unit,
    ) {
        // Resetting first means fields the new data leaves unset show defaults instead of the
        // previous relation's content. This matters because loadImage skips blank URLs and
        // setNameStyle skips unknown ids.
        resetVisualState()
        currentRelation = relation
        if (relation == null) {
            bindEmpty(isHost)
        } else {
            bindRelation(relation)
        }
        // The card-wide tap calls onRelationClick with the bound relation, or onEmptyClick when
        // the slot is empty.
        setOnSingleClickListener {
            currentRelation?.let(onRelationClick) ?: onEmptyClick()
        }
        // On an empty slot the avatar tap does nothing, because currentRelation is null.
        avatarView.setOnSingleClickListener {
            currentRelation?.let(onAvatarClick)
        }
    }

    /**
     * Host and guest get different placeholder icons and texts. The relation-only views are hidden
     * here.
     */
    private fun bindEmpty(isHost: Boolean) {
        titleView.text = context.getString(R.string.intimacy_close_friend_empty_title)
        titleBackgroundView.setImageResource(R.mipmap.bg_user_homepage_close_friend_empty_title)
        backgroundView.setImageResource(R.mipmap.ic_user_homepage_close_friend_empty_card)
        emptyIconView.setImageResource(
            if (isHost) {
                R.mipmap.ic_user_homepage_close_friend_empty_host
            } else {
                R.mipmap.ic_user_homepage_close_friend_empty_guest
            }
        )
        avatarView.visibility = View.GONE
        iconView.visibility = View.GONE
        nameView.visibility = View.GONE
        emptyIconView.visibility = View.VISIBLE
        emptyNameView.visibility = View.VISIBLE
        emptyNameView.text = if (isHost) {
            context.getString(R.string.me_relation_close_friend_empty_host_name)
        } else {
            context.getString(R.string.me_relation_close_friend_empty_guest_name)
        }
    }

    private fun bindRelation(relation: IntimacyRelationList.Relations) {
        avatarView.visibility = View.VISIBLE
        iconView.visibility = View.VISIBLE
        nameView.visibility = View.VISIBLE
        emptyIconView.visibility = View.GONE
        emptyNameView.visibility = View.GONE

        // The prefix is the configured name for this kind and rank, cut to at most two characters.
        // For example, a five-character config name gives its first two. It is empty when either
        // id is null or no config entry exists.
        val kindId = relation.kind_id
        val rankId = relation.rank_id
        val relationName = if (kindId != null && rankId != null) {
            IntimacyManager.getConfigDataById(kindId, rankId)?.name?.take(2).orEmpty()
        } else {
            ""
        }

        // English titles drop the prefix. Other languages show prefix, name and level, for example
        // prefix "AB", name "Friend" and grade 3 give "ABFriend Lv3".
        titleView.text = if (LanguageHelper.getInstance().isEn(context)) {
            "${relation.name} Lv${relation.grade_id}"
        } else {
            "$relationName${relation.name} Lv${relation.grade_id}"
        }
        val targetUser = relation.target_user
        avatarView.setAvatar(targetUser?.avatar_url)
        avatarView.setAvatarFrame(targetUser?.avatar_frame_url)
        nameView.text = targetUser?.name

        // The effect images come from the relation, and the name style depends on the same kind
        // and rank ids used for the prefix.
        setEffect(IntimacyManager.getEffectByRelation(relation))
        setNameStyle(relation.kind_id, relation.rank_id)
    }

    /**
     * Sets the defaults that bindEmpty and bindRelation build on. This includes a visible frame, a
     * hidden animation, plain text with no shadow, and an empty avatar.
     */
    private fun resetVisualState() {
        currentRelation = null
        // Each image view is passed to WfGlide.clear before its drawable is removed. Without the
        // drawable reset, an image from an earlier binding would stay when the new effect has no
        // URL for that view.
        listOf(backgroundView, titleBackgroundView, iconView, frameView, animView).forEach { imageView ->
            WfGlide.clear(imageView.context, imageView)
            imageView.setImageDrawable(null)
        }
        titleView.text = null
        nameView.text = null
        emptyNameView.text = null
        nameView.setTextColor(resources.getColor(R.color.color_user_homepage_name_text))
        nameView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        nameView.setShadowLayer(0f, 0f, 0f, 0)
        avatarView.setAvatar(null)
        avatarView.setAvatarFrame(null)
        avatarView.setOnClickListener(null)
        frameView.visibility = View.VISIBLE
        animView.visibility = View.GONE
    }

    /**
     * The title background is stretched with FIT_XY while the other images are cropped. The
     * animation view is shown only when an animation URL is present.
     */
    private fun setEffect(effect: IntimacySmallEffectsData?) {
        loadImage(iconView, effect?.icon, ImageView.ScaleType.CENTER_CROP)
        loadImage(backgroundView, effect?.bg, ImageView.ScaleType.CENTER_CROP)
        loadImage(frameView, effect?.frame, ImageView.ScaleType.CENTER_CROP)
        loadImage(titleBackgroundView, effect?.titleBg, ImageView.ScaleType.FIT_XY)
        if (!effect?.anim.isNullOrBlank()) {
            animView.visibility = View.VISIBLE
            loadImage(animView, effect?.anim, ImageView.ScaleType.CENTER_CROP)
        }
    }

    /**
     * A null or blank URL leaves the view as the reset left it.
     */
    private fun loadImage(imageView: ImageView, imageUrl: String?, scaleType: ImageView.ScaleType) {
        if (imageUrl.isNullOrBlank()) return
        val load = {
            WfGlide.load(imageView, url = imageUrl, loopCount = Int.MAX_VALUE, scaleType = scaleType)
        }
        // Only load once the view has a measured size; otherwise wait for layout.
        if (imageView.width > 0 && imageView.height > 0) {
            load()
        } else {
            // The check is repeated inside the posted block. If the view still has zero width or
            // height when it runs, nothing is loaded and no further retry is scheduled.
            imageView.post {
                if (imageView.width > 0 && imageView.height > 0) {
                    load()
                }
            }
        }
    }

    /**
     * Only kinds 1 to 3 with ranks 1 to 3 are styled, and any other pair keeps the reset style.
     * Rank 1 gets colored text with no shadow, rank 2 gets white text with a colored shadow, and
     * rank 3 gets the same in bold. For example, kind 2 and rank 3 give white bold text with a
     * #4B47E5 shadow.
     */
    private fun setNameStyle(kindId: Int?, rankId: Int?) {
        if (kindId == null || rankId == null) return
        when (kindId) {
            1 -> when (rankId) {
                1 -> applyNameStyle("#F26C8C", Typeface.NORMAL)
                2 -> applyNameStyle("#FFFFFF", Typeface.NORMAL, "#F25886")
                3 -> applyNameStyle("#FFFFFF", Typeface.BOLD, "#DA0B49")
            }
            2 -> when (rankId) {
                1 -> applyNameStyle("#967CFE", Typeface.NORMAL)
                2 -> applyNameStyle("#FFFFFF", Typeface.NORMAL, "#968CFF")
                3 -> applyNameStyle("#FFFFFF", Typeface.BOLD, "#4B47E5")
            }
            3 -> when (rankId) {
                1 -> applyNameStyle("#659BFA", Typeface.NORMAL)
                2 -> applyNameStyle("#FFFFFF", Typeface.NORMAL, "#4980DD")
                3 -> applyNameStyle("#FFFFFF", Typeface.BOLD, "#4980DD")
            }
        }
    }

    /**
     * Colors are hex strings parsed with Color.parseColor. When shadowColor is null, the shadow is
     * removed with a zero radius. Otherwise it is drawn with radius 2 and offset (1, 2).
     */
    private fun applyNameStyle(
        textColor: String,
        textStyle: Int,
        shadowColor: String? = null,
    ) {
        nameView.setTextColor(Color.parseColor(textColor))
        nameView.typeface = Typeface.defaultFromStyle(textStyle)
        if (shadowColor == null) {
            nameView.setShadowLayer(0f, 0f, 0f, 0)
        } else {
            nameView.setShadowLayer(2f, 1f, 2f, Color.parseColor(shadowColor))
        }
    }
}
