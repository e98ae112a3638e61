/*
 * Exposes the views of the cross PK invite layout to Activity and Fragment code as typed
 * properties. Each view comes as a triple: a private inline property on AndroidExtensionsBase that
 * calls findViewByIdCached with itself as the first argument, and public Activity and Fragment
 * getters that delegate to it. Those getters cast their receiver to AndroidExtensionsBase. Reading
 * any of them from a host that does not implement it throws ClassCastException. Adding a view
 * means adding all three properties with one id and one class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_room_cross_pk_invite_invitees_operate

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private, this is reached only through the casts in the public getters. Being inline, its
 * body is copied into each of them.
 */
private inline val AndroidExtensionsBase.cl_invitees_root: ConstraintLayout
    get() = this.findViewByIdCached(this, R_2.id.cl_invitees_root, ConstraintLayout::class.java)

/**
 * Activity hosts reach the lookup only through this cast, with no null check or fallback in
 * between.
 */
public val Activity.cl_invitees_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_invitees_root

/**
 * The same cast applies to a Fragment, and the Fragment itself, not its root view, is what gets
 * passed to findViewByIdCached.
 */
public val Fragment.cl_invitees_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_invitees_root

private inline val AndroidExtensionsBase.cl_invitees_room_desc: ConstraintLayout
    get() = this.findViewByIdCached(this, R_2.id.cl_invitees_room_desc, ConstraintLayout::class.java)

public val Activity.cl_invitees_room_desc: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_invitees_room_desc

public val Fragment.cl_invitees_room_desc: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_invitees_room_desc

/**
 * This one is typed as WebImageView, unlike the ConstraintLayout and TextView entries around it.
 */
private inline val AndroidExtensionsBase.iv_invitees_room_cover: WebImageView
    get() = this.findViewByIdCached(this, R_2.id.iv_invitees_room_cover, WebImageView::class.java)

public val Activity.iv_invitees_room_cover: WebImageView
    get() = (this as AndroidExtensionsBase).iv_invitees_room_cover

public val Fragment.iv_invitees_room_cover: WebImageView
    get() = (this as AndroidExtensionsBase).iv_invitees_room_cover

private inline val AndroidExtensionsBase.tv_invitees_room_title: TextView
    get() = this.findViewByIdCached(this, R_2.id.tv_invitees_room_title, TextView::class.java)

public val Activity.tv_invitees_room_title: TextView
    get() = (this as AndroidExtensionsBase).tv_invitees_room_title

public val Fragment.tv_invitees_room_title: TextView
    get() = (this as AndroidExtensionsBase).tv_invitees_room_title

private inline val AndroidExtensionsBase.tv_invitees_room_invite_desc: TextView
    get() = this.findViewByIdCached(this, R_2.id.tv_invitees_room_invite_desc, TextView::class.java)

public val Activity.tv_invitees_room_invite_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_invitees_room_invite_desc

public val Fragment.tv_invitees_room_invite_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_invitees_room_invite_desc

/**
 * Every id in this file comes from com.cyvarel.live.roomsdk.room.R_2. Renaming a view id in the
 * layout needs a matching rename here.
 */
private inline val AndroidExtensionsBase.tv_invitees_invite_room_regret: TextView
    get() = this.findViewByIdCached(this, R_2.id.tv_invitees_invite_room_regret, TextView::class.java)

public val Activity.tv_invitees_invite_room_regret: TextView
    get() = (this as AndroidExtensionsBase).tv_invitees_invite_room_regret

public val Fragment.tv_invitees_invite_room_regret: TextView
    get() = (this as AndroidExtensionsBase).tv_invitees_invite_room_regret

/**
 * This is paired with the regret view above. Both are TextView, so swapping their two ids still
 * compiles without error.
 */
private inline val AndroidExtensionsBase.tv_invitees_invite_room_agree: TextView
    get() = this.findViewByIdCached(this, R_2.id.tv_invitees_invite_room_agree, TextView::class.java)

public val Activity.tv_invitees_invite_room_agree: TextView
    get() = (this as AndroidExtensionsBase).tv_invitees_invite_room_agree

public val Fragment.tv_invitees_invite_room_agree: TextView
    get() = (this as AndroidExtensionsBase).tv_invitees_invite_room_agree
