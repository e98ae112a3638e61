/*
 * Looks up iv_bg from any View via KaceViewUtils as a ShapeableImageView; each read repeats the
 * lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_wall_item_gift_guide_view.view

import android.view.View

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.iv_bg: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_bg, ShapeableImageView::class.java)
