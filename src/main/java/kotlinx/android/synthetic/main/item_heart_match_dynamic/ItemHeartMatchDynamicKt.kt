/*
 * Exposes the views of the item_heart_match_dynamic layout as read-only properties on Activity and
 * Fragment. Every view has three properties: public Activity and Fragment getters that cast the
 * receiver to AndroidExtensionsBase, and a private inline getter on AndroidExtensionsBase that
 * calls findViewByIdCached with the view's R.id and expected class. The getters hold no state of
 * their own, and each read repeats the cast and the lookup, so any reuse of found views depends on
 * findViewByIdCached. The receiver must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException before any lookup happens.
 */
package kotlinx.android.synthetic.main.item_heart_match_dynamic

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * The unchecked cast is the only guard: an Activity that does not implement AndroidExtensionsBase
 * fails here with ClassCastException rather than yielding null, and the declared type is a
 * non-null TextView.
 */
public val Activity.tvDate: TextView
    get() = (this as AndroidExtensionsBase).tvDate

/**
 * Private and inline, so this body is copied into the Activity and Fragment getters; the class
 * token tells findViewByIdCached which view type to return for R.id.tvDate, and it has to match
 * the view type the layout uses for that id.
 */
private inline val AndroidExtensionsBase.tvDate: TextView
    get() = findViewByIdCached(this, R.id.tvDate, TextView::class.java)

/**
 * Uses the same cast as the Activity variant, so a Fragment can read these views only if it
 * implements AndroidExtensionsBase; what the lookup returns before the Fragment's view exists is
 * decided inside findViewByIdCached.
 */
public val Fragment.tvDate: TextView
    get() = (this as AndroidExtensionsBase).tvDate

public val Activity.tvMonth: TextView
    get() = (this as AndroidExtensionsBase).tvMonth

private inline val AndroidExtensionsBase.tvMonth: TextView
    get() = findViewByIdCached(this, R.id.tvMonth, TextView::class.java)

public val Fragment.tvMonth: TextView
    get() = (this as AndroidExtensionsBase).tvMonth

public val Activity.tvContent: TextView
    get() = (this as AndroidExtensionsBase).tvContent

private inline val AndroidExtensionsBase.tvContent: TextView
    get() = findViewByIdCached(this, R.id.tvContent, TextView::class.java)

public val Fragment.tvContent: TextView
    get() = (this as AndroidExtensionsBase).tvContent

/**
 * Returns the CardView itself, not its images; the three ImageView properties below are looked up
 * by their own ids, so each of those ids must be present in the layout.
 */
public val Activity.cardThreeImages: CardView
    get() = (this as AndroidExtensionsBase).cardThreeImages

private inline val AndroidExtensionsBase.cardThreeImages: CardView
    get() = findViewByIdCached(this, R.id.cardThreeImages, CardView::class.java)

public val Fragment.cardThreeImages: CardView
    get() = (this as AndroidExtensionsBase).cardThreeImages

public val Activity.ivThreeImageLeft: ImageView
    get() = (this as AndroidExtensionsBase).ivThreeImageLeft

private inline val AndroidExtensionsBase.ivThreeImageLeft: ImageView
    get() = findViewByIdCached(this, R.id.ivThreeImageLeft, ImageView::class.java)

public val Fragment.ivThreeImageLeft: ImageView
    get() = (this as AndroidExtensionsBase).ivThreeImageLeft

public val Activity.ivThreeImageTop: ImageView
    get() = (this as AndroidExtensionsBase).ivThreeImageTop

private inline val AndroidExtensionsBase.ivThreeImageTop: ImageView
    get() = findViewByIdCached(this, R.id.ivThreeImageTop, ImageView::class.java)

public val Fragment.ivThreeImageTop: ImageView
    get() = (this as AndroidExtensionsBase).ivThreeImageTop

public val Activity.ivThreeImageBottom: ImageView
    get() = (this as AndroidExtensionsBase).ivThreeImageBottom

private inline val AndroidExtensionsBase.ivThreeImageBottom: ImageView
    get() = findViewByIdCached(this, R.id.ivThreeImageBottom, ImageView::class.java)

