/*
 * Exposes the views of one layout as typed extension properties on Activity and Fragment. Each
 * pair of public properties forwards to one private helper on AndroidExtensionsBase, which calls
 * findViewByIdCached with an id from the room module's R_2 and the expected class. As a result,
 * the Activity and Fragment variants of a name always ask for the same id and class. The receiver
 * must implement AndroidExtensionsBase, because the unchecked cast throws ClassCastException
 * otherwise. No property stores a value, so every read calls its helper again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_pop_home_float_menu

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletCropConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * On an Activity that is not an AndroidExtensionsBase, this read fails at the cast before any
 * lookup is attempted.
 */
public val Activity.cardView: CardView
    get() = (this as AndroidExtensionsBase).getCardView()

public val Fragment.cardView: CardView
    get() = (this as AndroidExtensionsBase).getCardView()

/**
 * The helper is private, so callers reach it only through the Activity or Fragment property, and
 * it passes its own receiver as the first argument to findViewByIdCached.
 */
private fun AndroidExtensionsBase.getCardView(): CardView =
    findViewByIdCached(this, R_2.id.cardView, CardView::class.java)

/**
 * The declared type is FilletCropConstraintLayout, and that same class is what the helper passes
 * along with R_2.id.rootView.
 */
public val Activity.rootView: FilletCropConstraintLayout
    get() = (this as AndroidExtensionsBase).getRootView()

public val Fragment.rootView: FilletCropConstraintLayout
    get() = (this as AndroidExtensionsBase).getRootView()

private fun AndroidExtensionsBase.getRootView(): FilletCropConstraintLayout =
    findViewByIdCached(this, R_2.id.rootView, FilletCropConstraintLayout::class.java)

/**
 * moreRank, ivMoreRank and tvMoreRank use three separate ids, a LinearLayout, an ImageView and a
 * TextView, and each has its own helper.
 */
public val Activity.moreRank: LinearLayout
    get() = (this as AndroidExtensionsBase).getMoreRank()

public val Fragment.moreRank: LinearLayout
    get() = (this as AndroidExtensionsBase).getMoreRank()

private fun AndroidExtensionsBase.getMoreRank(): LinearLayout =
    findViewByIdCached(this, R_2.id.moreRank, LinearLayout::class.java)

public val Activity.ivMoreRank: ImageView
    get() = (this as AndroidExtensionsBase).getIvMoreRank()

public val Fragment.ivMoreRank: ImageView
    get() = (this as AndroidExtensionsBase).getIvMoreRank()

private fun AndroidExtensionsBase.getIvMoreRank(): ImageView =
    findViewByIdCached(this, R_2.id.ivMoreRank, ImageView::class.java)

public val Activity.tvMoreRank: TextView
    get() = (this as AndroidExtensionsBase).getTvMoreRank()

public val Fragment.tvMoreRank: TextView
    get() = (this as AndroidExtensionsBase).getTvMoreRank()

private fun AndroidExtensionsBase.getTvMoreRank(): TextView =
    findViewByIdCached(this, R_2.id.tvMoreRank, TextView::class.java)

/**
 * The moreMyCollect ids follow the same three-part pattern as the rank entry, with the
 * LinearLayout, ImageView and TextView types.
 */
public val Activity.moreMyCollect: LinearLayout
    get() = (this as AndroidExtensionsBase).getMoreMyCollect()

public val Fragment.moreMyCollect: LinearLayout
    get() = (this as AndroidExtensionsBase).getMoreMyCollect()

private fun AndroidExtensionsBase.getMoreMyCollect(): LinearLayout =
    findViewByIdCached(this, R_2.id.moreMyCollect, LinearLayout::class.java)

public val Activity.ivMoreMyCollect: ImageView
    get() = (this as AndroidExtensionsBase).getIvMoreMyCollect()

public val Fragment.ivMoreMyCollect: ImageView
    get() = (this as AndroidExtensionsBase).getIvMoreMyCollect()

