/*
 * Adds a View extension that finds iv_anim_loading as a WebImageView under the receiver, with a
 * fresh KaceViewUtils lookup on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_loading.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

val View.iv_anim_loading: com.cyvarel.live.base.biz.widget.WebImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_anim_loading, WebImageView::class.java)
