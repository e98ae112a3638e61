/*
 * Gives activities and fragments direct typed access to the views of the floating-ball bottom
 * sheet. Each view id has three getters: a private one on AndroidExtensionsBase and public ones on
 * Activity and Fragment. The public getters cast the receiver to AndroidExtensionsBase and call
 * its findViewByIdCached with that same object, the id and the expected class. The getters are
 * inline, so each read expands into that call at the use site, and no state is kept in this file.
 */
package kotlinx.android.synthetic.main.sheet_meet_floating_ball_bottom

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

/**
 * Here the receiver already is an AndroidExtensionsBase, so findViewByIdCached is called directly
 * with this as both receiver and first argument.
 */
private val AndroidExtensionsBase.`rtContent`: FrameLayout
    /**
     * The suppression silences the warning Kotlin gives for an inline function that takes no
     * lambda parameter, since inlining these getters brings no such benefit.
     */
    @Suppress("NOTHING_TO_INLINE")
    inline get(): FrameLayout = findViewByIdCached(this, 2131365708, FrameLayout::class.java)

// Activities and fragments using these accessors are expected to implement AndroidExtensionsBase.
public val Activity.`rtContent`: FrameLayout
    /**
     * The as cast throws ClassCastException for an Activity that does not implement
     * AndroidExtensionsBase; let binds the cast result to base so it can be passed both as
     * receiver and as the first argument.
     */
    @Suppress("NOTHING_TO_INLINE")
    inline get(): FrameLayout = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, 2131365708, FrameLayout::class.java) }

/**
 * Same lookup as the Activity getter, with the cast and its failure case applying to the Fragment
 * instance itself.
 */
public val Fragment.`rtContent`: FrameLayout
    @Suppress("NOTHING_TO_INLINE")
    inline get(): FrameLayout = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, 2131365708, FrameLayout::class.java) }

private val AndroidExtensionsBase.`dim_view`: View
    @Suppress("NOTHING_TO_INLINE")
    inline get(): View = findViewByIdCached(this, 2131362706, View::class.java)

public val Activity.`dim_view`: View
    @Suppress("NOTHING_TO_INLINE")
    inline get(): View = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, 2131362706, View::class.java) }

public val Fragment.`dim_view`: View
    @Suppress("NOTHING_TO_INLINE")
    inline get(): View = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, 2131362706, View::class.java) }

/**
 * The class argument is FilletLinearLayout here, while the make-friends accessors read the same id
 * as FilletConstraintLayout, so the type must match the view this layout places under the id.
 */
private val AndroidExtensionsBase.`layout_sheet_dialog`: FilletLinearLayout
    @Suppress("NOTHING_TO_INLINE")
    inline get(): FilletLinearLayout = findViewByIdCached(this, 2131364723, FilletLinearLayout::class.java)

public val Activity.`layout_sheet_dialog`: FilletLinearLayout
    @Suppress("NOTHING_TO_INLINE")
    inline get(): FilletLinearLayout = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, 2131364723, FilletLinearLayout::class.java) }

public val Fragment.`layout_sheet_dialog`: FilletLinearLayout
    @Suppress("NOTHING_TO_INLINE")
    inline get(): FilletLinearLayout = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, 2131364723, FilletLinearLayout::class.java) }

private val AndroidExtensionsBase.`iv_sheet_bg`: ImageView
    @Suppress("NOTHING_TO_INLINE")
    inline get(): ImageView = findViewByIdCached(this, 2131364517, ImageView::class.java)

public val Activity.`iv_sheet_bg`: ImageView
    @Suppress("NOTHING_TO_INLINE")
    inline get(): ImageView = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, 2131364517, ImageView::class.java) }

public val Fragment.`iv_sheet_bg`: ImageView
    @Suppress("NOTHING_TO_INLINE")
    inline get(): ImageView = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, 2131364517, ImageView::class.java) }

private val AndroidExtensionsBase.`tab_layout`: TabLayout
    @Suppress("NOTHING_TO_INLINE")
    inline get(): TabLayout = findViewByIdCached(this, 2131366008, TabLayout::class.java)

public val Activity.`tab_layout`: TabLayout
    @Suppress("NOTHING_TO_INLINE")
    inline get(): TabLayout = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, 2131366008, TabLayout::class.java) }

public val Fragment.`tab_layout`: TabLayout
    @Suppress("NOTHING_TO_INLINE")
    inline get(): TabLayout = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, 2131366008, TabLayout::class.java) }

private val AndroidExtensionsBase.`viewPager`: ViewPager2
    @Suppress("NOTHING_TO_INLINE")
    inline get(): ViewPager2 = findViewByIdCached(this, 2131367680, ViewPager2::class.java)

public val Activity.`viewPager`: ViewPager2
    @Suppress("NOTHING_TO_INLINE")
    inline get(): ViewPager2 = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, 2131367680, ViewPager2::class.java) }

/**
 * As with every pair here, the Fragment getter passes the same id and class as the Activity getter
 * above it, so both resolve to the same view.
 */
public val Fragment.`viewPager`: ViewPager2
    @Suppress("NOTHING_TO_INLINE")
    inline get(): ViewPager2 = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, 2131367680, ViewPager2::class.java) }