private fun AndroidExtensionsBase.getIvMoreMyCollect(): ImageView =
    findViewByIdCached(this, R_2.id.ivMoreMyCollect, ImageView::class.java)

public val Activity.tvMoreMyCollect: TextView
    get() = (this as AndroidExtensionsBase).getTvMoreMyCollect()

public val Fragment.tvMoreMyCollect: TextView
    get() = (this as AndroidExtensionsBase).getTvMoreMyCollect()

private fun AndroidExtensionsBase.getTvMoreMyCollect(): TextView =
    findViewByIdCached(this, R_2.id.tvMoreMyCollect, TextView::class.java)

/**
 * The createRoom ids repeat the same container, image and text pattern.
 */
public val Activity.createRoomItem: LinearLayout
    get() = (this as AndroidExtensionsBase).getCreateRoomItem()

public val Fragment.createRoomItem: LinearLayout
    get() = (this as AndroidExtensionsBase).getCreateRoomItem()

private fun AndroidExtensionsBase.getCreateRoomItem(): LinearLayout =
    findViewByIdCached(this, R_2.id.createRoomItem, LinearLayout::class.java)

public val Activity.ivCreateRoom: ImageView
    get() = (this as AndroidExtensionsBase).getIvCreateRoom()

public val Fragment.ivCreateRoom: ImageView
    get() = (this as AndroidExtensionsBase).getIvCreateRoom()

private fun AndroidExtensionsBase.getIvCreateRoom(): ImageView =
    findViewByIdCached(this, R_2.id.ivCreateRoom, ImageView::class.java)

public val Activity.tvCreateRoom: TextView
    get() = (this as AndroidExtensionsBase).getTvCreateRoom()

public val Fragment.tvCreateRoom: TextView
    get() = (this as AndroidExtensionsBase).getTvCreateRoom()

private fun AndroidExtensionsBase.getTvCreateRoom(): TextView =
    findViewByIdCached(this, R_2.id.tvCreateRoom, TextView::class.java)

/**
 * Unlike the other entries, the message entry is typed as ConstraintLayout, and it has a fourth
 * view, tvMsgUnreadCount.
 */
public val Activity.messageItem: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getMessageItem()

public val Fragment.messageItem: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getMessageItem()

private fun AndroidExtensionsBase.getMessageItem(): ConstraintLayout =
    findViewByIdCached(this, R_2.id.messageItem, ConstraintLayout::class.java)

public val Activity.ivMessage: ImageView
    get() = (this as AndroidExtensionsBase).getIvMessage()

public val Fragment.ivMessage: ImageView
    get() = (this as AndroidExtensionsBase).getIvMessage()

private fun AndroidExtensionsBase.getIvMessage(): ImageView =
    findViewByIdCached(this, R_2.id.ivMessage, ImageView::class.java)

public val Activity.tvMessage: TextView
    get() = (this as AndroidExtensionsBase).getTvMessage()

public val Fragment.tvMessage: TextView
    get() = (this as AndroidExtensionsBase).getTvMessage()

private fun AndroidExtensionsBase.getTvMessage(): TextView =
    findViewByIdCached(this, R_2.id.tvMessage, TextView::class.java)

/**
 * This is a TextView like tvMessage but with its own id, and both helpers pass
 * TextView::class.java.
 */
public val Activity.tvMsgUnreadCount: TextView
    get() = (this as AndroidExtensionsBase).getTvMsgUnreadCount()

public val Fragment.tvMsgUnreadCount: TextView
    get() = (this as AndroidExtensionsBase).getTvMsgUnreadCount()

/**
 * To add a view, add one property per receiver plus a helper like this one, giving it the matching
 * R_2 id and class.
 */
private fun AndroidExtensionsBase.getTvMsgUnreadCount(): TextView =
    findViewByIdCached(this, R_2.id.tvMsgUnreadCount, TextView::class.java)
