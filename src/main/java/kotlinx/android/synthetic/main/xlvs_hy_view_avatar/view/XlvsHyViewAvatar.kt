/*
 * Gives any View the properties card_view and avatar, each calling KaceViewUtils.findViewById on
 * the receiver with an id from the base module's R_2.id and the Class of the declared type; unlike
 * the same-named properties in the package without .view, no AndroidExtensionsBase cast is
 * involved.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_avatar.view

val android.view.View.`card_view`:com.cyvarel.live.base.biz.widget.image.CircleCardView
    get() = com.cytavel.kace.KaceViewUtils.findViewById<com.cyvarel.live.base.biz.widget.image.CircleCardView>(
      this, com.cyvarel.live.roomsdk.base.R_2.id.`card_view`, com.cyvarel.live.base.biz.widget.image.CircleCardView::class.java)

val android.view.View.`avatar`:com.cyvarel.live.base.biz.widget.WebImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById<com.cyvarel.live.base.biz.widget.WebImageView>(
      this, com.cyvarel.live.roomsdk.base.R_2.id.`avatar`, com.cyvarel.live.base.biz.widget.WebImageView::class.java)
