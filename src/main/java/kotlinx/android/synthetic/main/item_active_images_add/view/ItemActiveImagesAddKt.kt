/*
 * Reads the item_active_images_add root and image views from a View receiver through
 * KaceViewUtils.findViewById, with no cast. This suits code that holds the inflated item view
 * itself.
 */
package kotlinx.android.synthetic.main.item_active_images_add.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout

public val View.root: RatioLayout
 get() = KaceViewUtils.findViewById(this, R.id.root, RatioLayout::class.java)

public val View.iv_img_add: FilletImageView
 get() = KaceViewUtils.findViewById(this, R.id.iv_img_add, FilletImageView::class.java)
