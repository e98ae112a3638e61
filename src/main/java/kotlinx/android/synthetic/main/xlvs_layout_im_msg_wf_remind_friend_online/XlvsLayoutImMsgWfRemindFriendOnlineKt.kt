/*
 * Exposes the views of the friend-online reminder layout as extension properties, three per view
 * id: a private one on AndroidExtensionsBase and public ones on Activity and Fragment. Every
 * getter passes the receiver, an id from R_2 and the expected class to findViewByIdCached, called
 * on an AndroidExtensionsBase receiver. The public getters first cast their Activity or Fragment
 * to AndroidExtensionsBase, so they work only for hosts that implement it; any other host throws
 * ClassCastException on access. The properties have no backing field, so each read makes the call
 * again.
 */
package kotlinx.android.synthetic.main.xlvs_layout_im_msg_wf_remind_friend_online

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.image.CircleCardView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * This form takes a receiver that is already an AndroidExtensionsBase, so it needs no cast; being
 * private, it can be reached only from this file.
 */
private val AndroidExtensionsBase.ll_im_msg_root: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.ll_im_msg_root, ConstraintLayout::class.java)

/**
 * The compiler does not check this cast. Inside run, this is the cast receiver, which serves as
 * both the target of the call and its first argument.
 */
public val Activity.ll_im_msg_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.ll_im_msg_root, ConstraintLayout::class.java) }

/**
 * This uses the same cast as the Activity version, so a Fragment gets its view only if its class
 * implements AndroidExtensionsBase.
 */
public val Fragment.ll_im_msg_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.ll_im_msg_root, ConstraintLayout::class.java) }

/**
 * The names fclContent and ccvHeader are camelCase while the other ids are snake_case. Each
 * property name must equal its R_2.id field exactly.
 */
private val AndroidExtensionsBase.fclContent: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.fclContent, FilletConstraintLayout::class.java)

public val Activity.fclContent: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.fclContent, FilletConstraintLayout::class.java) }

public val Fragment.fclContent: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.fclContent, FilletConstraintLayout::class.java) }

private val AndroidExtensionsBase.iv_bg: FilletImageView
    get() = findViewByIdCached(this, R_2.id.iv_bg, FilletImageView::class.java)

public val Activity.iv_bg: FilletImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_bg, FilletImageView::class.java) }

public val Fragment.iv_bg: FilletImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_bg, FilletImageView::class.java) }

private val AndroidExtensionsBase.ccvHeader: CircleCardView
    get() = findViewByIdCached(this, R_2.id.ccvHeader, CircleCardView::class.java)

public val Activity.ccvHeader: CircleCardView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.ccvHeader, CircleCardView::class.java) }

public val Fragment.ccvHeader: CircleCardView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.ccvHeader, CircleCardView::class.java) }

/**
 * In this layout iv_header is typed as WebImageView, but the game-reminder accessors return a
 * UserAvatarView for the same id name. The class argument must follow this layout.
 */
private val AndroidExtensionsBase.iv_header: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_header, WebImageView::class.java)

public val Activity.iv_header: WebImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_header, WebImageView::class.java) }

public val Fragment.iv_header: WebImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_header, WebImageView::class.java) }

private val AndroidExtensionsBase.tv_name: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_name, FilletTextView::class.java)

public val Activity.tv_name: FilletTextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.tv_name, FilletTextView::class.java) }

public val Fragment.tv_name: FilletTextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.tv_name, FilletTextView::class.java) }

private val AndroidExtensionsBase.tv_hint: TextView
    get() = findViewByIdCached(this, R_2.id.tv_hint, TextView::class.java)

public val Activity.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.tv_hint, TextView::class.java) }

public val Fragment.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.tv_hint, TextView::class.java) }

private val AndroidExtensionsBase.ivGo: ImageView
    get() = findViewByIdCached(this, R_2.id.ivGo, ImageView::class.java)

public val Activity.ivGo: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.ivGo, ImageView::class.java) }

public val Fragment.ivGo: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.ivGo, ImageView::class.java) }
