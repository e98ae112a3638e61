package kotlinx.android.synthetic.main.xlvs_hy_view_label_style_2

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.common.biz.R_2

/**
 * -----Cached lookup shared by Activity and Fragment-----
 */
private inline val AndroidExtensionsBase.layout_linear: LinearLayout
	get() = findViewByIdCached(this, R_2.id.layout_linear, LinearLayout::class.java)

/**
 * -----Activity extensions-----
 */
val Activity.layout_linear: LinearLayout
	get() = (this as AndroidExtensionsBase).layout_linear

/**
 * -----Fragment extensions-----
 */
val Fragment.layout_linear: LinearLayout
	get() = (this as AndroidExtensionsBase).layout_linear
