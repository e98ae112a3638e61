/*
 * Exposes the views of a user card layout as typed extension properties on any View. Each getter
 * hands KaceViewUtils.findViewById three things: the receiver as the root, an id from the chat
 * module's R_2.id, and the class it expects back. Nothing is stored, because an extension property
 * has no backing field, so every read runs the lookup again. Callers reading one view many times
 * should keep it in a local. The receiver should be a view whose subtree holds these ids, such as
 * the inflated card root. The properties share no state and can be read in any order.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_chat_user_card.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.GiftWishEntryView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.common.biz.profileskill.ProfileSkillEntryView
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardIMPlayView

/**
 * The declared type and the class literal must name the same class in every getter here. The
 * literal is what the lookup is asked for, so changing one without the other makes them disagree.
 */
public inline val View.userAvatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.userAvatar, UserAvatarView::class.java)

public inline val View.llUserInfo: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llUserInfo, ConstraintLayout::class.java)

public inline val View.clNickname: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clNickname, ConstraintLayout::class.java)

public inline val View.user_nick_layout: UserGradeTextLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.user_nick_layout, UserGradeTextLayout::class.java)

public inline val View.genderLayout: UserGenderView
    get() = KaceViewUtils.findViewById(this, R_2.id.genderLayout, UserGenderView::class.java)

public inline val View.voiceCard: VoiceCardIMPlayView
    get() = KaceViewUtils.findViewById(this, R_2.id.voiceCard, VoiceCardIMPlayView::class.java)

public inline val View.tvFollow: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvFollow, FilletTextView::class.java)

/**
 * This one is typed as plain View, so callers reach only base View members unless they cast.
 */
public inline val View.labelLine: View
    get() = KaceViewUtils.findViewById(this, R_2.id.labelLine, View::class.java)

public inline val View.scrollViewTag: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, R_2.id.scrollViewTag, HorizontalScrollView::class.java)

public inline val View.llTag: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llTag, LinearLayout::class.java)

public inline val View.tvPersonalizedSignature: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvPersonalizedSignature, TextView::class.java)

public inline val View.llAlbumArea: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llAlbumArea, LinearLayout::class.java)

public inline val View.llAlbum: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llAlbum, LinearLayout::class.java)

/**
 * Property names mirror the layout ids exactly, including snake case here and below. Renaming an
 * id in the layout means renaming its property and the R_2.id reference together.
 */
public inline val View.profile_skills: ProfileSkillEntryView
    get() = KaceViewUtils.findViewById(this, R_2.id.profile_skills, ProfileSkillEntryView::class.java)

public inline val View.view_gift_wish_entry: GiftWishEntryView
    get() = KaceViewUtils.findViewById(this, R_2.id.view_gift_wish_entry, GiftWishEntryView::class.java)
