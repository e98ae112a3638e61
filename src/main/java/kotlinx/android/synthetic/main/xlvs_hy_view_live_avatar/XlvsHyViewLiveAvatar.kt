/*
 * Gives Activity and Fragment two image properties, card_view and avatar. Each is backed by a
 * private AndroidExtensionsBase property that calls findViewByIdCached on the same object with the
 * id and widget class. The public properties cast their receiver to AndroidExtensionsBase, so a
 * receiver that does not implement it throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_live_avatar

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

/**
 * The ids here come from the R_2 in the base package, not the room one the other files import.
 */
private val AndroidExtensionsBase.card_view: com.cyvarel.live.base.biz.widget.image.CircleCardView
    get() = this.findViewByIdCached(this, R_2.id.card_view, com.cyvarel.live.base.biz.widget.image.CircleCardView::class.java)
val android.app.Activity.card_view: com.cyvarel.live.base.biz.widget.image.CircleCardView get() = (this as AndroidExtensionsBase).card_view
val androidx.fragment.app.Fragment.card_view: com.cyvarel.live.base.biz.widget.image.CircleCardView get() = (this as AndroidExtensionsBase).card_view

private val AndroidExtensionsBase.avatar: com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
    get() = this.findViewByIdCached(this, R_2.id.avatar, com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView::class.java)
val android.app.Activity.avatar: com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView get() = (this as AndroidExtensionsBase).avatar
val androidx.fragment.app.Fragment.avatar: com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView get() = (this as AndroidExtensionsBase).avatar
