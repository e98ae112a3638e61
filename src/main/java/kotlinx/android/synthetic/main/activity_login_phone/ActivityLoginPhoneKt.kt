/*
 * Gives Activity and Fragment typed access to the views of one layout. For most views a private
 * getter on AndroidExtensionsBase calls its findViewByIdCached with itself, an integer id literal
 * and the expected class. Public Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and forward to that private getter. The cast is not checked at compile
 * time, so a receiver that does not implement AndroidExtensionsBase throws ClassCastException on
 * first read. The final group skips the private layer, passes R.id constants instead of literals
 * and leaves the property types to be inferred from the call.
 */
package kotlinx.android.synthetic.main.activity_login_phone

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.acct.form.phone.widget.OtherLoginOptionsLayout
import com.cyvarel.live.app.infra.widget.user.AlphaLinearLayout
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.regionpicker.view.RegionPickerView
import com.cyvarel.live.R

/**
 * Each private getter holds the only copy of the id and class for its view, so the Activity and
 * Fragment getters below stay in step when either changes.
 */
private val AndroidExtensionsBase.titleView: CommonTitleView
    get() = this.findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

/**
 * The cast is on the Activity itself, so the activity class must implement AndroidExtensionsBase
 * or this read fails at run time.
 */
val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * The Fragment object itself is cast, not its host activity, so the fragment class must implement
 * AndroidExtensionsBase too.
 */
val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

private val AndroidExtensionsBase.tvInputTitle: AppCompatTextView
    get() = this.findViewByIdCached(this, 2131366325, AppCompatTextView::class.java)

val Activity.tvInputTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvInputTitle

val Fragment.tvInputTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvInputTitle

private val AndroidExtensionsBase.flPhoneInputView: FilletLinearLayout
    get() = this.findViewByIdCached(this, 2131363160, FilletLinearLayout::class.java)

val Activity.flPhoneInputView: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).flPhoneInputView

val Fragment.flPhoneInputView: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).flPhoneInputView

private val AndroidExtensionsBase.tvRegion: TextView
    get() = this.findViewByIdCached(this, 2131366487, TextView::class.java)

val Activity.tvRegion: TextView
    get() = (this as AndroidExtensionsBase).tvRegion

val Fragment.tvRegion: TextView
    get() = (this as AndroidExtensionsBase).tvRegion

/**
 * The names mix camelCase and snake_case, and callers refer to them exactly as written, so
 * renaming one breaks every call site.
 */
private val AndroidExtensionsBase.iv_region_expansion: ImageView
    get() = this.findViewByIdCached(this, 2131364454, ImageView::class.java)

val Activity.iv_region_expansion: ImageView
    get() = (this as AndroidExtensionsBase).iv_region_expansion

val Fragment.iv_region_expansion: ImageView
    get() = (this as AndroidExtensionsBase).iv_region_expansion

/**
 * The declared type is CleanableEditText, and the same class is passed to the lookup, so callers
 * get that widget type directly.
 */
private val AndroidExtensionsBase.et_phone: CleanableEditText
    get() = this.findViewByIdCached(this, 2131362810, CleanableEditText::class.java)

val Activity.et_phone: CleanableEditText
    get() = (this as AndroidExtensionsBase).et_phone

val Fragment.et_phone: CleanableEditText
    get() = (this as AndroidExtensionsBase).et_phone

/**
 * The declared type is AlphaLinearLayout even though the name starts with iv_; callers receive a
 * layout, not an ImageView.
 */
private val AndroidExtensionsBase.iv_login_next: AlphaLinearLayout
    get() = this.findViewByIdCached(this, 2131364350, AlphaLinearLayout::class.java)

val Activity.iv_login_next: AlphaLinearLayout
    get() = (this as AndroidExtensionsBase).iv_login_next

val Fragment.iv_login_next: AlphaLinearLayout
    get() = (this as AndroidExtensionsBase).iv_login_next

