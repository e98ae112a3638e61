/*
 * Exposes the read-status TextView on Activity and Fragment receivers through one private inline
 * lookup on AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.wf_chat_list_session_read_status

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

private inline val AndroidExtensionsBase.tvReadStatus: TextView
    get() {
        return findViewByIdCached(this, R_2.id.tvReadStatus, TextView::class.java)
    }

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 * The Fragment getter below behaves the same way.
 */
val Activity.tvReadStatus: TextView
    get() {
        return (this as AndroidExtensionsBase).tvReadStatus
    }

val Fragment.tvReadStatus: TextView
    get() {
        return (this as AndroidExtensionsBase).tvReadStatus
    }
