/*
 * Exposes the nine views of the session list fragment layout as Activity and Fragment properties.
 * Each view gets a private inline getter on AndroidExtensionsBase that passes its R_2 id and class
 * to findViewByIdCached. It also gets two public getters that cast the receiver to
 * AndroidExtensionsBase and delegate to it. Three entries are typed with project widgets rather
 * than platform or AndroidX types, so the class argument must name that widget for the result to
 * carry its type.
 */
package kotlinx.android.synthetic.main.wf_new_im_session_list_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.view.OfflinePushBannerView

/**
 * Nothing in these getters depends on declaration order, since each one reads only its own id.
 */
private inline val AndroidExtensionsBase.ivTopBg: ImageView
  get() = findViewByIdCached(this, R_2.id.ivTopBg, ImageView::class.java)

public val Activity.ivTopBg: ImageView
  get() = (this as AndroidExtensionsBase).ivTopBg

public val Fragment.ivTopBg: ImageView
  get() = (this as AndroidExtensionsBase).ivTopBg

private inline val AndroidExtensionsBase.ll_chat_root: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.ll_chat_root, ConstraintLayout::class.java)

public val Activity.ll_chat_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).ll_chat_root

public val Fragment.ll_chat_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).ll_chat_root

private inline val AndroidExtensionsBase.cl_title_area: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.cl_title_area, ConstraintLayout::class.java)

public val Activity.cl_title_area: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_title_area

public val Fragment.cl_title_area: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_title_area

/**
 * CommonTitleView's class object is passed so the returned view is already typed and needs no cast
 * at the call site.
 */
private inline val AndroidExtensionsBase.common_title: CommonTitleView
  get() = findViewByIdCached(this, R_2.id.common_title, CommonTitleView::class.java)

public val Activity.common_title: CommonTitleView
  get() = (this as AndroidExtensionsBase).common_title

public val Fragment.common_title: CommonTitleView
  get() = (this as AndroidExtensionsBase).common_title

/**
 * ivTabTitleIcon and tabTitle are separate lookups, so reading both makes two findViewByIdCached
 * calls.
 */
private inline val AndroidExtensionsBase.ivTabTitleIcon: ImageView
  get() = findViewByIdCached(this, R_2.id.ivTabTitleIcon, ImageView::class.java)

public val Activity.ivTabTitleIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivTabTitleIcon

public val Fragment.ivTabTitleIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivTabTitleIcon

private inline val AndroidExtensionsBase.tabTitle: TextView
  get() = findViewByIdCached(this, R_2.id.tabTitle, TextView::class.java)

public val Activity.tabTitle: TextView
  get() = (this as AndroidExtensionsBase).tabTitle

public val Fragment.tabTitle: TextView
  get() = (this as AndroidExtensionsBase).tabTitle

private inline val AndroidExtensionsBase.ivAddressBook: ImageView
  get() = findViewByIdCached(this, R_2.id.ivAddressBook, ImageView::class.java)

public val Activity.ivAddressBook: ImageView
  get() = (this as AndroidExtensionsBase).ivAddressBook

public val Fragment.ivAddressBook: ImageView
  get() = (this as AndroidExtensionsBase).ivAddressBook

private inline val AndroidExtensionsBase.offline_push_banner_view: OfflinePushBannerView
  get() = findViewByIdCached(this, R_2.id.offline_push_banner_view, OfflinePushBannerView::class.java)

public val Activity.offline_push_banner_view: OfflinePushBannerView
  get() = (this as AndroidExtensionsBase).offline_push_banner_view

public val Fragment.offline_push_banner_view: OfflinePushBannerView
  get() = (this as AndroidExtensionsBase).offline_push_banner_view

/**
 * The refresh layout is reached the same way as a plain view, and the getter only returns the
 * found instance without configuring it.
 */
private inline val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
  get() = findViewByIdCached(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

/**
 * Fragment callers need the fragment itself to implement AndroidExtensionsBase, because the
 * fragment is what gets cast here, not its activity.
 */
public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).refreshLayout
