/*
 * Makes two views, card_view and avatar, reachable as properties of an Activity or a Fragment,
 * looking them up by ids from the base module's R_2.id. Each public getter casts its receiver to
 * AndroidExtensionsBase, then calls that type's findViewByIdCached with the receiver, the id and
 * the Class of the declared type. Any Activity or Fragment that reads these properties must
 * implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_avatar

/**
 * This form is private, so it is usable only inside this file. Because the receiver already is
 * AndroidExtensionsBase, findViewByIdCached is called on it without a cast.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`card_view`:com.cyvarel.live.base.biz.widget.image.CircleCardView
    get() = findViewByIdCached<com.cyvarel.live.base.biz.widget.image.CircleCardView>(
      this, com.cyvarel.live.roomsdk.base.R_2.id.`card_view`, com.cyvarel.live.base.biz.widget.image.CircleCardView::class.java)

/**
 * The cast runs on every read, and no value is kept between reads because extension properties
 * have no field.
 */
val android.app.Activity.`card_view`:com.cyvarel.live.base.biz.widget.image.CircleCardView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.image.CircleCardView>(
      this, com.cyvarel.live.roomsdk.base.R_2.id.`card_view`, com.cyvarel.live.base.biz.widget.image.CircleCardView::class.java)

val androidx.fragment.app.Fragment.`card_view`:com.cyvarel.live.base.biz.widget.image.CircleCardView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.image.CircleCardView>(
      this, com.cyvarel.live.roomsdk.base.R_2.id.`card_view`, com.cyvarel.live.base.biz.widget.image.CircleCardView::class.java)

/**
 * This is the same lookup shape as card_view with a different id, and the declared type is
 * WebImageView.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`avatar`:com.cyvarel.live.base.biz.widget.WebImageView
    get() = findViewByIdCached<com.cyvarel.live.base.biz.widget.WebImageView>(
      this, com.cyvarel.live.roomsdk.base.R_2.id.`avatar`, com.cyvarel.live.base.biz.widget.WebImageView::class.java)

val android.app.Activity.`avatar`:com.cyvarel.live.base.biz.widget.WebImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.WebImageView>(
      this, com.cyvarel.live.roomsdk.base.R_2.id.`avatar`, com.cyvarel.live.base.biz.widget.WebImageView::class.java)

/**
 * The Fragment itself is the receiver that is cast and passed on, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
val androidx.fragment.app.Fragment.`avatar`:com.cyvarel.live.base.biz.widget.WebImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.WebImageView>(
      this, com.cyvarel.live.roomsdk.base.R_2.id.`avatar`, com.cyvarel.live.base.biz.widget.WebImageView::class.java)
