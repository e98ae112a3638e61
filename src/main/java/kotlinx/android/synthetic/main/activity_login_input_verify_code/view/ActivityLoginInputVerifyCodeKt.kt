/*
 * Gives any View typed shortcuts to child views of one login screen layout. Each extension
 * property passes the receiver, an integer resource id and the expected class to
 * KaceViewUtils.findViewById, and returns the result as that type. The properties share no state
 * and need no order of calls.
 */
package kotlinx.android.synthetic.main.activity_login_input_verify_code.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout

/**
 * Inline with only a getter, so there is no backing field. Every read runs the lookup again, and
 * the call is inlined at each use site, so keep the result in a local when touching it several
 * times.
 */
public inline val View.titleView: CommonTitleView
	get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

public inline val View.tv_login_title: AppCompatTextView
	get() = KaceViewUtils.findViewById(this, 2131367054, AppCompatTextView::class.java)

public inline val View.tvSendCodeDetail: FakeBoldTextView
	get() = KaceViewUtils.findViewById(this, 2131366550, FakeBoldTextView::class.java)

public inline val View.fl_et_data: FrameLayout
	get() = KaceViewUtils.findViewById(this, 2131363215, FrameLayout::class.java)

/**
 * This is the only editable field declared here. fl_et_data above has its own id and is fetched by
 * a separate lookup.
 */
public inline val View.et_data: AppCompatEditText
	get() = KaceViewUtils.findViewById(this, 2131362801, AppCompatEditText::class.java)

public inline val View.ll_input: LinearLayout
	get() = KaceViewUtils.findViewById(this, 2131364976, LinearLayout::class.java)

/**
 * Four parallel slots follow, each made of a FilletLayout, a SafeLottieAnimationView and an
 * AppCompatTextView with its own id. Despite the et_ prefix, et_1 to et_4 are declared as text
 * views, not edit texts, so editable input comes through et_data.
 */
public inline val View.layout_1: FilletLayout
	get() = KaceViewUtils.findViewById(this, 2131364643, FilletLayout::class.java)

public inline val View.animation_1: SafeLottieAnimationView
	get() = KaceViewUtils.findViewById(this, 2131361946, SafeLottieAnimationView::class.java)

public inline val View.et_1: AppCompatTextView
	get() = KaceViewUtils.findViewById(this, 2131362792, AppCompatTextView::class.java)

public inline val View.layout_2: FilletLayout
	get() = KaceViewUtils.findViewById(this, 2131364644, FilletLayout::class.java)

public inline val View.animation_2: SafeLottieAnimationView
	get() = KaceViewUtils.findViewById(this, 2131361947, SafeLottieAnimationView::class.java)

public inline val View.et_2: AppCompatTextView
	get() = KaceViewUtils.findViewById(this, 2131362793, AppCompatTextView::class.java)

public inline val View.layout_3: FilletLayout
	get() = KaceViewUtils.findViewById(this, 2131364645, FilletLayout::class.java)

public inline val View.animation_3: SafeLottieAnimationView
	get() = KaceViewUtils.findViewById(this, 2131361948, SafeLottieAnimationView::class.java)

public inline val View.et_3: AppCompatTextView
	get() = KaceViewUtils.findViewById(this, 2131362794, AppCompatTextView::class.java)

public inline val View.layout_4: FilletLayout
	get() = KaceViewUtils.findViewById(this, 2131364646, FilletLayout::class.java)

public inline val View.animation_4: SafeLottieAnimationView
	get() = KaceViewUtils.findViewById(this, 2131361949, SafeLottieAnimationView::class.java)

public inline val View.et_4: AppCompatTextView
	get() = KaceViewUtils.findViewById(this, 2131362795, AppCompatTextView::class.java)

/**
 * Three plain TextView lookups close the list, so only TextView members are available on them
 * without a cast.
 */
public inline val View.tvDidNotReceive: TextView
	get() = KaceViewUtils.findViewById(this, 2131366246, TextView::class.java)

public inline val View.tv_verify: TextView
	get() = KaceViewUtils.findViewById(this, 2131367484, TextView::class.java)

public inline val View.tvTryAnotherWay: TextView
	get() = KaceViewUtils.findViewById(this, 2131366639, TextView::class.java)
