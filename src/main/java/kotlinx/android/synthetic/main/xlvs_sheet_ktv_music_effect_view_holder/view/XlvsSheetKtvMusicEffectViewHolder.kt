/*
 * Gives the same two ids on a plain View receiver, found through KaceViewUtils.findViewById on
 * every read, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_ktv_music_effect_view_holder.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.view_selected: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_selected, View::class.java)

val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)
