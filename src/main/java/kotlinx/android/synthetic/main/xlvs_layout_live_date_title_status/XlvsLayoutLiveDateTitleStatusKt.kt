/*
 * Exposes the widgets of the live date title status layout as properties on Activity and Fragment
 * hosts that implement AndroidExtensionsBase. Each public getter casts its receiver to
 * AndroidExtensionsBase and reads the private extension of the same name. That extension calls
 * findViewByIdCached with the host, one R_2.id and the widget class. A host that does not
 * implement AndroidExtensionsBase makes every getter throw ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_layout_live_date_title_status

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.LiveDateStatusView

/**
 * The cast is required: without it this expression would resolve to this same Activity extension
 * and recurse until the stack overflows.
 */
public val Activity.tv_date_mode_title: TextView
    get() = (this as AndroidExtensionsBase).tv_date_mode_title

public val Fragment.tv_date_mode_title: TextView
    get() = (this as AndroidExtensionsBase).tv_date_mode_title

public val Activity.iv_date_help_info: ImageView
    get() = (this as AndroidExtensionsBase).iv_date_help_info

public val Fragment.iv_date_help_info: ImageView
    get() = (this as AndroidExtensionsBase).iv_date_help_info

public val Activity.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

public val Fragment.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

public val Activity.tv_add_time: TextView
    get() = (this as AndroidExtensionsBase).tv_add_time

public val Fragment.tv_add_time: TextView
    get() = (this as AndroidExtensionsBase).tv_add_time

public val Activity.view_live_date_status: LiveDateStatusView
    get() = (this as AndroidExtensionsBase).view_live_date_status

public val Fragment.view_live_date_status: LiveDateStatusView
    get() = (this as AndroidExtensionsBase).view_live_date_status

/**
 * Private, so callers reach it only through the Activity and Fragment getters above, whose casts
 * select this AndroidExtensionsBase receiver.
 */
private inline val AndroidExtensionsBase.tv_date_mode_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_date_mode_title, TextView::class.java)

private inline val AndroidExtensionsBase.iv_date_help_info: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_date_help_info, ImageView::class.java)

private inline val AndroidExtensionsBase.tv_time: TextView
    get() = findViewByIdCached(this, R_2.id.tv_time, TextView::class.java)

private inline val AndroidExtensionsBase.tv_add_time: TextView
    get() = findViewByIdCached(this, R_2.id.tv_add_time, TextView::class.java)

private inline val AndroidExtensionsBase.view_live_date_status: LiveDateStatusView
    get() = findViewByIdCached(this, R_2.id.view_live_date_status, LiveDateStatusView::class.java)
