/*
 * Exposes the children of the mic guard coupon item as read-only extension properties on View.
 * Each property resolves one child through KaceViewUtils.findViewById, passing the receiver, a
 * RoomResources id and the widget class. Nothing is stored here, so every read runs the lookup
 * again; a caller that touches the same view many times can keep the result in a local.
 */
package kotlinx.android.synthetic.main.xlvs_item_mic_guard_coupon.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The receiver is the view that gets searched. The class argument fixes the return type, so
 * changing this widget's type means changing both the property type and this argument.
 */
public val View.cl_coupon: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.cl_coupon,
        FilletConstraintLayout::class.java)

public val View.cb_coupon: CheckBox
    get() = KaceViewUtils.findViewById(this, RoomResources.id.cb_coupon, CheckBox::class.java)

public val View.tv_coupon_name: FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_coupon_name,
        FilletTextView::class.java)

public val View.cl_coupon_ar: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.cl_coupon_ar,
        ConstraintLayout::class.java)

public val View.tv_coupon: FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_coupon, FilletTextView::class.java)

/**
 * Both tv_coupon_reduce and tv_coupon_add are declared as ImageView, so callers use the ImageView
 * API on them and not TextView.
 */
public val View.tv_coupon_reduce: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_coupon_reduce,
        ImageView::class.java)

public val View.tv_coupon_add: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_coupon_add, ImageView::class.java)
