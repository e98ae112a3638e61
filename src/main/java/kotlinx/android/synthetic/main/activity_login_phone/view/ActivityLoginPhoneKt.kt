/*
 * Adds read-only extension properties on View, each returning one descendant of the receiver found
 * through KaceViewUtils.findViewById with a fixed integer id and the class it should have. The
 * receiver is the view whose tree is searched. None of the properties has a backing field, so
 * every read runs the lookup again; a caller that reads one repeatedly, for example inside a loop,
 * pays for a lookup each time.
 */
@file:JvmName("ActivityLoginPhoneKt")

package kotlinx.android.synthetic.main.activity_login_phone.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.acct.form.phone.widget.OtherLoginOptionsLayout
import com.cyvarel.live.app.infra.widget.user.AlphaLinearLayout
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.regionpicker.view.RegionPickerView

/**
 * The class argument matches the declared return type, so changing the property's type means
 * changing both together.
 */
val View.`titleView` get(): CommonTitleView = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

val View.`tvInputTitle` get(): AppCompatTextView = KaceViewUtils.findViewById(this, 2131366325, AppCompatTextView::class.java)

val View.`flPhoneInputView` get(): FilletLinearLayout = KaceViewUtils.findViewById(this, 2131363160, FilletLinearLayout::class.java)

val View.`tvRegion` get(): TextView = KaceViewUtils.findViewById(this, 2131366487, TextView::class.java)

val View.`iv_region_expansion` get(): ImageView = KaceViewUtils.findViewById(this, 2131364454, ImageView::class.java)

/**
 * The edit field is returned as CleanableEditText, so callers get that subclass's members without
 * casting.
 */
val View.`et_phone` get(): CleanableEditText = KaceViewUtils.findViewById(this, 2131362810, CleanableEditText::class.java)

val View.`iv_login_next` get(): AlphaLinearLayout = KaceViewUtils.findViewById(this, 2131364350, AlphaLinearLayout::class.java)

val View.`loginBottomContainer` get(): LinearLayout = KaceViewUtils.findViewById(this, 2131365085, LinearLayout::class.java)

val View.`otherLoginOptionsView` get(): OtherLoginOptionsLayout = KaceViewUtils.findViewById(this, 2131365432, OtherLoginOptionsLayout::class.java)

val View.`ll_top_feedback` get(): LinearLayout = KaceViewUtils.findViewById(this, 2131365057, LinearLayout::class.java)

val View.`tv_feedback` get(): FakeBoldTextView = KaceViewUtils.findViewById(this, 2131366892, FakeBoldTextView::class.java)

/**
 * Resolved like the others, with no dependency on any other property having been read first.
 */
val View.`regionPickerView` get(): RegionPickerView = KaceViewUtils.findViewById(this, 2131365597, RegionPickerView::class.java)
