/*
 * Exposes the widgets of the new-password block as extension properties on any View. Each getter
 * passes the receiver, a fixed resource ID and the expected widget class to
 * KaceViewUtils.findViewById. Nothing is stored in this file, so every read calls KaceViewUtils
 * again, and the receiver must be the inflated block or a view that contains it. The password and
 * confirm groups mirror each other: title, input, hint marquee, show toggle and tips.
 */
package kotlinx.android.synthetic.main.login_password_new_password_block.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AdjustableMarqueeTextView

public val View.tvPasswordTitle: TextView
    get() = KaceViewUtils.findViewById(this, 2131366453, TextView::class.java)

public val View.etPassword: EditText
    get() = KaceViewUtils.findViewById(this, 2131362781, EditText::class.java)

public val View.tvPasswordHintMarquee: AdjustableMarqueeTextView
    get() = KaceViewUtils.findViewById(this, 2131366450, AdjustableMarqueeTextView::class.java)

public val View.ivPasswordShow: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363869, ImageView::class.java)

public val View.tvPasswordTips: TextView
    get() = KaceViewUtils.findViewById(this, 2131366452, TextView::class.java)

public val View.tvConfirmTitle: TextView
    get() = KaceViewUtils.findViewById(this, 2131366208, TextView::class.java)

/**
 * Pairs with etPassword but has its own ID, so the two inputs are always looked up separately.
 */
public val View.etConfirmPassword: EditText
    get() = KaceViewUtils.findViewById(this, 2131362775, EditText::class.java)

public val View.tvConfirmPasswordHintMarquee: AdjustableMarqueeTextView
    get() = KaceViewUtils.findViewById(this, 2131366206, AdjustableMarqueeTextView::class.java)

public val View.ivConfirmPasswordShow: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363674, ImageView::class.java)

public val View.tvConfirmTips: TextView
    get() = KaceViewUtils.findViewById(this, 2131366207, TextView::class.java)
