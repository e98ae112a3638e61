/*
 * Exposes ivFlag and tvName on any View. Each getter runs KaceViewUtils.findViewById with its R_2
 * id and expected class on every access.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_region_hot.view

import android.view.View
import android.widget.TextView

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

public val View.ivFlag: ShapeableImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivFlag, ShapeableImageView::class.java)

public val View.tvName: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvName, TextView::class.java)
