/*
 * Exposes the views of a custom crop screen layout as typed Activity and Fragment properties: a
 * RelativeLayout, two FrameLayouts, a UCropView, an ImageView, a LinearLayout and two TextViews.
 * Ids come from RoomResources.id rather than an R class, so every id must resolve through that
 * object. Each getter casts its host to AndroidExtensionsBase, then calls findViewByIdCached with
 * the id and the expected class and returns the result as the declared type. Reading any property
 * on a host that is not an AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.wf_ucrop_activity_photobox_custom

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources
import com.yalantis2.ucrop.view.UCropView

/**
 * Private form of the lookup on the base itself; the base is both receiver and first argument,
 * matching what the public getters pass after their cast.
 */
private fun AndroidExtensionsBase.getUcrop_photobox(): RelativeLayout = findViewByIdCached(this, RoomResources.id.ucrop_photobox, RelativeLayout::class.java)

public val Activity.ucrop_photobox: RelativeLayout
  get() {
    // The cast fails with ClassCastException for an Activity that does not implement
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.ucrop_photobox, RelativeLayout::class.java)
  }

public val Fragment.ucrop_photobox: RelativeLayout
  get() {
    // Same path for a Fragment: cast first, then look up with the fragment as the base.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.ucrop_photobox, RelativeLayout::class.java)
  }

private fun AndroidExtensionsBase.getUcrop_frame(): FrameLayout = findViewByIdCached(this, RoomResources.id.ucrop_frame, FrameLayout::class.java)

public val Activity.ucrop_frame: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.ucrop_frame, FrameLayout::class.java)
  }

public val Fragment.ucrop_frame: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.ucrop_frame, FrameLayout::class.java)
  }

/**
 * UCropView comes from the com.yalantis2.ucrop.view package; the class argument must stay
 * UCropView so that it matches the declared property type.
 */
private fun AndroidExtensionsBase.getUcrop(): UCropView = findViewByIdCached(this, RoomResources.id.ucrop, UCropView::class.java)

public val Activity.ucrop: UCropView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.ucrop, UCropView::class.java)
  }

public val Fragment.ucrop: UCropView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.ucrop, UCropView::class.java)
  }

/**
 * image_view_logo is a plain ImageView lookup; like the others it runs on every read, and no field
 * here holds the view.
 */
private fun AndroidExtensionsBase.getImage_view_logo(): ImageView = findViewByIdCached(this, RoomResources.id.image_view_logo, ImageView::class.java)

public val Activity.image_view_logo: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.image_view_logo, ImageView::class.java)
  }

public val Fragment.image_view_logo: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.image_view_logo, ImageView::class.java)
  }

/**
 * controls_wrapper and ucrop_frame are both FrameLayout, so swapping their ids would still
 * type-check; only the id distinguishes them.
 */
private fun AndroidExtensionsBase.getControls_wrapper(): FrameLayout = findViewByIdCached(this, RoomResources.id.controls_wrapper, FrameLayout::class.java)

public val Activity.controls_wrapper: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.controls_wrapper, FrameLayout::class.java)
  }

public val Fragment.controls_wrapper: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.controls_wrapper, FrameLayout::class.java)
  }

private fun AndroidExtensionsBase.getLlBottomOpt(): LinearLayout = findViewByIdCached(this, RoomResources.id.llBottomOpt, LinearLayout::class.java)

public val Activity.llBottomOpt: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.llBottomOpt, LinearLayout::class.java)
  }

public val Fragment.llBottomOpt: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.llBottomOpt, LinearLayout::class.java)
  }

/**
 * tvCancel and tvConfirm share the TextView type, so the same holds: a mixed-up id compiles and
 * returns the other view without any error.
 */
private fun AndroidExtensionsBase.getTvCancel(): TextView = findViewByIdCached(this, RoomResources.id.tvCancel, TextView::class.java)

public val Activity.tvCancel: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.tvCancel, TextView::class.java)
  }

public val Fragment.tvCancel: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.tvCancel, TextView::class.java)
  }

private fun AndroidExtensionsBase.getTvConfirm(): TextView = findViewByIdCached(this, RoomResources.id.tvConfirm, TextView::class.java)

public val Activity.tvConfirm: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.tvConfirm, TextView::class.java)
  }

public val Fragment.tvConfirm: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, RoomResources.id.tvConfirm, TextView::class.java)
  }
