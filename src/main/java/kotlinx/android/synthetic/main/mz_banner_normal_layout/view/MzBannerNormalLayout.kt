/*
 * Adds View extension properties that look up the banner's CustomViewPager and indicator
 * LinearLayout below the receiving view by fixed resource id.
 */
package kotlinx.android.synthetic.main.mz_banner_normal_layout.view

public val android.view.View.mzbanner_vp: com.cyvarel.live.app.infra.widget.mzbanner.CustomViewPager
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131365281, com.cyvarel.live.app.infra.widget.mzbanner.CustomViewPager::class.java)

/**
 * No backing field: every read runs the lookup again.
 */
public val android.view.View.banner_indicator_container: android.widget.LinearLayout
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131362083, android.widget.LinearLayout::class.java)
