/*
 * View-receiver counterparts of the region picker accessors: each getter hands its receiver, an
 * R_2 id and the expected class to KaceViewUtils.findViewById. They therefore work on any View,
 * such as the inflated sheet root, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_region_picker.view

import android.view.View
import android.widget.FrameLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.biz.widget.regionpicker.view.RegionPickerView
import com.cyvarel.live.roomsdk.base.R_2

public val View.rootView: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.rootView, FrameLayout::class.java)

public val View.dim_view: View
  get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: FilletLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletLayout::class.java)

public val View.regionPickerView: RegionPickerView
  get() = KaceViewUtils.findViewById(this, R_2.id.regionPickerView, RegionPickerView::class.java)
