/*
 * Mirrors the main-tab accessors for a View receiver. The names match those in the sibling
 * package, so the imported package and the receiver type decide which getter runs, and each read
 * looks the view up anew.
 */
package kotlinx.android.synthetic.main.wf_item_game_main_tab.view

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.game_tab_icon: ImageView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.game_tab_icon, ImageView::class.java)

public val View.game_tab_title: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.game_tab_title, AppCompatTextView::class.java)
