/*
 * Gives any View the same layout's views as extension properties, each looked up from that view by
 * KaceViewUtils.findViewById with the matching id and Class. No cast to AndroidExtensionsBase is
 * involved, so these getters work on any View receiver, such as an inflated copy of the layout.
 */
package kotlinx.android.synthetic.main.activity_input_invite_code.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.user.AlphaLinearLayout
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

public inline val View.titleView: CommonTitleView
  /**
   * These JVM names match the Activity getters, but the package differs, so they compile into a
   * separate file class and do not clash.
   */
  @JvmName("getTitleView") get() = KaceViewUtils.findViewById(this, R.id.titleView, CommonTitleView::class.java)

public inline val View.tvInputTitle: AppCompatTextView
  @JvmName("getTvInputTitle") get() = KaceViewUtils.findViewById(this, R.id.tvInputTitle, AppCompatTextView::class.java)

public inline val View.flPhoneInputView: FilletLinearLayout
  @JvmName("getFlPhoneInputView") get() = KaceViewUtils.findViewById(this, R.id.flPhoneInputView, FilletLinearLayout::class.java)

public inline val View.et_phone: CleanableEditText
  @JvmName("getEt_phone") get() = KaceViewUtils.findViewById(this, R.id.et_phone, CleanableEditText::class.java)

public inline val View.iv_login_next: AlphaLinearLayout
  @JvmName("getIv_login_next") get() = KaceViewUtils.findViewById(this, R.id.iv_login_next, AlphaLinearLayout::class.java)
