/*
 * Exposes the views of the self-sent image chat item layout as typed properties on an Activity or
 * Fragment, following the same pattern as the gift item. A private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached with an R_2.id value and a class, and public
 * Activity and Fragment getters cast the receiver and reuse it. The cast throws ClassCastException
 * when the host does not implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_self_image

import android.app.Activity
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * resend and anim_avatar use the same R_2.id values as the gift item package, so
 * wildcard-importing both packages' Activity getters into one file makes these names ambiguous;
 * import from one layout's package per file.
 */
private inline val AndroidExtensionsBase.resend: AppCompatImageView
  get() = findViewByIdCached(this, R_2.id.resend, AppCompatImageView::class.java)

public val Activity.resend: AppCompatImageView
  get() = (this as AndroidExtensionsBase).resend

public val Fragment.resend: AppCompatImageView
  get() = (this as AndroidExtensionsBase).resend

private inline val AndroidExtensionsBase.ivRiskTip: AppCompatImageView
  get() = findViewByIdCached(this, R_2.id.ivRiskTip, AppCompatImageView::class.java)

public val Activity.ivRiskTip: AppCompatImageView
  get() = (this as AndroidExtensionsBase).ivRiskTip

public val Fragment.ivRiskTip: AppCompatImageView
  get() = (this as AndroidExtensionsBase).ivRiskTip

private inline val AndroidExtensionsBase.ivStatus: AppCompatImageView
  get() = findViewByIdCached(this, R_2.id.ivStatus, AppCompatImageView::class.java)

public val Activity.ivStatus: AppCompatImageView
  get() = (this as AndroidExtensionsBase).ivStatus

public val Fragment.ivStatus: AppCompatImageView
  get() = (this as AndroidExtensionsBase).ivStatus

/**
 * The lookup is given CardView::class.java from androidx.cardview, so the layout is expected to
 * hold that class under this id.
 */
private inline val AndroidExtensionsBase.card_view: CardView
  get() = findViewByIdCached(this, R_2.id.card_view, CardView::class.java)

public val Activity.card_view: CardView
  get() = (this as AndroidExtensionsBase).card_view

public val Fragment.card_view: CardView
  get() = (this as AndroidExtensionsBase).card_view

private inline val AndroidExtensionsBase.image: ImageView
  get() = findViewByIdCached(this, R_2.id.image, ImageView::class.java)

public val Activity.image: ImageView
  get() = (this as AndroidExtensionsBase).image

public val Fragment.image: ImageView
  get() = (this as AndroidExtensionsBase).image

private inline val AndroidExtensionsBase.anim_avatar: AvatarView
  get() = findViewByIdCached(this, R_2.id.anim_avatar, AvatarView::class.java)

public val Activity.anim_avatar: AvatarView
  get() = (this as AndroidExtensionsBase).anim_avatar

public val Fragment.anim_avatar: AvatarView
  get() = (this as AndroidExtensionsBase).anim_avatar
