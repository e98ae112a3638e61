/*
 * Exposes two views of one dialog layout as properties on Activity and Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and goes through a private inline getter that
 * calls findViewByIdCached with a RoomResources id and the expected class. No property stores a
 * value, so every read repeats the call.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_live_banner

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.wiv_cover: WebImageView
    get() = findViewByIdCached(this, RoomResources.id.wiv_cover, WebImageView::class.java)

/**
 * The cast is a plain as, so an Activity that does not implement AndroidExtensionsBase fails with
 * ClassCastException when the property is read.
 */
val Activity.wiv_cover: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_cover

val Fragment.wiv_cover: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_cover

private inline val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_close, ImageView::class.java)

val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close
