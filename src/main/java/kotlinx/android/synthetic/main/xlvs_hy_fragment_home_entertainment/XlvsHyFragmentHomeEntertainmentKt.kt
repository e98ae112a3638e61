/*
 * Gives Activity and Fragment receivers accessors for the entertainment screen's HomeSubTabLayout2
 * and ViewPager2. Each getter casts the receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the receiver, the id and the expected class. Nothing is stored in these
 * properties, so each read goes back to that method.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_home_entertainment

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.sdk.entrance.widget.HomeSubTabLayout2

private val AndroidExtensionsBase.`tab_layout`: HomeSubTabLayout2
  get() = findViewByIdCached(this, R_2.id.tab_layout, HomeSubTabLayout2::class.java)

/**
 * A receiver that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException.
 */
public val Activity.`tab_layout`: HomeSubTabLayout2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tab_layout,
          HomeSubTabLayout2::class.java)

public val Fragment.`tab_layout`: HomeSubTabLayout2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tab_layout,
          HomeSubTabLayout2::class.java)

private val AndroidExtensionsBase.`viewpager`: ViewPager2
  get() = findViewByIdCached(this, R_2.id.viewpager, ViewPager2::class.java)

/**
 * Same lookup path as tab_layout, with ViewPager2 as the requested class.
 */
public val Activity.`viewpager`: ViewPager2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewpager,
          ViewPager2::class.java)

public val Fragment.`viewpager`: ViewPager2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewpager,
          ViewPager2::class.java)
