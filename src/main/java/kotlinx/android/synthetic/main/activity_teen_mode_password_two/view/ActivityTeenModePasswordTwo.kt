/*
 * Adds read-only properties to any View that look up a child of the expected type through
 * KaceViewUtils.findViewById, passing the receiver, a fixed integer and the class object. No
 * getter has a backing field, so every read runs the lookup again on whichever view it is read on.
 * When reading one of these repeatedly, store the result in a local.
 */
package kotlinx.android.synthetic.main.activity_teen_mode_password_two.view

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

/**
 * titleView and et_data pass the same integers and classes as the same-named properties in the
 * Activity and Fragment file.
 */
val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

val View.et_data: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, 2131362801, AppCompatEditText::class.java)

/**
 * Properties form four numbered groups of layout, animation and et. For each kind, the integer
 * rises by one from group 1 to group 4, so layout_1 and layout_4 differ by 3.
 */
val View.layout_1: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131364643, FilletConstraintLayout::class.java)

val View.animation_1: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, 2131361946, SafeLottieAnimationView::class.java)

/**
 * et_1 to et_4 are typed FakeBoldTextView, not an edit text. Only et_data returns
 * AppCompatEditText.
 */
val View.et_1: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131362792, FakeBoldTextView::class.java)

val View.layout_2: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131364644, FilletConstraintLayout::class.java)

val View.animation_2: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, 2131361947, SafeLottieAnimationView::class.java)

val View.et_2: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131362793, FakeBoldTextView::class.java)

val View.layout_3: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131364645, FilletConstraintLayout::class.java)

val View.animation_3: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, 2131361948, SafeLottieAnimationView::class.java)

val View.et_3: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131362794, FakeBoldTextView::class.java)

val View.layout_4: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131364646, FilletConstraintLayout::class.java)

val View.animation_4: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, 2131361949, SafeLottieAnimationView::class.java)

val View.et_4: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131362795, FakeBoldTextView::class.java)
