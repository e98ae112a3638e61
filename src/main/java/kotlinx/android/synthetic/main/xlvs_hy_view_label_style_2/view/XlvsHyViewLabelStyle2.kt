package kotlinx.android.synthetic.main.xlvs_hy_view_label_style_2.view

import android.view.View
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.common.biz.R_2

/**
 * -----View extensions-----
 */
val View.layout_linear: LinearLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.layout_linear, LinearLayout::class.java)