public val Fragment.ivThreeImageBottom: ImageView
    get() = (this as AndroidExtensionsBase).ivThreeImageBottom

public val Activity.cardGridImages: CardView
    get() = (this as AndroidExtensionsBase).cardGridImages

private inline val AndroidExtensionsBase.cardGridImages: CardView
    get() = findViewByIdCached(this, R.id.cardGridImages, CardView::class.java)

public val Fragment.cardGridImages: CardView
    get() = (this as AndroidExtensionsBase).cardGridImages

/**
 * Only the RecyclerView is exposed; these getters attach no adapter or layout manager, so the
 * caller has to set both before any items appear.
 */
public val Activity.rvImages: RecyclerView
    get() = (this as AndroidExtensionsBase).rvImages

private inline val AndroidExtensionsBase.rvImages: RecyclerView
    get() = findViewByIdCached(this, R.id.rvImages, RecyclerView::class.java)

public val Fragment.rvImages: RecyclerView
    get() = (this as AndroidExtensionsBase).rvImages

/**
 * The row containers and their children are separate lookups, so reading a child such as
 * ivLikeIcon never goes through llActionRow or llLikeAction.
 */
public val Activity.llActionRow: LinearLayout
    get() = (this as AndroidExtensionsBase).llActionRow

private inline val AndroidExtensionsBase.llActionRow: LinearLayout
    get() = findViewByIdCached(this, R.id.llActionRow, LinearLayout::class.java)

public val Fragment.llActionRow: LinearLayout
    get() = (this as AndroidExtensionsBase).llActionRow

public val Activity.llLikeAction: LinearLayout
    get() = (this as AndroidExtensionsBase).llLikeAction

private inline val AndroidExtensionsBase.llLikeAction: LinearLayout
    get() = findViewByIdCached(this, R.id.llLikeAction, LinearLayout::class.java)

public val Fragment.llLikeAction: LinearLayout
    get() = (this as AndroidExtensionsBase).llLikeAction

public val Activity.ivLikeIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivLikeIcon

private inline val AndroidExtensionsBase.ivLikeIcon: ImageView
    get() = findViewByIdCached(this, R.id.ivLikeIcon, ImageView::class.java)

public val Fragment.ivLikeIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivLikeIcon

public val Activity.tvLikeCount: TextView
    get() = (this as AndroidExtensionsBase).tvLikeCount

private inline val AndroidExtensionsBase.tvLikeCount: TextView
    get() = findViewByIdCached(this, R.id.tvLikeCount, TextView::class.java)

public val Fragment.tvLikeCount: TextView
    get() = (this as AndroidExtensionsBase).tvLikeCount

public val Activity.llCommentAction: LinearLayout
    get() = (this as AndroidExtensionsBase).llCommentAction

private inline val AndroidExtensionsBase.llCommentAction: LinearLayout
    get() = findViewByIdCached(this, R.id.llCommentAction, LinearLayout::class.java)

public val Fragment.llCommentAction: LinearLayout
    get() = (this as AndroidExtensionsBase).llCommentAction

public val Activity.ivCommentIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivCommentIcon

private inline val AndroidExtensionsBase.ivCommentIcon: ImageView
    get() = findViewByIdCached(this, R.id.ivCommentIcon, ImageView::class.java)

public val Fragment.ivCommentIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivCommentIcon

/**
 * Like every getter here, this returns the view and sets no text; filling in the count is left to
 * the caller.
 */
public val Activity.tvCommentCount: TextView
    get() = (this as AndroidExtensionsBase).tvCommentCount

private inline val AndroidExtensionsBase.tvCommentCount: TextView
    get() = findViewByIdCached(this, R.id.tvCommentCount, TextView::class.java)

/**
 * The Fragment getter for the last view follows the same rule: the cast to AndroidExtensionsBase
 * must succeed for any property in this file to work.
 */
public val Fragment.tvCommentCount: TextView
    get() = (this as AndroidExtensionsBase).tvCommentCount
