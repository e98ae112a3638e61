/*
 * Gives Activity and Fragment typed access to four views of the user privilege item, taking their
 * ids from RoomResources.id instead of literal numbers. Each public property casts its receiver to
 * AndroidExtensionsBase and reads a private inline getter, which passes the id and the expected
 * class to findViewByIdCached. The Activity and Fragment variants of one name resolve through the
 * same getter.
 */
package kotlinx.android.synthetic.main.item_user_privilege

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout
import com.cyvarel.live.roomsdk.room.RoomResources

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.
private inline val AndroidExtensionsBase.`rl_wiv_cover`: RatioLayout
    get() = findViewByIdCached(this, RoomResources.id.rl_wiv_cover, RatioLayout::class.java)

/**
 * A receiver that does not implement AndroidExtensionsBase fails the cast with ClassCastException
 * on its first read.
 */
public val android.app.Activity.`rl_wiv_cover`: RatioLayout
    get() = (this as AndroidExtensionsBase).`rl_wiv_cover`

public val Fragment.`rl_wiv_cover`: RatioLayout
    get() = (this as AndroidExtensionsBase).`rl_wiv_cover`

private inline val AndroidExtensionsBase.`wiv_cover`: WebImageView
    get() = findViewByIdCached(this, RoomResources.id.wiv_cover, WebImageView::class.java)

public val android.app.Activity.`wiv_cover`: WebImageView
    get() = (this as AndroidExtensionsBase).`wiv_cover`

public val Fragment.`wiv_cover`: WebImageView
    get() = (this as AndroidExtensionsBase).`wiv_cover`

private inline val AndroidExtensionsBase.`iv_user_car_time`: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_user_car_time, ImageView::class.java)

public val android.app.Activity.`iv_user_car_time`: ImageView
    get() = (this as AndroidExtensionsBase).`iv_user_car_time`

public val Fragment.`iv_user_car_time`: ImageView
    get() = (this as AndroidExtensionsBase).`iv_user_car_time`

/**
 * Declared as FakeBoldTextView so callers get its API, which means the layout view under this id
 * needs to be of that class.
 */
private inline val AndroidExtensionsBase.`tv_time`: FakeBoldTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_time, FakeBoldTextView::class.java)

public val android.app.Activity.`tv_time`: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).`tv_time`

public val Fragment.`tv_time`: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).`tv_time`
