/*
 * Offers the same invite-sheet views on any View receiver, for code that holds the inflated sheet
 * view rather than its Activity or Fragment.
 */
package kotlinx.android.synthetic.main.sheet_invite_layout.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

/**
 * Each getter hands its receiver and R.id value straight to KaceViewUtils.findViewById, with no
 * AndroidExtensionsBase cast.
 */
public val View.dim_view: View get() = 
	KaceViewUtils.findViewById(this, R.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: LinearLayout get() = 
	KaceViewUtils.findViewById(this, R.id.layout_sheet_dialog, LinearLayout::class.java)

public val View.tv_title: TextView get() = 
	KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.tv_content: TextView get() = 
	KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)

public val View.tv_cancel: TextView get() = 
	KaceViewUtils.findViewById(this, R.id.tv_cancel, TextView::class.java)

public val View.tv_confirm: TextView get() = 
	KaceViewUtils.findViewById(this, R.id.tv_confirm, TextView::class.java)
