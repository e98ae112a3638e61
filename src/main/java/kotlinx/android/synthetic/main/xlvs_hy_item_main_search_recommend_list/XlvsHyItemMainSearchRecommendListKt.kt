/*
 * Gives Activity and Fragment receivers typed access to the views of the search recommend list
 * item, using literal numeric ids. Each public property casts its receiver to
 * AndroidExtensionsBase and hands off to a private inline property. That property calls
 * findViewByIdCached with the receiver, the id and the expected class. An Activity or Fragment
 * that does not implement AndroidExtensionsBase throws ClassCastException on the first read. The
 * ids and types here match those in the View-receiver file for the same layout, so change both
 * together.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_main_search_recommend_list

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView

/**
 * This is private, so callers reach it only through the Activity and Fragment wrappers. Because it
 * is inline, the findViewByIdCached call is copied into each wrapper.
 */
private inline val AndroidExtensionsBase.cl_root: ConstraintLayout
    get() = findViewByIdCached(this, 2131362532, ConstraintLayout::class.java)

val Activity.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_root

val Fragment.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_root

private inline val AndroidExtensionsBase.iv_room_icon: ShapeableImageView
    get() = findViewByIdCached(this, 2131364481, ShapeableImageView::class.java)

val Activity.iv_room_icon: ShapeableImageView
    get() = (this as AndroidExtensionsBase).iv_room_icon

val Fragment.iv_room_icon: ShapeableImageView
    get() = (this as AndroidExtensionsBase).iv_room_icon

private inline val AndroidExtensionsBase.tv_room_name: AppCompatTextView
    get() = findViewByIdCached(this, 2131367272, AppCompatTextView::class.java)

val Activity.tv_room_name: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_room_name

val Fragment.tv_room_name: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_room_name

private inline val AndroidExtensionsBase.tv_room_tag: TextView
    get() = findViewByIdCached(this, 2131367278, TextView::class.java)

val Activity.tv_room_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_room_tag

val Fragment.tv_room_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_room_tag

private inline val AndroidExtensionsBase.iv_lottie_tag: SafeLottieAnimationView
    get() = findViewByIdCached(this, 2131364360, SafeLottieAnimationView::class.java)

val Activity.iv_lottie_tag: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).iv_lottie_tag

val Fragment.iv_lottie_tag: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).iv_lottie_tag

/**
 * Importing this adds a bare property named line of plain type View to every Activity or Fragment
 * in scope, so it can clash with other imported line properties.
 */
private inline val AndroidExtensionsBase.line: View
    get() = findViewByIdCached(this, 2131364756, View::class.java)

val Activity.line: View
    get() = (this as AndroidExtensionsBase).line

val Fragment.line: View
    get() = (this as AndroidExtensionsBase).line
