/*
 * Gives an Activity or Fragment the tv_enter FilletTextView of activity_teen_mode_open as a
 * property, looked up through AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_teen_mode_open

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Private and inline, so only the two public getters use it; each casts its receiver first,
 * throwing ClassCastException if it is not an AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.tv_enter: FilletTextView
  get() = findViewByIdCached(this, R.id.tv_enter, FilletTextView::class.java)

/**
 * Accesses views in 'activity_teen_mode_open.xml'.
 */
public val Activity.tv_enter: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_enter

/**
 * Accesses views in 'activity_teen_mode_open.xml'.
 */
public val Fragment.tv_enter: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_enter
