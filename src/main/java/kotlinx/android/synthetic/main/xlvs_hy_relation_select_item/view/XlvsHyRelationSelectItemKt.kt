/*
 * The same four ids as the Activity and Fragment properties in the parent package, but read from
 * any View through KaceViewUtils.findViewById. Because the property names are identical, the
 * import decides which set applies.
 */
package kotlinx.android.synthetic.main.xlvs_hy_relation_select_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.view_selected: View
 get() = KaceViewUtils.findViewById(this, R_2.id.view_selected, View::class.java)

public val View.iv_avatar: ImageView
 get() = KaceViewUtils.findViewById(this, R_2.id.iv_avatar, ImageView::class.java)

public val View.tv_name: TextView
 get() = KaceViewUtils.findViewById(this, R_2.id.tv_name, TextView::class.java)

public val View.tv_relation_name: TextView
 get() = KaceViewUtils.findViewById(this, R_2.id.tv_relation_name, TextView::class.java)
