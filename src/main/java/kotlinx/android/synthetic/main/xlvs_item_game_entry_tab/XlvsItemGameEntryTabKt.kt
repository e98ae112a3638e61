/*
 * Exposes the game entry tab's tab_selected_decoration and tab_name views on an Activity or
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and delegates to a
 * private getter, which calls findViewByIdCached with the R_2.id constant.
 */
package kotlinx.android.synthetic.main.xlvs_item_game_entry_tab

import android.view.View
import android.widget.TextView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.tab_selected_decoration: android.view.View
get() = findViewByIdCached(this, R_2.id.tab_selected_decoration, View::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public val android.app.Activity.tab_selected_decoration: android.view.View
get() = (this as AndroidExtensionsBase).tab_selected_decoration

public val androidx.fragment.app.Fragment.tab_selected_decoration: android.view.View
get() = (this as AndroidExtensionsBase).tab_selected_decoration

private val AndroidExtensionsBase.tab_name: TextView
get() = findViewByIdCached(this, R_2.id.tab_name, TextView::class.java)

public val android.app.Activity.tab_name: TextView
get() = (this as AndroidExtensionsBase).tab_name

public val androidx.fragment.app.Fragment.tab_name: TextView
get() = (this as AndroidExtensionsBase).tab_name
