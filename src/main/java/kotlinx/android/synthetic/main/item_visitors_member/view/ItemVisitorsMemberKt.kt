/*
 * Extension functions on View that fetch the children of a visitor-list item by resource id. Each
 * one passes its receiver, an R.id constant and the expected widget class to
 * KaceViewUtils.findViewById, and returns the result as that class. No reference is kept here, so
 * every call runs the lookup again. Callers binding many rows can hold on to the returned views.
 */
package kotlinx.android.synthetic.main.item_visitors_member.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

public fun View.getLlTopBaseInfo(): LinearLayout =
    KaceViewUtils.findViewById(this, R.id.llTopBaseInfo, LinearLayout::class.java)

/**
 * The avatar and its extra image are separate ids with different classes, AvatarView and
 * WebImageView, so each getter must keep its own class argument.
 */
public fun View.getIv_avatar(): AvatarView =
    KaceViewUtils.findViewById(this, R.id.iv_avatar, AvatarView::class.java)

public fun View.getWiv_avatar_ext(): WebImageView =
    KaceViewUtils.findViewById(this, R.id.wiv_avatar_ext, WebImageView::class.java)

public fun View.getUser_nick_layout(): UserGradeTextLayout =
    KaceViewUtils.findViewById(this, R.id.user_nick_layout, UserGradeTextLayout::class.java)

public fun View.getUserGenderAndVipLayout(): LabelView =
    KaceViewUtils.findViewById(this, R.id.userGenderAndVipLayout, LabelView::class.java)

/**
 * tvTimes and tv_visitors_time are distinct ids, so the two getters return different TextViews
 * despite the similar names.
 */
public fun View.getTvTimes(): TextView =
    KaceViewUtils.findViewById(this, R.id.tvTimes, TextView::class.java)

public fun View.getTv_visitors_time(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_visitors_time, TextView::class.java)
