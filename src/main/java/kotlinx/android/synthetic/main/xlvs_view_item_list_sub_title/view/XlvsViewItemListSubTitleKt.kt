/*
 * This is the View-receiver counterpart of tvTitle, and it uses the same numeric id literal as the
 * Activity/Fragment version.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_list_sub_title.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, 2131366615, TextView::class.java)
