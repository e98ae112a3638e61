/*
 * Activity and Fragment get the photobox fragment layout's views through one private helper per
 * id. The helper calls findViewByIdCached on an AndroidExtensionsBase, and each public getter
 * casts its receiver to that type before delegating. The cast is an unchecked `as`, so a receiver
 * that does not implement AndroidExtensionsBase throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.wf_ucrop_fragment_photobox

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.yalantis2.ucrop.view.UCropView

/**
 * Private and inline, so its body is copied into the Activity and Fragment getters and it is not
 * callable outside this file.
 */
private inline val AndroidExtensionsBase.ucrop_photobox
    get() = findViewByIdCached(this, R_2.id.ucrop_photobox, RelativeLayout::class.java)

/**
 * The Activity must implement AndroidExtensionsBase, or this cast fails at runtime.
 */
val Activity.ucrop_photobox
    get() = (this as AndroidExtensionsBase).ucrop_photobox

/**
 * The same cast rule holds for a Fragment.
 */
val Fragment.ucrop_photobox
    get() = (this as AndroidExtensionsBase).ucrop_photobox

private inline val AndroidExtensionsBase.ucrop_frame
    get() = findViewByIdCached(this, R_2.id.ucrop_frame, FrameLayout::class.java)

val Activity.ucrop_frame
    get() = (this as AndroidExtensionsBase).ucrop_frame

val Fragment.ucrop_frame
    get() = (this as AndroidExtensionsBase).ucrop_frame

private inline val AndroidExtensionsBase.image_view_logo
    get() = findViewByIdCached(this, R_2.id.image_view_logo, ImageView::class.java)

val Activity.image_view_logo
    get() = (this as AndroidExtensionsBase).image_view_logo

val Fragment.image_view_logo
    get() = (this as AndroidExtensionsBase).image_view_logo

/**
 * UCropView comes from the yalantis2 package, the same type used by the View-based getter for this
 * id.
 */
private inline val AndroidExtensionsBase.ucrop
    get() = findViewByIdCached(this, R_2.id.ucrop, UCropView::class.java)

val Activity.ucrop
    get() = (this as AndroidExtensionsBase).ucrop

val Fragment.ucrop
    get() = (this as AndroidExtensionsBase).ucrop

private inline val AndroidExtensionsBase.controls_wrapper
    get() = findViewByIdCached(this, R_2.id.controls_wrapper, FrameLayout::class.java)

val Activity.controls_wrapper
    get() = (this as AndroidExtensionsBase).controls_wrapper

val Fragment.controls_wrapper
    get() = (this as AndroidExtensionsBase).controls_wrapper
