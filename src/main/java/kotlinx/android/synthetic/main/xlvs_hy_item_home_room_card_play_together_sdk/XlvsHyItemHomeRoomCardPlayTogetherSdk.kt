/*
 * Gives Activities and Fragments typed shortcuts to the child views of one room-card layout, with
 * one group of three extension properties per view id. In each group, a private property on
 * AndroidExtensionsBase calls findViewByIdCached with its own receiver. The public Activity and
 * Fragment properties first cast their receiver to AndroidExtensionsBase and then make the same
 * call inside run, so the host class must implement AndroidExtensionsBase. The getters store
 * nothing themselves, so every read goes through findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_home_room_card_play_together_sdk

/**
 * Cached view resolvers for the xlvs_hy_item_home_room_card_play_together_sdk layout.
 * The public ones can be used only in Activities and Fragments.
 */
private val com.cytavel.kace.AndroidExtensionsBase.iv_cover: com.cyvarel.live.base.biz.widget.AvatarView
get() = findViewByIdCached<com.cyvarel.live.base.biz.widget.AvatarView>(this, com.cyvarel.live.roomsdk.room.R_2.id.iv_cover, com.cyvarel.live.base.biz.widget.AvatarView::class.java)
/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. Reading this from such an Activity therefore fails at the first access at
 * run time, not at compile time.
 */
public val android.app.Activity.iv_cover: com.cyvarel.live.base.biz.widget.AvatarView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<com.cyvarel.live.base.biz.widget.AvatarView>(this, com.cyvarel.live.roomsdk.room.R_2.id.iv_cover, com.cyvarel.live.base.biz.widget.AvatarView::class.java) }
/**
 * Inside run, this names the cast receiver. The Fragment object itself, seen as
 * AndroidExtensionsBase, is what findViewByIdCached receives along with the id and class.
 */
public val androidx.fragment.app.Fragment.iv_cover: com.cyvarel.live.base.biz.widget.AvatarView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<com.cyvarel.live.base.biz.widget.AvatarView>(this, com.cyvarel.live.roomsdk.room.R_2.id.iv_cover, com.cyvarel.live.base.biz.widget.AvatarView::class.java) }
/**
 * The AndroidExtensionsBase variant needs no cast because its receiver already has that type.
 * Being a private top-level property, it is visible only within this file.
 */
private val com.cytavel.kace.AndroidExtensionsBase.iv_lottie: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
get() = findViewByIdCached<com.cyvarel.live.base.biz.widget.SafeLottieAnimationView>(this, com.cyvarel.live.roomsdk.room.R_2.id.iv_lottie, com.cyvarel.live.base.biz.widget.SafeLottieAnimationView::class.java)
public val android.app.Activity.iv_lottie: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<com.cyvarel.live.base.biz.widget.SafeLottieAnimationView>(this, com.cyvarel.live.roomsdk.room.R_2.id.iv_lottie, com.cyvarel.live.base.biz.widget.SafeLottieAnimationView::class.java) }
public val androidx.fragment.app.Fragment.iv_lottie: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<com.cyvarel.live.base.biz.widget.SafeLottieAnimationView>(this, com.cyvarel.live.roomsdk.room.R_2.id.iv_lottie, com.cyvarel.live.base.biz.widget.SafeLottieAnimationView::class.java) }
/**
 * avatarNightMask is typed as plain android.view.View, so callers get only View methods, such as
 * setVisibility, without a cast.
 */
private val com.cytavel.kace.AndroidExtensionsBase.avatarNightMask: android.view.View
get() = findViewByIdCached<android.view.View>(this, com.cyvarel.live.roomsdk.room.R_2.id.avatarNightMask, android.view.View::class.java)
public val android.app.Activity.avatarNightMask: android.view.View
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.view.View>(this, com.cyvarel.live.roomsdk.room.R_2.id.avatarNightMask, android.view.View::class.java) }
public val androidx.fragment.app.Fragment.avatarNightMask: android.view.View
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.view.View>(this, com.cyvarel.live.roomsdk.room.R_2.id.avatarNightMask, android.view.View::class.java) }
/**
 * The id, the type argument and the Class argument are written out again in all three properties
 * of a group rather than shared. An edit to one of them must be copied to the other two.
 */
