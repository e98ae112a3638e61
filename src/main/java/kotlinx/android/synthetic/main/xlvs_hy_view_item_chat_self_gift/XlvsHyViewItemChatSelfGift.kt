/*
 * Exposes the views of the self-sent gift chat item layout as typed properties on an Activity or
 * Fragment. Each view has a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with an R_2.id value and the expected class. Each view also has two public
 * getters that cast their receiver to AndroidExtensionsBase and reuse that getter. If the host
 * does not implement AndroidExtensionsBase, the cast throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_self_gift

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Because this getter is private and inline, its body is copied into the two public getters below,
 * so the id and class appear once per view and only the Activity and Fragment forms are visible
 * outside the file.
 */
private inline val AndroidExtensionsBase.resend: AppCompatImageView
  get() = findViewByIdCached(this, R_2.id.resend, AppCompatImageView::class.java)

/**
 * The unchecked cast is the only link between Activity and the lookup, so reading this on an
 * Activity that lacks AndroidExtensionsBase fails at runtime, not at compile time.
 */
public val Activity.resend: AppCompatImageView
  get() = (this as AndroidExtensionsBase).resend

public val Fragment.resend: AppCompatImageView
  get() = (this as AndroidExtensionsBase).resend

/**
 * The lookup is given SafeLottieAnimationView::class.java, so the view with this id in the layout
 * is expected to be of that class for the typed result to hold.
 */
private inline val AndroidExtensionsBase.progress: SafeLottieAnimationView
  get() = findViewByIdCached(this, R_2.id.progress, SafeLottieAnimationView::class.java)

public val Activity.progress: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).progress

public val Fragment.progress: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).progress

private inline val AndroidExtensionsBase.ll_content: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_content, LinearLayout::class.java)

public val Activity.ll_content: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_content

public val Fragment.ll_content: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_content

private inline val AndroidExtensionsBase.tv_txt: TextView
  get() = findViewByIdCached(this, R_2.id.tv_txt, TextView::class.java)

public val Activity.tv_txt: TextView
  get() = (this as AndroidExtensionsBase).tv_txt

public val Fragment.tv_txt: TextView
  get() = (this as AndroidExtensionsBase).tv_txt

private inline val AndroidExtensionsBase.iv_gift: WebImageView
  get() = findViewByIdCached(this, R_2.id.iv_gift, WebImageView::class.java)

public val Activity.iv_gift: WebImageView
  get() = (this as AndroidExtensionsBase).iv_gift

public val Fragment.iv_gift: WebImageView
  get() = (this as AndroidExtensionsBase).iv_gift

private inline val AndroidExtensionsBase.tv_count: TextView
  get() = findViewByIdCached(this, R_2.id.tv_count, TextView::class.java)

public val Activity.tv_count: TextView
  get() = (this as AndroidExtensionsBase).tv_count

public val Fragment.tv_count: TextView
  get() = (this as AndroidExtensionsBase).tv_count

private inline val AndroidExtensionsBase.anim_avatar: AvatarView
  get() = findViewByIdCached(this, R_2.id.anim_avatar, AvatarView::class.java)

public val Activity.anim_avatar: AvatarView
  get() = (this as AndroidExtensionsBase).anim_avatar

public val Fragment.anim_avatar: AvatarView
  get() = (this as AndroidExtensionsBase).anim_avatar
