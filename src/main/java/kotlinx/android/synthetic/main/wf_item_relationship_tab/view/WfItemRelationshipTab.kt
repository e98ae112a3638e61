/*
 * Gives code that holds the tab's View, rather than its Activity or Fragment, the tab background
 * and title. KaceViewUtils.findViewById resolves them on each read.
 */
package kotlinx.android.synthetic.main.wf_item_relationship_tab.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.relationship_tab_background: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_tab_background, ImageView::class.java)

public inline val View.relationship_tab_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_tab_title, TextView::class.java)
