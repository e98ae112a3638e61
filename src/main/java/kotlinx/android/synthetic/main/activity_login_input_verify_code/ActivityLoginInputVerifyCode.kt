/*
 * Gives an Activity or Fragment typed access to the views of the activity_login_input_verify_code
 * layout. In the first group, each view has one private getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, a numeric id and the view class. Activity and Fragment
 * getters cast themselves to AndroidExtensionsBase and delegate to that private getter. A second
 * group further down skips the private layer, passes R.id constants directly and lets its property
 * types be inferred from the call. A receiver that does not implement AndroidExtensionsBase fails
 * the cast with a ClassCastException on first read, before any lookup runs.
 */
package kotlinx.android.synthetic.main.activity_login_input_verify_code

import android.app.Activity
import androidx.fragment.app.Fragment
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout

/**
 * One private getter per view carries the id and the class, and the Activity and Fragment getters
 * below only forward to it, so an edit here reaches both. Being private, it can be read only from
 * this file.
 */
private val com.cytavel.kace.AndroidExtensionsBase.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
	get() = findViewByIdCached(this, 2131366083, com.cyvarel.live.base.biz.widget.CommonTitleView::class.java)

/**
 * The as cast is checked only at run time. Reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException before any lookup happens.
 */
val Activity.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).titleView

/**
 * Here this is the Fragment itself, not its host Activity, so the Fragment must implement
 * AndroidExtensionsBase for the cast to succeed. The lookup then goes through the Fragment's own
 * implementation.
 */
val Fragment.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).titleView

/**
 * The class argument AppCompatTextView matches the declared return type. Keep the two identical
 * when changing the view, since the public getters repeat the same declared type.
 */
private val com.cytavel.kace.AndroidExtensionsBase.tv_login_title: androidx.appcompat.widget.AppCompatTextView
	get() = findViewByIdCached(this, 2131367054, androidx.appcompat.widget.AppCompatTextView::class.java)

val Activity.tv_login_title: androidx.appcompat.widget.AppCompatTextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_login_title

val Fragment.tv_login_title: androidx.appcompat.widget.AppCompatTextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_login_title

/**
 * FakeBoldTextView is a project widget rather than a framework class, so this declared type, the
 * class argument and both public getters below all name it and must change together.
 */
private val com.cytavel.kace.AndroidExtensionsBase.tvSendCodeDetail: com.cyvarel.live.base.biz.widget.FakeBoldTextView
	get() = findViewByIdCached(this, 2131366550, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

val Activity.tvSendCodeDetail: com.cyvarel.live.base.biz.widget.FakeBoldTextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).tvSendCodeDetail

val Fragment.tvSendCodeDetail: com.cyvarel.live.base.biz.widget.FakeBoldTextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).tvSendCodeDetail

/**
 * fl_et_data and et_data below are two separate lookups with their own ids, so reading one never
 * triggers the other.
 */
private val com.cytavel.kace.AndroidExtensionsBase.fl_et_data: android.widget.FrameLayout
	get() = findViewByIdCached(this, 2131363215, android.widget.FrameLayout::class.java)

val Activity.fl_et_data: android.widget.FrameLayout
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).fl_et_data

val Fragment.fl_et_data: android.widget.FrameLayout
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).fl_et_data

/**
 * Declared as AppCompatEditText, so callers get an editable field, and the same class appears
 * again in both forwarding getters.
 */
private val com.cytavel.kace.AndroidExtensionsBase.et_data: androidx.appcompat.widget.AppCompatEditText
	get() = findViewByIdCached(this, 2131362801, androidx.appcompat.widget.AppCompatEditText::class.java)

val Activity.et_data: androidx.appcompat.widget.AppCompatEditText
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).et_data

val Fragment.et_data: androidx.appcompat.widget.AppCompatEditText
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).et_data

/**
 * A plain LinearLayout lookup with the same private-then-forward shape as the getters above.
 */
private val com.cytavel.kace.AndroidExtensionsBase.ll_input: android.widget.LinearLayout
	get() = findViewByIdCached(this, 2131364976, android.widget.LinearLayout::class.java)

val Activity.ll_input: android.widget.LinearLayout
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).ll_input

val Fragment.ll_input: android.widget.LinearLayout
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).ll_input

/**
 * The four numbered groups that follow each hold a FilletLayout, a SafeLottieAnimationView and an
 * AppCompatTextView, with ids one apart between neighbours; for example, layout_1 to layout_4 use
 * 2131364643 to 2131364646. These are literals, not R.id references, so they stay correct only
 * while the generated ids keep these values.
 */
private val com.cytavel.kace.AndroidExtensionsBase.layout_1: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
	get() = findViewByIdCached(this, 2131364643, com.cyvarel.live.base.biz.widget.fillet.FilletLayout::class.java)

val Activity.layout_1: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).layout_1

val Fragment.layout_1: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).layout_1

