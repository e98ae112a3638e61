/*
 * Gives Activity and Fragment typed access to four views of the refresh layout: the refresh
 * container, a WebImageView head image, a RecyclerView and a ClassicsFooter. Each public getter
 * casts its host to AndroidExtensionsBase and runs the matching private inline lookup. That lookup
 * passes the host, an R_2 id and the view class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_smart_refresh_layout

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Same name and id as in the smart_layout package, so star-importing both packages makes
 * smartRefreshLayout and recyclerView ambiguous where they are used.
 */
private inline val AndroidExtensionsBase.smartRefreshLayout: SmartRefreshLayout
  get() = findViewByIdCached(this, R_2.id.smartRefreshLayout, SmartRefreshLayout::class.java)

public val Activity.smartRefreshLayout: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).smartRefreshLayout

public val Fragment.smartRefreshLayout: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).smartRefreshLayout

/**
 * The result is typed as WebImageView, so callers reach its own methods without a cast.
 */
private inline val AndroidExtensionsBase.smartIvHeadView: WebImageView
  get() = findViewByIdCached(this, R_2.id.smartIvHeadView, WebImageView::class.java)

public val Activity.smartIvHeadView: WebImageView
  get() = (this as AndroidExtensionsBase).smartIvHeadView

public val Fragment.smartIvHeadView: WebImageView
  get() = (this as AndroidExtensionsBase).smartIvHeadView

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
  get() = findViewByIdCached(this, R_2.id.recyclerView, RecyclerView::class.java)

public val Activity.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView

private inline val AndroidExtensionsBase.footerView: ClassicsFooter
  get() = findViewByIdCached(this, R_2.id.footerView, ClassicsFooter::class.java)

public val Activity.footerView: ClassicsFooter
  get() = (this as AndroidExtensionsBase).footerView

public val Fragment.footerView: ClassicsFooter
  get() = (this as AndroidExtensionsBase).footerView
