/*
 * View-receiver counterparts of the effect banner properties, resolving the same IDs through
 * KaceViewUtils.findViewById on each read.
 */
package kotlinx.android.synthetic.main.mz_banner_effect_layout.view

import android.view.View
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.infra.widget.mzbanner.CustomViewPager

public val View.mzbanner_vp: CustomViewPager
    get() = KaceViewUtils.findViewById(this, 2131365281, CustomViewPager::class.java)

public val View.banner_indicator_container: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131362083, LinearLayout::class.java)
