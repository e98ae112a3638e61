/*
 * Exposes the official icon ImageView on Activity and Fragment receivers. Both public getters cast
 * the receiver to AndroidExtensionsBase and reuse one private inline lookup.
 */
package kotlinx.android.synthetic.main.wf_chat_list_session_official_icon

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Inlined into each public getter, which passes the receiver to findViewByIdCached.
 */
private inline val AndroidExtensionsBase.ivOfficialIcon: ImageView
    get() {
        return findViewByIdCached(this, R_2.id.ivOfficialIcon, ImageView::class.java)
    }

/**
 * The cast throws ClassCastException when the receiver does not implement AndroidExtensionsBase.
 */
val Activity.ivOfficialIcon: ImageView
    get() {
        return (this as AndroidExtensionsBase).ivOfficialIcon
    }

val Fragment.ivOfficialIcon: ImageView
    get() {
        return (this as AndroidExtensionsBase).ivOfficialIcon
    }
