/*
 * Provides typed access from an Activity or Fragment to four prop bar views: an expanded and a
 * collapsed LinearLayout, a RightFadingRecyclerView list and a fold ImageView. Each view follows
 * one pattern. A private inline AndroidExtensionsBase getter finds the view through
 * findViewByIdCached with its R_2 id and class, and public Activity and Fragment getters cast
 * their receiver and delegate to it.
 */
package kotlinx.android.synthetic.main.wf_game_prop_bar

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.infra.widget.RightFadingRecyclerView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument gives the widget type for this id, and the getter returns the view as a
 * non-null LinearLayout.
 */
private inline val AndroidExtensionsBase.prop_bar_expanded: LinearLayout
  get() = findViewByIdCached(this, R_2.id.prop_bar_expanded, LinearLayout::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase, because the
 * cast is checked only at run time.
 */
public val Activity.prop_bar_expanded: LinearLayout
  get() = (this as AndroidExtensionsBase).prop_bar_expanded

public val Fragment.prop_bar_expanded: LinearLayout
  get() = (this as AndroidExtensionsBase).prop_bar_expanded

/**
 * Typed as RightFadingRecyclerView, so callers can use its members without casting.
 */
private inline val AndroidExtensionsBase.prop_bar_list: RightFadingRecyclerView
  get() = findViewByIdCached(this, R_2.id.prop_bar_list, RightFadingRecyclerView::class.java)

public val Activity.prop_bar_list: RightFadingRecyclerView
  get() = (this as AndroidExtensionsBase).prop_bar_list

public val Fragment.prop_bar_list: RightFadingRecyclerView
  get() = (this as AndroidExtensionsBase).prop_bar_list

private inline val AndroidExtensionsBase.prop_bar_fold: ImageView
  get() = findViewByIdCached(this, R_2.id.prop_bar_fold, ImageView::class.java)

public val Activity.prop_bar_fold: ImageView
  get() = (this as AndroidExtensionsBase).prop_bar_fold

public val Fragment.prop_bar_fold: ImageView
  get() = (this as AndroidExtensionsBase).prop_bar_fold

/**
 * Looked up by its own id, separate from the id of prop_bar_expanded.
 */
private inline val AndroidExtensionsBase.prop_bar_collapsed: LinearLayout
  get() = findViewByIdCached(this, R_2.id.prop_bar_collapsed, LinearLayout::class.java)

public val Activity.prop_bar_collapsed: LinearLayout
  get() = (this as AndroidExtensionsBase).prop_bar_collapsed

public val Fragment.prop_bar_collapsed: LinearLayout
  get() = (this as AndroidExtensionsBase).prop_bar_collapsed
