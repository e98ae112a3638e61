/*
 * Exposes four views of the order service item layout, an icon and three text fields, as extension
 * properties on Activity and Fragment. Each public property casts its receiver to
 * AndroidExtensionsBase and reads a private inline property. That property passes the receiver, an
 * R_2 id and the expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.wf_item_entertainment_order_service

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Because this property is inline, every public getter below expands into this findViewByIdCached
 * call. The class argument makes the result a WebImageView.
 */
private inline val AndroidExtensionsBase.wiv_service_icon: WebImageView
    get() = findViewByIdCached(this, R_2.id.wiv_service_icon, WebImageView::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and
 * then no lookup is made.
 */
public val Activity.wiv_service_icon: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_service_icon

public val Fragment.wiv_service_icon: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_service_icon

private inline val AndroidExtensionsBase.tv_service_name: TextView
    get() = findViewByIdCached(this, R_2.id.tv_service_name, TextView::class.java)

public val Activity.tv_service_name: TextView
    get() = (this as AndroidExtensionsBase).tv_service_name

public val Fragment.tv_service_name: TextView
    get() = (this as AndroidExtensionsBase).tv_service_name

private inline val AndroidExtensionsBase.tv_service_price: TextView
    get() = findViewByIdCached(this, R_2.id.tv_service_price, TextView::class.java)

public val Activity.tv_service_price: TextView
    get() = (this as AndroidExtensionsBase).tv_service_price

public val Fragment.tv_service_price: TextView
    get() = (this as AndroidExtensionsBase).tv_service_price

private inline val AndroidExtensionsBase.tv_service_original_price: TextView
    get() = findViewByIdCached(this, R_2.id.tv_service_original_price, TextView::class.java)

public val Activity.tv_service_original_price: TextView
    get() = (this as AndroidExtensionsBase).tv_service_original_price

public val Fragment.tv_service_original_price: TextView
    get() = (this as AndroidExtensionsBase).tv_service_original_price
