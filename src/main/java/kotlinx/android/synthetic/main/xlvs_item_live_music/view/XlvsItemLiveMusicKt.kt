/*
 * Looks up the xlvs_item_live_music views inside any View, such as an inflated row, through
 * KaceViewUtils.findViewById with a RoomResources id and a class.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_music.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Declared non-null, unlike the Activity and Fragment forms.
 */
public val View.tv_name: TextView get() =
        KaceViewUtils.findViewById(this, RoomResources.id.tv_name, TextView::class.java)

public val View.music_row_delete: ImageView get() =
        KaceViewUtils.findViewById(this, RoomResources.id.music_row_delete, ImageView::class.java)

public val View.iv_check: ImageView get() =
        KaceViewUtils.findViewById(this, RoomResources.id.iv_check, ImageView::class.java)
