/*
 * Gives Activity and Fragment callers typed access to the message text and close image of a
 * discount coupon view. Its ids come from the room module's R_2 rather than the chat module's.
 * Each public getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached on
 * it. If the receiver does not implement that type, the read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_gift_game_acquisition_discount_coupon_can_deduct

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.tv_discount_coupon_message: TextView
    get() = findViewByIdCached(this, R_2.id.tv_discount_coupon_message, TextView::class.java)

public inline val Activity.tv_discount_coupon_message: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_discount_coupon_message, TextView::class.java)
    }

public inline val Fragment.tv_discount_coupon_message: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_discount_coupon_message, TextView::class.java)
    }

/**
 * Another layout package may also declare Activity or Fragment extensions named iv_close.
 * Importing both packages into one file makes the name ambiguous, so import only the package for
 * the layout in use.
 */
private inline val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

public inline val Activity.iv_close: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_close, ImageView::class.java)
    }

public inline val Fragment.iv_close: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_close, ImageView::class.java)
    }
