/*
 * Gives Activity and Fragment receivers typed access to seven views identified by R_2.id values.
 * For each view, a private inline getter on AndroidExtensionsBase calls findViewByIdCached with
 * the id and the expected class, and two public getters cast their receiver to
 * AndroidExtensionsBase and reuse it. The caller must implement AndroidExtensionsBase, or the cast
 * throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_view_vip_integral_gift

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Because this getter is private and inline, its body is inlined into the two public cl_content
 * getters below. Code outside this file sees only the Activity and Fragment forms.
 */
private inline val AndroidExtensionsBase.cl_content: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_content, ConstraintLayout::class.java)

public val Activity.cl_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_content

public val Fragment.cl_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_content

private inline val AndroidExtensionsBase.tv_day: TextView
    get() = findViewByIdCached(this, R_2.id.tv_day, TextView::class.java)

public val Activity.tv_day: TextView
    get() = (this as AndroidExtensionsBase).tv_day

public val Fragment.tv_day: TextView
    get() = (this as AndroidExtensionsBase).tv_day

private inline val AndroidExtensionsBase.ll_finish: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_finish, LinearLayout::class.java)

public val Activity.ll_finish: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_finish

public val Fragment.ll_finish: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_finish

private inline val AndroidExtensionsBase.tv_today_receive: TextView
    get() = findViewByIdCached(this, R_2.id.tv_today_receive, TextView::class.java)

public val Activity.tv_today_receive: TextView
    get() = (this as AndroidExtensionsBase).tv_today_receive

public val Fragment.tv_today_receive: TextView
    get() = (this as AndroidExtensionsBase).tv_today_receive

private inline val AndroidExtensionsBase.iv_icon: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_icon, ImageView::class.java)

public val Activity.iv_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_icon

public val Fragment.iv_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_icon

private inline val AndroidExtensionsBase.tv_value: TextView
    get() = findViewByIdCached(this, R_2.id.tv_value, TextView::class.java)

public val Activity.tv_value: TextView
    get() = (this as AndroidExtensionsBase).tv_value

public val Fragment.tv_value: TextView
    get() = (this as AndroidExtensionsBase).tv_value

/**
 * view_select is typed as plain View, so callers get no widget-specific API and must cast the
 * result themselves if they need one.
 */
private inline val AndroidExtensionsBase.view_select: View
    get() = findViewByIdCached(this, R_2.id.view_select, View::class.java)

public val Activity.view_select: View
    get() = (this as AndroidExtensionsBase).view_select

public val Fragment.view_select: View
    get() = (this as AndroidExtensionsBase).view_select
