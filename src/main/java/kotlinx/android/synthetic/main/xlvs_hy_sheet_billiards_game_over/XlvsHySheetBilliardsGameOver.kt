/*
 * Exposes the views of a game-over sheet layout as extension properties that Fragment and Activity
 * code can read directly, with a private twin of each on AndroidExtensionsBase. Every public
 * getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached on it. It passes
 * the base itself as the first argument, together with an R_2 id and the expected class. The views
 * cover a dim view, the sheet container, two parallel item groups and a close text view.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_billiards_game_over

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The declared receiver is any Fragment, so the compiler accepts the read on every fragment. That
 * the receiver implements AndroidExtensionsBase is a precondition callers must keep, not something
 * the type system enforces.
 */
val androidx.fragment.app.Fragment.dim_view: View
    get() {
        // The as cast throws ClassCastException when the receiver does not implement
        // AndroidExtensionsBase, rather than yielding null. There is no fallback path.
        val base = this as AndroidExtensionsBase
        // base is passed both as the receiver and as the first argument, so the lookup is tied to
        // the same object the property was read on.
        return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
    }

/**
 * The Activity variant has the same body as the Fragment one and the same cast precondition. The
 * two must change together whenever an id or view type changes.
 */
val android.app.Activity.dim_view: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
    }

/**
 * This private form skips the cast because its receiver already is AndroidExtensionsBase. It is
 * visible only inside this file and shares its name with the public properties, which are told
 * apart by receiver type.
 */
private val com.cytavel.kace.AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * Here the container is typed plain ConstraintLayout, and the class literal passed to the lookup
 * is ConstraintLayout as well. Declared type and class literal match in every trio.
 */
val androidx.fragment.app.Fragment.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)
    }

val android.app.Activity.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)
    }

private val com.cytavel.kace.AndroidExtensionsBase.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

/**
 * Two item groups follow, each made of cl_item, iv_item, tv_item and iv_result_item with suffix 1
 * or 2. Every property resolves its own id, so none depends on another being read first.
 */
val androidx.fragment.app.Fragment.cl_item1: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.cl_item1, ConstraintLayout::class.java)
    }

val android.app.Activity.cl_item1: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.cl_item1, ConstraintLayout::class.java)
    }

private val com.cytavel.kace.AndroidExtensionsBase.cl_item1: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_item1, ConstraintLayout::class.java)

/**
 * iv_item is a UserAvatarView while iv_result_item is a plain ImageView, so the two image
 * properties in a group are not interchangeable.
 */
val androidx.fragment.app.Fragment.iv_item1: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_item1, UserAvatarView::class.java)
    }

val android.app.Activity.iv_item1: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_item1, UserAvatarView::class.java)
    }

private val com.cytavel.kace.AndroidExtensionsBase.iv_item1: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = findViewByIdCached(this, R_2.id.iv_item1, UserAvatarView::class.java)

val androidx.fragment.app.Fragment.tv_item1: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_item1, TextView::class.java)
    }

val android.app.Activity.tv_item1: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_item1, TextView::class.java)
    }

private val com.cytavel.kace.AndroidExtensionsBase.tv_item1: android.widget.TextView
    get() = findViewByIdCached(this, R_2.id.tv_item1, TextView::class.java)

/**
 * Each view id appears in three declarations, Fragment, Activity and private, and all three pass
 * the same id and class literal. Renaming an id in R_2 means updating all three.
 */
val androidx.fragment.app.Fragment.iv_result_item1: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_result_item1, ImageView::class.java)
    }

val android.app.Activity.iv_result_item1: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_result_item1, ImageView::class.java)
    }

private val com.cytavel.kace.AndroidExtensionsBase.iv_result_item1: android.widget.ImageView
    get() = findViewByIdCached(this, R_2.id.iv_result_item1, ImageView::class.java)

/**
 * Group 2 mirrors group 1 member for member. No indexed access exists here, so a caller that
 * chooses a group by number has to pick between the suffixed names itself.
 */
val androidx.fragment.app.Fragment.cl_item2: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.cl_item2, ConstraintLayout::class.java)
    }

val android.app.Activity.cl_item2: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.cl_item2, ConstraintLayout::class.java)
    }

private val com.cytavel.kace.AndroidExtensionsBase.cl_item2: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_item2, ConstraintLayout::class.java)

val androidx.fragment.app.Fragment.iv_item2: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_item2, UserAvatarView::class.java)
    }

val android.app.Activity.iv_item2: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_item2, UserAvatarView::class.java)
    }

private val com.cytavel.kace.AndroidExtensionsBase.iv_item2: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = findViewByIdCached(this, R_2.id.iv_item2, UserAvatarView::class.java)

val androidx.fragment.app.Fragment.tv_item2: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_item2, TextView::class.java)
    }

val android.app.Activity.tv_item2: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_item2, TextView::class.java)
    }

private val com.cytavel.kace.AndroidExtensionsBase.tv_item2: android.widget.TextView
    get() = findViewByIdCached(this, R_2.id.tv_item2, TextView::class.java)

val androidx.fragment.app.Fragment.iv_result_item2: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_result_item2, ImageView::class.java)
    }

val android.app.Activity.iv_result_item2: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_result_item2, ImageView::class.java)
    }

private val com.cytavel.kace.AndroidExtensionsBase.iv_result_item2: android.widget.ImageView
    get() = findViewByIdCached(this, R_2.id.iv_result_item2, ImageView::class.java)

/**
 * tv_close is typed TextView and resolved like the rest. Its getter attaches no behaviour, so any
 * click handling is set up by the caller.
 */
val androidx.fragment.app.Fragment.tv_close: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_close, TextView::class.java)
    }

val android.app.Activity.tv_close: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_close, TextView::class.java)
    }

/**
 * Like the other private twins, this one calls findViewByIdCached directly on this, with no cast.
 */
private val com.cytavel.kace.AndroidExtensionsBase.tv_close: android.widget.TextView
    get() = findViewByIdCached(this, R_2.id.tv_close, TextView::class.java)
