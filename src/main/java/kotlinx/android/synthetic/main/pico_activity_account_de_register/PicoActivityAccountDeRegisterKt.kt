/*
 * Gives AccountDeRegisterActivity typed access to eight views of its layout, with one Activity and
 * one Fragment extension per id: three TextView and ProgressBar pairs, then vg_cancellation_btn
 * and tv_cancellation_btn. No accessor keeps a field. Every read casts the receiver to
 * AndroidExtensionsBase and calls findViewByIdCached, so any receiver that does not implement that
 * interface throws ClassCastException.
 */
package kotlinx.android.synthetic.main.pico_activity_account_de_register

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * Views of layout pico_activity_account_de_register that AccountDeRegisterActivity reads, each
 * looked up once per owner through AndroidExtensionsBase.findViewByIdCached. Like the plugin's
 * accessors they give the view's platform type, so a caller may test for null before the view
 * exists or after it is gone.
 */
public val Activity.tv_number_forbid
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_number_forbid, TextView::class.java)

/**
 * The cast is on the Fragment itself, not on its activity, so a fragment reading this needs
 * AndroidExtensionsBase of its own. The id and class literal match the Activity version, so both
 * owners get the same view type.
 */
public val Fragment.tv_number_forbid
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_number_forbid, TextView::class.java)

public val Activity.pb_login_number
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pb_login_number, ProgressBar::class.java)

public val Fragment.pb_login_number
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pb_login_number, ProgressBar::class.java)

public val Activity.tv_number_asset
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_number_asset, TextView::class.java)

public val Fragment.tv_number_asset
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_number_asset, TextView::class.java)

public val Activity.pb_asset_number
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pb_asset_number, ProgressBar::class.java)

public val Fragment.pb_asset_number
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pb_asset_number, ProgressBar::class.java)

public val Activity.tv_number_work
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_number_work, TextView::class.java)

public val Fragment.tv_number_work
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_number_work, TextView::class.java)

public val Activity.pb_work_number
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pb_work_number, ProgressBar::class.java)

public val Fragment.pb_work_number
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pb_work_number, ProgressBar::class.java)

/**
 * The class literal is FrameLayout, so callers get FrameLayout members only. tv_cancellation_btn
 * is a separate TextView with its own id and is not reached through this view.
 */
public val Activity.vg_cancellation_btn
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vg_cancellation_btn, FrameLayout::class.java)

public val Fragment.vg_cancellation_btn
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vg_cancellation_btn, FrameLayout::class.java)

public val Activity.tv_cancellation_btn
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_cancellation_btn, TextView::class.java)

/**
 * A view added to this layout needs both an Activity and a Fragment getter like these, with the
 * same id and class, because each receiver type has its own extension.
 */
public val Fragment.tv_cancellation_btn
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_cancellation_btn, TextView::class.java)
