/*
 * Exposes each view of the live_top_user_one_v_one layout as a typed read-only property on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with three arguments: the receiver, an id from the room module's R_2.id, and
 * the class the view must have. The caller gets the view with no lookup code of its own. Each
 * property's id and class travel as a pair, so changing a view's type in the layout means changing
 * both the property type and the class argument.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_top_user_one_v_one

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.`ll_top_title`: LinearLayout
    get() = findViewByIdCached(this, R_2.id.`ll_top_title`, LinearLayout::class.java)

/**
 * This getter works only when the Activity also implements AndroidExtensionsBase. Otherwise the
 * cast throws ClassCastException on every read, before any lookup is attempted.
 */
public val Activity.`ll_top_title`: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`ll_top_title`, LinearLayout::class.java)

/**
 * The same rule holds for Fragment. The fragment itself, not its host activity, must implement
 * AndroidExtensionsBase, and the fragment is the object handed to findViewByIdCached.
 */
public val Fragment.`ll_top_title`: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`ll_top_title`, LinearLayout::class.java)

private val AndroidExtensionsBase.`tv_title`: TextView
    get() = findViewByIdCached(this, R_2.id.`tv_title`, TextView::class.java)

public val Activity.`tv_title`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`tv_title`, TextView::class.java)

public val Fragment.`tv_title`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`tv_title`, TextView::class.java)

private val AndroidExtensionsBase.`iv_live_report`: ImageView
    get() = findViewByIdCached(this, R_2.id.`iv_live_report`, ImageView::class.java)

/**
 * The three ImageView getters differ only in their id, so each one returns a different view only
 * as long as the layout gives them distinct ids.
 */
public val Activity.`iv_live_report`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`iv_live_report`, ImageView::class.java)

public val Fragment.`iv_live_report`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`iv_live_report`, ImageView::class.java)

private val AndroidExtensionsBase.`iv_live_settings`: ImageView
    get() = findViewByIdCached(this, R_2.id.`iv_live_settings`, ImageView::class.java)

public val Activity.`iv_live_settings`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`iv_live_settings`, ImageView::class.java)

public val Fragment.`iv_live_settings`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`iv_live_settings`, ImageView::class.java)

private val AndroidExtensionsBase.`iv_live_close`: ImageView
    get() = findViewByIdCached(this, R_2.id.`iv_live_close`, ImageView::class.java)

public val Activity.`iv_live_close`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`iv_live_close`, ImageView::class.java)

public val Fragment.`iv_live_close`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`iv_live_close`, ImageView::class.java)
