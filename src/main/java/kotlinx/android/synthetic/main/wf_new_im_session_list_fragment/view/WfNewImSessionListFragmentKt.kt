/*
 * Gives any View typed properties for the views of the session list fragment layout, so code that
 * holds the fragment's root view can write root.refreshLayout instead of looking it up by id. Each
 * property is a getter with no backing field. Every read calls KaceViewUtils.findViewById with the
 * receiver, the R_2 id and the expected class, so nothing is stored here and the lookup runs again
 * on each access.
 */
package kotlinx.android.synthetic.main.wf_new_im_session_list_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.view.OfflinePushBannerView

public val View.ivTopBg: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivTopBg, ImageView::class.java)

public val View.ll_chat_root: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.ll_chat_root, ConstraintLayout::class.java)

public val View.cl_title_area: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.cl_title_area, ConstraintLayout::class.java)

public val View.common_title: CommonTitleView
  get() = KaceViewUtils.findViewById(this, R_2.id.common_title, CommonTitleView::class.java)

public val View.ivTabTitleIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivTabTitleIcon, ImageView::class.java)

public val View.tabTitle: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tabTitle, TextView::class.java)

public val View.ivAddressBook: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivAddressBook, ImageView::class.java)

/**
 * The class argument repeats the property's declared type, so if this view's type changes in the
 * layout, both must change together.
 */
public val View.offline_push_banner_view: OfflinePushBannerView
  get() = KaceViewUtils.findViewById(this, R_2.id.offline_push_banner_view, OfflinePushBannerView::class.java)

public val View.refreshLayout: BaseSmartRefreshLoadLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
