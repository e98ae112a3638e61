/*
 * Exposes the views of the invite-code input layout as read-only extension properties on Activity
 * and Fragment, each found by id through findViewByIdCached on AndroidExtensionsBase. Every view
 * gets three getters: a private one on AndroidExtensionsBase, and public ones on Activity and
 * Fragment that cast the receiver and repeat the same lookup with the same id and Class. Because
 * the getters are inline, every read runs the lookup at the call site, and these properties hold
 * no value themselves.
 */
package kotlinx.android.synthetic.main.activity_input_invite_code

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.user.AlphaLinearLayout
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

/**
 * A public inline getter may not reference a private declaration, so the Activity and Fragment
 * getters below repeat this lookup instead of reading this property.
 */
private inline val AndroidExtensionsBase.titleView: CommonTitleView
  get() = findViewByIdCached(this, R.id.titleView, CommonTitleView::class.java)

public inline val Activity.titleView: CommonTitleView
  /**
   * The Activity and Fragment getters share one JVM name but do not clash, because each receiver
   * becomes a parameter of a different type.
   */
  @JvmName("getTitleView") get() {
    // The receiver must implement AndroidExtensionsBase, or this cast throws ClassCastException
    // before any lookup runs.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.titleView, CommonTitleView::class.java)
  }

public inline val Fragment.titleView: CommonTitleView
  @JvmName("getTitleView") get() {
    // The Fragment itself is cast, not its host activity, so the Fragment class must implement
    // AndroidExtensionsBase as well.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.titleView, CommonTitleView::class.java)
  }

private inline val AndroidExtensionsBase.tvInputTitle: AppCompatTextView
  get() = findViewByIdCached(this, R.id.tvInputTitle, AppCompatTextView::class.java)

public inline val Activity.tvInputTitle: AppCompatTextView
  @JvmName("getTvInputTitle") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvInputTitle, AppCompatTextView::class.java)
  }

public inline val Fragment.tvInputTitle: AppCompatTextView
  @JvmName("getTvInputTitle") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvInputTitle, AppCompatTextView::class.java)
  }

private inline val AndroidExtensionsBase.flPhoneInputView: FilletLinearLayout
  get() = findViewByIdCached(this, R.id.flPhoneInputView, FilletLinearLayout::class.java)

public inline val Activity.flPhoneInputView: FilletLinearLayout
  @JvmName("getFlPhoneInputView") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.flPhoneInputView, FilletLinearLayout::class.java)
  }

public inline val Fragment.flPhoneInputView: FilletLinearLayout
  @JvmName("getFlPhoneInputView") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.flPhoneInputView, FilletLinearLayout::class.java)
  }

private inline val AndroidExtensionsBase.et_phone: CleanableEditText
  get() = findViewByIdCached(this, R.id.et_phone, CleanableEditText::class.java)

/**
 * The explicit JvmName keeps Java callers on getEt_phone, so renaming the Kotlin property alone
 * leaves the Java name unchanged.
 */
public inline val Activity.et_phone: CleanableEditText
  @JvmName("getEt_phone") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_phone, CleanableEditText::class.java)
  }

public inline val Fragment.et_phone: CleanableEditText
  @JvmName("getEt_phone") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_phone, CleanableEditText::class.java)
  }

private inline val AndroidExtensionsBase.iv_login_next: AlphaLinearLayout
  get() = findViewByIdCached(this, R.id.iv_login_next, AlphaLinearLayout::class.java)

public inline val Activity.iv_login_next: AlphaLinearLayout
  @JvmName("getIv_login_next") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_login_next, AlphaLinearLayout::class.java)
  }

public inline val Fragment.iv_login_next: AlphaLinearLayout
  @JvmName("getIv_login_next") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_login_next, AlphaLinearLayout::class.java)
  }
