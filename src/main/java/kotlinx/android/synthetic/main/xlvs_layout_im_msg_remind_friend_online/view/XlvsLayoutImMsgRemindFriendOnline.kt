/*
 * Gives any View typed properties for the children of one layout. Each getter passes an R_2 id and
 * the expected class to KaceViewUtils.findViewById on the receiver. The getters have no backing
 * field, so every read runs the lookup again. No state is shared and no call order is needed.
 */
package kotlinx.android.synthetic.main.xlvs_layout_im_msg_remind_friend_online.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.image.CircleCardView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Here ll_im_msg_root is typed ConstraintLayout, but the Activity and Fragment property of the
 * same name in the game package is a FrameLayout. The import a caller picks decides which type and
 * lookup it gets.
 */
public val View.ll_im_msg_root: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.ll_im_msg_root, ConstraintLayout::class.java)

public val View.fclContent: FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.fclContent, FilletConstraintLayout::class.java)

public val View.iv_bg: FilletImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_bg, FilletImageView::class.java)

public val View.ccvHeader: CircleCardView
  get() = KaceViewUtils.findViewById(this, R_2.id.ccvHeader, CircleCardView::class.java)

/**
 * iv_header is a WebImageView in this package but a UserAvatarView in the game package's
 * accessors, so the two cannot be swapped without changing the calling code.
 */
public val View.iv_header: WebImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_header, WebImageView::class.java)

public val View.clName: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.clName, ConstraintLayout::class.java)

public val View.tv_name: FilletTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_name, FilletTextView::class.java)

public val View.gender_layout: UserGenderView
  get() = KaceViewUtils.findViewById(this, R_2.id.gender_layout, UserGenderView::class.java)

public val View.viewPlaceHolder: View
  get() = KaceViewUtils.findViewById(this, R_2.id.viewPlaceHolder, View::class.java)

public val View.tv_hint: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_hint, TextView::class.java)

public val View.tv_go: FilletTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_go, FilletTextView::class.java)
