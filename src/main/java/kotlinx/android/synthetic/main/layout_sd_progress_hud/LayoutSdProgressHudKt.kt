/*
 * Binds the progress HUD layout's four views as typed properties on Activity and Fragment: a
 * FrameLayout, a FilletLinearLayout, an AppCompatImageView and a FakeBoldTextView. Each view has
 * one private inline getter on AndroidExtensionsBase that passes its id and expected class to
 * findViewByIdCached. The two public getters for each view cast their receiver to
 * AndroidExtensionsBase and reuse that getter.
 */
package kotlinx.android.synthetic.main.layout_sd_progress_hud

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

private inline val AndroidExtensionsBase.viewProgressHub: FrameLayout
    get() = findViewByIdCached(this, 2131367686, FrameLayout::class.java)

/**
 * The cast needs the Activity to implement AndroidExtensionsBase, or reading this property throws
 * ClassCastException.
 */
val Activity.viewProgressHub: FrameLayout
    get() = (this as AndroidExtensionsBase).viewProgressHub

val Fragment.viewProgressHub: FrameLayout
    get() = (this as AndroidExtensionsBase).viewProgressHub

private inline val AndroidExtensionsBase.fl_progress: FilletLinearLayout
    get() = findViewByIdCached(this, 2131363249, FilletLinearLayout::class.java)

val Activity.fl_progress: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).fl_progress

val Fragment.fl_progress: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).fl_progress

private inline val AndroidExtensionsBase.imageProgress: AppCompatImageView
    get() = findViewByIdCached(this, 2131363501, AppCompatImageView::class.java)

val Activity.imageProgress: AppCompatImageView
    get() = (this as AndroidExtensionsBase).imageProgress

val Fragment.imageProgress: AppCompatImageView
    get() = (this as AndroidExtensionsBase).imageProgress

/**
 * The property is declared as FakeBoldTextView, so callers get that type with no cast at the call
 * site.
 */
private inline val AndroidExtensionsBase.textProgress: FakeBoldTextView
    get() = findViewByIdCached(this, 2131366054, FakeBoldTextView::class.java)

val Activity.textProgress: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).textProgress

val Fragment.textProgress: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).textProgress
