/*
 * Looks up the hat image under any View through KaceViewUtils, with no cache and no cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_user_hat.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.ScaleImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.iv_user_hat: ScaleImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_user_hat, ScaleImageView::class.java)
