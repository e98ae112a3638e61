/*
 * Lets any View reach seven widgets by id, each getter passing the receiver, an R_2.id constant
 * and the expected class to KaceViewUtils.findViewById on every read, with no stored state. The
 * Activity and Fragment package of the same name goes through findViewByIdCached and needs an
 * AndroidExtensionsBase receiver, while these getters need no cast.
 */
package kotlinx.android.synthetic.main.wf_notify_newcomer_sign_in_task.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

public val View.cardRoot: CardView
    get() = KaceViewUtils.findViewById(this, R_2.id.cardRoot, CardView::class.java)

public val View.clContent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clContent, ConstraintLayout::class.java)

public val View.ivRewardIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivRewardIcon, ImageView::class.java)

public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)

public val View.tvContent: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvContent, TextView::class.java)

public val View.btnArrow: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.btnArrow, FrameLayout::class.java)

/**
 * This and View.ivArrow in the coupon-expiry view package make identical calls, so either import
 * gives the same result for the same view.
 */
public val View.ivArrow: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivArrow, ImageView::class.java)
