/*
 * Typed Activity and Fragment accessors for a gift item's selection marker, image, name and price
 * views, with ids taken from the room module's R_2. Each public property casts its receiver to
 * AndroidExtensionsBase and defers to a private extension. The findViewByIdCached call is
 * therefore written once per id and shared by both receiver kinds.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_relation_gift

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Typed as plain View, so callers get only the base View API for the selection marker.
 */
private val AndroidExtensionsBase.view_selected: View
    get() = findViewByIdCached(this, R_2.id.view_selected, View::class.java)
val Activity.view_selected: View
    get() = (this as AndroidExtensionsBase).view_selected
/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException.
 */
val Fragment.view_selected: View
    get() = (this as AndroidExtensionsBase).view_selected

private val AndroidExtensionsBase.iv_gift: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_gift, ImageView::class.java)
val Activity.iv_gift: ImageView
    get() = (this as AndroidExtensionsBase).iv_gift
val Fragment.iv_gift: ImageView
    get() = (this as AndroidExtensionsBase).iv_gift

private val AndroidExtensionsBase.tv_gift_name: TextView
    get() = findViewByIdCached(this, R_2.id.tv_gift_name, TextView::class.java)
val Activity.tv_gift_name: TextView
    get() = (this as AndroidExtensionsBase).tv_gift_name
val Fragment.tv_gift_name: TextView
    get() = (this as AndroidExtensionsBase).tv_gift_name

private val AndroidExtensionsBase.tv_gift_price: TextView
    get() = findViewByIdCached(this, R_2.id.tv_gift_price, TextView::class.java)
val Activity.tv_gift_price: TextView
    get() = (this as AndroidExtensionsBase).tv_gift_price
val Fragment.tv_gift_price: TextView
    get() = (this as AndroidExtensionsBase).tv_gift_price
