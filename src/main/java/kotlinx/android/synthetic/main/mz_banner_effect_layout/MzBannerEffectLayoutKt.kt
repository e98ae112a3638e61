/*
 * Lets Activities and Fragments reach the effect banner's CustomViewPager and its indicator
 * LinearLayout. The public getters cast the receiver to AndroidExtensionsBase and delegate to
 * private inline getters that call findViewByIdCached. A receiver that is not of that type fails
 * the cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.mz_banner_effect_layout

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.infra.widget.mzbanner.CustomViewPager

private inline val AndroidExtensionsBase.mzbanner_vp: CustomViewPager
    get() = findViewByIdCached(this, 2131365281, CustomViewPager::class.java)

public val Activity.mzbanner_vp: CustomViewPager
    get() = (this as AndroidExtensionsBase).mzbanner_vp

public val Fragment.mzbanner_vp: CustomViewPager
    get() = (this as AndroidExtensionsBase).mzbanner_vp

/**
 * Uses the same ID as the normal banner layout's indicator container.
 */
private inline val AndroidExtensionsBase.banner_indicator_container: LinearLayout
    get() = findViewByIdCached(this, 2131362083, LinearLayout::class.java)

public val Activity.banner_indicator_container: LinearLayout
    get() = (this as AndroidExtensionsBase).banner_indicator_container

public val Fragment.banner_indicator_container: LinearLayout
    get() = (this as AndroidExtensionsBase).banner_indicator_container
