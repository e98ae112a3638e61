/*
 * Exposes the arrow image and the message text of a step guide popup for pairing close friends as
 * properties on an Activity or Fragment. Each public property casts its receiver to
 * AndroidExtensionsBase and reads a private inline property. That property asks findViewByIdCached
 * for the view by id and class.
 */
package kotlinx.android.synthetic.main.wf_popup_pair_close_friend_step_guide

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.pair_close_friend_step_guide_arrow: ImageView
	get() = findViewByIdCached(this, R_2.id.pair_close_friend_step_guide_arrow, ImageView::class.java)
val Activity.pair_close_friend_step_guide_arrow: ImageView
	get() = (this as AndroidExtensionsBase).pair_close_friend_step_guide_arrow
val Fragment.pair_close_friend_step_guide_arrow: ImageView
	get() = (this as AndroidExtensionsBase).pair_close_friend_step_guide_arrow
/**
 * The class argument is AppCompatTextView, so callers get the AppCompat type directly without
 * casting.
 */
private inline val AndroidExtensionsBase.pair_close_friend_step_guide_message: AppCompatTextView
	get() = findViewByIdCached(this, R_2.id.pair_close_friend_step_guide_message, AppCompatTextView::class.java)
val Activity.pair_close_friend_step_guide_message: AppCompatTextView
	get() = (this as AndroidExtensionsBase).pair_close_friend_step_guide_message
val Fragment.pair_close_friend_step_guide_message: AppCompatTextView
	get() = (this as AndroidExtensionsBase).pair_close_friend_step_guide_message
