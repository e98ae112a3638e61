/*
 * Gives Activity and Fragment receivers typed access to four views: llSearch, et_search, tabLayout
 * and viewPager. Each public property casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with itself, the R_2.id and the expected class, and the private properties
 * make the same call on a receiver already of that type. No property stores a value, so every read
 * goes back to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_ktv_singing_table

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.ktv.view.SingTableSubTabLayout

/**
 * Private, so it is seen only in this file, and Activity and Fragment reads resolve to the public
 * forms below by receiver type.
 */
private val AndroidExtensionsBase.llSearch: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llSearch, LinearLayout::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.llSearch: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.llSearch, LinearLayout::class.java)

/**
 * Fragments follow the same cast rule, failing at runtime when the interface is absent.
 */
public val Fragment.llSearch: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.llSearch, LinearLayout::class.java)

private val AndroidExtensionsBase.et_search: TextView
    get() = findViewByIdCached(this, R_2.id.et_search, TextView::class.java)

public val Activity.et_search: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.et_search, TextView::class.java)

public val Fragment.et_search: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.et_search, TextView::class.java)

private val AndroidExtensionsBase.tabLayout: SingTableSubTabLayout
    get() = findViewByIdCached(this, R_2.id.tabLayout, SingTableSubTabLayout::class.java)

public val Activity.tabLayout: SingTableSubTabLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tabLayout, SingTableSubTabLayout::class.java)

public val Fragment.tabLayout: SingTableSubTabLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tabLayout, SingTableSubTabLayout::class.java)

private val AndroidExtensionsBase.viewPager: ViewPager
    get() = findViewByIdCached(this, R_2.id.viewPager, ViewPager::class.java)

public val Activity.viewPager: ViewPager
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewPager, ViewPager::class.java)

public val Fragment.viewPager: ViewPager
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewPager, ViewPager::class.java)
