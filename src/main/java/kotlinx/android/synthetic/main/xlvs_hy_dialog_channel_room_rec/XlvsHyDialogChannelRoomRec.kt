/*
 * Exposes the views of the channel room recommendation dialog layout as typed properties on
 * Activity and Fragment. Each view has one private inline getter on AndroidExtensionsBase that
 * passes the receiver, an id from the room module's R_2 and the expected view class to
 * findViewByIdCached. The public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and delegate to that getter. The compiler does not check the cast, so an
 * Activity or Fragment that does not implement AndroidExtensionsBase throws ClassCastException the
 * first time any of these properties is read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_channel_room_rec

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.home.HomeRoomCardView

/**
 * Because it is private and inline, its body is copied into both public getters below. The class
 * argument sets the type the lookup is asked to return, which is plain View here.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)



/**
 * This works only when the Activity itself implements AndroidExtensionsBase. Otherwise the cast
 * throws ClassCastException before any lookup happens.
 */
public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view



/**
 * This is the same lookup as the Activity getter, reached through the Fragment, which must
 * likewise implement AndroidExtensionsBase.
 */
public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view



/**
 * It is typed as the FilletConstraintLayout subclass rather than ConstraintLayout, so callers
 * reach that class's members without casting.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)



public val Activity.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog



public val Fragment.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog



private inline val AndroidExtensionsBase.clTitle: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clTitle, ConstraintLayout::class.java)



public val Activity.clTitle: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clTitle



public val Fragment.clTitle: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clTitle



private inline val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)



public val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle



public val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle



private inline val AndroidExtensionsBase.ivClose: ImageView
    get() = findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)



public val Activity.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).ivClose



public val Fragment.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).ivClose



/**
 * It is typed as HomeRoomCardView, so callers can use that class's members directly on the result.
 */
private inline val AndroidExtensionsBase.roomCardView1: HomeRoomCardView
    get() = findViewByIdCached(this, R_2.id.roomCardView1, HomeRoomCardView::class.java)



public val Activity.roomCardView1: HomeRoomCardView
    get() = (this as AndroidExtensionsBase).roomCardView1



public val Fragment.roomCardView1: HomeRoomCardView
    get() = (this as AndroidExtensionsBase).roomCardView1



private inline val AndroidExtensionsBase.tvRandomQuickRoom: TextView
    get() = findViewByIdCached(this, R_2.id.tvRandomQuickRoom, TextView::class.java)



public val Activity.tvRandomQuickRoom: TextView
    get() = (this as AndroidExtensionsBase).tvRandomQuickRoom



/**
 * This is the last view of the layout. A new view in the layout needs the same private getter plus
 * Activity and Fragment pair here, and a View getter in the view package.
 */
public val Fragment.tvRandomQuickRoom: TextView
    get() = (this as AndroidExtensionsBase).tvRandomQuickRoom
