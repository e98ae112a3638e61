/*
 * Exposes the views of the password-reset layout as properties on Activity and Fragment. Each id
 * has three declarations. A private inline property on AndroidExtensionsBase calls
 * findViewByIdCached with the receiver, the id and the expected class. Two public wrappers cast
 * the Activity or Fragment to AndroidExtensionsBase and read that property. The cast is not
 * checked at compile time, so reading any property on a receiver that does not implement
 * AndroidExtensionsBase throws ClassCastException at runtime.
 */
package kotlinx.android.synthetic.main.activity_login_password_reset

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.AdjustableMarqueeTextView
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private inline val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.root_view, ConstraintLayout::class.java)

/**
 * Activity entry point. The cast runs on each read, and the inline getter is expanded here, so
 * findViewByIdCached receives the activity itself.
 */
public val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * Fragment counterpart. It passes the fragment, not its activity, so lookups go through the
 * fragment's own AndroidExtensionsBase implementation.
 */
public val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, R.id.title_view, CommonTitleView::class.java)

public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

private inline val AndroidExtensionsBase.llContent: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_content, LinearLayout::class.java)

public val Activity.llContent: LinearLayout
    get() = (this as AndroidExtensionsBase).llContent

public val Fragment.llContent: LinearLayout
    get() = (this as AndroidExtensionsBase).llContent

private inline val AndroidExtensionsBase.tvOldPasswordTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_old_password_title, TextView::class.java)

public val Activity.tvOldPasswordTitle: TextView
    get() = (this as AndroidExtensionsBase).tvOldPasswordTitle

public val Fragment.tvOldPasswordTitle: TextView
    get() = (this as AndroidExtensionsBase).tvOldPasswordTitle

/**
 * Both public wrappers below expand this inline getter, so changing the id or class here changes
 * what Activity and Fragment callers receive.
 */
private inline val AndroidExtensionsBase.etOldPassword: EditText
    get() = findViewByIdCached(this, R.id.et_old_password, EditText::class.java)

public val Activity.etOldPassword: EditText
    get() = (this as AndroidExtensionsBase).etOldPassword

public val Fragment.etOldPassword: EditText
    get() = (this as AndroidExtensionsBase).etOldPassword

private inline val AndroidExtensionsBase.tvOldPasswordHintMarquee: AdjustableMarqueeTextView
    get() = findViewByIdCached(this, R.id.tv_old_password_hint_marquee, AdjustableMarqueeTextView::class.java)

public val Activity.tvOldPasswordHintMarquee: AdjustableMarqueeTextView
    get() = (this as AndroidExtensionsBase).tvOldPasswordHintMarquee

public val Fragment.tvOldPasswordHintMarquee: AdjustableMarqueeTextView
    get() = (this as AndroidExtensionsBase).tvOldPasswordHintMarquee

private inline val AndroidExtensionsBase.ivOldPasswordShow: ImageView
    get() = findViewByIdCached(this, R.id.iv_old_password_show, ImageView::class.java)

public val Activity.ivOldPasswordShow: ImageView
    get() = (this as AndroidExtensionsBase).ivOldPasswordShow

public val Fragment.ivOldPasswordShow: ImageView
    get() = (this as AndroidExtensionsBase).ivOldPasswordShow

/**
 * The confirm control is requested as FilletTextView, so callers of tvConfirm get that widget
 * type, not a Button.
 */
private inline val AndroidExtensionsBase.tvConfirm: FilletTextView
    get() = findViewByIdCached(this, R.id.tv_confirm, FilletTextView::class.java)

public val Activity.tvConfirm: FilletTextView
    get() = (this as AndroidExtensionsBase).tvConfirm

public val Fragment.tvConfirm: FilletTextView
    get() = (this as AndroidExtensionsBase).tvConfirm

/**
 * To add a new view to this layout, repeat the same three declarations: a private inline
 * AndroidExtensionsBase getter plus public Activity and Fragment wrappers that cast to it.
 */
private inline val AndroidExtensionsBase.tvForgotPassword: TextView
    get() = findViewByIdCached(this, R.id.tv_forgot_password, TextView::class.java)

public val Activity.tvForgotPassword: TextView
    get() = (this as AndroidExtensionsBase).tvForgotPassword

public val Fragment.tvForgotPassword: TextView
    get() = (this as AndroidExtensionsBase).tvForgotPassword
