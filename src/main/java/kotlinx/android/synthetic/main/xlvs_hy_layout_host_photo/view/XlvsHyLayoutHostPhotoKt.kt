/*
 * Lets any View reach its iv_photo child as a WebImageView, running the KaceViewUtils lookup again
 * on each read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_host_photo.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.iv_photo: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_photo, WebImageView::class.java)
