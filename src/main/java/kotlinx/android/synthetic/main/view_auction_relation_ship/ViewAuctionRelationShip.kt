/*
 * Exposes four children of the auction relationship layout on Activities and Fragments: a fillet
 * label background, the autoscroll container, the name text and the shapeable icon. Each name
 * comes in three forms: a private one on AndroidExtensionsBase, and public inline ones on Activity
 * and Fragment that cast their receiver to that base. Every form passes the receiver, an R_2 id
 * and the target class to findViewByIdCached and returns its result.
 */
package kotlinx.android.synthetic.main.view_auction_relation_ship

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private variant for a receiver that already is an AndroidExtensionsBase, so it calls the helper
 * directly.
 */
private val AndroidExtensionsBase.relationShipBackground: FilletLabelTextView
  get() = findViewByIdCached(this, R_2.id.relationShipBackground, FilletLabelTextView::class.java)

public inline val Activity.relationShipBackground: FilletLabelTextView
  get() {
    // Because the getter is inline, this body is copied into each caller and every read calls the
    // helper again. The cast throws ClassCastException if the Activity does not implement
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.relationShipBackground, FilletLabelTextView::class.java)
  }

public inline val Fragment.relationShipBackground: FilletLabelTextView
  get() {
    // A Fragment must likewise implement AndroidExtensionsBase, or the cast fails at the call
    // site.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.relationShipBackground, FilletLabelTextView::class.java)
  }

private val AndroidExtensionsBase.hasl: HorizontalAutoscrollLayout
  get() = findViewByIdCached(this, R_2.id.hasl, HorizontalAutoscrollLayout::class.java)

public inline val Activity.hasl: HorizontalAutoscrollLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.hasl, HorizontalAutoscrollLayout::class.java)
  }

public inline val Fragment.hasl: HorizontalAutoscrollLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.hasl, HorizontalAutoscrollLayout::class.java)
  }

private val AndroidExtensionsBase.tvRelationShipName: TextView
  get() = findViewByIdCached(this, R_2.id.tvRelationShipName, TextView::class.java)

public inline val Activity.tvRelationShipName: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvRelationShipName, TextView::class.java)
  }

public inline val Fragment.tvRelationShipName: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvRelationShipName, TextView::class.java)
  }

private val AndroidExtensionsBase.ivRelationShipIcon: ShapeableImageView
  get() = findViewByIdCached(this, R_2.id.ivRelationShipIcon, ShapeableImageView::class.java)

public inline val Activity.ivRelationShipIcon: ShapeableImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivRelationShipIcon, ShapeableImageView::class.java)
  }

public inline val Fragment.ivRelationShipIcon: ShapeableImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivRelationShipIcon, ShapeableImageView::class.java)
  }
