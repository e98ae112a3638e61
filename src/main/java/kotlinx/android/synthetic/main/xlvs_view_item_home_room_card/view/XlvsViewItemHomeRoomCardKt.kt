/*
 * Gives any View typed accessors for the same room card child views, using the same R_2 ids. No
 * owner interface or cache is involved here: each getter calls KaceViewUtils.findViewById on the
 * receiver every time it is read.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_home_room_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * These share names with the Activity and Fragment properties in the parent package; the import
 * and the receiver type decide which one a call binds to.
 */
public val View.fclCard: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fclCard,
            FilletConstraintLayout::class.java) 

public val View.wivBg: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wivBg, WebImageView::class.java) 

public val View.tv_room_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_room_name, TextView::class.java) 

public val View.tv_member_count: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_member_count, TextView::class.java) 

public val View.iv_lock: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_lock, ImageView::class.java) 

public val View.iv_cover: FilletWebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_cover,
            FilletWebImageView::class.java) 

public val View.flTag: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flTag, FilletLinearLayout::class.java) 

public val View.iv_lottie_tag: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_lottie_tag,
            SafeLottieAnimationView::class.java) 

/**
 * Reading a property again repeats the lookup, so code that reads it often can keep the result in
 * a local.
 */
public val View.tv_room_tag: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_room_tag, TextView::class.java)
