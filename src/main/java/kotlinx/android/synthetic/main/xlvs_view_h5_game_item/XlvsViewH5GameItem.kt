/*
 * Exposes the iv and tv views as typed properties of an Activity or Fragment. Each public getter
 * casts its receiver to AndroidExtensionsBase and reads a private inline property. That property
 * calls findViewByIdCached with a RoomResources id and the expected view class.
 */
package kotlinx.android.synthetic.main.xlvs_view_h5_game_item

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.iv: FilletWebImageView
    @JvmName(name = "getIv")
    get() = findViewByIdCached(this, RoomResources.id.iv, FilletWebImageView::class.java)

/**
 * This throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and the
 * Fragment getters below have the same requirement.
 */
val Activity.iv: FilletWebImageView
    @JvmName(name = "getIv")
    get() = (this as AndroidExtensionsBase).iv

val Fragment.iv: FilletWebImageView
    @JvmName(name = "getIv")
    get() = (this as AndroidExtensionsBase).iv

private inline val AndroidExtensionsBase.tv: WfTextView
    @JvmName(name = "getTv")
    get() = findViewByIdCached(this, RoomResources.id.tv, WfTextView::class.java)

val Activity.tv: WfTextView
    @JvmName(name = "getTv")
    get() = (this as AndroidExtensionsBase).tv

val Fragment.tv: WfTextView
    @JvmName(name = "getTv")
    get() = (this as AndroidExtensionsBase).tv
