/*
 * Exposes the tab icon and title of a main-tab item on Activity and Fragment receivers. Each
 * public property casts its receiver to AndroidExtensionsBase and delegates to a private inline
 * getter. That getter calls findViewByIdCached with a RoomResources id and the expected class, so
 * the receiver must be an AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.wf_item_game_main_tab

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Being private and inline, this getter's body is copied into both public wrappers below and
 * cannot be reached from outside this file.
 */
private inline val AndroidExtensionsBase.game_tab_icon: ImageView
  get() = findViewByIdCached(this, RoomResources.id.game_tab_icon, ImageView::class.java)

/**
 * The cast compiles for any Activity but throws ClassCastException at runtime when the Activity is
 * not an AndroidExtensionsBase.
 */
public val Activity.game_tab_icon: ImageView
  get() = (this as AndroidExtensionsBase).game_tab_icon

public val Fragment.game_tab_icon: ImageView
  get() = (this as AndroidExtensionsBase).game_tab_icon

private inline val AndroidExtensionsBase.game_tab_title: AppCompatTextView
  get() = findViewByIdCached(this, RoomResources.id.game_tab_title, AppCompatTextView::class.java)

public val Activity.game_tab_title: AppCompatTextView
  get() = (this as AndroidExtensionsBase).game_tab_title

public val Fragment.game_tab_title: AppCompatTextView
  get() = (this as AndroidExtensionsBase).game_tab_title
