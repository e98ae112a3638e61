package kotlinx.android.synthetic.main.xlvs_hy_view_live_spy_mic_vote_result_popup

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.imageview.WfImageView
import com.cyvarel.live.roomsdk.room.R

/**
 * The Activity and Fragment wrappers cast to AndroidExtensionsBase, which throws
 * ClassCastException for a receiver that does not implement it. This is typed WfImageView, like
 * the right arrow and both fingers.
 */
private val AndroidExtensionsBase.iv_arrow_left: WfImageView
    get() = findViewByIdCached(this, R.id.iv_arrow_left, WfImageView::class.java)

/**
 * Activity extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Activity.iv_arrow_left: WfImageView
    get() = (this as AndroidExtensionsBase).iv_arrow_left

/**
 * Fragment extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Fragment.iv_arrow_left: WfImageView
    get() = (this as AndroidExtensionsBase).iv_arrow_left

/**
 * Unlike the left and right arrows, this one is declared as a plain ImageView, so WfImageView
 * members are not reachable through it without a further cast.
 */
private val AndroidExtensionsBase.iv_arrow_up: ImageView
    get() = findViewByIdCached(this, R.id.iv_arrow_up, ImageView::class.java)

/**
 * Activity extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Activity.iv_arrow_up: ImageView
    get() = (this as AndroidExtensionsBase).iv_arrow_up

/**
 * Fragment extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Fragment.iv_arrow_up: ImageView
    get() = (this as AndroidExtensionsBase).iv_arrow_up

/**
 * Declared as LinearLayout, so LinearLayout-specific calls such as orientation or weight handling
 * can be made on it directly. Changing the view class means changing this type too.
 */
private val AndroidExtensionsBase.layout_pop_up: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_pop_up, LinearLayout::class.java)

/**
 * Activity extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Activity.layout_pop_up: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_pop_up

/**
 * Fragment extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Fragment.layout_pop_up: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_pop_up

/**
 * Left counterpart of iv_finger_right. Any change to one usually needs the same change to the
 * other, so both sides stay in step.
 */
private val AndroidExtensionsBase.iv_finger_left: WfImageView
    get() = findViewByIdCached(this, R.id.iv_finger_left, WfImageView::class.java)

/**
 * Activity extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Activity.iv_finger_left: WfImageView
    get() = (this as AndroidExtensionsBase).iv_finger_left

/**
 * Fragment extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Fragment.iv_finger_left: WfImageView
    get() = (this as AndroidExtensionsBase).iv_finger_left

/**
 * Mic labels run from tv_mic_0 to tv_mic_6, seven in all. Any index used to choose one must stay
 * within 0..6, since no tv_mic_7 accessor exists.
 */
private val AndroidExtensionsBase.tv_mic_0: TextView
    get() = findViewByIdCached(this, R.id.tv_mic_0, TextView::class.java)

/**
 * Activity extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Activity.tv_mic_0: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_0

/**
 * Fragment extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Fragment.tv_mic_0: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_0

/**
 * Second of the seven mic labels, index 1.
 */
private val AndroidExtensionsBase.tv_mic_1: TextView
    get() = findViewByIdCached(this, R.id.tv_mic_1, TextView::class.java)

/**
 * Activity extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Activity.tv_mic_1: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_1

/**
 * Fragment extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Fragment.tv_mic_1: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_1

private val AndroidExtensionsBase.tv_mic_2: TextView
    get() = findViewByIdCached(this, R.id.tv_mic_2, TextView::class.java)

/**
 * Activity extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Activity.tv_mic_2: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_2

/**
 * Fragment extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Fragment.tv_mic_2: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_2

private val AndroidExtensionsBase.tv_mic_3: TextView
    get() = findViewByIdCached(this, R.id.tv_mic_3, TextView::class.java)

/**
 * Activity extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Activity.tv_mic_3: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_3

/**
 * Fragment extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Fragment.tv_mic_3: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_3

private val AndroidExtensionsBase.tv_mic_4: TextView
    get() = findViewByIdCached(this, R.id.tv_mic_4, TextView::class.java)

/**
 * Activity extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Activity.tv_mic_4: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_4

/**
 * Fragment extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Fragment.tv_mic_4: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_4

/**
 * Index 5 of 0..6. Only tv_mic_6 follows it.
 */
private val AndroidExtensionsBase.tv_mic_5: TextView
    get() = findViewByIdCached(this, R.id.tv_mic_5, TextView::class.java)

/**
 * Activity extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Activity.tv_mic_5: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_5

/**
 * Fragment extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Fragment.tv_mic_5: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_5

/**
 * Last mic label, index 6. Widening the range needs a new accessor after this one.
 */
private val AndroidExtensionsBase.tv_mic_6: TextView
    get() = findViewByIdCached(this, R.id.tv_mic_6, TextView::class.java)

/**
 * Activity extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Activity.tv_mic_6: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_6

/**
 * Fragment extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Fragment.tv_mic_6: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_6

/**
 * Right counterpart of iv_finger_left, also typed WfImageView.
 */
private val AndroidExtensionsBase.iv_finger_right: WfImageView
    get() = findViewByIdCached(this, R.id.iv_finger_right, WfImageView::class.java)

/**
 * Activity extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Activity.iv_finger_right: WfImageView
    get() = (this as AndroidExtensionsBase).iv_finger_right

/**
 * Fragment extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Fragment.iv_finger_right: WfImageView
    get() = (this as AndroidExtensionsBase).iv_finger_right

/**
 * Typed WfImageView like iv_arrow_left, not ImageView like iv_arrow_up, so code treating all
 * arrows alike must allow for that difference.
 */
private val AndroidExtensionsBase.iv_arrow_right: WfImageView
    get() = findViewByIdCached(this, R.id.iv_arrow_right, WfImageView::class.java)

/**
 * Activity extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Activity.iv_arrow_right: WfImageView
    get() = (this as AndroidExtensionsBase).iv_arrow_right

/**
 * Fragment extension properties for views having 'xlvs_hy_view_live_spy_mic_vote_result_popup.xml' as their source
 */
val Fragment.iv_arrow_right: WfImageView
    get() = (this as AndroidExtensionsBase).iv_arrow_right
