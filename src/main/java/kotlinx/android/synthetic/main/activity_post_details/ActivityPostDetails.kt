/*
 * Exposes views of the post-details screen as extension properties on Activity and Fragment, each
 * resolving a view id to a typed view through findViewByIdCached. For most names, a private
 * AndroidExtensionsBase variant and public Activity and Fragment variants pass the same integer id
 * and class. The public ones first cast the receiver to AndroidExtensionsBase and pass it both as
 * the call's receiver and as its first argument. A later group takes its ids from R.id instead of
 * literals and leaves the property type to inference. The getters keep no state, so every read
 * repeats the call, and any reuse of results depends on findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_post_details

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.post.view.InputPostCommentView
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RearFirstLinearlayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.R

/**
 * Private, so it is visible only within this file; its receiver is already an
 * AndroidExtensionsBase, so no cast is needed before the lookup.
 */
private val AndroidExtensionsBase.titleView: CommonTitleView
  get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such activities can read this property; the explicit type argument fixes the result as
 * CommonTitleView.
 */
public val Activity.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CommonTitleView>(this, 2131366083, CommonTitleView::class.java)

/**
 * The cast is applied to the fragment itself, so the Fragment subclass, not its host activity,
 * must implement AndroidExtensionsBase.
 */
public val Fragment.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CommonTitleView>(this, 2131366083, CommonTitleView::class.java)

private val AndroidExtensionsBase.rfll_username: RearFirstLinearlayout
  get() = findViewByIdCached(this, 2131365637, RearFirstLinearlayout::class.java)

public val Activity.rfll_username: RearFirstLinearlayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<RearFirstLinearlayout>(this, 2131365637, RearFirstLinearlayout::class.java)

public val Fragment.rfll_username: RearFirstLinearlayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<RearFirstLinearlayout>(this, 2131365637, RearFirstLinearlayout::class.java)

private val AndroidExtensionsBase.userGenderAndVipLayout: LabelView
  get() = findViewByIdCached(this, 2131367557, LabelView::class.java)

public val Activity.userGenderAndVipLayout: LabelView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LabelView>(this, 2131367557, LabelView::class.java)

public val Fragment.userGenderAndVipLayout: LabelView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LabelView>(this, 2131367557, LabelView::class.java)

private val AndroidExtensionsBase.tv_name: FakeBoldTextView
  get() = findViewByIdCached(this, 2131367118, FakeBoldTextView::class.java)

public val Activity.tv_name: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<FakeBoldTextView>(this, 2131367118, FakeBoldTextView::class.java)

public val Fragment.tv_name: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<FakeBoldTextView>(this, 2131367118, FakeBoldTextView::class.java)

private val AndroidExtensionsBase.anim_avatar: AvatarView
  get() = findViewByIdCached(this, 2131361936, AvatarView::class.java)

public val Activity.anim_avatar: AvatarView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<AvatarView>(this, 2131361936, AvatarView::class.java)

public val Fragment.anim_avatar: AvatarView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<AvatarView>(this, 2131361936, AvatarView::class.java)

private val AndroidExtensionsBase.wiv_avatar_ext: WebImageView
  get() = findViewByIdCached(this, 2131367947, WebImageView::class.java)

public val Activity.wiv_avatar_ext: WebImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<WebImageView>(this, 2131367947, WebImageView::class.java)

public val Fragment.wiv_avatar_ext: WebImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<WebImageView>(this, 2131367947, WebImageView::class.java)

/**
 * Both this and refreshLay below return BaseSmartRefreshLoadLayout, but this one uses a literal id
 * while refreshLay uses R.id.refreshLay, so changing one id leaves the other untouched.
 */
private val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
  get() = findViewByIdCached(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)

public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BaseSmartRefreshLoadLayout>(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BaseSmartRefreshLoadLayout>(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)

/**
 * This and bottomLayout both request InputPostCommentView, but each has its own id expression, so
 * the two can point at different views.
 */
private val AndroidExtensionsBase.inputPostCommentView: InputPostCommentView
  get() = findViewByIdCached(this, 2131363553, InputPostCommentView::class.java)

public val Activity.inputPostCommentView: InputPostCommentView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<InputPostCommentView>(this, 2131363553, InputPostCommentView::class.java)

public val Fragment.inputPostCommentView: InputPostCommentView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<InputPostCommentView>(this, 2131363553, InputPostCommentView::class.java)

/**
 * The names PostDetailsActivity reads (the layout holds these views beside the ones above).
 */
public val Activity.refreshLay
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.refreshLay, BaseSmartRefreshLoadLayout::class.java)

/**
 * No type is declared here or in its Activity twin, so the property's type follows from what
 * findViewByIdCached returns for the class passed; a change to that signature would surface at the
 * callers, not here.
 */
public val Fragment.refreshLay
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.refreshLay, BaseSmartRefreshLoadLayout::class.java)

public val Activity.bottomLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottomLayout, InputPostCommentView::class.java)

public val Fragment.bottomLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottomLayout, InputPostCommentView::class.java)

/**
 * R.id constants come from the app's resources at build time, so these lookups follow the layout's
 * ids without literal numbers having to be kept in step.
 */
public val Activity.llScroll
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llScroll, LinearLayout::class.java)

public val Fragment.llScroll
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llScroll, LinearLayout::class.java)

/**
 * The class passed is LabelView, not TextView, so callers get the LabelView API for the view under
 * R.id.tv_post_hint.
 */
public val Activity.tv_post_hint
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_hint, LabelView::class.java)

public val Fragment.tv_post_hint
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_hint, LabelView::class.java)

/**
 * Only the plain TextView class is requested, so callers see TextView members even if the layout
 * places a subclass under this id.
 */
public val Activity.tv_post_name
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_name, TextView::class.java)

/**
 * Like every Fragment variant here, this reads from the fragment cast to AndroidExtensionsBase,
 * not from its host activity.
 */
public val Fragment.tv_post_name
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_name, TextView::class.java)
