/*
 * Exposes four views, an avatar, a seat border image and two text fields, to Activity and Fragment
 * code. The ids come from RoomResources.id rather than from literals. For each view, a private
 * extension on AndroidExtensionsBase does the findViewByIdCached lookup. The Activity and Fragment
 * properties only cast their receiver and forward to that extension.
 */
package kotlinx.android.synthetic.main.xlvs_layout_auction_boss_avatar

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The avatar is requested as the material ShapeableImageView, not as a plain ImageView like the
 * seat border.
 */
private val AndroidExtensionsBase.ivAuctionBossAvatar: ShapeableImageView
	get() = findViewByIdCached(this, RoomResources.id.ivAuctionBossAvatar, ShapeableImageView::class.java)

public val Activity.ivAuctionBossAvatar: ShapeableImageView
	get() = (this as AndroidExtensionsBase).ivAuctionBossAvatar

/**
 * As with the Activity form, this cast throws ClassCastException for a Fragment that is not an
 * AndroidExtensionsBase.
 */
public val Fragment.ivAuctionBossAvatar: ShapeableImageView
	get() = (this as AndroidExtensionsBase).ivAuctionBossAvatar

private val AndroidExtensionsBase.ivAuctionBossSeatBorder: ImageView
	get() = findViewByIdCached(this, RoomResources.id.ivAuctionBossSeatBorder, ImageView::class.java)

public val Activity.ivAuctionBossSeatBorder: ImageView
	get() = (this as AndroidExtensionsBase).ivAuctionBossSeatBorder

public val Fragment.ivAuctionBossSeatBorder: ImageView
	get() = (this as AndroidExtensionsBase).ivAuctionBossSeatBorder

private val AndroidExtensionsBase.tvAuctionBossValue: TextView
	get() = findViewByIdCached(this, RoomResources.id.tvAuctionBossValue, TextView::class.java)

public val Activity.tvAuctionBossValue: TextView
	get() = (this as AndroidExtensionsBase).tvAuctionBossValue

public val Fragment.tvAuctionBossValue: TextView
	get() = (this as AndroidExtensionsBase).tvAuctionBossValue

private val AndroidExtensionsBase.tvAuctionBossName: TextView
	get() = findViewByIdCached(this, RoomResources.id.tvAuctionBossName, TextView::class.java)

public val Activity.tvAuctionBossName: TextView
	get() = (this as AndroidExtensionsBase).tvAuctionBossName

public val Fragment.tvAuctionBossName: TextView
	get() = (this as AndroidExtensionsBase).tvAuctionBossName
