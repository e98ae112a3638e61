/*
 * Adds read-only extension properties on any View, each finding one child of a fixed type by a
 * fixed integer id through KaceViewUtils.findViewById, with the receiver View as the root
 * searched. Nothing is stored here. Every read calls the helper again, so reading the same
 * property twice makes two lookups. There are fourteen properties: a title view, an edit text, and
 * four numbered groups, each made of a layout, an animation view and a text view.
 */
package kotlinx.android.synthetic.main.activity_teen_mode_password.view

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

/**
 * Returns the helper's result typed as CommonTitleView. Nothing in this file checks that the view
 * found under this id is really of that class.
 */
public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

/**
 * Only this property is typed as an editable AppCompatEditText. The numbered et_1 to et_4 below
 * are FakeBoldTextView, despite the shared prefix.
 */
public val View.et_data: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, 2131362801, AppCompatEditText::class.java)

/**
 * Groups 1 to 4 share a numeric suffix across layout_n, animation_n and et_n. Within each kind the
 * ids rise by one from group 1 to group 4.
 */
public val View.layout_1: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131364643, FilletConstraintLayout::class.java)

public val View.animation_1: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, 2131361946, SafeLottieAnimationView::class.java)

public val View.et_1: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131362792, FakeBoldTextView::class.java)

public val View.layout_2: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131364644, FilletConstraintLayout::class.java)

public val View.animation_2: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, 2131361947, SafeLottieAnimationView::class.java)

public val View.et_2: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131362793, FakeBoldTextView::class.java)

public val View.layout_3: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131364645, FilletConstraintLayout::class.java)

public val View.animation_3: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, 2131361948, SafeLottieAnimationView::class.java)

public val View.et_3: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131362794, FakeBoldTextView::class.java)

public val View.layout_4: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131364646, FilletConstraintLayout::class.java)

public val View.animation_4: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, 2131361949, SafeLottieAnimationView::class.java)

public val View.et_4: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131362795, FakeBoldTextView::class.java)
