/*
 * Gives Activity and Fragment receivers the same fourteen view properties, with the same ids and
 * types, as the View-based accessors for activity_teen_mode_password. Each lookup goes through
 * AndroidExtensionsBase.findViewByIdCached. Every public getter casts its receiver to
 * AndroidExtensionsBase and passes that same object as both the call target and the first
 * argument. An Activity or Fragment that does not implement AndroidExtensionsBase therefore fails
 * on its first read. Each name is declared three times, for AndroidExtensionsBase (private),
 * Activity and Fragment, with the same id and class in all three.
 */
package kotlinx.android.synthetic.main.activity_teen_mode_password_two

import android.app.Activity
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

/**
 * This variant is for receivers already typed as AndroidExtensionsBase, so no cast is needed. The
 * receiver is passed as both target and first argument, as in the public getters.
 */
private val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

/**
 * The property is read-only and recomputed on each access. It keeps no field of its own, so any
 * reuse of the found view rests with findViewByIdCached.
 */
public val Activity.titleView: CommonTitleView
    get() {
        // The cast is unchecked at compile time. An Activity whose class does not implement
        // AndroidExtensionsBase throws ClassCastException here, before any lookup runs.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366083, CommonTitleView::class.java)
    }

/**
 * Same id and type as the Activity getter, so titleView reads the same way from either kind of
 * host.
 */
public val Fragment.titleView: CommonTitleView
    get() {
        // The same cast rule holds for a Fragment: a Fragment subclass outside
        // AndroidExtensionsBase fails on this line.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366083, CommonTitleView::class.java)
    }

/**
 * et_data is the only AppCompatEditText in the set. et_1 to et_4 are FakeBoldTextView.
 */
private val AndroidExtensionsBase.et_data: AppCompatEditText
    get() = findViewByIdCached(this, 2131362801, AppCompatEditText::class.java)

public val Activity.et_data: AppCompatEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131362801, AppCompatEditText::class.java)
    }

public val Fragment.et_data: AppCompatEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131362801, AppCompatEditText::class.java)
    }

/**
 * Each of groups 1 to 4 pairs a FilletConstraintLayout, a SafeLottieAnimationView and a
 * FakeBoldTextView. Within each kind the ids rise by one from group 1 to group 4.
 */
private val AndroidExtensionsBase.layout_1: FilletConstraintLayout
    get() = findViewByIdCached(this, 2131364643, FilletConstraintLayout::class.java)

public val Activity.layout_1: FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364643, FilletConstraintLayout::class.java)
    }

public val Fragment.layout_1: FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364643, FilletConstraintLayout::class.java)
    }

/**
 * Uses the same id as the View-based animation_1 accessor, so both reach the same child when they
 * search the same layout.
 */
private val AndroidExtensionsBase.animation_1: SafeLottieAnimationView
    get() = findViewByIdCached(this, 2131361946, SafeLottieAnimationView::class.java)

public val Activity.animation_1: SafeLottieAnimationView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131361946, SafeLottieAnimationView::class.java)
    }

public val Fragment.animation_1: SafeLottieAnimationView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131361946, SafeLottieAnimationView::class.java)
    }

/**
 * Typed as FakeBoldTextView rather than an edit text, so callers get that class's API, not
 * AppCompatEditText's.
 */
private val AndroidExtensionsBase.et_1: FakeBoldTextView
    get() = findViewByIdCached(this, 2131362792, FakeBoldTextView::class.java)

public val Activity.et_1: FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131362792, FakeBoldTextView::class.java)
    }

public val Fragment.et_1: FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131362792, FakeBoldTextView::class.java)
    }

private val AndroidExtensionsBase.layout_2: FilletConstraintLayout
    get() = findViewByIdCached(this, 2131364644, FilletConstraintLayout::class.java)

public val Activity.layout_2: FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364644, FilletConstraintLayout::class.java)
    }

public val Fragment.layout_2: FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364644, FilletConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.animation_2: SafeLottieAnimationView
    get() = findViewByIdCached(this, 2131361947, SafeLottieAnimationView::class.java)

public val Activity.animation_2: SafeLottieAnimationView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131361947, SafeLottieAnimationView::class.java)
    }

public val Fragment.animation_2: SafeLottieAnimationView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131361947, SafeLottieAnimationView::class.java)
    }

private val AndroidExtensionsBase.et_2: FakeBoldTextView
    get() = findViewByIdCached(this, 2131362793, FakeBoldTextView::class.java)

public val Activity.et_2: FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131362793, FakeBoldTextView::class.java)
    }

public val Fragment.et_2: FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131362793, FakeBoldTextView::class.java)
    }

private val AndroidExtensionsBase.layout_3: FilletConstraintLayout
    get() = findViewByIdCached(this, 2131364645, FilletConstraintLayout::class.java)

public val Activity.layout_3: FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364645, FilletConstraintLayout::class.java)
    }

public val Fragment.layout_3: FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364645, FilletConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.animation_3: SafeLottieAnimationView
    get() = findViewByIdCached(this, 2131361948, SafeLottieAnimationView::class.java)

public val Activity.animation_3: SafeLottieAnimationView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131361948, SafeLottieAnimationView::class.java)
    }

public val Fragment.animation_3: SafeLottieAnimationView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131361948, SafeLottieAnimationView::class.java)
    }

private val AndroidExtensionsBase.et_3: FakeBoldTextView
    get() = findViewByIdCached(this, 2131362794, FakeBoldTextView::class.java)

public val Activity.et_3: FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131362794, FakeBoldTextView::class.java)
    }

public val Fragment.et_3: FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131362794, FakeBoldTextView::class.java)
    }

/**
 * This is the last group. Its layout, animation and text ids are the highest of each range in this
 * file.
 */
private val AndroidExtensionsBase.layout_4: FilletConstraintLayout
    get() = findViewByIdCached(this, 2131364646, FilletConstraintLayout::class.java)

public val Activity.layout_4: FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364646, FilletConstraintLayout::class.java)
    }

public val Fragment.layout_4: FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364646, FilletConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.animation_4: SafeLottieAnimationView
    get() = findViewByIdCached(this, 2131361949, SafeLottieAnimationView::class.java)

public val Activity.animation_4: SafeLottieAnimationView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131361949, SafeLottieAnimationView::class.java)
    }

public val Fragment.animation_4: SafeLottieAnimationView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131361949, SafeLottieAnimationView::class.java)
    }

/**
 * Like the other private variants, this one is reachable only inside this file, through a receiver
 * typed as AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.et_4: FakeBoldTextView
    get() = findViewByIdCached(this, 2131362795, FakeBoldTextView::class.java)

public val Activity.et_4: FakeBoldTextView
    get() {
        // Casting and passing base twice matches every other Activity getter. Nothing in this file
        // checks the id against the requested class, so a mistyped id goes unnoticed here.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131362795, FakeBoldTextView::class.java)
    }

public val Fragment.et_4: FakeBoldTextView
    get() {
        // This is the last accessor. Like the others, it does no null or type check of its own and
        // returns the helper's result as FakeBoldTextView.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131362795, FakeBoldTextView::class.java)
    }
