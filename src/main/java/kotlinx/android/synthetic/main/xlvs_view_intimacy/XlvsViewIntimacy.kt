/*
 * Exposes ten views of an Activity or Fragment as typed extension properties, with ids taken from
 * the imported R class. Every public getter casts its receiver to AndroidExtensionsBase and then
 * calls a private inline getter. That getter passes the receiver, the id and the expected class to
 * findViewByIdCached. The properties keep no state, so each read repeats the lookup. A receiver
 * that does not implement AndroidExtensionsBase fails the cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_view_intimacy

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R

/**
 * Six properties here (iv_bg, iv_title_bg, iv_icon, iv_empty_icon, iv_frame, iv_anim) request
 * WebImageView. The class argument sets the type the lookup returns, so it has to agree with the
 * view the id names.
 */
private inline val AndroidExtensionsBase.iv_bg: WebImageView
    get() = findViewByIdCached(this, R.id.iv_bg, WebImageView::class.java)

val Activity.iv_bg: WebImageView
    get() = (this as AndroidExtensionsBase).iv_bg

val Fragment.iv_bg: WebImageView
    get() = (this as AndroidExtensionsBase).iv_bg

private inline val AndroidExtensionsBase.iv_title_bg: WebImageView
    get() = findViewByIdCached(this, R.id.iv_title_bg, WebImageView::class.java)

val Activity.iv_title_bg: WebImageView
    get() = (this as AndroidExtensionsBase).iv_title_bg

val Fragment.iv_title_bg: WebImageView
    get() = (this as AndroidExtensionsBase).iv_title_bg

/**
 * tv_title, tv_name and tv_empty_name are the three properties requested as plain TextView.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.iv_icon: WebImageView
    get() = findViewByIdCached(this, R.id.iv_icon, WebImageView::class.java)

val Activity.iv_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon

val Fragment.iv_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon

private inline val AndroidExtensionsBase.iv_empty_icon: WebImageView
    get() = findViewByIdCached(this, R.id.iv_empty_icon, WebImageView::class.java)

val Activity.iv_empty_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_empty_icon

val Fragment.iv_empty_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_empty_icon

/**
 * iv_header is the only property typed as UserAvatarView. Both the Activity and the Fragment
 * getter below go through this private getter, so changing the id or class here changes both.
 */
private inline val AndroidExtensionsBase.iv_header: UserAvatarView
    get() = findViewByIdCached(this, R.id.iv_header, UserAvatarView::class.java)

val Activity.iv_header: UserAvatarView
    get() = (this as AndroidExtensionsBase).iv_header

val Fragment.iv_header: UserAvatarView
    get() = (this as AndroidExtensionsBase).iv_header

private inline val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.tv_empty_name: TextView
    get() = findViewByIdCached(this, R.id.tv_empty_name, TextView::class.java)

val Activity.tv_empty_name: TextView
    get() = (this as AndroidExtensionsBase).tv_empty_name

val Fragment.tv_empty_name: TextView
    get() = (this as AndroidExtensionsBase).tv_empty_name

private inline val AndroidExtensionsBase.iv_frame: WebImageView
    get() = findViewByIdCached(this, R.id.iv_frame, WebImageView::class.java)

val Activity.iv_frame: WebImageView
    get() = (this as AndroidExtensionsBase).iv_frame

val Fragment.iv_frame: WebImageView
    get() = (this as AndroidExtensionsBase).iv_frame

/**
 * iv_anim follows the same pattern: one private id-and-class lookup that both public receivers
 * share.
 */
private inline val AndroidExtensionsBase.iv_anim: WebImageView
    get() = findViewByIdCached(this, R.id.iv_anim, WebImageView::class.java)

val Activity.iv_anim: WebImageView
    get() = (this as AndroidExtensionsBase).iv_anim

val Fragment.iv_anim: WebImageView
    get() = (this as AndroidExtensionsBase).iv_anim
