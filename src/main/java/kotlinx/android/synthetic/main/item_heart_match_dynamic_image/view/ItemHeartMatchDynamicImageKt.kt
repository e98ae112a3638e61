/*
 * Gives any View an ivImage property that looks up R.id.ivImage as an ImageView through
 * KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.item_heart_match_dynamic_image.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

public val View.ivImage: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivImage, ImageView::class.java)