/**
 * animation_1 to animation_4 take 2131361946 to 2131361949 in the same way. Each is looked up on
 * its own, so nothing here starts, stops or links an animation to its layout.
 */
private val com.cytavel.kace.AndroidExtensionsBase.animation_1: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
	get() = findViewByIdCached(this, 2131361946, com.cyvarel.live.base.biz.widget.SafeLottieAnimationView::class.java)

val Activity.animation_1: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).animation_1

val Fragment.animation_1: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).animation_1

/**
 * et_1 to et_4 are declared and looked up as AppCompatTextView, unlike et_data above, so callers
 * receive a text view type here.
 */
private val com.cytavel.kace.AndroidExtensionsBase.et_1: androidx.appcompat.widget.AppCompatTextView
	get() = findViewByIdCached(this, 2131362792, androidx.appcompat.widget.AppCompatTextView::class.java)

val Activity.et_1: androidx.appcompat.widget.AppCompatTextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).et_1

val Fragment.et_1: androidx.appcompat.widget.AppCompatTextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).et_1

private val com.cytavel.kace.AndroidExtensionsBase.layout_2: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
	get() = findViewByIdCached(this, 2131364644, com.cyvarel.live.base.biz.widget.fillet.FilletLayout::class.java)

val Activity.layout_2: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).layout_2

val Fragment.layout_2: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).layout_2

private val com.cytavel.kace.AndroidExtensionsBase.animation_2: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
	get() = findViewByIdCached(this, 2131361947, com.cyvarel.live.base.biz.widget.SafeLottieAnimationView::class.java)

val Activity.animation_2: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).animation_2

val Fragment.animation_2: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).animation_2

private val com.cytavel.kace.AndroidExtensionsBase.et_2: androidx.appcompat.widget.AppCompatTextView
	get() = findViewByIdCached(this, 2131362793, androidx.appcompat.widget.AppCompatTextView::class.java)

val Activity.et_2: androidx.appcompat.widget.AppCompatTextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).et_2

val Fragment.et_2: androidx.appcompat.widget.AppCompatTextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).et_2

private val com.cytavel.kace.AndroidExtensionsBase.layout_3: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
	get() = findViewByIdCached(this, 2131364645, com.cyvarel.live.base.biz.widget.fillet.FilletLayout::class.java)

val Activity.layout_3: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).layout_3

val Fragment.layout_3: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).layout_3

private val com.cytavel.kace.AndroidExtensionsBase.animation_3: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
	get() = findViewByIdCached(this, 2131361948, com.cyvarel.live.base.biz.widget.SafeLottieAnimationView::class.java)

val Activity.animation_3: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).animation_3

val Fragment.animation_3: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).animation_3

private val com.cytavel.kace.AndroidExtensionsBase.et_3: androidx.appcompat.widget.AppCompatTextView
	get() = findViewByIdCached(this, 2131362794, androidx.appcompat.widget.AppCompatTextView::class.java)

val Activity.et_3: androidx.appcompat.widget.AppCompatTextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).et_3

val Fragment.et_3: androidx.appcompat.widget.AppCompatTextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).et_3

/**
 * This is the last of the four groups. A caller that treats them alike must name each property,
 * since there is no indexed access to groups 1 to 4.
 */
private val com.cytavel.kace.AndroidExtensionsBase.layout_4: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
	get() = findViewByIdCached(this, 2131364646, com.cyvarel.live.base.biz.widget.fillet.FilletLayout::class.java)

val Activity.layout_4: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).layout_4

val Fragment.layout_4: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).layout_4

private val com.cytavel.kace.AndroidExtensionsBase.animation_4: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
	get() = findViewByIdCached(this, 2131361949, com.cyvarel.live.base.biz.widget.SafeLottieAnimationView::class.java)

val Activity.animation_4: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).animation_4

val Fragment.animation_4: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).animation_4

private val com.cytavel.kace.AndroidExtensionsBase.et_4: androidx.appcompat.widget.AppCompatTextView
	get() = findViewByIdCached(this, 2131362795, androidx.appcompat.widget.AppCompatTextView::class.java)

val Activity.et_4: androidx.appcompat.widget.AppCompatTextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).et_4

val Fragment.et_4: androidx.appcompat.widget.AppCompatTextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).et_4

/**
 * tvDidNotReceive, tv_verify and tvTryAnotherWay are plain TextView lookups, each with its own
 * private getter and forwarding pair.
 */
private val com.cytavel.kace.AndroidExtensionsBase.tvDidNotReceive: android.widget.TextView
	get() = findViewByIdCached(this, 2131366246, android.widget.TextView::class.java)

val Activity.tvDidNotReceive: android.widget.TextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).tvDidNotReceive

val Fragment.tvDidNotReceive: android.widget.TextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).tvDidNotReceive

private val com.cytavel.kace.AndroidExtensionsBase.tv_verify: android.widget.TextView
	get() = findViewByIdCached(this, 2131367484, android.widget.TextView::class.java)

