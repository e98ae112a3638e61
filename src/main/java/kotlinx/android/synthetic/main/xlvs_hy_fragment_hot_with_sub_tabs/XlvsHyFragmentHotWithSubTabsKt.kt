/*
 * Provides tab_layout and viewpager properties on Activity and Fragment. Each public getter casts
 * its receiver to AndroidExtensionsBase and calls a private inline getter. That getter passes the
 * view id and expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_hot_with_sub_tabs

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.sdk.entrance.widget.HomeSubTabLayout2

private inline val AndroidExtensionsBase.tab_layout: HomeSubTabLayout2
    get() = findViewByIdCached(this, R_2.id.tab_layout, HomeSubTabLayout2::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such hosts can read these properties.
 */
public val Activity.tab_layout: HomeSubTabLayout2
    get() = (this as AndroidExtensionsBase).tab_layout

public val Fragment.tab_layout: HomeSubTabLayout2
    get() = (this as AndroidExtensionsBase).tab_layout

private inline val AndroidExtensionsBase.viewpager: ViewPager2
    get() = findViewByIdCached(this, R_2.id.viewpager, ViewPager2::class.java)

public val Activity.viewpager: ViewPager2
    get() = (this as AndroidExtensionsBase).viewpager

public val Fragment.viewpager: ViewPager2
    get() = (this as AndroidExtensionsBase).viewpager
