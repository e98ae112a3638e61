/*
 * Declares the same lookups for Activity and Fragment receivers through
 * AndroidExtensionsBase.findViewByIdCached. Each call passes the receiver as both the call target
 * and the first argument, then a fixed integer and the expected class. Every property appears
 * three times: a private AndroidExtensionsBase variant that calls directly, and public Activity
 * and Fragment variants that first cast the receiver to AndroidExtensionsBase. So the public
 * properties can be read only on an Activity or Fragment that also implements
 * AndroidExtensionsBase. The integers and classes match those in the View-receiver file.
 */
package kotlinx.android.synthetic.main.activity_teen_mode_password_verification

import android.app.Activity
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

/**
 * In the private variant the receiver is already AndroidExtensionsBase, so no cast is needed.
 * Private visibility keeps it out of reach outside this file.
 */
private val AndroidExtensionsBase.titleView: CommonTitleView
    get() = this.findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

/**
 * The cast uses 'as' rather than 'as?', so a receiver without AndroidExtensionsBase throws
 * ClassCastException instead of yielding null, and the return type stays non-null.
 */
val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

/**
 * The Fragment itself, not a View, is what findViewByIdCached receives as both target and first
 * argument.
 */
val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

/**
 * et_data is the only AppCompatEditText among these properties; the four et_N properties below
 * return FakeBoldTextView.
 */
private val AndroidExtensionsBase.et_data: AppCompatEditText
    get() = this.findViewByIdCached(this, 2131362801, AppCompatEditText::class.java)

val Activity.et_data: AppCompatEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362801, AppCompatEditText::class.java)

val Fragment.et_data: AppCompatEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362801, AppCompatEditText::class.java)

private val AndroidExtensionsBase.layout_1: FilletConstraintLayout
    get() = this.findViewByIdCached(this, 2131364643, FilletConstraintLayout::class.java)

/**
 * layout_1 to layout_4 pass consecutive integers, so layout_N uses layout_1's integer plus N minus
 * 1. For example, layout_3 passes 2131364643 + 2 = 2131364645.
 */
val Activity.layout_1: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364643,
            FilletConstraintLayout::class.java)

val Fragment.layout_1: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364643,
            FilletConstraintLayout::class.java)

/**
 * animation_N follows the same step of one, from 2131361946 for animation_1 to 2131361949 for
 * animation_4.
 */
private val AndroidExtensionsBase.animation_1: SafeLottieAnimationView
    get() = this.findViewByIdCached(this, 2131361946, SafeLottieAnimationView::class.java)

val Activity.animation_1: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131361946, SafeLottieAnimationView::class.java)

val Fragment.animation_1: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131361946, SafeLottieAnimationView::class.java)

/**
 * et_N likewise runs from 2131362792 to 2131362795. All four share one class, so the compiler
 * cannot catch a swapped integer between groups.
 */
private val AndroidExtensionsBase.et_1: FakeBoldTextView
    get() = this.findViewByIdCached(this, 2131362792, FakeBoldTextView::class.java)

val Activity.et_1: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362792, FakeBoldTextView::class.java)

val Fragment.et_1: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362792, FakeBoldTextView::class.java)

/**
 * Group 2 repeats group 1's three-variant pattern, with every integer one higher than in group 1.
 */
private val AndroidExtensionsBase.layout_2: FilletConstraintLayout
    get() = this.findViewByIdCached(this, 2131364644, FilletConstraintLayout::class.java)

val Activity.layout_2: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364644,
            FilletConstraintLayout::class.java)

val Fragment.layout_2: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364644,
            FilletConstraintLayout::class.java)

private val AndroidExtensionsBase.animation_2: SafeLottieAnimationView
    get() = this.findViewByIdCached(this, 2131361947, SafeLottieAnimationView::class.java)

val Activity.animation_2: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131361947, SafeLottieAnimationView::class.java)

val Fragment.animation_2: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131361947, SafeLottieAnimationView::class.java)

private val AndroidExtensionsBase.et_2: FakeBoldTextView
    get() = this.findViewByIdCached(this, 2131362793, FakeBoldTextView::class.java)

val Activity.et_2: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362793, FakeBoldTextView::class.java)

val Fragment.et_2: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362793, FakeBoldTextView::class.java)

/**
 * Group 3 is two above group 1 in each sequence: layout 2131364645, animation 2131361948, et
 * 2131362794.
 */
private val AndroidExtensionsBase.layout_3: FilletConstraintLayout
    get() = this.findViewByIdCached(this, 2131364645, FilletConstraintLayout::class.java)

val Activity.layout_3: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364645,
            FilletConstraintLayout::class.java)

val Fragment.layout_3: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364645,
            FilletConstraintLayout::class.java)

private val AndroidExtensionsBase.animation_3: SafeLottieAnimationView
    get() = this.findViewByIdCached(this, 2131361948, SafeLottieAnimationView::class.java)

val Activity.animation_3: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131361948, SafeLottieAnimationView::class.java)

val Fragment.animation_3: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131361948, SafeLottieAnimationView::class.java)

private val AndroidExtensionsBase.et_3: FakeBoldTextView
    get() = this.findViewByIdCached(this, 2131362794, FakeBoldTextView::class.java)

val Activity.et_3: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362794, FakeBoldTextView::class.java)

val Fragment.et_3: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362794, FakeBoldTextView::class.java)

/**
 * Group 4 ends each sequence: layout 2131364646, animation 2131361949, et 2131362795.
 */
private val AndroidExtensionsBase.layout_4: FilletConstraintLayout
    get() = this.findViewByIdCached(this, 2131364646, FilletConstraintLayout::class.java)

val Activity.layout_4: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364646,
            FilletConstraintLayout::class.java)

val Fragment.layout_4: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364646,
            FilletConstraintLayout::class.java)

private val AndroidExtensionsBase.animation_4: SafeLottieAnimationView
    get() = this.findViewByIdCached(this, 2131361949, SafeLottieAnimationView::class.java)

val Activity.animation_4: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131361949, SafeLottieAnimationView::class.java)

val Fragment.animation_4: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131361949, SafeLottieAnimationView::class.java)

/**
 * Like every private variant here, this et_4 on AndroidExtensionsBase is visible only inside this
 * file.
 */
private val AndroidExtensionsBase.et_4: FakeBoldTextView
    get() = this.findViewByIdCached(this, 2131362795, FakeBoldTextView::class.java)

val Activity.et_4: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362795, FakeBoldTextView::class.java)

/**
 * As with the other Fragment variants, reading this on a Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException. Having no backing field, the getter calls
 * findViewByIdCached again on every read.
 */
val Fragment.et_4: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362795, FakeBoldTextView::class.java)
