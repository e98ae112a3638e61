/*
 * Exposes three views of the xlvs_item_live_music layout as nullable properties on Activity and
 * Fragment. Each public property casts its receiver to AndroidExtensionsBase and reads a private
 * inline property. That property calls findViewByIdCached with the same receiver, a RoomResources
 * id and the expected class.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_music

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Private to this file and inlined into both public getters for the same view.
 */
private inline val AndroidExtensionsBase.`$tv_name`: TextView? get() =
        findViewByIdCached(this, RoomResources.id.tv_name, TextView::class.java)

/**
 * Throws ClassCastException if the Activity is not an AndroidExtensionsBase.
 */
public val Activity.tv_name: TextView? get() = (this as AndroidExtensionsBase).`$tv_name`

public val Fragment.tv_name: TextView? get() = (this as AndroidExtensionsBase).`$tv_name`

private inline val AndroidExtensionsBase.`$music_row_delete`: ImageView? get() =
        findViewByIdCached(this, RoomResources.id.music_row_delete, ImageView::class.java)

public val Activity.music_row_delete: ImageView? get() =
        (this as AndroidExtensionsBase).`$music_row_delete`

public val Fragment.music_row_delete: ImageView? get() =
        (this as AndroidExtensionsBase).`$music_row_delete`

private inline val AndroidExtensionsBase.`$iv_check`: ImageView? get() =
        findViewByIdCached(this, RoomResources.id.iv_check, ImageView::class.java)

public val Activity.iv_check: ImageView? get() = (this as AndroidExtensionsBase).`$iv_check`

public val Fragment.iv_check: ImageView? get() = (this as AndroidExtensionsBase).`$iv_check`
