/*
 * Gives typed access to the child views of the item_rooms_list layout through extension properties
 * on View. Every getter passes its receiver, a fixed integer and a class literal to
 * KaceViewUtils.findViewById, and returns that result as the declared type. None of these
 * properties has a backing field, so nothing is cached and every read repeats the lookup. They
 * share no state and can be read in any order.
 */
package kotlinx.android.synthetic.main.item_rooms_list.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.infra.widget.LevelTextView

/**
 * The getter runs on each access, so code that touches fl_cover several times while binding one
 * item should read it once into a local instead of repeating the lookup.
 */
public val View.fl_cover: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131363208, FrameLayout::class.java)


public val View.wiv_cover: WebImageView
    get() = KaceViewUtils.findViewById(this, 2131367952, WebImageView::class.java)


public val View.iv_lock: FilletImageView
    get() = KaceViewUtils.findViewById(this, 2131364342, FilletImageView::class.java)


/**
 * Unlike wiv_cover, this one is typed as a plain ImageView, so callers see only the ImageView API.
 * If the widget class changes, the declared type and the class literal must change together, since
 * the lookup asks for exactly the class named here.
 */
public val View.wiv_cover_ext: ImageView
    get() = KaceViewUtils.findViewById(this, 2131367953, ImageView::class.java)


public val View.tv_mark_info: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131367069, FilletTextView::class.java)


public val View.clTopView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131362426, ConstraintLayout::class.java)


public val View.fl_region: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131363252, FrameLayout::class.java)


public val View.wiv_region: WebImageView
    get() = KaceViewUtils.findViewById(this, 2131367964, WebImageView::class.java)


public val View.tag_card_view: CardView
    get() = KaceViewUtils.findViewById(this, 2131366018, CardView::class.java)


public val View.ll_tag: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131365051, LinearLayout::class.java)


public val View.tv_user_theme: TextView
    get() = KaceViewUtils.findViewById(this, 2131367477, TextView::class.java)


public val View.iv_right_tag: WebImageView
    get() = KaceViewUtils.findViewById(this, 2131364469, WebImageView::class.java)


/**
 * LevelTextView here and FakeBoldTextView below come from the project's own widget packages, and
 * the lookup asks for those exact classes rather than for TextView.
 */
public val View.tv_level: LevelTextView
    get() = KaceViewUtils.findViewById(this, 2131367028, LevelTextView::class.java)


public val View.tv_title: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131367412, FakeBoldTextView::class.java)


public val View.ll_name: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131365003, LinearLayout::class.java)


public val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, 2131367118, TextView::class.java)


public val View.iv_gender: ImageView
    get() = KaceViewUtils.findViewById(this, 2131364219, ImageView::class.java)


public val View.tv_count: TextView
    get() = KaceViewUtils.findViewById(this, 2131366785, TextView::class.java)


public val View.iv_voice: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, 2131364589, SafeLottieAnimationView::class.java)


public val View.ll_room_status: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131365034, LinearLayout::class.java)


public val View.iv_rocket_status: ImageView
    get() = KaceViewUtils.findViewById(this, 2131364478, ImageView::class.java)


/**
 * The receiver is the view handed to the lookup, so read these properties on the item's own root
 * view; reading them on some other view asks that view instead.
 */
public val View.iv_turntable: ImageView
    get() = KaceViewUtils.findViewById(this, 2131364568, ImageView::class.java)
