/*
 * Exposes three views of the xlvs_item_live_music_sheet layout as nullable Activity and Fragment
 * properties. Each public getter casts its receiver to AndroidExtensionsBase and reads a private
 * inline property. That property calls findViewByIdCached with the receiver, a RoomResources id
 * and the class it returns.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_music_sheet

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.`$iv_lottie`: SafeLottieAnimationView? get() =
        findViewByIdCached(this, RoomResources.id.iv_lottie, SafeLottieAnimationView::class.java)

public val Activity.iv_lottie: SafeLottieAnimationView? get() = (this as AndroidExtensionsBase).`$iv_lottie`

public val Fragment.iv_lottie: SafeLottieAnimationView? get() = (this as AndroidExtensionsBase).`$iv_lottie`

/**
 * Here tv_name is a FakeBoldTextView, while the xlvs_item_live_music package types it as TextView.
 * Importing both packages' tv_name into one file makes the name ambiguous unless one is aliased.
 */
private inline val AndroidExtensionsBase.`$tv_name`: FakeBoldTextView? get() =
        findViewByIdCached(this, RoomResources.id.tv_name, FakeBoldTextView::class.java)

public val Activity.tv_name: FakeBoldTextView? get() = (this as AndroidExtensionsBase).`$tv_name`

public val Fragment.tv_name: FakeBoldTextView? get() = (this as AndroidExtensionsBase).`$tv_name`

private inline val AndroidExtensionsBase.`$iv_delete`: ImageView? get() =
        findViewByIdCached(this, RoomResources.id.iv_delete, ImageView::class.java)

public val Activity.iv_delete: ImageView? get() = (this as AndroidExtensionsBase).`$iv_delete`

public val Fragment.iv_delete: ImageView? get() = (this as AndroidExtensionsBase).`$iv_delete`
