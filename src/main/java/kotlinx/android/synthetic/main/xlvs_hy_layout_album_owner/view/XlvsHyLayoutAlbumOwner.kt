/*
 * Offers the same three album owner views on any View receiver, calling KaceViewUtils.findViewById
 * on each read and needing no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_album_owner.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.iv_avatar_bg: View
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_avatar_bg, View::class.java)

public val View.iv_avatar: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_avatar, WebImageView::class.java)

public val View.tv_mic_pos: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_mic_pos, TextView::class.java)
