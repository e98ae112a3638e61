/*
 * Activity and Fragment accessors for the normal banner layout, declared with the same names, IDs
 * and types as the effect layout's, so code importing either package sees identical properties.
 * Each public getter casts to AndroidExtensionsBase and forwards to a private inline getter that
 * calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.mz_banner_normal_layout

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

private inline val AndroidExtensionsBase.banner_indicator_container: LinearLayout
    get() = findViewByIdCached(this, 2131362083, LinearLayout::class.java)

public val Activity.banner_indicator_container: LinearLayout
    get() = (this as AndroidExtensionsBase).banner_indicator_container

public val Fragment.banner_indicator_container: LinearLayout
    get() = (this as AndroidExtensionsBase).banner_indicator_container
