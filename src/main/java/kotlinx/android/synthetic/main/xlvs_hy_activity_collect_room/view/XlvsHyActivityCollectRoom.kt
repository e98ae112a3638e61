/*
 * Gives any View the same two lookups. Each one passes the receiving view, the R_2 id and the
 * expected class to KaceViewUtils.findViewById, with no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_collect_room.view

import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2

public val View.titleView: CommonTitleView
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.titleView, CommonTitleView::class.java)
  }

public val View.fragment_container_view: FragmentContainerView
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.fragment_container_view, FragmentContainerView::class.java)
  }
