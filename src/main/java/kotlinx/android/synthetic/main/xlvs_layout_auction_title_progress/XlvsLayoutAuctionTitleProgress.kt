/*
 * Gives Activities and Fragments typed access to the auction title progress layout's children.
 * Each child has one private getter on AndroidExtensionsBase that calls findViewByIdCached with
 * the R_2 id and class. Public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and delegate to that getter, so both share one lookup path.
 */
package kotlinx.android.synthetic.main.xlvs_layout_auction_title_progress

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.LiveDateStatusView

/**
 * Private, so outside code cannot call it directly. The same-named public getters below resolve to
 * it because, after the cast, their receiver is AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.tv_auction_mode_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_auction_mode_title, TextView::class.java)

/**
 * The hard cast requires the Activity to implement AndroidExtensionsBase; otherwise reading this
 * property throws ClassCastException.
 */
public val Activity.tv_auction_mode_title: TextView
    get() = (this as AndroidExtensionsBase).tv_auction_mode_title

public val Fragment.tv_auction_mode_title: TextView
    get() = (this as AndroidExtensionsBase).tv_auction_mode_title

private val AndroidExtensionsBase.iv_auction_help_info: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_auction_help_info, ImageView::class.java)

public val Activity.iv_auction_help_info: ImageView
    get() = (this as AndroidExtensionsBase).iv_auction_help_info

public val Fragment.iv_auction_help_info: ImageView
    get() = (this as AndroidExtensionsBase).iv_auction_help_info

private val AndroidExtensionsBase.view_live_date_status: LiveDateStatusView
    get() = findViewByIdCached(this, R_2.id.view_live_date_status, LiveDateStatusView::class.java)

public val Activity.view_live_date_status: LiveDateStatusView
    get() = (this as AndroidExtensionsBase).view_live_date_status

public val Fragment.view_live_date_status: LiveDateStatusView
    get() = (this as AndroidExtensionsBase).view_live_date_status
