/*
 * Exposes ten views of the close-friend card as typed properties on Activity and Fragment: the two
 * background layers, title, both icons, avatar, both names, frame and anim. Each one is backed by
 * a private AndroidExtensionsBase form. Every getter casts an Activity or Fragment to
 * AndroidExtensionsBase, then hands the receiver, an R_2.id constant from the room package and the
 * expected widget class to findViewByIdCached. Values are not stored, so each read calls the
 * lookup again.
 */
package kotlinx.android.synthetic.main.wf_view_relationship_close_friend_card

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private extension, visible only inside this file. The AndroidExtensionsBase receiver is both the
 * object called on and the first argument to findViewByIdCached.
 */
private val AndroidExtensionsBase.`close_friend_card_background`: android.widget.ImageView
    get() = this.findViewByIdCached(this, R_2.id.close_friend_card_background, android.widget.ImageView::class.java)

/**
 * The cast to AndroidExtensionsBase compiles for any Activity. An Activity lacking that supertype
 * throws ClassCastException when this property is read.
 */
val Activity.`close_friend_card_background`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_background, android.widget.ImageView::class.java)

/**
 * Fragment form of the same lookup. It passes the Fragment itself, not its root View, as the host
 * to findViewByIdCached.
 */
val Fragment.`close_friend_card_background`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_background, android.widget.ImageView::class.java)

/**
 * The plain background and the title background are separate ImageView ids. Keep each getter
 * paired with its own id: both share one declared type, so a swap would still compile.
 */
private val AndroidExtensionsBase.`close_friend_card_title_background`: android.widget.ImageView
    get() = this.findViewByIdCached(this, R_2.id.close_friend_card_title_background, android.widget.ImageView::class.java)

val Activity.`close_friend_card_title_background`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_title_background, android.widget.ImageView::class.java)

val Fragment.`close_friend_card_title_background`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_title_background, android.widget.ImageView::class.java)

/**
 * Returns a TextView, so text is set through this reference. The R_2 id and the class argument are
 * the only values that differ from the neighbouring getters.
 */
private val AndroidExtensionsBase.`close_friend_card_title`: android.widget.TextView
    get() = this.findViewByIdCached(this, R_2.id.close_friend_card_title, android.widget.TextView::class.java)

val Activity.`close_friend_card_title`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_title, android.widget.TextView::class.java)

val Fragment.`close_friend_card_title`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_title, android.widget.TextView::class.java)

/**
 * Icon and empty icon are two distinct ids with the same ImageView type. Nothing here links them,
 * so any choice between them is left to the caller.
 */
private val AndroidExtensionsBase.`close_friend_card_icon`: android.widget.ImageView
    get() = this.findViewByIdCached(this, R_2.id.close_friend_card_icon, android.widget.ImageView::class.java)

val Activity.`close_friend_card_icon`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_icon, android.widget.ImageView::class.java)

val Fragment.`close_friend_card_icon`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_icon, android.widget.ImageView::class.java)

private val AndroidExtensionsBase.`close_friend_card_empty_icon`: android.widget.ImageView
    get() = this.findViewByIdCached(this, R_2.id.close_friend_card_empty_icon, android.widget.ImageView::class.java)

val Activity.`close_friend_card_empty_icon`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_empty_icon, android.widget.ImageView::class.java)

val Fragment.`close_friend_card_empty_icon`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_empty_icon, android.widget.ImageView::class.java)

/**
 * The only view in this file typed as UserAvatarView. That class is passed as the class argument,
 * so the result needs no further cast.
 */
private val AndroidExtensionsBase.`close_friend_card_avatar`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = this.findViewByIdCached(this, R_2.id.close_friend_card_avatar, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

val Activity.`close_friend_card_avatar`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_avatar, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

val Fragment.`close_friend_card_avatar`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_avatar, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

/**
 * Name and empty name, like icon and empty icon, are separate TextView ids. Each getter fixes one
 * id, so renaming a layout id means editing the private, Activity and Fragment forms together.
 */
private val AndroidExtensionsBase.`close_friend_card_name`: android.widget.TextView
    get() = this.findViewByIdCached(this, R_2.id.close_friend_card_name, android.widget.TextView::class.java)

val Activity.`close_friend_card_name`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_name, android.widget.TextView::class.java)

val Fragment.`close_friend_card_name`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_name, android.widget.TextView::class.java)

private val AndroidExtensionsBase.`close_friend_card_empty_name`: android.widget.TextView
    get() = this.findViewByIdCached(this, R_2.id.close_friend_card_empty_name, android.widget.TextView::class.java)

val Activity.`close_friend_card_empty_name`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_empty_name, android.widget.TextView::class.java)

val Fragment.`close_friend_card_empty_name`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_empty_name, android.widget.TextView::class.java)

private val AndroidExtensionsBase.`close_friend_card_frame`: android.widget.ImageView
    get() = this.findViewByIdCached(this, R_2.id.close_friend_card_frame, android.widget.ImageView::class.java)

val Activity.`close_friend_card_frame`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_frame, android.widget.ImageView::class.java)

val Fragment.`close_friend_card_frame`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_frame, android.widget.ImageView::class.java)

/**
 * Each id here appears three times, in the private, Activity and Fragment forms. All three must
 * name the same R_2.id constant to return the same view.
 */
private val AndroidExtensionsBase.`close_friend_card_anim`: android.widget.ImageView
    get() = this.findViewByIdCached(this, R_2.id.close_friend_card_anim, android.widget.ImageView::class.java)

/**
 * Reading this from an Activity repeats the cast and the lookup on each access, because the
 * property has a getter but no backing field.
 */
val Activity.`close_friend_card_anim`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_anim, android.widget.ImageView::class.java)

/**
 * Like the other Fragment forms, this requires the Fragment class itself to implement
 * AndroidExtensionsBase, otherwise the cast fails on the first read.
 */
val Fragment.`close_friend_card_anim`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.close_friend_card_anim, android.widget.ImageView::class.java)
