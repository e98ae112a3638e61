/*
 * Gives Activity and Fragment receivers typed access to five views of the game rooms layout. Each
 * view has a private inline AndroidExtensionsBase property that calls findViewByIdCached with its
 * R_2 id and class. Each view also has two public properties, one for Activity and one for
 * Fragment, which cast their receiver to AndroidExtensionsBase and delegate to the private
 * property. Callers use only the public properties, and each view's lookup is written once in the
 * private property that both delegate to.
 */
package kotlinx.android.synthetic.main.wf_fragment_game_rooms

import android.app.Activity
import android.view.View
import android.widget.Space
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.home.entrance.GameRoomCategoryView

/**
 * Because this getter is private and inline, its body is copied into the two public properties
 * below. Every view in this file uses the same pattern.
 */
private inline val AndroidExtensionsBase.categories: GameRoomCategoryView
  get() = findViewByIdCached(this, R_2.id.categories, GameRoomCategoryView::class.java)

/**
 * The cast is checked only at run time, so reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
public val Activity.categories: GameRoomCategoryView
  get() = (this as AndroidExtensionsBase).categories

public val Fragment.categories: GameRoomCategoryView
  get() = (this as AndroidExtensionsBase).categories

private inline val AndroidExtensionsBase.viewpager: ViewPager2
  get() = findViewByIdCached(this, R_2.id.viewpager, ViewPager2::class.java)

public val Activity.viewpager: ViewPager2
  get() = (this as AndroidExtensionsBase).viewpager

public val Fragment.viewpager: ViewPager2
  get() = (this as AndroidExtensionsBase).viewpager

private inline val AndroidExtensionsBase.category_scrim_anchor: Space
  get() = findViewByIdCached(this, R_2.id.category_scrim_anchor, Space::class.java)

public val Activity.category_scrim_anchor: Space
  get() = (this as AndroidExtensionsBase).category_scrim_anchor

public val Fragment.category_scrim_anchor: Space
  get() = (this as AndroidExtensionsBase).category_scrim_anchor

private inline val AndroidExtensionsBase.category_scrim: View
  get() = findViewByIdCached(this, R_2.id.category_scrim, View::class.java)

public val Activity.category_scrim: View
  get() = (this as AndroidExtensionsBase).category_scrim

public val Fragment.category_scrim: View
  get() = (this as AndroidExtensionsBase).category_scrim

/**
 * Has the same type as categories but is looked up by its own id, R_2.id.expanded_categories.
 */
private inline val AndroidExtensionsBase.expanded_categories: GameRoomCategoryView
  get() = findViewByIdCached(this, R_2.id.expanded_categories, GameRoomCategoryView::class.java)

public val Activity.expanded_categories: GameRoomCategoryView
  get() = (this as AndroidExtensionsBase).expanded_categories

public val Fragment.expanded_categories: GameRoomCategoryView
  get() = (this as AndroidExtensionsBase).expanded_categories
