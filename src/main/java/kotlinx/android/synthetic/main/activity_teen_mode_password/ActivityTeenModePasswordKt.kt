/*
 * Exposes the views of activity_teen_mode_password as properties on an Activity or Fragment: a
 * title view, the et_data edit text, and four numbered sets of a FilletConstraintLayout, a
 * SafeLottieAnimationView and a FakeBoldTextView. Every view has one private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with its id and class, plus an Activity
 * getter and a Fragment getter that cast the receiver to AndroidExtensionsBase and delegate to it.
 * The cast is not checked at compile time, so these properties must only be used on hosts
 * implementing AndroidExtensionsBase, or a ClassCastException is thrown.
 */
package kotlinx.android.synthetic.main.activity_teen_mode_password

import android.app.Activity

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

/**
 * Uses the same R.id.titleView lookup as the activity_teen_mode package, so both properties return
 * the same view for the same host; the import decides which one a caller compiles against.
 */
private inline val AndroidExtensionsBase.titleView: CommonTitleView
  get() = findViewByIdCached(this, R.id.titleView, CommonTitleView::class.java)

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Activity.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Fragment.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

/**
 * et_data is the only edit text in this file; the other et_ properties below are typed
 * FakeBoldTextView, not AppCompatEditText, despite the prefix.
 */
private inline val AndroidExtensionsBase.et_data: AppCompatEditText
  get() = findViewByIdCached(this, R.id.et_data, AppCompatEditText::class.java)

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Activity.et_data: AppCompatEditText
  get() = (this as AndroidExtensionsBase).et_data

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Fragment.et_data: AppCompatEditText
  get() = (this as AndroidExtensionsBase).et_data

/**
 * First of four sets sharing a numeric suffix: layout_n, animation_n and et_n with n from 1 to 4,
 * each looked up by its own R.id.
 */
private inline val AndroidExtensionsBase.layout_1: FilletConstraintLayout
  get() = findViewByIdCached(this, R.id.layout_1, FilletConstraintLayout::class.java)

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Activity.layout_1: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_1

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Fragment.layout_1: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_1

/**
 * Typed as SafeLottieAnimationView, so callers get that class directly without a cast of their
 * own.
 */
private inline val AndroidExtensionsBase.animation_1: SafeLottieAnimationView
  get() = findViewByIdCached(this, R.id.animation_1, SafeLottieAnimationView::class.java)

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Activity.animation_1: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).animation_1

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Fragment.animation_1: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).animation_1

/**
 * Grouping with layout_1 and animation_1 comes only from the shared suffix; no code here ties the
 * three views together.
 */
private inline val AndroidExtensionsBase.et_1: FakeBoldTextView
  get() = findViewByIdCached(this, R.id.et_1, FakeBoldTextView::class.java)

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Activity.et_1: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).et_1

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Fragment.et_1: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).et_1

/**
 * Second set; the Activity and Fragment getters below repeat the cast-and-delegate pattern used
 * for every other view here.
 */
private inline val AndroidExtensionsBase.layout_2: FilletConstraintLayout
  get() = findViewByIdCached(this, R.id.layout_2, FilletConstraintLayout::class.java)

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Activity.layout_2: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_2

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Fragment.layout_2: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_2

/**
 * Being inline, the findViewByIdCached call is copied into each of the two public getters rather
 * than reached through this property.
 */
private inline val AndroidExtensionsBase.animation_2: SafeLottieAnimationView
  get() = findViewByIdCached(this, R.id.animation_2, SafeLottieAnimationView::class.java)

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Activity.animation_2: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).animation_2

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Fragment.animation_2: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).animation_2

/**
 * Returns the non-null type FakeBoldTextView; how a missing id is reported depends on
 * findViewByIdCached, not on this getter.
 */
private inline val AndroidExtensionsBase.et_2: FakeBoldTextView
  get() = findViewByIdCached(this, R.id.et_2, FakeBoldTextView::class.java)

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Activity.et_2: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).et_2

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Fragment.et_2: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).et_2

/**
 * Third set begins; each set follows layout, animation, text order in this file, and every id is
 * distinct.
 */
private inline val AndroidExtensionsBase.layout_3: FilletConstraintLayout
  get() = findViewByIdCached(this, R.id.layout_3, FilletConstraintLayout::class.java)

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Activity.layout_3: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_3

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Fragment.layout_3: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_3

/**
 * Private, so from outside this file the view is reachable only through the Activity or Fragment
 * extension below.
 */
private inline val AndroidExtensionsBase.animation_3: SafeLottieAnimationView
  get() = findViewByIdCached(this, R.id.animation_3, SafeLottieAnimationView::class.java)

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Activity.animation_3: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).animation_3

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Fragment.animation_3: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).animation_3

/**
 * Each access runs the lookup again; this getter holds no backing field of its own.
 */
private inline val AndroidExtensionsBase.et_3: FakeBoldTextView
  get() = findViewByIdCached(this, R.id.et_3, FakeBoldTextView::class.java)

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Activity.et_3: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).et_3

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Fragment.et_3: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).et_3

/**
 * Fourth and last set; ids run from layout_1 to layout_4 with no fifth entry.
 */
private inline val AndroidExtensionsBase.layout_4: FilletConstraintLayout
  get() = findViewByIdCached(this, R.id.layout_4, FilletConstraintLayout::class.java)

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Activity.layout_4: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_4

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Fragment.layout_4: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_4

/**
 * Same pattern as animation_1 to animation_3, differing only in the R.id passed.
 */
private inline val AndroidExtensionsBase.animation_4: SafeLottieAnimationView
  get() = findViewByIdCached(this, R.id.animation_4, SafeLottieAnimationView::class.java)

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Activity.animation_4: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).animation_4

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Fragment.animation_4: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).animation_4

/**
 * A further set would need three matching private getters and six public ones, following this last
 * et_4 block.
 */
private inline val AndroidExtensionsBase.et_4: FakeBoldTextView
  get() = findViewByIdCached(this, R.id.et_4, FakeBoldTextView::class.java)

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Activity.et_4: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).et_4

/**
 * Accesses views in 'activity_teen_mode_password.xml'.
 */
public val Fragment.et_4: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).et_4
