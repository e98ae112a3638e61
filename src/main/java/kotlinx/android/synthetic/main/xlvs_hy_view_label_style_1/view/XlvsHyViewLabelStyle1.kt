package kotlinx.android.synthetic.main.xlvs_hy_view_label_style_1.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FlowLayout
import com.cyvarel.live.roomsdk.common.biz.R_2

/**
 * -----View extensions-----
 */
val View.layout_flow: FlowLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.layout_flow, FlowLayout::class.java)
