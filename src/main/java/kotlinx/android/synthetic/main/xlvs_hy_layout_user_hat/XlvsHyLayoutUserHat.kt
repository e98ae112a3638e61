/*
 * Gives Activity and Fragment a cached getter for the hat image. Both casts throw
 * ClassCastException unless the receiver implements AndroidExtensionsBase, and then call
 * findViewByIdCached with the room package's id.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_user_hat

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.ScaleImageView
import com.cyvarel.live.roomsdk.room.R_2

public val Activity.iv_user_hat: ScaleImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_user_hat, ScaleImageView::class.java)

/**
 * Same lookup with the receiver already an AndroidExtensionsBase, so no cast is needed.
 */
private val AndroidExtensionsBase.iv_user_hat: ScaleImageView
    get() = findViewByIdCached(this, R_2.id.iv_user_hat, ScaleImageView::class.java)

public val Fragment.iv_user_hat: ScaleImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_user_hat, ScaleImageView::class.java)
