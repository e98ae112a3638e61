/*
 * Exposes the title view and tv_enter view of activity_teen_mode as properties on any Activity or
 * Fragment that is also an AndroidExtensionsBase, each public getter casting and handing off to
 * one private inline getter.
 */
package kotlinx.android.synthetic.main.activity_teen_mode

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Inlined into both public getters below; the lookup calls findViewByIdCached with the receiver,
 * the id and the expected class.
 */
private inline val AndroidExtensionsBase.titleView: CommonTitleView
  get() = findViewByIdCached(this, R.id.titleView, CommonTitleView::class.java)

/**
 * Accesses views in 'activity_teen_mode.xml'.
 */
public val Activity.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

/**
 * Accesses views in 'activity_teen_mode.xml'.
 */
public val Fragment.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

/**
 * The cast in each public getter throws ClassCastException when the Activity or Fragment is not an
 * AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.tv_enter: FilletTextView
  get() = findViewByIdCached(this, R.id.tv_enter, FilletTextView::class.java)

/**
 * Accesses views in 'activity_teen_mode.xml'.
 */
public val Activity.tv_enter: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_enter

/**
 * Accesses views in 'activity_teen_mode.xml'.
 */
public val Fragment.tv_enter: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_enter
