/*
 * Exposes ivPicture on any View, resolving it with KaceViewUtils.findViewById on every read, with
 * no host cast needed.
 */
package kotlinx.android.synthetic.main.wf_make_friends_rv_item_content_style_2_item_album.view

import android.view.View

import com.cyvarel.live.R
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils

public val View.ivPicture: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivPicture, ShapeableImageView::class.java)
