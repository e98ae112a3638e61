/*
 * Mirrors the mic-line properties for any View receiver through KaceViewUtils.findViewById. The
 * names match those in the Activity/Fragment package, so the receiver type at the call site
 * decides which lookup runs.
 */
package kotlinx.android.synthetic.main.xlvs_view_intimacy_mic_line.view

import android.view.View
import android.widget.ImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.roomsdk.base.R_2

public val View.iv_line_left: ImageView?
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_line_left, ImageView::class.java)
public val View.iv_line_right: ImageView?
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_line_right, ImageView::class.java)
public val View.iv_content: ImageView?
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_content, ImageView::class.java)
public val View.tvIntimacyName: StrokeTextView?
    get() = KaceViewUtils.findViewById(this, R_2.id.tvIntimacyName, StrokeTextView::class.java)
