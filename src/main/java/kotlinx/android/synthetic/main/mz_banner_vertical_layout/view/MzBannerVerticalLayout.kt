/*
 * Provides View extension properties for the vertical banner layout. They find the pager and
 * indicator container by the same ids the normal layout uses.
 */
package kotlinx.android.synthetic.main.mz_banner_vertical_layout.view

public val android.view.View.mzbanner_vp: com.cyvarel.live.app.infra.widget.mzbanner.CustomViewPager
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131365281, com.cyvarel.live.app.infra.widget.mzbanner.CustomViewPager::class.java)

public val android.view.View.banner_indicator_container: android.widget.LinearLayout
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131362083, android.widget.LinearLayout::class.java)
