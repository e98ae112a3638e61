/*
 * Gives Activity and Fragment receivers the same two views. Each public getter only casts its
 * receiver and delegates to a private AndroidExtensionsBase extension that calls
 * findViewByIdCached. The Activity or Fragment must therefore also be an AndroidExtensionsBase, or
 * the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.mz_banner_vertical_layout

/**
 * Both the Activity and Fragment getters below use this one accessor, so they share one id and one
 * expected type.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.mzbanner_vp: com.cyvarel.live.app.infra.widget.mzbanner.CustomViewPager
    get() = findViewByIdCached(this, 2131365281, com.cyvarel.live.app.infra.widget.mzbanner.CustomViewPager::class.java)

public val android.app.Activity.mzbanner_vp: com.cyvarel.live.app.infra.widget.mzbanner.CustomViewPager
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).mzbanner_vp

public val androidx.fragment.app.Fragment.mzbanner_vp: com.cyvarel.live.app.infra.widget.mzbanner.CustomViewPager
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).mzbanner_vp

private inline val com.cytavel.kace.AndroidExtensionsBase.banner_indicator_container: android.widget.LinearLayout
    get() = findViewByIdCached(this, 2131362083, android.widget.LinearLayout::class.java)

public val android.app.Activity.banner_indicator_container: android.widget.LinearLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).banner_indicator_container

public val androidx.fragment.app.Fragment.banner_indicator_container: android.widget.LinearLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).banner_indicator_container
