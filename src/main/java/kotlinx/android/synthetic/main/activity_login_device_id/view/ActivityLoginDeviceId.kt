/*
 * Exposes views of one layout as read-only extension properties on any View. Each getter passes
 * the receiver, a fixed integer id and the expected class to KaceViewUtils.findViewById, and
 * returns the result typed as that class. Nothing is stored in this file, so every property read
 * makes a new lookup call.
 */
package kotlinx.android.synthetic.main.activity_login_device_id.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.acct.login.BindEmailReminderCardView
import com.cyvarel.live.app.infra.widget.user.AlphaLinearLayout
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

/**
 * 根据布局文件ActivityLoginDeviceId生成
 */
val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131365699, ConstraintLayout::class.java)

val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

/**
 * The ids used by rootView, titleView and flPhoneInputView are the same integers as in the email
 * login file, so those names look up the same ids in both places.
 */
val View.bindEmailReminderCardView: BindEmailReminderCardView
    get() = KaceViewUtils.findViewById(this, 2131362097, BindEmailReminderCardView::class.java)

val View.tvInputTitle: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, 2131366325, AppCompatTextView::class.java)

val View.flPhoneInputView: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, 2131363160, FilletLinearLayout::class.java)

/**
 * The class argument and the declared property type must agree with the view's real type in the
 * layout, because the getter hands back the result already typed as CleanableEditText.
 */
val View.et_phone: CleanableEditText
    get() = KaceViewUtils.findViewById(this, 2131362810, CleanableEditText::class.java)

val View.fl_password: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131363247, FilletConstraintLayout::class.java)

val View.et_password: RtlEditText
    get() = KaceViewUtils.findViewById(this, 2131362809, RtlEditText::class.java)

val View.iv_password_show: ImageView
    get() = KaceViewUtils.findViewById(this, 2131364409, ImageView::class.java)

val View.tv_forget_password: TextView
    get() = KaceViewUtils.findViewById(this, 2131366903, TextView::class.java)

val View.iv_login_next: AlphaLinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364350, AlphaLinearLayout::class.java)

val View.tv_login: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131367050, FakeBoldTextView::class.java)
