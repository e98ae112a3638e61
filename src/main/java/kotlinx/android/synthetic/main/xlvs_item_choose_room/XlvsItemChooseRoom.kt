/*
 * Typed getters for seven child views, reachable from an Activity or a Fragment. Each id has one
 * private inline getter on AndroidExtensionsBase, which calls findViewByIdCached with the R_2 id
 * and the expected class. Each id also has two public getters that cast their receiver to
 * AndroidExtensionsBase and read the private getter. Any Activity or Fragment that uses these must
 * implement AndroidExtensionsBase, or every public getter throws ClassCastException on the cast.
 */
package kotlinx.android.synthetic.main.xlvs_item_choose_room

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument matches the property type. If the view's type changes, change both together
 * so the lookup and the declared type agree.
 */
private inline val AndroidExtensionsBase.cl_root: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_root, ConstraintLayout::class.java)

/**
 * This unchecked cast is the only link between Activity and the lookup, so the Activity must
 * implement AndroidExtensionsBase.
 */
public val Activity.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_root

public val Fragment.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_root

/**
 * The custom UserAvatarView class is passed to the lookup, so callers get that subtype directly
 * and need no cast of their own.
 */
private inline val AndroidExtensionsBase.iv_avatar: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.iv_avatar, UserAvatarView::class.java)

public val Activity.iv_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).iv_avatar

public val Fragment.iv_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).iv_avatar

private inline val AndroidExtensionsBase.tv_room_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_room_title, TextView::class.java)

public val Activity.tv_room_title: TextView
    get() = (this as AndroidExtensionsBase).tv_room_title

public val Fragment.tv_room_title: TextView
    get() = (this as AndroidExtensionsBase).tv_room_title

private inline val AndroidExtensionsBase.tv_room_host_desc: TextView
    get() = findViewByIdCached(this, R_2.id.tv_room_host_desc, TextView::class.java)

public val Activity.tv_room_host_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_room_host_desc

public val Fragment.tv_room_host_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_room_host_desc

private inline val AndroidExtensionsBase.tv_room_tag: TextView
    get() = findViewByIdCached(this, R_2.id.tv_room_tag, TextView::class.java)

public val Activity.tv_room_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_room_tag

public val Fragment.tv_room_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_room_tag

private inline val AndroidExtensionsBase.iv_lottie_tag: SafeLottieAnimationView
    get() = findViewByIdCached(this, R_2.id.iv_lottie_tag, SafeLottieAnimationView::class.java)

public val Activity.iv_lottie_tag: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).iv_lottie_tag

public val Fragment.iv_lottie_tag: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).iv_lottie_tag

/**
 * Typed as CheckBox, so callers can use its checked state. The class argument and the property
 * type must change together.
 */
private inline val AndroidExtensionsBase.tv_invite_room: CheckBox
    get() = findViewByIdCached(this, R_2.id.tv_invite_room, CheckBox::class.java)

public val Activity.tv_invite_room: CheckBox
    get() = (this as AndroidExtensionsBase).tv_invite_room

public val Fragment.tv_invite_room: CheckBox
    get() = (this as AndroidExtensionsBase).tv_invite_room
