/*
 * Offers the same six album-entry views as extensions on any View. Code holding an inflated item
 * root can therefore reach them without an AndroidExtensionsBase host. Each getter passes the
 * receiver, the RoomResources id and the expected class to KaceViewUtils.findViewById, and applies
 * no cast to the receiver.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_bullet_item_album_entry.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

public val android.view.View.`view_click`: android.view.View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.view_click, View::class.java)

public val android.view.View.`layout_msg`: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_msg, ConstraintLayout::class.java)

public val android.view.View.`tv_msg`: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_msg, TextView::class.java)

public val android.view.View.`llJumpBtn`: com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.llJumpBtn, FilletLinearLayout::class.java)

public val android.view.View.`tvJumpBtn`: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvJumpBtn, FilletTextView::class.java)

/**
 * Because this package ends in view, these getters sit in a separate package from the Activity and
 * Fragment getters with the same names, so each caller imports the variant it needs.
 */
public val android.view.View.`recycler_view`: androidx.recyclerview.widget.RecyclerView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.recycler_view, RecyclerView::class.java)
