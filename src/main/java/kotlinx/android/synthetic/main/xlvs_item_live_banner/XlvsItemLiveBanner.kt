/*
 * Maps the live banner item's child views onto Activity and Fragment properties. These include the
 * banner image, the game countdown container and its text, and a StrokeTextView. The file follows
 * the same pattern as the other Activity and Fragment files: a private inline getter on
 * AndroidExtensionsBase runs findViewByIdCached with an R_2 id and a class, and the public getters
 * cast their receiver and forward to it.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_banner

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.wiv_banner: ImageView
	get() = findViewByIdCached(this, R_2.id.wiv_banner, ImageView::class.java)

/**
 * The Activity is cast to AndroidExtensionsBase without a check. A receiver that does not
 * implement it fails with ClassCastException instead of returning a view.
 */
public val Activity.wiv_banner: ImageView
	get() = (this as AndroidExtensionsBase).wiv_banner

public val Fragment.wiv_banner: ImageView
	get() = (this as AndroidExtensionsBase).wiv_banner

private inline val AndroidExtensionsBase.game_countdown_container: LinearLayout
	get() = findViewByIdCached(this, R_2.id.game_countdown_container, LinearLayout::class.java)

public val Activity.game_countdown_container: LinearLayout
	get() = (this as AndroidExtensionsBase).game_countdown_container

public val Fragment.game_countdown_container: LinearLayout
	get() = (this as AndroidExtensionsBase).game_countdown_container

private inline val AndroidExtensionsBase.game_countdown_text: TextView
	get() = findViewByIdCached(this, R_2.id.game_countdown_text, TextView::class.java)

public val Activity.game_countdown_text: TextView
	get() = (this as AndroidExtensionsBase).game_countdown_text

public val Fragment.game_countdown_text: TextView
	get() = (this as AndroidExtensionsBase).game_countdown_text

private inline val AndroidExtensionsBase.tvLeftTime: StrokeTextView
	get() = findViewByIdCached(this, R_2.id.tvLeftTime, StrokeTextView::class.java)

public val Activity.tvLeftTime: StrokeTextView
	get() = (this as AndroidExtensionsBase).tvLeftTime

public val Fragment.tvLeftTime: StrokeTextView
	get() = (this as AndroidExtensionsBase).tvLeftTime
