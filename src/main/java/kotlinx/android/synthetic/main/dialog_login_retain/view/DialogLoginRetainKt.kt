/*
 * Gives any View typed, read-only properties for the views of the dialog_login_retain layout. Each
 * getter passes its receiver, a numeric id and the expected class to KaceViewUtils.findViewById
 * and returns that result. Nothing here stores the result, so every read makes the lookup call
 * again; a caller that uses a view repeatedly can keep it in a local.
 */
package kotlinx.android.synthetic.main.dialog_login_retain.view

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

// Numbers are the generated view ids of the dialog_login_retain layout.

public val View.rtContent: ConstraintLayout
    get() {
        // The receiver is passed straight through as the first argument, so the result depends on
        // which view this property is read on.
        return KaceViewUtils.findViewById(this, 2131365708, ConstraintLayout::class.java)
    }

public val View.dim_view: View
    get() {
        // dim_view and layout_sheet_dialog use the same ids as the like-named Activity and
        // Fragment accessors in dialog_notify_permission, but here the receiver is a View.
        return KaceViewUtils.findViewById(this, 2131362706, View::class.java)
    }

public val View.layout_sheet_dialog: FilletConstraintLayout
    get() {
        return KaceViewUtils.findViewById(this, 2131364723, FilletConstraintLayout::class.java)
    }

public val View.layoutContent: ConstraintLayout
    get() {
        return KaceViewUtils.findViewById(this, 2131364624, ConstraintLayout::class.java)
    }

public val View.tvRetainTitle: AppCompatTextView
    get() {
        return KaceViewUtils.findViewById(this, 2131366503, AppCompatTextView::class.java)
    }

public val View.layoutActionGroup: LinearLayout
    get() {
        // In every getter the class argument matches the declared property type, so changing a
        // view's type means editing both.
        return KaceViewUtils.findViewById(this, 2131364622, LinearLayout::class.java)
    }

public val View.tvRetainCancel: AppCompatTextView
    get() {
        return KaceViewUtils.findViewById(this, 2131366500, AppCompatTextView::class.java)
    }

public val View.tvRetainConfirm: AppCompatTextView
    get() {
        return KaceViewUtils.findViewById(this, 2131366501, AppCompatTextView::class.java)
    }

public val View.tvRetainOr: AppCompatTextView
    get() {
        return KaceViewUtils.findViewById(this, 2131366502, AppCompatTextView::class.java)
    }

public val View.viewDividerLeft: View
    get() {
        return KaceViewUtils.findViewById(this, 2131367666, View::class.java)
    }

public val View.viewDividerRight: View
    get() {
        return KaceViewUtils.findViewById(this, 2131367667, View::class.java)
    }

public val View.loginSocialFlow: Flow
    get() {
        // Flow is a ConstraintLayout helper that is itself a View, so it is found by id like the
        // other children.
        return KaceViewUtils.findViewById(this, 2131365086, Flow::class.java)
    }
