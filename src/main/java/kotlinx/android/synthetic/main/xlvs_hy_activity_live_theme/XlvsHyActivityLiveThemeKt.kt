package kotlinx.android.synthetic.main.xlvs_hy_activity_live_theme

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.google.android.material.tabs.TabLayout

/**
 * Views of layout xlvs_hy_activity_live_theme that ThemeActivity reads, each looked up once per
 * owner through AndroidExtensionsBase.findViewByIdCached. Like the plugin's accessors they give
 * the view's platform type, so a caller may test for null before the view exists or after it is
 * gone.
 */
public val Activity.tab_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tab_layout, TabLayout::class.java)

public val Fragment.tab_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tab_layout, TabLayout::class.java)

public val Activity.viewpager
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewpager, ViewPager2::class.java)

public val Fragment.viewpager
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewpager, ViewPager2::class.java)
