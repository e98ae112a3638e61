/*
 * Typed getter for the fll_emply FilletTextView in item_user_add_tag_empty. Like the other
 * Activity and Fragment getters, it casts the host to AndroidExtensionsBase and resolves the view
 * through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_user_add_tag_empty

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

private fun AndroidExtensionsBase.getFll_emply(): FilletTextView = findViewByIdCached(this, R.id.fll_emply, FilletTextView::class.java)

public fun Activity.getFll_emply(): FilletTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fll_emply, FilletTextView::class.java)

/**
 * Casts the Fragment itself, not its Activity.
 */
public fun Fragment.getFll_emply(): FilletTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fll_emply, FilletTextView::class.java)
