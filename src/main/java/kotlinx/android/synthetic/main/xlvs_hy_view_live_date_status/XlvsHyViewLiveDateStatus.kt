/*
 * Exposes seven children of the date-status layout as typed properties on Activity and Fragment.
 * Each pair of public getters casts its receiver to AndroidExtensionsBase. It then delegates to a
 * private inline property that calls findViewByIdCached with the R_2 id and class. The Activity or
 * Fragment must therefore implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_live_date_status

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Inline and private: its body is copied into the two getters below, which are the only way in
 * from outside this file.
 */
private inline val AndroidExtensionsBase.tv_introduce: TextView
    @JvmName("getTv_introduce") get() = findViewByIdCached(this, R_2.id.tv_introduce, TextView::class.java)
/**
 * The Activity and Fragment versions both compile to getTv_introduce, and the JVM tells them apart
 * by the receiver parameter type.
 */
val Activity.tv_introduce: TextView
    @JvmName("getTv_introduce") get() = (this as AndroidExtensionsBase).tv_introduce
val Fragment.tv_introduce: TextView
    @JvmName("getTv_introduce") get() = (this as AndroidExtensionsBase).tv_introduce

/**
 * Typed as plain View, so callers get only View members unless they cast further.
 */
private inline val AndroidExtensionsBase.view_connect_select: View
    @JvmName("getView_connect_select") get() = findViewByIdCached(this, R_2.id.view_connect_select, View::class.java)
val Activity.view_connect_select: View
    @JvmName("getView_connect_select") get() = (this as AndroidExtensionsBase).view_connect_select
val Fragment.view_connect_select: View
    @JvmName("getView_connect_select") get() = (this as AndroidExtensionsBase).view_connect_select

private inline val AndroidExtensionsBase.tv_select: TextView
    @JvmName("getTv_select") get() = findViewByIdCached(this, R_2.id.tv_select, TextView::class.java)
val Activity.tv_select: TextView
    @JvmName("getTv_select") get() = (this as AndroidExtensionsBase).tv_select
val Fragment.tv_select: TextView
    @JvmName("getTv_select") get() = (this as AndroidExtensionsBase).tv_select

private inline val AndroidExtensionsBase.view_connect_announce: View
    @JvmName("getView_connect_announce") get() = findViewByIdCached(this, R_2.id.view_connect_announce, View::class.java)
val Activity.view_connect_announce: View
    @JvmName("getView_connect_announce") get() = (this as AndroidExtensionsBase).view_connect_announce
val Fragment.view_connect_announce: View
    @JvmName("getView_connect_announce") get() = (this as AndroidExtensionsBase).view_connect_announce

/**
 * Same lookup as tv_select and tv_introduce, using the tv_announce id, and the receiver cast rule
 * above applies here too.
 */
private inline val AndroidExtensionsBase.tv_announce: TextView
    @JvmName("getTv_announce") get() = findViewByIdCached(this, R_2.id.tv_announce, TextView::class.java)
val Activity.tv_announce: TextView
    @JvmName("getTv_announce") get() = (this as AndroidExtensionsBase).tv_announce
val Fragment.tv_announce: TextView
    @JvmName("getTv_announce") get() = (this as AndroidExtensionsBase).tv_announce

private inline val AndroidExtensionsBase.view_connect_success: View
    @JvmName("getView_connect_success") get() = findViewByIdCached(this, R_2.id.view_connect_success, View::class.java)
val Activity.view_connect_success: View
    @JvmName("getView_connect_success") get() = (this as AndroidExtensionsBase).view_connect_success
val Fragment.view_connect_success: View
    @JvmName("getView_connect_success") get() = (this as AndroidExtensionsBase).view_connect_success

/**
 * Last of the seven. Adding a child means repeating this three-property pattern with a new R_2 id
 * and JvmName.
 */
private inline val AndroidExtensionsBase.tv_date_success: TextView
    @JvmName("getTv_date_success") get() = findViewByIdCached(this, R_2.id.tv_date_success, TextView::class.java)
val Activity.tv_date_success: TextView
    @JvmName("getTv_date_success") get() = (this as AndroidExtensionsBase).tv_date_success
val Fragment.tv_date_success: TextView
    @JvmName("getTv_date_success") get() = (this as AndroidExtensionsBase).tv_date_success
