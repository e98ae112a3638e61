/*
 * Exposes the views of a layout as properties on Activity and Fragment. Each id is read through a
 * private AndroidExtensionsBase accessor that calls findViewByIdCached with the R_2 id and the
 * expected class. Each public Activity or Fragment property only casts its receiver to
 * AndroidExtensionsBase and forwards to that private accessor, so the id and type of a view live
 * in one place. Because the cast is unchecked, the Activity or Fragment must implement
 * AndroidExtensionsBase, or a read throws ClassCastException. Nothing is stored here, and each
 * read calls the getter again.
 */
package kotlinx.android.synthetic.main.xlvs_layout_im_msg_remind_game

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * This accessor is private, so only the Activity and Fragment properties below reach it. Changing
 * the id or class here changes both of them at once.
 */
private val AndroidExtensionsBase.ll_im_msg_root: FrameLayout
    get() = findViewByIdCached(this, R_2.id.ll_im_msg_root, FrameLayout::class.java)

/**
 * Reading this from an Activity that is not an AndroidExtensionsBase fails at the cast, before
 * findViewByIdCached is ever called.
 */
public val Activity.ll_im_msg_root: FrameLayout
    get() = (this as AndroidExtensionsBase).ll_im_msg_root

/**
 * This works the same way as the Activity form, so the Fragment must implement
 * AndroidExtensionsBase as well.
 */
public val Fragment.ll_im_msg_root: FrameLayout
    get() = (this as AndroidExtensionsBase).ll_im_msg_root

private val AndroidExtensionsBase.iv_game: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_game, WebImageView::class.java)

public val Activity.iv_game: WebImageView
    get() = (this as AndroidExtensionsBase).iv_game

public val Fragment.iv_game: WebImageView
    get() = (this as AndroidExtensionsBase).iv_game

private val AndroidExtensionsBase.tv_game: TextView
    get() = findViewByIdCached(this, R_2.id.tv_game, TextView::class.java)

public val Activity.tv_game: TextView
    get() = (this as AndroidExtensionsBase).tv_game

public val Fragment.tv_game: TextView
    get() = (this as AndroidExtensionsBase).tv_game

private val AndroidExtensionsBase.tv_hint: TextView
    get() = findViewByIdCached(this, R_2.id.tv_hint, TextView::class.java)

public val Activity.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_hint

public val Fragment.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_hint

private val AndroidExtensionsBase.iv_hint: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_hint, ImageView::class.java)

public val Activity.iv_hint: ImageView
    get() = (this as AndroidExtensionsBase).iv_hint

public val Fragment.iv_hint: ImageView
    get() = (this as AndroidExtensionsBase).iv_hint

private val AndroidExtensionsBase.ll_content: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.ll_content, ConstraintLayout::class.java)

public val Activity.ll_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).ll_content

public val Fragment.ll_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).ll_content

/**
 * Typed UserAvatarView here, unlike the WebImageView iv_header on View in the friend-online
 * package. Importing the wrong one changes the type and the methods a caller can use.
 */
private val AndroidExtensionsBase.iv_header: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.iv_header, UserAvatarView::class.java)

public val Activity.iv_header: UserAvatarView
    get() = (this as AndroidExtensionsBase).iv_header

public val Fragment.iv_header: UserAvatarView
    get() = (this as AndroidExtensionsBase).iv_header

private val AndroidExtensionsBase.tv_name: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_name, FilletTextView::class.java)

public val Activity.tv_name: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_name

private val AndroidExtensionsBase.tv_content: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_content, FilletTextView::class.java)

public val Activity.tv_content: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_content

public val Fragment.tv_content: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_content

/**
 * v_center is typed as a plain View, so callers get only View members unless they cast.
 */
private val AndroidExtensionsBase.v_center: View
    get() = findViewByIdCached(this, R_2.id.v_center, View::class.java)

public val Activity.v_center: View
    get() = (this as AndroidExtensionsBase).v_center

public val Fragment.v_center: View
    get() = (this as AndroidExtensionsBase).v_center

private val AndroidExtensionsBase.tv_reject: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_reject, FilletTextView::class.java)

public val Activity.tv_reject: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_reject

public val Fragment.tv_reject: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_reject

/**
 * This is the last of the pairs. A new view in this layout needs the same three declarations: a
 * private accessor, then an Activity forwarder and a Fragment forwarder.
 */
private val AndroidExtensionsBase.tv_accept: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_accept, FilletTextView::class.java)

public val Activity.tv_accept: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_accept

public val Fragment.tv_accept: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_accept
