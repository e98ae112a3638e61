/*
 * Binds view_selected and tv_title for Activity and Fragment receivers: each public getter casts
 * the receiver to AndroidExtensionsBase and delegates to a private inline getter that calls
 * findViewByIdCached with the id and class.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_ktv_music_effect_view_holder

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.view_selected: View
    get() = findViewByIdCached(this, R_2.id.view_selected, View::class.java)

/**
 * The cast throws ClassCastException unless the Activity implements AndroidExtensionsBase.
 */
val Activity.view_selected: View
    get() = (this as AndroidExtensionsBase).view_selected

val Fragment.view_selected: View
    get() = (this as AndroidExtensionsBase).view_selected

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title
