/*
 * Exposes a toast layout's icon and message views to Activity and Fragment receivers, using ids
 * from RoomResources.id instead of an R class. Each public getter casts its receiver to
 * AndroidExtensionsBase and reads a private inline lookup through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.toast_custom

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.ivIcon: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivIcon, ImageView::class.java)

public val Activity.ivIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivIcon

public val Fragment.ivIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivIcon

private inline val AndroidExtensionsBase.tvMessage: TextView
    get() = findViewByIdCached(this, RoomResources.id.tvMessage, TextView::class.java)

public val Activity.tvMessage: TextView
    get() = (this as AndroidExtensionsBase).tvMessage

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException.
 */
public val Fragment.tvMessage: TextView
    get() = (this as AndroidExtensionsBase).tvMessage
