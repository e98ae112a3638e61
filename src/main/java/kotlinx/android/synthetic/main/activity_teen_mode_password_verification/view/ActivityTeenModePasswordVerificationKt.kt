/*
 * Gives typed access to the widgets of the teen-mode password verification layout from any View
 * that holds them; each property passes a layout id and the expected widget class to
 * KaceViewUtils.findViewById. The properties have no backing fields, so nothing is stored between
 * reads and every read repeats the lookup. Besides a title and an input field, the widgets come in
 * four numbered sets (layout_N, animation_N and et_N, for N from 1 to 4) that share the same three
 * types.
 */
package kotlinx.android.synthetic.main.activity_teen_mode_password_verification.view

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

public val View.titleView: CommonTitleView
  get() = KaceViewUtils.findViewById(this, R.id.titleView, CommonTitleView::class.java)

/**
 * This is the only widget in the file typed as an edit text; et_1 to et_4 below are typed as
 * FakeBoldTextView.
 */
public val View.et_data: AppCompatEditText
  get() = KaceViewUtils.findViewById(this, R.id.et_data, AppCompatEditText::class.java)

/**
 * The four sets differ only in their digit suffix, so when adding or changing one, keep the id,
 * the declared property type and the class argument in step.
 */
public val View.layout_1: FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_1, FilletConstraintLayout::class.java)

public val View.animation_1: SafeLottieAnimationView
  get() = KaceViewUtils.findViewById(this, R.id.animation_1, SafeLottieAnimationView::class.java)

public val View.et_1: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R.id.et_1, FakeBoldTextView::class.java)

public val View.layout_2: FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_2, FilletConstraintLayout::class.java)

public val View.animation_2: SafeLottieAnimationView
  get() = KaceViewUtils.findViewById(this, R.id.animation_2, SafeLottieAnimationView::class.java)

public val View.et_2: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R.id.et_2, FakeBoldTextView::class.java)

public val View.layout_3: FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_3, FilletConstraintLayout::class.java)

public val View.animation_3: SafeLottieAnimationView
  get() = KaceViewUtils.findViewById(this, R.id.animation_3, SafeLottieAnimationView::class.java)

public val View.et_3: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R.id.et_3, FakeBoldTextView::class.java)

public val View.layout_4: FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_4, FilletConstraintLayout::class.java)

public val View.animation_4: SafeLottieAnimationView
  get() = KaceViewUtils.findViewById(this, R.id.animation_4, SafeLottieAnimationView::class.java)

public val View.et_4: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R.id.et_4, FakeBoldTextView::class.java)
