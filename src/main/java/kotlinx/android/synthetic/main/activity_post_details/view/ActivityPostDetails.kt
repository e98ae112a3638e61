/*
 * Extension properties on View that fetch the post-details screen's child widgets by resource id,
 * each typed as its widget class.
 */
package kotlinx.android.synthetic.main.activity_post_details.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.post.view.InputPostCommentView
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RearFirstLinearlayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

/**
 * Each getter is inline and has no backing field, so the lookup runs again at every access and no
 * reference to the widget is held.
 */
public val View.titleView: CommonTitleView
  inline get() = KaceViewUtils.findViewById(this, R.id.titleView, CommonTitleView::class.java)

/**
 * The receiver, the id and the expected class all go to KaceViewUtils.findViewById, so a changed
 * id or widget type in the layout must be matched here.
 */
public val View.rfll_username: RearFirstLinearlayout
  inline get() = KaceViewUtils.findViewById(this, R.id.rfll_username, RearFirstLinearlayout::class.java)

public val View.userGenderAndVipLayout: LabelView
  inline get() = KaceViewUtils.findViewById(this, R.id.userGenderAndVipLayout, LabelView::class.java)

public val View.tv_name: FakeBoldTextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_name, FakeBoldTextView::class.java)

public val View.anim_avatar: AvatarView
  inline get() = KaceViewUtils.findViewById(this, R.id.anim_avatar, AvatarView::class.java)

public val View.wiv_avatar_ext: WebImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.wiv_avatar_ext, WebImageView::class.java)

/**
 * The declared type is non-null, so callers use the result without a null check.
 */
public val View.refreshLayout: BaseSmartRefreshLoadLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

/**
 * Call it on a view whose hierarchy contains this id.
 */
public val View.inputPostCommentView: InputPostCommentView
  inline get() = KaceViewUtils.findViewById(this, R.id.inputPostCommentView, InputPostCommentView::class.java)
