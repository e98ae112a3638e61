/*
 * Mirrors the four refresh layout lookups for any View root by calling KaceViewUtils.findViewById
 * with that View, an R_2 id and the class. There is no backing field, so each read searches again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_smart_refresh_layout.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

public val View.smartRefreshLayout: SmartRefreshLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.smartRefreshLayout, SmartRefreshLayout::class.java)

public val View.smartIvHeadView: WebImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.smartIvHeadView, WebImageView::class.java)

public val View.recyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R_2.id.recyclerView, RecyclerView::class.java)

/**
 * The receiver is a plain View, so no AndroidExtensionsBase cast is involved and no
 * ClassCastException can come from that cast.
 */
public val View.footerView: ClassicsFooter
  get() = KaceViewUtils.findViewById(this, R_2.id.footerView, ClassicsFooter::class.java)
