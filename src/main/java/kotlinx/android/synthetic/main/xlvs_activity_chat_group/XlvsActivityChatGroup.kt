package kotlinx.android.synthetic.main.xlvs_activity_chat_group

import androidx.fragment.app.Fragment
import com.cyvarel.live.R

/** R.id.rootView **/
private val com.cytavel.kace.AndroidExtensionsBase.rootView: androidx.constraintlayout.widget.ConstraintLayout
  get() = this.findViewByIdCached(this,R.id.rootView, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/** R.id.rootView **/
val android.app.Activity.rootView: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.rootView, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/** R.id.rootView **/
val Fragment.rootView: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.rootView, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/** R.id.llRoot **/
private val com.cytavel.kace.AndroidExtensionsBase.llRoot: androidx.constraintlayout.widget.ConstraintLayout
  get() = this.findViewByIdCached(this,R.id.llRoot, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/** R.id.llRoot **/
val android.app.Activity.llRoot: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.llRoot, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/** R.id.llRoot **/
val Fragment.llRoot: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.llRoot, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/** R.id.clTitleView **/
private val com.cytavel.kace.AndroidExtensionsBase.clTitleView: androidx.constraintlayout.widget.ConstraintLayout
  get() = this.findViewByIdCached(this,R.id.clTitleView, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/** R.id.clTitleView **/
val android.app.Activity.clTitleView: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.clTitleView, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/** R.id.clTitleView **/
val Fragment.clTitleView: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.clTitleView, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/** R.id.iv_back **/
private val com.cytavel.kace.AndroidExtensionsBase.iv_back: android.widget.ImageView
  get() = this.findViewByIdCached(this,R.id.iv_back, android.widget.ImageView::class.java)

/** R.id.iv_back **/
val android.app.Activity.iv_back: android.widget.ImageView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.iv_back, android.widget.ImageView::class.java)

/** R.id.iv_back **/
val Fragment.iv_back: android.widget.ImageView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.iv_back, android.widget.ImageView::class.java)

/** R.id.tvGroupName **/
private val com.cytavel.kace.AndroidExtensionsBase.tvGroupName: android.widget.TextView
  get() = this.findViewByIdCached(this,R.id.tvGroupName, android.widget.TextView::class.java)

/** R.id.tvGroupName **/
val android.app.Activity.tvGroupName: android.widget.TextView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.tvGroupName, android.widget.TextView::class.java)

/** R.id.tvGroupName **/
val Fragment.tvGroupName: android.widget.TextView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.tvGroupName, android.widget.TextView::class.java)

/** R.id.tvGroupMemberCount **/
private val com.cytavel.kace.AndroidExtensionsBase.tvGroupMemberCount: android.widget.TextView
  get() = this.findViewByIdCached(this,R.id.tvGroupMemberCount, android.widget.TextView::class.java)

/** R.id.tvGroupMemberCount **/
val android.app.Activity.tvGroupMemberCount: android.widget.TextView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.tvGroupMemberCount, android.widget.TextView::class.java)

/** R.id.tvGroupMemberCount **/
val Fragment.tvGroupMemberCount: android.widget.TextView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.tvGroupMemberCount, android.widget.TextView::class.java)

/** R.id.ivGroupAlbum **/
private val com.cytavel.kace.AndroidExtensionsBase.ivGroupAlbum: android.widget.ImageView
  get() = this.findViewByIdCached(this,R.id.ivGroupAlbum, android.widget.ImageView::class.java)

/** R.id.ivGroupAlbum **/
val android.app.Activity.ivGroupAlbum: android.widget.ImageView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.ivGroupAlbum, android.widget.ImageView::class.java)

/** R.id.ivGroupAlbum **/
val Fragment.ivGroupAlbum: android.widget.ImageView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.ivGroupAlbum, android.widget.ImageView::class.java)

/** R.id.ivMore **/
private val com.cytavel.kace.AndroidExtensionsBase.ivMore: android.widget.ImageView
  get() = this.findViewByIdCached(this,R.id.ivMore, android.widget.ImageView::class.java)

/** R.id.ivMore **/
val android.app.Activity.ivMore: android.widget.ImageView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.ivMore, android.widget.ImageView::class.java)

/** R.id.ivMore **/
val Fragment.ivMore: android.widget.ImageView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.ivMore, android.widget.ImageView::class.java)

/** R.id.refreshLayout **/
private val com.cytavel.kace.AndroidExtensionsBase.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
  get() = this.findViewByIdCached(this,R.id.refreshLayout, com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout::class.java)

/** R.id.refreshLayout **/
val android.app.Activity.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.refreshLayout, com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout::class.java)

/** R.id.refreshLayout **/
val Fragment.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.refreshLayout, com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout::class.java)

/** R.id.clBottomView **/
private val com.cytavel.kace.AndroidExtensionsBase.clBottomView: androidx.constraintlayout.widget.ConstraintLayout
  get() = this.findViewByIdCached(this,R.id.clBottomView, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/** R.id.clBottomView **/
val android.app.Activity.clBottomView: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.clBottomView, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/** R.id.clBottomView **/
val Fragment.clBottomView: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.clBottomView, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/** R.id.tvJoinGroup **/
private val com.cytavel.kace.AndroidExtensionsBase.tvJoinGroup: android.widget.TextView
  get() = this.findViewByIdCached(this,R.id.tvJoinGroup, android.widget.TextView::class.java)

/** R.id.tvJoinGroup **/
val android.app.Activity.tvJoinGroup: android.widget.TextView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.tvJoinGroup, android.widget.TextView::class.java)

/** R.id.tvJoinGroup **/
val Fragment.tvJoinGroup: android.widget.TextView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.tvJoinGroup, android.widget.TextView::class.java)
