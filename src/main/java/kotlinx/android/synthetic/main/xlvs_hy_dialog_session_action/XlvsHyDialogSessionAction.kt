/*
 * Exposes the chat tv_delete TextView on any Activity or Fragment by casting the receiver to
 * AndroidExtensionsBase and calling findViewByIdCached on it with ChatResources.id.tv_delete. A
 * receiver that does not implement that type makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_session_action

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2 as ChatResources

private inline val AndroidExtensionsBase.tv_delete: TextView get() = findViewByIdCached(this, ChatResources.id.tv_delete, TextView::class.java)

public val Activity.tv_delete: TextView
    get() = (this as AndroidExtensionsBase).tv_delete

public val Fragment.tv_delete: TextView
    get() = (this as AndroidExtensionsBase).tv_delete
