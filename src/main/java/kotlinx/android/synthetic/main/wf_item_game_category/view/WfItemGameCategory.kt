/*
 * Lets any View fetch its category_icon and category_title children through
 * KaceViewUtils.findViewById. The view is the search root, and the class argument sets each
 * property's type.
 */
package kotlinx.android.synthetic.main.wf_item_game_category.view

import android.view.View
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.category_icon: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.category_icon, ShapeableImageView::class.java)

public val View.category_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.category_title, TextView::class.java)
