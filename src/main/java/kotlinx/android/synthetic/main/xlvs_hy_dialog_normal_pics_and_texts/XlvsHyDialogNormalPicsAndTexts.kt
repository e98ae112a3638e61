/*
 * Gives Activity and Fragment receivers typed access to eight views, all identified by
 * BaseResources ids. Each public property casts its receiver to AndroidExtensionsBase and reads a
 * private inline getter. That getter is expanded at the call site into findViewByIdCached with the
 * id and the expected view class. No property has a backing field, so each read runs the lookup
 * again. Which id a name such as tv_title resolves to depends on which package is imported, since
 * other layouts' packages declare the same names.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_normal_pics_and_texts

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.BaseResources
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, BaseResources.id.tv_title, TextView::class.java)

/**
 * The cast is a plain as, not as?, so an Activity that is not an AndroidExtensionsBase fails at
 * runtime with ClassCastException rather than at compile time.
 */
val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.dialog_msg: TextView
    get() = findViewByIdCached(this, BaseResources.id.dialog_msg, TextView::class.java)

val Activity.dialog_msg: TextView
    get() = (this as AndroidExtensionsBase).dialog_msg

val Fragment.dialog_msg: TextView
    get() = (this as AndroidExtensionsBase).dialog_msg

private inline val AndroidExtensionsBase.fl_dialog_banner: LinearLayout
    get() = findViewByIdCached(this, BaseResources.id.fl_dialog_banner, LinearLayout::class.java)

val Activity.fl_dialog_banner: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_dialog_banner

val Fragment.fl_dialog_banner: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_dialog_banner

private inline val AndroidExtensionsBase.tvBannerText: TextView
    get() = findViewByIdCached(this, BaseResources.id.tvBannerText, TextView::class.java)

val Activity.tvBannerText: TextView
    get() = (this as AndroidExtensionsBase).tvBannerText

val Fragment.tvBannerText: TextView
    get() = (this as AndroidExtensionsBase).tvBannerText

/**
 * Banner::class.java carries no type arguments, so the property is typed Banner<*, *>. Callers can
 * read from it but must cast before calling members that take its type parameters.
 */
private inline val AndroidExtensionsBase.banner_dialog: Banner<*, *>
    get() = findViewByIdCached(this, BaseResources.id.banner_dialog, Banner::class.java)

val Activity.banner_dialog: Banner<*, *>
    get() = (this as AndroidExtensionsBase).banner_dialog

val Fragment.banner_dialog: Banner<*, *>
    get() = (this as AndroidExtensionsBase).banner_dialog

/**
 * The indicator is looked up on its own, and nothing here links it to the banner above.
 */
private inline val AndroidExtensionsBase.indicator_dialog: CircleIndicator
    get() = findViewByIdCached(this, BaseResources.id.indicator_dialog, CircleIndicator::class.java)

val Activity.indicator_dialog: CircleIndicator
    get() = (this as AndroidExtensionsBase).indicator_dialog

val Fragment.indicator_dialog: CircleIndicator
    get() = (this as AndroidExtensionsBase).indicator_dialog

private inline val AndroidExtensionsBase.dialog_cancel: TextView
    get() = findViewByIdCached(this, BaseResources.id.dialog_cancel, TextView::class.java)

val Activity.dialog_cancel: TextView
    get() = (this as AndroidExtensionsBase).dialog_cancel

val Fragment.dialog_cancel: TextView
    get() = (this as AndroidExtensionsBase).dialog_cancel

private inline val AndroidExtensionsBase.dialog_confirm: TextView
    get() = findViewByIdCached(this, BaseResources.id.dialog_confirm, TextView::class.java)

val Activity.dialog_confirm: TextView
    get() = (this as AndroidExtensionsBase).dialog_confirm

/**
 * Fragment variant with the same cast rule as the Activity getters, applied to the Fragment
 * instance itself.
 */
val Fragment.dialog_confirm: TextView
    get() = (this as AndroidExtensionsBase).dialog_confirm
