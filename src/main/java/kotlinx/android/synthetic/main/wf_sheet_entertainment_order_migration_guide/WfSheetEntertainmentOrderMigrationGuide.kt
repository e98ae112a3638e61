package kotlinx.android.synthetic.main.wf_sheet_entertainment_order_migration_guide

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.main.guide.EntertainmentOrderMigrationGuideMaskView

/**
 * This property is lazily initialized and then cached.
 */
private val AndroidExtensionsBase.entertainment_order_migration_guide_root: FrameLayout get() = findViewByIdCached(this, com.cyvarel.live.app.R.id.entertainment_order_migration_guide_root, FrameLayout::class.java)

/**
 * This property is lazily initialized and then cached.
 */
val Activity.entertainment_order_migration_guide_root: FrameLayout get() {
    // The cast is checked at run time. An Activity that does not implement AndroidExtensionsBase
    // fails here with ClassCastException rather than yielding null.
    val base = this as AndroidExtensionsBase
    // This repeats the lookup of the private accessor above inline, since the receiver is only
    // known to be an AndroidExtensionsBase after the cast.
    return base.findViewByIdCached(base, com.cyvarel.live.app.R.id.entertainment_order_migration_guide_root, FrameLayout::class.java)
}

/**
 * This property is lazily initialized and then cached.
 */
val Fragment.entertainment_order_migration_guide_root: FrameLayout get() {
    // Same rule as for activities: the fragment itself must implement AndroidExtensionsBase, or
    // this cast throws ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.app.R.id.entertainment_order_migration_guide_root, FrameLayout::class.java)
}

/**
 * This property is lazily initialized and then cached.
 */
private val AndroidExtensionsBase.dim_view: EntertainmentOrderMigrationGuideMaskView get() = findViewByIdCached(this, com.cyvarel.live.app.R.id.dim_view, EntertainmentOrderMigrationGuideMaskView::class.java)

/**
 * This property is lazily initialized and then cached.
 */
internal val Activity.dim_view: EntertainmentOrderMigrationGuideMaskView get() {
    val base = this as AndroidExtensionsBase
    // The declared type is EntertainmentOrderMigrationGuideMaskView, so the view with this id in
    // the guide layout must be that custom view. The order sheet's dim_view with the same name is
    // a plain View.
    return base.findViewByIdCached(base, com.cyvarel.live.app.R.id.dim_view, EntertainmentOrderMigrationGuideMaskView::class.java)
}

/**
 * This property is lazily initialized and then cached.
 */
internal val Fragment.dim_view: EntertainmentOrderMigrationGuideMaskView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.app.R.id.dim_view, EntertainmentOrderMigrationGuideMaskView::class.java)
}

/**
 * This property is lazily initialized and then cached.
 */
private val AndroidExtensionsBase.layout_sheet_dialog: FrameLayout get() = findViewByIdCached(this, com.cyvarel.live.app.R.id.layout_sheet_dialog, FrameLayout::class.java)

/**
 * This property is lazily initialized and then cached.
 */
val Activity.layout_sheet_dialog: FrameLayout get() {
    val base = this as AndroidExtensionsBase
    // FrameLayout here, while the order sheet's layout_sheet_dialog is a ScrollView. Changing the
    // root type in this layout means changing the type passed here too.
    return base.findViewByIdCached(base, com.cyvarel.live.app.R.id.layout_sheet_dialog, FrameLayout::class.java)
}

/**
 * This property is lazily initialized and then cached.
 */
val Fragment.layout_sheet_dialog: FrameLayout get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.app.R.id.layout_sheet_dialog, FrameLayout::class.java)
}

/**
 * This property is lazily initialized and then cached.
 */
private val AndroidExtensionsBase.ll_entertainment_order_guide_content: LinearLayout get() = findViewByIdCached(this, com.cyvarel.live.app.R.id.ll_entertainment_order_guide_content, LinearLayout::class.java)

/**
 * This property is lazily initialized and then cached.
 */
val Activity.ll_entertainment_order_guide_content: LinearLayout get() {
    val base = this as AndroidExtensionsBase
    // The class argument must match the declared property type; both come from this one call, so
    // they change together.
    return base.findViewByIdCached(base, com.cyvarel.live.app.R.id.ll_entertainment_order_guide_content, LinearLayout::class.java)
}

/**
 * This property is lazily initialized and then cached.
 */
val Fragment.ll_entertainment_order_guide_content: LinearLayout get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.app.R.id.ll_entertainment_order_guide_content, LinearLayout::class.java)
}

/**
 * This property is lazily initialized and then cached.
 */
private val AndroidExtensionsBase.iv_entertainment_order_guide_card: ImageView get() = findViewByIdCached(this, com.cyvarel.live.app.R.id.iv_entertainment_order_guide_card, ImageView::class.java)

/**
 * This property is lazily initialized and then cached.
 */
val Activity.iv_entertainment_order_guide_card: ImageView get() {
    val base = this as AndroidExtensionsBase
    // The card image and the arrow below are separate ids. Swapping them in the layout would not
    // fail here, since both are ImageView.
    return base.findViewByIdCached(base, com.cyvarel.live.app.R.id.iv_entertainment_order_guide_card, ImageView::class.java)
}

/**
 * This property is lazily initialized and then cached.
 */
val Fragment.iv_entertainment_order_guide_card: ImageView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.app.R.id.iv_entertainment_order_guide_card, ImageView::class.java)
}

/**
 * This property is lazily initialized and then cached.
 */
private val AndroidExtensionsBase.tv_entertainment_order_guide_confirm: TextView get() = findViewByIdCached(this, com.cyvarel.live.app.R.id.tv_entertainment_order_guide_confirm, TextView::class.java)

/**
 * This property is lazily initialized and then cached.
 */
val Activity.tv_entertainment_order_guide_confirm: TextView get() {
    val base = this as AndroidExtensionsBase
    // Only this confirm view is exposed for the guide. The order sheet's confirm and cancel
    // accessors live on View and are not reachable from these Activity and Fragment receivers.
    return base.findViewByIdCached(base, com.cyvarel.live.app.R.id.tv_entertainment_order_guide_confirm, TextView::class.java)
}

/**
 * This property is lazily initialized and then cached.
 */
val Fragment.tv_entertainment_order_guide_confirm: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.app.R.id.tv_entertainment_order_guide_confirm, TextView::class.java)
}

/**
 * This property is lazily initialized and then cached.
 */
private val AndroidExtensionsBase.iv_entertainment_order_guide_arrow: ImageView get() = findViewByIdCached(this, com.cyvarel.live.app.R.id.iv_entertainment_order_guide_arrow, ImageView::class.java)

/**
 * This property is lazily initialized and then cached.
 */
val Activity.iv_entertainment_order_guide_arrow: ImageView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.app.R.id.iv_entertainment_order_guide_arrow, ImageView::class.java)
}

/**
 * This property is lazily initialized and then cached.
 */
val Fragment.iv_entertainment_order_guide_arrow: ImageView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.app.R.id.iv_entertainment_order_guide_arrow, ImageView::class.java)
}
