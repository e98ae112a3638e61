/*
 * Declares read-only extension properties on View, one for each R_2 id of the layout this package
 * is named after. Each property returns the widget as the class passed to
 * KaceViewUtils.findViewById, with the receiver as the view the search starts from. None has a
 * backing field, so every read runs the lookup again. Callers that use a widget repeatedly can
 * keep the result in a local variable.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_live_room_setting_welcome_msg.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView

/**
 * Shares its name and receiver type with titleView in the live_set view package. Kotlin cannot
 * choose between two such extensions, so a file that imports both packages must alias one.
 */
public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, R_2.id.titleView, CommonTitleView::class.java)

/**
 * Typed as plain View, so callers get only base View members unless they cast. The live_set
 * package also declares a view_top with the same name.
 */
public val View.view_top: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_top, View::class.java)

/**
 * Returned as EditText, so callers can read and change the editable text directly. Reading the
 * property a second time performs a new lookup rather than reusing the first result.
 */
public val View.et_wel_msg: EditText
    get() = KaceViewUtils.findViewById(this, R_2.id.et_wel_msg, EditText::class.java)

public val View.tv_random: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_random, TextView::class.java)

public val View.tv_count: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_count, TextView::class.java)

public val View.tv_tips: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_tips, TextView::class.java)

public val View.tv_preview_desc: TextView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.tv_preview_desc, TextView::class.java)

public val View.iv_room_setting_welcome_msg_preview_img: ImageView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.iv_room_setting_welcome_msg_preview_img, ImageView::class.java)

public val View.user_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.user_avatar, UserAvatarView::class.java)

public val View.user_nick_layout: UserGradeTextLayout
    get() = KaceViewUtils.findViewById(this,
        R_2.id.user_nick_layout, UserGradeTextLayout::class.java)

public val View.cl_bullet_msg_area: ConstraintLayout
    get() = KaceViewUtils.findViewById(this,
        R_2.id.cl_bullet_msg_area, ConstraintLayout::class.java)

public val View.iv_live_bullet: RtlImageView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.iv_live_bullet, RtlImageView::class.java)

/**
 * LiveMsgView comes from the room SDK view package, unlike the base widgets above, so this file
 * needs both modules on its classpath.
 */
public val View.live_msg_view: LiveMsgView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.live_msg_view, LiveMsgView::class.java)

public val View.tv_save: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_save, TextView::class.java)
