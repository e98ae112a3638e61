/*
 * Gives any View typed access to the child views of a musician detail layout. Each property is a
 * getter that hands the receiver view, an id from RoomResources.id and the expected class to
 * KaceViewUtils.findViewById, and returns what that call gives back. Nothing is stored here, so
 * every read of a property makes a new call. Code that uses the same view several times in one
 * pass can keep it in a local. The receiver must be a view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_musician_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.widget.RightFadingRecyclerView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The declared type is passed in as a Class so the call can return the view already typed. If a
 * view's class changes in the layout, both the property type and the class argument must change
 * with it.
 */
public inline val View.tv_detail: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_detail, TextView::class.java)

public inline val View.iv_musician_round: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_musician_round, ImageView::class.java)

public inline val View.iv_big: WebImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_big, WebImageView::class.java)

public inline val View.cdProgress: CardView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.cdProgress, CardView::class.java)

public inline val View.progress: ProgressBar
    get() = KaceViewUtils.findViewById(this, RoomResources.id.progress, ProgressBar::class.java)

public inline val View.iconLight: RtlImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iconLight, RtlImageView::class.java)

public inline val View.tv_progress: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_progress, TextView::class.java)

/**
 * hasl_must and hasl further down share a type but use separate ids, so each reads its own
 * autoscroll container.
 */
public inline val View.hasl_must: HorizontalAutoscrollLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.hasl_must, HorizontalAutoscrollLayout::class.java)

public inline val View.tv_must_win_desc: FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_must_win_desc, FilletTextView::class.java)

public inline val View.iv_rule_tips: RtlImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_rule_tips, RtlImageView::class.java)

public inline val View.tv_header_count: FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_header_count, FilletTextView::class.java)

public inline val View.tvGiftTag: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvGiftTag, TextView::class.java)

public inline val View.ivGold: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ivGold, ImageView::class.java)

public inline val View.tv_gold_big: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_gold_big, TextView::class.java)

public inline val View.hasl: HorizontalAutoscrollLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.hasl, HorizontalAutoscrollLayout::class.java)

public inline val View.tv_name_big: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_name_big, TextView::class.java)

/**
 * Barrier is a ConstraintLayout helper positioned from the views it references, so reading it
 * gives the helper object, not a drawn child.
 */
public inline val View.barrier: Barrier
    get() = KaceViewUtils.findViewById(this, RoomResources.id.barrier, Barrier::class.java)

public inline val View.rvGiftList: RightFadingRecyclerView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.rvGiftList, RightFadingRecyclerView::class.java)