private val com.cytavel.kace.AndroidExtensionsBase.ivGender: android.widget.ImageView
get() = findViewByIdCached<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.room.R_2.id.ivGender, android.widget.ImageView::class.java)
public val android.app.Activity.ivGender: android.widget.ImageView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.room.R_2.id.ivGender, android.widget.ImageView::class.java) }
public val androidx.fragment.app.Fragment.ivGender: android.widget.ImageView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.room.R_2.id.ivGender, android.widget.ImageView::class.java) }
private val com.cytavel.kace.AndroidExtensionsBase.ivBgIcon: android.widget.ImageView
get() = findViewByIdCached<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.room.R_2.id.ivBgIcon, android.widget.ImageView::class.java)
public val android.app.Activity.ivBgIcon: android.widget.ImageView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.room.R_2.id.ivBgIcon, android.widget.ImageView::class.java) }
public val androidx.fragment.app.Fragment.ivBgIcon: android.widget.ImageView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.room.R_2.id.ivBgIcon, android.widget.ImageView::class.java) }
/**
 * tvTitle is declared as FakeBoldTextView, so the Class passed here must stay
 * FakeBoldTextView::class.java to keep the call in line with that declared type.
 */
private val com.cytavel.kace.AndroidExtensionsBase.tvTitle: com.cyvarel.live.base.biz.widget.FakeBoldTextView
get() = findViewByIdCached<com.cyvarel.live.base.biz.widget.FakeBoldTextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tvTitle, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)
public val android.app.Activity.tvTitle: com.cyvarel.live.base.biz.widget.FakeBoldTextView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<com.cyvarel.live.base.biz.widget.FakeBoldTextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tvTitle, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java) }
public val androidx.fragment.app.Fragment.tvTitle: com.cyvarel.live.base.biz.widget.FakeBoldTextView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<com.cyvarel.live.base.biz.widget.FakeBoldTextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tvTitle, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java) }
private val com.cytavel.kace.AndroidExtensionsBase.ivRoomTypeIcon: android.widget.ImageView
get() = findViewByIdCached<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.room.R_2.id.ivRoomTypeIcon, android.widget.ImageView::class.java)
public val android.app.Activity.ivRoomTypeIcon: android.widget.ImageView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.room.R_2.id.ivRoomTypeIcon, android.widget.ImageView::class.java) }
public val androidx.fragment.app.Fragment.ivRoomTypeIcon: android.widget.ImageView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.room.R_2.id.ivRoomTypeIcon, android.widget.ImageView::class.java) }
/**
 * tv_room_tag uses the same R_2 id as the View-based property of the same name in the other
 * package. Both can be imported together because their receivers differ, and the receiver type at
 * the call site selects which one applies.
 */
private val com.cytavel.kace.AndroidExtensionsBase.tv_room_tag: android.widget.TextView
get() = findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tv_room_tag, android.widget.TextView::class.java)
public val android.app.Activity.tv_room_tag: android.widget.TextView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tv_room_tag, android.widget.TextView::class.java) }
public val androidx.fragment.app.Fragment.tv_room_tag: android.widget.TextView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tv_room_tag, android.widget.TextView::class.java) }
/**
 * Like avatarNightMask, roomTagNightMask is a plain View, and it has no counterpart among the
 * View-based resolvers in the other package.
 */
private val com.cytavel.kace.AndroidExtensionsBase.roomTagNightMask: android.view.View
get() = findViewByIdCached<android.view.View>(this, com.cyvarel.live.roomsdk.room.R_2.id.roomTagNightMask, android.view.View::class.java)
public val android.app.Activity.roomTagNightMask: android.view.View
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.view.View>(this, com.cyvarel.live.roomsdk.room.R_2.id.roomTagNightMask, android.view.View::class.java) }
public val androidx.fragment.app.Fragment.roomTagNightMask: android.view.View
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.view.View>(this, com.cyvarel.live.roomsdk.room.R_2.id.roomTagNightMask, android.view.View::class.java) }
private val com.cytavel.kace.AndroidExtensionsBase.tv_room_status: android.widget.TextView
get() = findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tv_room_status, android.widget.TextView::class.java)
/**
 * The Activity getter depends on the Activity class, not on its content view, implementing
 * AndroidExtensionsBase. The lookup itself is left entirely to findViewByIdCached.
 */
public val android.app.Activity.tv_room_status: android.widget.TextView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tv_room_status, android.widget.TextView::class.java) }
public val androidx.fragment.app.Fragment.tv_room_status: android.widget.TextView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tv_room_status, android.widget.TextView::class.java) }
/**
 * tv_member_count ends the list. Adding another view to the layout means adding another private,
 * Activity and Fragment triple in the same shape.
 */
private val com.cytavel.kace.AndroidExtensionsBase.tv_member_count: android.widget.TextView
get() = findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tv_member_count, android.widget.TextView::class.java)
public val android.app.Activity.tv_member_count: android.widget.TextView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tv_member_count, android.widget.TextView::class.java) }
/**
 * As with every Fragment getter here, the cast applies to the Fragment object, not to its root
 * view, so the Fragment subclass must implement AndroidExtensionsBase or this read throws
 * ClassCastException.
 */
public val androidx.fragment.app.Fragment.tv_member_count: android.widget.TextView
get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tv_member_count, android.widget.TextView::class.java) }
