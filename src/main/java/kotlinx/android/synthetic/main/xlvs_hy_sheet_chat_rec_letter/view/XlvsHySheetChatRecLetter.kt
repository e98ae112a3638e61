package kotlinx.android.synthetic.main.xlvs_hy_sheet_chat_rec_letter.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.user.GenderLinearLayout
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * This is property synthesized from view with ID [R_2.id.rootView].
 */
val android.view.View.rootView: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rootView, ConstraintLayout::class.java)

/**
 * This is property synthesized from view with ID [R_2.id.dim_view].
 */
val android.view.View.dim_view: android.view.View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

/**
 * This is property synthesized from view with ID [R_2.id.layout_sheet_dialog].
 */
val android.view.View.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

/**
 * This is property synthesized from view with ID [R_2.id.wivAvatar].
 */
val android.view.View.wivAvatar: com.cyvarel.live.base.biz.widget.WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wivAvatar, WebImageView::class.java)

/**
 * This is property synthesized from view with ID [R_2.id.llUserNameGender].
 */
val android.view.View.llUserNameGender: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llUserNameGender, LinearLayout::class.java)

/**
 * This is property synthesized from view with ID [R_2.id.tvUsername].
 */
val android.view.View.tvUsername: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvUsername, FakeBoldTextView::class.java)

/**
 * This is property synthesized from view with ID [R_2.id.llGender].
 */
val android.view.View.llGender: com.cyvarel.live.base.biz.widget.user.GenderLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llGender, GenderLinearLayout::class.java)

/**
 * This is property synthesized from view with ID [R_2.id.tvUserTags].
 */
val android.view.View.tvUserTags: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvUserTags, TextView::class.java)

/**
 * This is property synthesized from view with ID [R_2.id.tvChatMsg].
 */
val android.view.View.tvChatMsg: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvChatMsg, TextView::class.java)

/**
 * This is property synthesized from view with ID [R_2.id.llReply].
 */
val android.view.View.llReply: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llReply, LinearLayout::class.java)

/**
 * This is property synthesized from view with ID [R_2.id.tvBtnReply].
 */
val android.view.View.tvBtnReply: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvBtnReply, TextView::class.java)

/**
 * This is property synthesized from view with ID [R_2.id.iv_close].
 */
val android.view.View.iv_close: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)
