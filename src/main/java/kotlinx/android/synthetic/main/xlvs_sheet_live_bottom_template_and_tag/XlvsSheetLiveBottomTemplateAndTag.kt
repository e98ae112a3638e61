/*
 * Gives Activity and Fragment hosts typed access to the child views of a bottom sheet that holds a
 * template list, a room tag list, a confirm button, and a guide arrow with text. Each public
 * getter casts the host to AndroidExtensionsBase and calls findViewByIdCached on it with the host,
 * an R_2.id constant and the class the result must have. No state is kept here, so view reuse
 * depends entirely on findViewByIdCached. Every id has three declarations: a private one on
 * AndroidExtensionsBase, and public Activity and Fragment ones that repeat its call rather than
 * delegating to it.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_live_bottom_template_and_tag

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

/**
 * This property is typed ConstraintLayout, unlike the FilletConstraintLayout property of the same
 * name in the bottom_template package, so code that imports both must pick one.
 */
private val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: ConstraintLayout
    get() {
        // The as cast raises ClassCastException for an Activity that is not an
        // AndroidExtensionsBase, and that happens on the first read rather than at compile time.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)
    }

public val Fragment.layout_sheet_dialog: ConstraintLayout
    get() {
        // A Fragment passes this cast only when its own class also implements
        // AndroidExtensionsBase, and it is the fragment, not its activity, that findViewByIdCached
        // receives.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.view_bg: View
    get() = findViewByIdCached(this, R_2.id.view_bg, View::class.java)

public val Activity.view_bg: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.view_bg, View::class.java)
    }

public val Fragment.view_bg: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.view_bg, View::class.java)
    }

/**
 * The names tv_title, view_bg and view_divider are also used by the View extensions for the radio
 * settings sheet. Those are extensions on View in another package, so the receiver type and the
 * import decide which one applies.
 */
private val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_title, TextView::class.java)
    }

public val Fragment.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_title, TextView::class.java)
    }

private val AndroidExtensionsBase.view_divider: View
    get() = findViewByIdCached(this, R_2.id.view_divider, View::class.java)

public val Activity.view_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.view_divider, View::class.java)
    }

public val Fragment.view_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.view_divider, View::class.java)
    }

private val AndroidExtensionsBase.rv_template_list: SafeRecyclerView
    get() = findViewByIdCached(this, R_2.id.rv_template_list, SafeRecyclerView::class.java)

/**
 * This view is requested as SafeRecyclerView, so callers get that subclass's API. The tag list
 * below is requested as a plain RecyclerView and exposes only RecyclerView's API.
 */
public val Activity.rv_template_list: SafeRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.rv_template_list, SafeRecyclerView::class.java)
    }

public val Fragment.rv_template_list: SafeRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.rv_template_list, SafeRecyclerView::class.java)
    }

private val AndroidExtensionsBase.tv_select_room_tag: TextView
    get() = findViewByIdCached(this, R_2.id.tv_select_room_tag, TextView::class.java)

public val Activity.tv_select_room_tag: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_select_room_tag, TextView::class.java)
    }

public val Fragment.tv_select_room_tag: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_select_room_tag, TextView::class.java)
    }

private val AndroidExtensionsBase.rv_tag_list: RecyclerView
    get() = findViewByIdCached(this, R_2.id.rv_tag_list, RecyclerView::class.java)

public val Activity.rv_tag_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.rv_tag_list, RecyclerView::class.java)
    }

public val Fragment.rv_tag_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.rv_tag_list, RecyclerView::class.java)
    }

private val AndroidExtensionsBase.tv_confirm: TextView
    get() = findViewByIdCached(this, R_2.id.tv_confirm, TextView::class.java)

/**
 * tv_confirm only returns the TextView, since no listener is attached in this file. Any confirm
 * action is wired up by whatever code reads this property.
 */
public val Activity.tv_confirm: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_confirm, TextView::class.java)
    }

public val Fragment.tv_confirm: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_confirm, TextView::class.java)
    }

private val AndroidExtensionsBase.iv_guide_arrow: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_guide_arrow, ImageView::class.java)

/**
 * iv_guide_arrow and tv_guide are separate lookups, each resolving its own id, so keeping the
 * arrow and its text in step is up to the caller.
 */
public val Activity.iv_guide_arrow: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_guide_arrow, ImageView::class.java)
    }

public val Fragment.iv_guide_arrow: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_guide_arrow, ImageView::class.java)
    }

private val AndroidExtensionsBase.tv_guide: TextView
    get() = findViewByIdCached(this, R_2.id.tv_guide, TextView::class.java)

public val Activity.tv_guide: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // Like every getter here, each read of tv_guide calls findViewByIdCached again, so holding
        // the returned view in a local avoids the repeated call.
        return base.findViewByIdCached(base, R_2.id.tv_guide, TextView::class.java)
    }

public val Fragment.tv_guide: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_guide, TextView::class.java)
    }
