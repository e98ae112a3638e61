/*
 * Exposes a plain View named line and a TextView named tv_content on Activity and Fragment. Each
 * casts the receiver to AndroidExtensionsBase and looks the view up through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_small_menu

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

val Activity.line: View
    get() = (this as AndroidExtensionsBase).line

public val Fragment.line: android.view.View
    get() = (this as AndroidExtensionsBase).line

/**
 * Uses the id from com.cyvarel.live.roomsdk.base.R_2, not the room module's R_2 used by the other
 * layouts.
 */
private inline val AndroidExtensionsBase.line: android.view.View
    get() = findViewByIdCached(this, R_2.id.line, View::class.java)

val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

public val Fragment.tv_content: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_content

/**
 * The R_2 imported at the top of this file is the one in com.cyvarel.live.roomsdk.base. That makes
 * this id base-package too, like line's.
 */
private inline val AndroidExtensionsBase.tv_content: android.widget.TextView
    get() = findViewByIdCached(this, R_2.id.tv_content, TextView::class.java)
