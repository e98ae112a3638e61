/*
 * Gives any View typed access to twelve widgets by id: each extension property passes the receiver
 * view, an R_2.id constant and the expected widget class to KaceViewUtils.findViewById and returns
 * what that call gives back. The properties have no backing field, so the lookup runs again on
 * every read, and a caller that touches a widget many times can keep it in a local. They share no
 * state and need no call order.
 */
package kotlinx.android.synthetic.main.wf_notify_gift_game_coupon_expiry.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * The declared type, here CardView, is both the property type and the class argument, so a change
 * to one needs the same change to the other. View.cardRoot, clContent, tvTitle, btnArrow and
 * ivArrow are also declared, with the same receiver and the same call, in the newcomer sign-in
 * view package, so a file that star-imports both packages gets an ambiguous reference and must
 * import one of them by name.
 */
public val View.cardRoot: CardView
    get() = KaceViewUtils.findViewById(this, R_2.id.cardRoot, CardView::class.java)

public val View.clContent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clContent, ConstraintLayout::class.java)

public val View.ivCoupon: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivCoupon, ShapeableImageView::class.java)

public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)

public val View.tvCountdown: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvCountdown, TextView::class.java)

public val View.llTag: LinearLayoutCompat
    get() = KaceViewUtils.findViewById(this, R_2.id.llTag, LinearLayoutCompat::class.java)

public val View.tvTag: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTag, TextView::class.java)

public val View.ivCoin: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivCoin, ImageView::class.java)

public val View.tvAmount: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAmount, TextView::class.java)

public val View.tvDesc: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvDesc, TextView::class.java)

/**
 * ivArrow is looked up by its own id from the receiver, not from inside this FrameLayout.
 */
public val View.btnArrow: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.btnArrow, FrameLayout::class.java)

public val View.ivArrow: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivArrow, ImageView::class.java)
