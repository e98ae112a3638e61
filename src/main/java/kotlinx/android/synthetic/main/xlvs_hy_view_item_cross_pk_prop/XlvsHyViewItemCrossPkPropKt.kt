/*
 * Resolves the cross PK prop item's image and unit text from an Activity or Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and runs a private inline getter, which calls
 * findViewByIdCached with an R_2 id and the widget class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_cross_pk_prop

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.wivPropItem: WebImageView
    get() = findViewByIdCached(this, R_2.id.wivPropItem, WebImageView::class.java)

/**
 * The as cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.wivPropItem: WebImageView
    get() = (this as AndroidExtensionsBase).wivPropItem

public val Fragment.wivPropItem: WebImageView
    get() = (this as AndroidExtensionsBase).wivPropItem

private inline val AndroidExtensionsBase.tvPropUnit: TextView
    get() = findViewByIdCached(this, R_2.id.tvPropUnit, TextView::class.java)

public val Activity.tvPropUnit: TextView
    get() = (this as AndroidExtensionsBase).tvPropUnit

public val Fragment.tvPropUnit: TextView
    get() = (this as AndroidExtensionsBase).tvPropUnit
