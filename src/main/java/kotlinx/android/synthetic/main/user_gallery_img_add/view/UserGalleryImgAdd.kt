/*
 * Lets any View reach its add-gallery child, typed as ImageView, through KaceViewUtils on every
 * read.
 */
package kotlinx.android.synthetic.main.user_gallery_img_add.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

public inline val View.iv_add_gallery: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_add_gallery, ImageView::class.java)
