/*
 * Lets any View fetch the location TextView and close ImageView by their face.friend2 IDs through
 * KaceViewUtils.findViewById, without the AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.view_post_create_location.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

val View.tvLocation: TextView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.face.friend2.R.id.tvLocation, TextView::class.java)

val View.ivClose: ImageView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.face.friend2.R.id.ivClose, ImageView::class.java)
