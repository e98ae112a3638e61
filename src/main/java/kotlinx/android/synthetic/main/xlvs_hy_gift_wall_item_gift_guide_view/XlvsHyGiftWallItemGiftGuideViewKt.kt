/*
 * Exposes iv_bg as a ShapeableImageView on Activity and Fragment through one private lookup; the
 * xlvs_hy_gift_wall_item_gift_view package declares an identical iv_bg, so the import decides
 * which applies.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_wall_item_gift_guide_view

import android.app.Activity

import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.iv_bg: ShapeableImageView
    get() = findViewByIdCached(this, R_2.id.iv_bg, ShapeableImageView::class.java)
val Activity.iv_bg: ShapeableImageView
    get() = (this as AndroidExtensionsBase).iv_bg
val Fragment.iv_bg: ShapeableImageView
    get() = (this as AndroidExtensionsBase).iv_bg
