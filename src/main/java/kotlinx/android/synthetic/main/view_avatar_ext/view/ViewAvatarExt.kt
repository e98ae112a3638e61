/*
 * Resolves the same two ids as the Activity and Fragment properties, but from any View receiver,
 * through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.view_avatar_ext.view

import com.cytavel.kace.KaceViewUtils

internal inline val android.view.View.wiv_ext_cover: com.cyvarel.live.base.biz.widget.AvatarView
    get() = KaceViewUtils.findViewById(this, 2131367956, com.cyvarel.live.base.biz.widget.AvatarView::class.java)

internal inline val android.view.View.wiv_ext_avatar_ext: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, 2131367955, android.widget.ImageView::class.java)
