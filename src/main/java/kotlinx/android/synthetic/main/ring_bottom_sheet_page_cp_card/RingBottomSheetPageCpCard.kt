/*
 * Exposes the views of one card layout as properties on an Activity or Fragment. For each view id,
 * a private property on AndroidExtensionsBase calls findViewByIdCached with that receiver, the id
 * from R_2.id and the expected class. Public Activity and Fragment properties cast their receiver
 * to AndroidExtensionsBase and read that private property, so both forms go through one call. The
 * receiver must implement AndroidExtensionsBase before any of these properties is read.
 */
package kotlinx.android.synthetic.main.ring_bottom_sheet_page_cp_card

/**
 * Because this is private, it can only be reached through the Activity and Fragment properties
 * below. Typing its receiver as the base type lets one getter serve both.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`cardCp`: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.cardCp, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * The as cast compiles for every Activity but fails at run time with ClassCastException if this
 * Activity does not implement AndroidExtensionsBase.
 */
val android.app.Activity.`cardCp`: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`cardCp`

/**
 * The same rule holds for Fragments. The Fragment itself, not its host Activity, must implement
 * AndroidExtensionsBase, because the cast is applied to this.
 */
val androidx.fragment.app.Fragment.`cardCp`: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`cardCp`

private val com.cytavel.kace.AndroidExtensionsBase.`ivCpBg`: android.widget.ImageView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.ivCpBg, android.widget.ImageView::class.java)

val android.app.Activity.`ivCpBg`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`ivCpBg`

val androidx.fragment.app.Fragment.`ivCpBg`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`ivCpBg`

/**
 * avatarLeft and avatarRight follow the same three-part pattern. Between pairs, only the id and
 * the class passed to the lookup differ.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`avatarLeft`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.avatarLeft, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

val android.app.Activity.`avatarLeft`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`avatarLeft`

val androidx.fragment.app.Fragment.`avatarLeft`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`avatarLeft`

private val com.cytavel.kace.AndroidExtensionsBase.`avatarRight`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.avatarRight, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

val android.app.Activity.`avatarRight`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`avatarRight`

val androidx.fragment.app.Fragment.`avatarRight`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`avatarRight`

/**
 * The declared type RingEntranceLoopAnimView and the class object passed to the lookup must be
 * changed together if this view's type changes.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`ringAnimView`: com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.ringAnimView, com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView::class.java)

val android.app.Activity.`ringAnimView`: com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`ringAnimView`

val androidx.fragment.app.Fragment.`ringAnimView`: com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`ringAnimView`

private val com.cytavel.kace.AndroidExtensionsBase.`ivLinkLeft`: android.widget.ImageView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.ivLinkLeft, android.widget.ImageView::class.java)

val android.app.Activity.`ivLinkLeft`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`ivLinkLeft`

val androidx.fragment.app.Fragment.`ivLinkLeft`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`ivLinkLeft`

private val com.cytavel.kace.AndroidExtensionsBase.`ivLinkRight`: android.widget.ImageView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.ivLinkRight, android.widget.ImageView::class.java)

val android.app.Activity.`ivLinkRight`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`ivLinkRight`

val androidx.fragment.app.Fragment.`ivLinkRight`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`ivLinkRight`

/**
 * The nickname pair works like the avatar and link pairs: left and right differ only in the R_2.id
 * entry they look up.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`tvNickLeft`: android.widget.TextView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.tvNickLeft, android.widget.TextView::class.java)

val android.app.Activity.`tvNickLeft`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`tvNickLeft`

val androidx.fragment.app.Fragment.`tvNickLeft`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`tvNickLeft`

private val com.cytavel.kace.AndroidExtensionsBase.`tvNickRight`: android.widget.TextView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.tvNickRight, android.widget.TextView::class.java)

val android.app.Activity.`tvNickRight`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`tvNickRight`

/**
 * These names match the View properties in the view package. The receiver type decides which one
 * applies, because an Activity or Fragment is not a View.
 */
val androidx.fragment.app.Fragment.`tvNickRight`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).`tvNickRight`
