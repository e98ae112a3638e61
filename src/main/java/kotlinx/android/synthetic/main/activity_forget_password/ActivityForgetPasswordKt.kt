/*
 * Exposes each widget of the forgotten-password layout as a typed extension property on Activity
 * and Fragment, so screen code can write titleView or tv_phone instead of looking views up by id.
 * Each widget has three properties: a private one on AndroidExtensionsBase, and two public ones.
 * The private one calls findViewByIdCached with the receiver, the R.id and the expected class. The
 * public ones cast the Activity or Fragment to AndroidExtensionsBase and delegate to the private
 * one. Nothing is stored in this file, so every access runs the getter again.
 */
package kotlinx.android.synthetic.main.activity_forget_password

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * The private getter is the only place where an id is paired with a class, so a change to a
 * widget's id or type in the layout needs an edit here alone. The class argument must stay
 * identical to the declared property type.
 */
private val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, R.id.titleView, CommonTitleView::class.java)

/**
 * The unchecked Kotlin cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase; it never yields null.
 */
val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * The cast applies to the Fragment itself, not to its host Activity, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

private val AndroidExtensionsBase.tvInputTitle: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvInputTitle, AppCompatTextView::class.java)

val Activity.tvInputTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvInputTitle

val Fragment.tvInputTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvInputTitle

/**
 * cl_content and cl_phone_content have the same FilletConstraintLayout type but different ids, so
 * swapping their id arguments would still compile and would hand back the other container.
 */
private val AndroidExtensionsBase.cl_content: FilletConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_content, FilletConstraintLayout::class.java)

val Activity.cl_content: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_content

val Fragment.cl_content: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_content

private val AndroidExtensionsBase.iv_ic: ImageView
    get() = findViewByIdCached(this, R.id.iv_ic, ImageView::class.java)

val Activity.iv_ic: ImageView
    get() = (this as AndroidExtensionsBase).iv_ic

val Fragment.iv_ic: ImageView
    get() = (this as AndroidExtensionsBase).iv_ic

private val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private val AndroidExtensionsBase.iv_go: ImageView
    get() = findViewByIdCached(this, R.id.iv_go, ImageView::class.java)

val Activity.iv_go: ImageView
    get() = (this as AndroidExtensionsBase).iv_go

val Fragment.iv_go: ImageView
    get() = (this as AndroidExtensionsBase).iv_go

/**
 * Unlike tv_title, this property resolves to FilletTextView; tv_phone follows the same pattern
 * further down.
 */
private val AndroidExtensionsBase.tv_email: FilletTextView
    get() = findViewByIdCached(this, R.id.tv_email, FilletTextView::class.java)

val Activity.tv_email: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_email

val Fragment.tv_email: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_email

/**
 * From here on, the phone-named properties repeat the cl_content through tv_email sequence one for
 * one, each with its own id.
 */
private val AndroidExtensionsBase.cl_phone_content: FilletConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_phone_content, FilletConstraintLayout::class.java)

val Activity.cl_phone_content: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_phone_content

val Fragment.cl_phone_content: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_phone_content

private val AndroidExtensionsBase.iv_phone_ic: ImageView
    get() = findViewByIdCached(this, R.id.iv_phone_ic, ImageView::class.java)

val Activity.iv_phone_ic: ImageView
    get() = (this as AndroidExtensionsBase).iv_phone_ic

val Fragment.iv_phone_ic: ImageView
    get() = (this as AndroidExtensionsBase).iv_phone_ic

private val AndroidExtensionsBase.tv_phone_title: TextView
    get() = findViewByIdCached(this, R.id.tv_phone_title, TextView::class.java)

val Activity.tv_phone_title: TextView
    get() = (this as AndroidExtensionsBase).tv_phone_title

val Fragment.tv_phone_title: TextView
    get() = (this as AndroidExtensionsBase).tv_phone_title

private val AndroidExtensionsBase.iv_phone_go: ImageView
    get() = findViewByIdCached(this, R.id.iv_phone_go, ImageView::class.java)

val Activity.iv_phone_go: ImageView
    get() = (this as AndroidExtensionsBase).iv_phone_go

val Fragment.iv_phone_go: ImageView
    get() = (this as AndroidExtensionsBase).iv_phone_go

/**
 * As the last widget in the file, tv_phone closes the sequence; a new layout widget needs all
 * three properties added in the same pattern.
 */
private val AndroidExtensionsBase.tv_phone: FilletTextView
    get() = findViewByIdCached(this, R.id.tv_phone, FilletTextView::class.java)

val Activity.tv_phone: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_phone

val Fragment.tv_phone: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_phone
