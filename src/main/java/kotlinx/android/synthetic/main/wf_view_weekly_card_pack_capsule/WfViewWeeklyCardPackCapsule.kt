/*
 * Exposes eight children of the weekly card pack capsule layout as properties on Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and hands that object
 * to findViewByIdCached with the id and the expected widget class. Private AndroidExtensionsBase
 * variants do the same lookup without the cast. None of the getters has a backing field, so each
 * read repeats the call rather than storing the view in the property.
 */
package kotlinx.android.synthetic.main.wf_view_weekly_card_pack_capsule

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R

/**
 * Ids are referenced by name through com.cyvarel.live.roomsdk.room.R rather than as number literals.
 * A renamed or removed id therefore fails compilation here instead of leaving a stale number.
 */
private val `AndroidExtensionsBase`.weekly_card_pack_capsule_action_area: ConstraintLayout
    get() = findViewByIdCached(this, R.id.weekly_card_pack_capsule_action_area, ConstraintLayout::class.java)

// Activity and Fragment owners are expected to implement AndroidExtensionsBase for the view cache.
val Activity.weekly_card_pack_capsule_action_area: ConstraintLayout
    get() {
        // The cast fails only at runtime, as ClassCastException, so an Activity that does not
        // implement AndroidExtensionsBase still compiles against these properties.
        val base = this as AndroidExtensionsBase
        // The base object is passed twice, as the receiver of findViewByIdCached and as its first
        // argument, matching how the private variants pass this.
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_action_area, ConstraintLayout::class.java)
    }

val Fragment.weekly_card_pack_capsule_action_area: ConstraintLayout
    get() {
        // The Fragment itself must implement AndroidExtensionsBase; a host Activity that
        // implements it does not satisfy this cast.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_action_area, ConstraintLayout::class.java)
    }

/**
 * The receiver is already AndroidExtensionsBase, so no cast happens, and the private modifier
 * keeps this variant visible only inside this file.
 */
private val `AndroidExtensionsBase`.weekly_card_pack_capsule_icon: ImageView
    get() = findViewByIdCached(this, R.id.weekly_card_pack_capsule_icon, ImageView::class.java)

val Activity.weekly_card_pack_capsule_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_icon, ImageView::class.java)
    }

val Fragment.weekly_card_pack_capsule_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_icon, ImageView::class.java)
    }

/**
 * The coin image is resolved separately from the sale and original coin texts below, each through
 * its own id and widget class.
 */
private val `AndroidExtensionsBase`.weekly_card_pack_capsule_coin: ImageView
    get() = findViewByIdCached(this, R.id.weekly_card_pack_capsule_coin, ImageView::class.java)

val Activity.weekly_card_pack_capsule_coin: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_coin, ImageView::class.java)
    }

val Fragment.weekly_card_pack_capsule_coin: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_coin, ImageView::class.java)
    }

/**
 * The sale and original coin views are both TextView and differ only in id, so a mixed-up id
 * compiles and shows each value in the other's place.
 */
private val `AndroidExtensionsBase`.weekly_card_pack_capsule_sale_coins: TextView
    get() = findViewByIdCached(this, R.id.weekly_card_pack_capsule_sale_coins, TextView::class.java)

val Activity.weekly_card_pack_capsule_sale_coins: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_sale_coins, TextView::class.java)
    }

val Fragment.weekly_card_pack_capsule_sale_coins: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_sale_coins, TextView::class.java)
    }

private val `AndroidExtensionsBase`.weekly_card_pack_capsule_original_coins: TextView
    get() = findViewByIdCached(this, R.id.weekly_card_pack_capsule_original_coins, TextView::class.java)

val Activity.weekly_card_pack_capsule_original_coins: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_original_coins, TextView::class.java)
    }

val Fragment.weekly_card_pack_capsule_original_coins: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_original_coins, TextView::class.java)
    }

/**
 * Declared as TextView, so the class argument passed with this id is TextView and the returned
 * view is typed that way for callers setting its text.
 */
private val `AndroidExtensionsBase`.weekly_card_pack_capsule_count: TextView
    get() = findViewByIdCached(this, R.id.weekly_card_pack_capsule_count, TextView::class.java)

val Activity.weekly_card_pack_capsule_count: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_count, TextView::class.java)
    }

val Fragment.weekly_card_pack_capsule_count: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_count, TextView::class.java)
    }

/**
 * Resolved the same way as the count, with its own R.id and TextView as the expected class.
 */
private val `AndroidExtensionsBase`.weekly_card_pack_capsule_expire: TextView
    get() = findViewByIdCached(this, R.id.weekly_card_pack_capsule_expire, TextView::class.java)

val Activity.weekly_card_pack_capsule_expire: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_expire, TextView::class.java)
    }

val Fragment.weekly_card_pack_capsule_expire: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_expire, TextView::class.java)
    }

/**
 * Only the close view itself is returned here; nothing in this file attaches click handling to it.
 */
private val `AndroidExtensionsBase`.weekly_card_pack_capsule_close: ImageView
    get() = findViewByIdCached(this, R.id.weekly_card_pack_capsule_close, ImageView::class.java)

val Activity.weekly_card_pack_capsule_close: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_close, ImageView::class.java)
    }

/**
 * Fragment getters run the same cast and lookup as the Activity ones, so both owner kinds reach
 * one findViewByIdCached path keyed by the same R.id.
 */
val Fragment.weekly_card_pack_capsule_close: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.weekly_card_pack_capsule_close, ImageView::class.java)
    }