val Activity.tv_verify: android.widget.TextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_verify

val Fragment.tv_verify: android.widget.TextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_verify

private val com.cytavel.kace.AndroidExtensionsBase.tvTryAnotherWay: android.widget.TextView
	get() = findViewByIdCached(this, 2131366639, android.widget.TextView::class.java)

val Activity.tvTryAnotherWay: android.widget.TextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).tvTryAnotherWay

/**
 * This is the last forwarding getter that routes through a private extension; the getters after it
 * follow a different pattern.
 */
val Fragment.tvTryAnotherWay: android.widget.TextView
	get() = (this as com.cytavel.kace.AndroidExtensionsBase).tvTryAnotherWay

/**
 * The names InputVerifyCodeActivity reads (the layout holds these views beside the ones above).
 */
public val Activity.llLoginVerifyContent
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llLoginVerifyContent, LinearLayout::class.java)

/**
 * Unlike the first group, each Activity and Fragment pair here repeats the id and class, so a
 * change to one must be copied to its twin. The cast serves only to call findViewByIdCached, while
 * this, passed as the first argument, is the Fragment itself.
 */
public val Fragment.llLoginVerifyContent
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llLoginVerifyContent, LinearLayout::class.java)

/**
 * No type is declared, so the property takes whatever type findViewByIdCached returns for
 * FakeBoldTextView::class.java. Changing the class argument therefore silently changes the type
 * every caller sees.
 */
public val Activity.tvVerifyCodeDetail
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvVerifyCodeDetail, FakeBoldTextView::class.java)

public val Fragment.tvVerifyCodeDetail
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvVerifyCodeDetail, FakeBoldTextView::class.java)

/**
 * The id comes from R.id.etVerifyCode, so it follows the generated resources rather than a
 * literal. The cast still fails with ClassCastException for an Activity lacking
 * AndroidExtensionsBase.
 */
public val Activity.etVerifyCode
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.etVerifyCode, AppCompatEditText::class.java)

public val Fragment.etVerifyCode
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.etVerifyCode, AppCompatEditText::class.java)

/**
 * flTv1, lav1 and tv1, and their numbered siblings up to 4, repeat the FilletLayout,
 * SafeLottieAnimationView and AppCompatTextView triple of the first group, this time keyed by R.id
 * names.
 */
public val Activity.flTv1
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flTv1, FilletLayout::class.java)

public val Fragment.flTv1
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flTv1, FilletLayout::class.java)

/**
 * The getter only returns the view and does nothing to its animation state.
 */
public val Activity.lav1
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lav1, SafeLottieAnimationView::class.java)

public val Fragment.lav1
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lav1, SafeLottieAnimationView::class.java)

public val Activity.tv1
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv1, AppCompatTextView::class.java)

public val Fragment.tv1
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv1, AppCompatTextView::class.java)

public val Activity.flTv2
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flTv2, FilletLayout::class.java)

public val Fragment.flTv2
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flTv2, FilletLayout::class.java)

public val Activity.lav2
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lav2, SafeLottieAnimationView::class.java)

public val Fragment.lav2
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lav2, SafeLottieAnimationView::class.java)

public val Activity.tv2
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv2, AppCompatTextView::class.java)

public val Fragment.tv2
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv2, AppCompatTextView::class.java)

/**
 * In this third triple, as in the others, the Activity and Fragment getters must keep the same id
 * and class, or the two receivers would resolve different views.
 */
public val Activity.flTv3
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flTv3, FilletLayout::class.java)

public val Fragment.flTv3
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flTv3, FilletLayout::class.java)

public val Activity.lav3
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lav3, SafeLottieAnimationView::class.java)

public val Fragment.lav3
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lav3, SafeLottieAnimationView::class.java)

public val Activity.tv3
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv3, AppCompatTextView::class.java)

public val Fragment.tv3
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv3, AppCompatTextView::class.java)

/**
 * This is the fourth and last triple. There is no shared collection of the four, so code that
 * treats them alike must list flTv1 to flTv4 by name.
 */
public val Activity.flTv4
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flTv4, FilletLayout::class.java)

public val Fragment.flTv4
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flTv4, FilletLayout::class.java)

public val Activity.lav4
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lav4, SafeLottieAnimationView::class.java)

public val Fragment.lav4
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lav4, SafeLottieAnimationView::class.java)

public val Activity.tv4
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv4, AppCompatTextView::class.java)

public val Fragment.tv4
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv4, AppCompatTextView::class.java)

/**
 * tvResendVerifyCode is a plain TextView looked up by its own R.id, and its Fragment twin below
 * must keep the same id and class.
 */
public val Activity.tvResendVerifyCode
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvResendVerifyCode, TextView::class.java)

public val Fragment.tvResendVerifyCode
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvResendVerifyCode, TextView::class.java)
