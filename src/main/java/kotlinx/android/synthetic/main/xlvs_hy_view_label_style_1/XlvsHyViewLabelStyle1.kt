package kotlinx.android.synthetic.main.xlvs_hy_view_label_style_1

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FlowLayout
import com.cyvarel.live.roomsdk.common.biz.R_2

/**
 * -----Cached lookup shared by Activity and Fragment-----
 */
private inline val AndroidExtensionsBase.layout_flow: FlowLayout
	get() = findViewByIdCached(this, R_2.id.layout_flow, FlowLayout::class.java)

/**
 * -----Activity extensions-----
 */
val Activity.layout_flow: FlowLayout
	get() = (this as AndroidExtensionsBase).layout_flow

/**
 * -----Fragment extensions-----
 */
val Fragment.layout_flow: FlowLayout
	get() = (this as AndroidExtensionsBase).layout_flow
