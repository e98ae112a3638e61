/*
 * Gives the same seven views of the channel room recommendation dialog as properties on any View
 * instead of an Activity or Fragment. Each getter calls KaceViewUtils.findViewById with the
 * receiver view, an id from the room module's R_2 and the expected class, with no
 * AndroidExtensionsBase cast involved. The property names match the Activity and Fragment ones, so
 * the imported package decides which set a caller gets.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_channel_room_rec.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.home.HomeRoomCardView

public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)



public val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)



public val View.clTitle: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clTitle, ConstraintLayout::class.java)



public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)



public val View.ivClose: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivClose, ImageView::class.java)



public val View.roomCardView1: HomeRoomCardView
    get() = KaceViewUtils.findViewById(this, R_2.id.roomCardView1, HomeRoomCardView::class.java)



public val View.tvRandomQuickRoom: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvRandomQuickRoom, TextView::class.java)
