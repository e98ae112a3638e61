/*
 * Gives any View the tv_num and tv_num_desc properties. Each read calls KaceViewUtils.findViewById
 * with the receiver view, the RoomResources id and TextView, and needs no AndroidExtensionsBase
 * cast.
 */
@file:JvmName("XlvsSheetLiveUserGiftChooseNumItemKt")

package kotlinx.android.synthetic.main.xlvs_sheet_live_user_gift_choose_num_item.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.tv_num: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_num, TextView::class.java)

public val View.tv_num_desc: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_num_desc, TextView::class.java)
