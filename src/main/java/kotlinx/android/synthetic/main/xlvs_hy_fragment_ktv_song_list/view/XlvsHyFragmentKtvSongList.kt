/*
 * These are the View forms of the song list accessors: titleView and refreshLayout each call
 * KaceViewUtils.findViewById on the receiver with their R_2.id and expected class, on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_ktv_song_list.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2

public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, R_2.id.titleView, CommonTitleView::class.java)

public val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
