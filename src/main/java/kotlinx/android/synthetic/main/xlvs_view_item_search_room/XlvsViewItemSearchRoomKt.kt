/*
 * Gives an Activity or Fragment typed access to eleven child views, each found by a numeric id
 * literal. Every id follows one pattern: a file-private AndroidExtensionsBase property calls
 * findViewByIdCached with the literal and the expected class, and public Activity and Fragment
 * properties cast their receiver and delegate to it. Any receiver that does not implement
 * AndroidExtensionsBase fails that cast on first access.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_search_room

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

/**
 * These ids are integer literals rather than R_2 references, so renaming or renumbering a view id
 * in the layout is not reflected here, and each literal must be edited by hand in every file that
 * repeats it.
 */
private val AndroidExtensionsBase.clContent: ConstraintLayout
    get() = findViewByIdCached(this, 2131362343, ConstraintLayout::class.java)

/**
 * The Activity must implement AndroidExtensionsBase, or the cast throws ClassCastException. The
 * cast is also what makes the name resolve to the private getter instead of this one.
 */
public val Activity.clContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clContent

public val Fragment.clContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clContent

private val AndroidExtensionsBase.fl_cover: FrameLayout
    get() = findViewByIdCached(this, 2131363208, FrameLayout::class.java)

public val Activity.fl_cover: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_cover

public val Fragment.fl_cover: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_cover

private val AndroidExtensionsBase.cardView: CardView
    get() = findViewByIdCached(this, 2131362254, CardView::class.java)

public val Activity.cardView: CardView
    get() = (this as AndroidExtensionsBase).cardView

public val Fragment.cardView: CardView
    get() = (this as AndroidExtensionsBase).cardView

private val AndroidExtensionsBase.wivCover: WebImageView
    get() = findViewByIdCached(this, 2131367924, WebImageView::class.java)

public val Activity.wivCover: WebImageView
    get() = (this as AndroidExtensionsBase).wivCover

public val Fragment.wivCover: WebImageView
    get() = (this as AndroidExtensionsBase).wivCover

private val AndroidExtensionsBase.iv_lock: FilletImageView
    get() = findViewByIdCached(this, 2131364342, FilletImageView::class.java)

public val Activity.iv_lock: FilletImageView
    get() = (this as AndroidExtensionsBase).iv_lock

public val Fragment.iv_lock: FilletImageView
    get() = (this as AndroidExtensionsBase).iv_lock

/**
 * tvTitle has the same name and id literal as in xlvs_view_item_list_sub_title. Both packages
 * declare Activity.tvTitle and Fragment.tvTitle, so a file that imports both needs an alias or a
 * qualified import.
 */
private val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, 2131366615, TextView::class.java)

public val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

private val AndroidExtensionsBase.tvMemberCount: TextView
    get() = findViewByIdCached(this, 2131366358, TextView::class.java)

public val Activity.tvMemberCount: TextView
    get() = (this as AndroidExtensionsBase).tvMemberCount

public val Fragment.tvMemberCount: TextView
    get() = (this as AndroidExtensionsBase).tvMemberCount

private val AndroidExtensionsBase.flTag: FilletLinearLayout
    get() = findViewByIdCached(this, 2131363172, FilletLinearLayout::class.java)

public val Activity.flTag: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).flTag

public val Fragment.flTag: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).flTag

/**
 * The class literal matches the type the property declares, so callers can use the result as
 * SafeLottieAnimationView without a further cast.
 */
private val AndroidExtensionsBase.iv_lottie_tag: SafeLottieAnimationView
    get() = findViewByIdCached(this, 2131364360, SafeLottieAnimationView::class.java)

public val Activity.iv_lottie_tag: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).iv_lottie_tag

public val Fragment.iv_lottie_tag: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).iv_lottie_tag

private val AndroidExtensionsBase.tv_room_tag: TextView
    get() = findViewByIdCached(this, 2131367278, TextView::class.java)

public val Activity.tv_room_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_room_tag

public val Fragment.tv_room_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_room_tag

/**
 * This property is typed as plain View, so callers get only base View members, such as visibility,
 * unless they cast.
 */
private val AndroidExtensionsBase.viewBlankLine: View
    get() = findViewByIdCached(this, 2131367659, View::class.java)

public val Activity.viewBlankLine: View
    get() = (this as AndroidExtensionsBase).viewBlankLine

public val Fragment.viewBlankLine: View
    get() = (this as AndroidExtensionsBase).viewBlankLine
