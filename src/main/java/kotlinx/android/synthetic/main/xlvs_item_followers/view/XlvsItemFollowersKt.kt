/*
 * Gives any View typed, property-style access to the child views of a followers list item, each
 * identified by an id in R_2.id. Every getter is inline, so each read expands at the call site
 * into a new KaceViewUtils.findViewById call with the receiver, the id and the expected class.
 * Nothing is stored between reads, so reading the same property twice performs two lookups.
 */
package kotlinx.android.synthetic.main.xlvs_item_followers.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.favorability.FavorabilityLabelView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The View the property is read on is passed as the lookup's first argument. ImageView::class.java
 * matches the declared non-null return type.
 */
public inline val android.view.View.ivCheckBox: android.widget.ImageView
inline get() = KaceViewUtils.findViewById(this, R_2.id.ivCheckBox, ImageView::class.java)

/**
 * The Class argument names the same custom widget as the declared type, so keep the two in step
 * when changing either.
 */
public inline val android.view.View.iv_avatar: com.cyvarel.live.base.biz.widget.UserAvatarView
inline get() = KaceViewUtils.findViewById(this, R_2.id.iv_avatar, UserAvatarView::class.java)

public inline val android.view.View.user_nick_layout: com.cyvarel.live.base.biz.widget.UserGradeTextLayout
inline get() = KaceViewUtils.findViewById(this, R_2.id.user_nick_layout, UserGradeTextLayout::class.java)

public inline val android.view.View.userGenderAndVipLayout: com.cyvarel.live.roomsdk.common.biz.label.LabelView
inline get() = KaceViewUtils.findViewById(this, R_2.id.userGenderAndVipLayout, LabelView::class.java)

public inline val android.view.View.ll_favorability: android.widget.LinearLayout
inline get() = KaceViewUtils.findViewById(this, R_2.id.ll_favorability, LinearLayout::class.java)

public inline val android.view.View.favorability_view: com.cyvarel.live.base.biz.widget.favorability.FavorabilityLabelView
inline get() = KaceViewUtils.findViewById(this, R_2.id.favorability_view, FavorabilityLabelView::class.java)

/**
 * clBreakWhite, ivIcon and tvBreakWhiteText are each looked up from the receiver, not from one
 * another, so reading ivIcon does not go through clBreakWhite.
 */
public inline val android.view.View.clBreakWhite: androidx.constraintlayout.widget.ConstraintLayout
inline get() = KaceViewUtils.findViewById(this, R_2.id.clBreakWhite, ConstraintLayout::class.java)

public inline val android.view.View.ivIcon: android.widget.ImageView
inline get() = KaceViewUtils.findViewById(this, R_2.id.ivIcon, ImageView::class.java)

public inline val android.view.View.tvBreakWhiteText: android.widget.TextView
inline get() = KaceViewUtils.findViewById(this, R_2.id.tvBreakWhiteText, TextView::class.java)

public inline val android.view.View.tv_favorability: android.widget.TextView
inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_favorability, TextView::class.java)

public inline val android.view.View.iv_favorability: android.widget.ImageView
inline get() = KaceViewUtils.findViewById(this, R_2.id.iv_favorability, ImageView::class.java)

public inline val android.view.View.icv_me_follow: android.widget.ImageView
inline get() = KaceViewUtils.findViewById(this, R_2.id.icv_me_follow, ImageView::class.java)

public inline val android.view.View.tv_niudan_invite: android.widget.TextView
inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_niudan_invite, TextView::class.java)

/**
 * The ConstraintLayout type comes from the Class argument, not from the id. cl_time and tv_time
 * are separate lookups.
 */
public inline val android.view.View.cl_time: androidx.constraintlayout.widget.ConstraintLayout
inline get() = KaceViewUtils.findViewById(this, R_2.id.cl_time, ConstraintLayout::class.java)

public inline val android.view.View.tv_time: android.widget.TextView
inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_time, TextView::class.java)

/**
 * As with every property here, the non-null TextView type is returned without a null check in this
 * getter.
 */
public inline val android.view.View.tv_active_time: android.widget.TextView
inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_active_time, TextView::class.java)
