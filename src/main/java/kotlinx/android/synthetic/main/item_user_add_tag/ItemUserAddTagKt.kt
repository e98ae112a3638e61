/*
 * Typed getter for the tv_add_tag FilletTextView of item_user_add_tag, resolved through
 * AndroidExtensionsBase.findViewByIdCached with the Activity or Fragment host as the owner.
 */
package kotlinx.android.synthetic.main.item_user_add_tag

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

private fun AndroidExtensionsBase.getTv_add_tag(): FilletTextView = findViewByIdCached(this, R.id.tv_add_tag, FilletTextView::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public fun Activity.getTv_add_tag(): FilletTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_add_tag, FilletTextView::class.java)

public fun Fragment.getTv_add_tag(): FilletTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_add_tag, FilletTextView::class.java)