private val AndroidExtensionsBase.loginBottomContainer: LinearLayout
    get() = this.findViewByIdCached(this, 2131365085, LinearLayout::class.java)

val Activity.loginBottomContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).loginBottomContainer

val Fragment.loginBottomContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).loginBottomContainer

private val AndroidExtensionsBase.otherLoginOptionsView: OtherLoginOptionsLayout
    get() = this.findViewByIdCached(this, 2131365432, OtherLoginOptionsLayout::class.java)

val Activity.otherLoginOptionsView: OtherLoginOptionsLayout
    get() = (this as AndroidExtensionsBase).otherLoginOptionsView

val Fragment.otherLoginOptionsView: OtherLoginOptionsLayout
    get() = (this as AndroidExtensionsBase).otherLoginOptionsView

private val AndroidExtensionsBase.ll_top_feedback: LinearLayout
    get() = this.findViewByIdCached(this, 2131365057, LinearLayout::class.java)

val Activity.ll_top_feedback: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_top_feedback

val Fragment.ll_top_feedback: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_top_feedback

private val AndroidExtensionsBase.tv_feedback: FakeBoldTextView
    get() = this.findViewByIdCached(this, 2131366892, FakeBoldTextView::class.java)

val Activity.tv_feedback: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_feedback

val Fragment.tv_feedback: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_feedback

/**
 * regionPickerView is resolved like the other views, with its own id; nothing here links it to
 * tvRegion or iv_region_expansion.
 */
private val AndroidExtensionsBase.regionPickerView: RegionPickerView
    get() = this.findViewByIdCached(this, 2131365597, RegionPickerView::class.java)

val Activity.regionPickerView: RegionPickerView
    get() = (this as AndroidExtensionsBase).regionPickerView

val Fragment.regionPickerView: RegionPickerView
    get() = (this as AndroidExtensionsBase).regionPickerView

/**
 * The names LoginPhoneActivity reads (the layout holds these views beside the ones above).
 */
public val Activity.btn_send_code
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_send_code, AlphaLinearLayout::class.java)

/**
 * With no declared type, this property's type is whatever findViewByIdCached returns for the class
 * argument, so changing that argument changes the type callers see.
 */
public val Fragment.btn_send_code
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_send_code, AlphaLinearLayout::class.java)

/**
 * layout_auto_input_phone and flPhoneInputView are both FilletLinearLayout but are looked up by
 * different id expressions.
 */
public val Activity.layout_auto_input_phone
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_auto_input_phone, FilletLinearLayout::class.java)

public val Fragment.layout_auto_input_phone
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_auto_input_phone, FilletLinearLayout::class.java)

public val Activity.tv_region_code
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_region_code, TextView::class.java)

public val Fragment.tv_region_code
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_region_code, TextView::class.java)

/**
 * iv_btn_region repeats the Activity and Fragment pair pattern; both forms pass the same id
 * constant and ImageView class.
 */
public val Activity.iv_btn_region
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_btn_region, ImageView::class.java)

public val Fragment.iv_btn_region
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_btn_region, ImageView::class.java)

/**
 * et_username uses CleanableEditText, the same type as et_phone, through a separate lookup.
 */
public val Activity.et_username
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_username, CleanableEditText::class.java)

public val Fragment.et_username
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_username, CleanableEditText::class.java)

public val Activity.layout_tip
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_tip, LinearLayout::class.java)

public val Fragment.layout_tip
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_tip, LinearLayout::class.java)

/**
 * layout_other_login_options has the same type as otherLoginOptionsView, but each reads the view
 * through its own id expression.
 */
public val Activity.layout_other_login_options
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_other_login_options, OtherLoginOptionsLayout::class.java)

/**
 * The Fragment form passes the same id constant and OtherLoginOptionsLayout class, so it resolves
 * the same kind of view as the Activity form.
 */
public val Fragment.layout_other_login_options
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_other_login_options, OtherLoginOptionsLayout::class.java)
