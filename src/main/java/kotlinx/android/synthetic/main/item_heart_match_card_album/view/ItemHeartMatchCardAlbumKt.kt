/*
 * View extensions that resolve ivPicture as a ShapeableImageView and vSelectionStroke as a plain
 * View beneath the receiver through KaceViewUtils.findViewById, using hard-coded integer ids.
 */
package kotlinx.android.synthetic.main.item_heart_match_card_album.view

import android.view.View
import com.cyvarel.live.R
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils

// R.id.ivPicture
inline
public val View.ivPicture: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, 2131363871, ShapeableImageView::class.java)

// R.id.vSelectionStroke
inline
public val View.vSelectionStroke: View
    get() = KaceViewUtils.findViewById(this, 2131367633, View::class.java)
