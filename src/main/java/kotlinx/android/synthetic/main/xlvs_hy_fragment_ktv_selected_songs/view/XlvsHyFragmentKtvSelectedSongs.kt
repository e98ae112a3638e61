/*
 * Adds five typed child-view properties to View, each calling KaceViewUtils.findViewById with the
 * receiver, its R_2.id and the expected class. No property stores a value, so each read calls
 * KaceViewUtils again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_ktv_selected_songs.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

public val View.tvBroadCast: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvBroadCast, TextView::class.java)

/**
 * Same name as View.refreshLayout in the song list view package, so importing both packages needs
 * an alias.
 */
public val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

public val View.clChorus: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clChorus, ConstraintLayout::class.java)

public val View.tvTitleAllowChorus: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitleAllowChorus, TextView::class.java)

public val View.switchAllowChorus: AppSwitch
    get() = KaceViewUtils.findViewById(this, R_2.id.switchAllowChorus, AppSwitch::class.java)
