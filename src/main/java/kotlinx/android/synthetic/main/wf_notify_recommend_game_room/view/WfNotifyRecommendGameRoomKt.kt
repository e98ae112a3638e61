/*
 * Extension functions on View, each of which finds one child by an R_2 id by passing the receiver,
 * the id and the expected widget class to KaceViewUtils.findViewById. Nothing stores the result,
 * so every call does a fresh lookup. The receiver must be a view whose tree holds these ids.
 * Several ids, such as ivBg, tvContent and ivClose, also appear in the Activity and Fragment
 * properties of the recommend-people package.
 */
package kotlinx.android.synthetic.main.wf_notify_recommend_game_room.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * The class argument always repeats the declared return type, so changing the widget behind an id
 * means updating both together.
 */
fun View.getClContent(): ConstraintLayout = KaceViewUtils.findViewById(this, R_2.id.clContent, ConstraintLayout::class.java)

fun View.getIvBg(): ShapeableImageView = KaceViewUtils.findViewById(this, R_2.id.ivBg, ShapeableImageView::class.java)

fun View.getIvGameLeftAtmosphere(): ImageView = KaceViewUtils.findViewById(this, R_2.id.ivGameLeftAtmosphere, ImageView::class.java)

fun View.getIvGameRightAtmosphere(): ImageView = KaceViewUtils.findViewById(this, R_2.id.ivGameRightAtmosphere, ImageView::class.java)

fun View.getIvTemplateIcon(): ImageView = KaceViewUtils.findViewById(this, R_2.id.ivTemplateIcon, ImageView::class.java)

fun View.getIvPrivacyPolicy(): ImageView = KaceViewUtils.findViewById(this, R_2.id.ivPrivacyPolicy, ImageView::class.java)

fun View.getIvClose(): ImageView = KaceViewUtils.findViewById(this, R_2.id.ivClose, ImageView::class.java)

fun View.getTvCountdown(): TextView = KaceViewUtils.findViewById(this, R_2.id.tvCountdown, TextView::class.java)

/**
 * ivAvatar is typed as UserAvatarView, while ivGameAvatar below is a ShapeableImageView, so the
 * two avatar slots take different view classes.
 */
fun View.getIvAvatar(): UserAvatarView = KaceViewUtils.findViewById(this, R_2.id.ivAvatar, UserAvatarView::class.java)

fun View.getIvGameAvatar(): ShapeableImageView = KaceViewUtils.findViewById(this, R_2.id.ivGameAvatar, ShapeableImageView::class.java)

fun View.getTvNickname(): TextView = KaceViewUtils.findViewById(this, R_2.id.tvNickname, TextView::class.java)

fun View.getUserGenderView(): UserGenderView = KaceViewUtils.findViewById(this, R_2.id.userGenderView, UserGenderView::class.java)

fun View.getTvContent(): TextView = KaceViewUtils.findViewById(this, R_2.id.tvContent, TextView::class.java)

fun View.getTvAction(): TextView = KaceViewUtils.findViewById(this, R_2.id.tvAction, TextView::class.java)
