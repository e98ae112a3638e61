/*
 * Exposes the divider, separator text and options list of the other-login-options layout as typed
 * properties on Activity and Fragment. Each widget has three getters: a private one on
 * AndroidExtensionsBase, and public Activity and Fragment ones that cast their receiver to
 * AndroidExtensionsBase and call findViewByIdCached with the same loginpmbase ID and class.
 * Nothing runs until a property is read, and each read repeats the call.
 */
package kotlinx.android.synthetic.main.view_other_login_options

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * The receiver is passed both as the object the call is made on and as its first argument, the
 * same shape the public getters build by hand after their cast.
 */
private val AndroidExtensionsBase.otherLoginDivider: LinearLayout
    get() = findViewByIdCached(this, com.cyvarel.loginpmbase.R.id.otherLoginDivider, LinearLayout::class.java)

val Activity.otherLoginDivider: LinearLayout
    get() {
        // Requires the Activity to implement AndroidExtensionsBase; otherwise this cast throws
        // ClassCastException on the first read, before any lookup happens.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.loginpmbase.R.id.otherLoginDivider, LinearLayout::class.java)
    }

val Fragment.otherLoginDivider: LinearLayout
    get() {
        // The Fragment must implement AndroidExtensionsBase in the same way, or reading any of
        // these properties throws ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.loginpmbase.R.id.otherLoginDivider, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.tvOtherLoginSeparator: AppCompatTextView
    get() = findViewByIdCached(this, com.cyvarel.loginpmbase.R.id.tvOtherLoginSeparator, AppCompatTextView::class.java)

val Activity.tvOtherLoginSeparator: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.loginpmbase.R.id.tvOtherLoginSeparator, AppCompatTextView::class.java)
    }

val Fragment.tvOtherLoginSeparator: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.loginpmbase.R.id.tvOtherLoginSeparator, AppCompatTextView::class.java)
    }

private val AndroidExtensionsBase.rvOtherLoginOptions: RecyclerView
    get() = findViewByIdCached(this, com.cyvarel.loginpmbase.R.id.rvOtherLoginOptions, RecyclerView::class.java)

val Activity.rvOtherLoginOptions: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.loginpmbase.R.id.rvOtherLoginOptions, RecyclerView::class.java)
    }

val Fragment.rvOtherLoginOptions: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.loginpmbase.R.id.rvOtherLoginOptions, RecyclerView::class.java)
    }
