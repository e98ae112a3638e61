/*
 * Gives Activity and Fragment receivers typed access to the recycler and the no-result text of the
 * search prefecture layout. Each getter calls AndroidExtensionsBase.findViewByIdCached, passing
 * the receiver itself as the owner argument.
 */
package kotlinx.android.synthetic.main.fragment_search_prefecture

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

private val AndroidExtensionsBase.recycler: RecyclerView
  get() = findViewByIdCached(this, R.id.recycler, RecyclerView::class.java)

/**
 * The as cast throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase, so only such hosts may read these properties.
 */
public val Activity.recycler: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recycler, RecyclerView::class.java)

public val Fragment.recycler: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recycler, RecyclerView::class.java)

private val AndroidExtensionsBase.tv_no_result: TextView
  get() = findViewByIdCached(this, R.id.tv_no_result, TextView::class.java)

public val Activity.tv_no_result: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_no_result, TextView::class.java)

public val Fragment.tv_no_result: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_no_result, TextView::class.java)
