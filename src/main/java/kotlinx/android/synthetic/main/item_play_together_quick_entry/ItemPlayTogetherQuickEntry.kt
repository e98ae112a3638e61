/*
 * Gives activities and fragments direct property access to the views of a quick-entry layout, each
 * looked up by resource id through findViewByIdCached. Every id appears three times: a private
 * getter on AndroidExtensionsBase, plus public getters on Activity and Fragment that cast the
 * receiver to AndroidExtensionsBase and make the same call. The declared type, nullable or not, is
 * what callers receive, so it decides whether they must null-check. The receiver has to implement
 * AndroidExtensionsBase before any public getter is read.
 */
package kotlinx.android.synthetic.main.item_play_together_quick_entry

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cyvarel.live.R
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.util.widget.banner.Banner

/**
 * Banner is generic, but the class literal carries no type arguments, so the result is typed with
 * star projections. Callers that need concrete type arguments must cast.
 */
private val AndroidExtensionsBase.businessHallCard: Banner<*, *>?
  get() = findViewByIdCached(this, R.id.businessHallCard, Banner::class.java)

/**
 * The cast uses as, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here instead of returning null, even though the property type is nullable.
 */
val Activity.businessHallCard: Banner<*, *>?
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.businessHallCard,
        Banner::class.java)

val Fragment.businessHallCard: Banner<*, *>?
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.businessHallCard,
        Banner::class.java)

/**
 * Typed non-null, unlike the banner and chat match views, so callers use the result without a null
 * check.
 */
private val AndroidExtensionsBase.rightContainer: ConstraintLayout
  get() = findViewByIdCached(this, R.id.rightContainer, ConstraintLayout::class.java)

val Activity.rightContainer: ConstraintLayout
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rightContainer,
        ConstraintLayout::class.java)

/**
 * The Fragment form passes the fragment itself as the first argument, as the Activity form passes
 * the activity. The lookup is handed the receiver both as this and as that argument.
 */
val Fragment.rightContainer: ConstraintLayout
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rightContainer,
        ConstraintLayout::class.java)

private val AndroidExtensionsBase.chatMatchCard: ConstraintLayout?
  get() = findViewByIdCached(this, R.id.chatMatchCard, ConstraintLayout::class.java)

val Activity.chatMatchCard: ConstraintLayout?
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chatMatchCard,
        ConstraintLayout::class.java)

val Fragment.chatMatchCard: ConstraintLayout?
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chatMatchCard,
        ConstraintLayout::class.java)

private val AndroidExtensionsBase.ivChatMatchBackground: ShapeableImageView?
  get() = findViewByIdCached(this, R.id.ivChatMatchBackground, ShapeableImageView::class.java)

val Activity.ivChatMatchBackground: ShapeableImageView?
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivChatMatchBackground,
        ShapeableImageView::class.java)

val Fragment.ivChatMatchBackground: ShapeableImageView?
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivChatMatchBackground,
        ShapeableImageView::class.java)

private val AndroidExtensionsBase.tvChatMatchTitle: TextView?
  get() = findViewByIdCached(this, R.id.tvChatMatchTitle, TextView::class.java)

val Activity.tvChatMatchTitle: TextView?
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvChatMatchTitle,
        TextView::class.java)

val Fragment.tvChatMatchTitle: TextView?
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvChatMatchTitle,
        TextView::class.java)

private val AndroidExtensionsBase.tvChatMatchDesc: TextView?
  get() = findViewByIdCached(this, R.id.tvChatMatchDesc, TextView::class.java)

val Activity.tvChatMatchDesc: TextView?
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvChatMatchDesc,
        TextView::class.java)

val Fragment.tvChatMatchDesc: TextView?
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvChatMatchDesc,
        TextView::class.java)

private val AndroidExtensionsBase.bannerGameEntry: Banner<*, *>?
  get() = findViewByIdCached(this, R.id.bannerGameEntry, Banner::class.java)

val Activity.bannerGameEntry: Banner<*, *>?
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bannerGameEntry,
        Banner::class.java)

val Fragment.bannerGameEntry: Banner<*, *>?
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bannerGameEntry,
        Banner::class.java)

/**
 * Like rightContainer, this is declared non-null, while the chatMatchCard group and both banners
 * are nullable.
 */
private val AndroidExtensionsBase.quickEntryEmptyContainer: FrameLayout
  get() = findViewByIdCached(this, R.id.quickEntryEmptyContainer, FrameLayout::class.java)

val Activity.quickEntryEmptyContainer: FrameLayout
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.quickEntryEmptyContainer,
        FrameLayout::class.java)

val Fragment.quickEntryEmptyContainer: FrameLayout
  get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.quickEntryEmptyContainer,
        FrameLayout::class.java)
