/*
 * Gives any View the same two tab lookups as the Activity and Fragment versions. Here the getters
 * are inline and call KaceViewUtils.findViewById, so each read looks the view up again.
 */
package kotlinx.android.synthetic.main.xlvs_item_game_entry_tab.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public inline val android.view.View.tab_selected_decoration: android.view.View
inline get() = KaceViewUtils.findViewById(this, R_2.id.tab_selected_decoration, View::class.java)

public inline val android.view.View.tab_name: android.widget.TextView
inline get() = KaceViewUtils.findViewById(this, R_2.id.tab_name, TextView::class.java)
