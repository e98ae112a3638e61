/*
 * Gives any View typed access to six child views as extension properties. Each getter hands the
 * receiver, a fixed integer and the expected class to KaceViewUtils.findViewById and returns the
 * result as that class, so every read calls KaceViewUtils again.
 */
@file:JvmName("DialogUserPrivacyPolicyKt")

package kotlinx.android.synthetic.main.dialog_user_privacy_policy.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public val View.dim_view: View
  get() = KaceViewUtils.findViewById(this, 2131362706, View::class.java);

public val View.layout_sheet_dialog: FilletLinearLayout
  get() = KaceViewUtils.findViewById(this, 2131364723, FilletLinearLayout::class.java);

/**
 * The lookup runs on whichever View is the receiver, so it must be a View that contains these
 * children.
 */
public val View.tv_desc: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, 2131366819, FakeBoldTextView::class.java);

public val View.tv_not_agree: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, 2131367143, FakeBoldTextView::class.java);

public val View.viewGap: View
  get() = KaceViewUtils.findViewById(this, 2131367669, View::class.java);

public val View.tv_agree: FilletTextView
  get() = KaceViewUtils.findViewById(this, 2131366694, FilletTextView::class.java);
