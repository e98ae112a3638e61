/*
 * Exposes the tv_num and tv_num_desc TextViews as read-only extension properties on Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and hands off to a
 * private inline getter, which calls findViewByIdCached with the RoomResources id and the TextView
 * class.
 */
@file:JvmName("XlvsSheetLiveUserGiftChooseNumItemKt")

package kotlinx.android.synthetic.main.xlvs_sheet_live_user_gift_choose_num_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Being inline, this accessor is copied into both public getters below, so Activity and Fragment
 * reach the view through one lookup call with the same id and class.
 */
private inline val AndroidExtensionsBase.tv_num: android.widget.TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_num, TextView::class.java)

public val Activity.tv_num: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_num

public val Fragment.tv_num: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_num

private inline val AndroidExtensionsBase.tv_num_desc: android.widget.TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_num_desc, TextView::class.java)

public val Activity.tv_num_desc: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_num_desc

public val Fragment.tv_num_desc: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_num_desc
