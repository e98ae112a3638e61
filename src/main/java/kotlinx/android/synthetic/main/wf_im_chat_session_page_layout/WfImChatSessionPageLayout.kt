/*
 * Getters for the container that hosts the chat session list fragment, on Activity and Fragment
 * receivers. Both cast the receiver to AndroidExtensionsBase and call findViewByIdCached with the
 * chat module's R_2 id and FragmentContainerView as the expected class. A receiver that does not
 * implement AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.wf_im_chat_session_page_layout

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

private inline val AndroidExtensionsBase.chat_session_list_fragment: FragmentContainerView
    get() = findViewByIdCached(this, R_2.id.chat_session_list_fragment, FragmentContainerView::class.java)

public inline val Activity.chat_session_list_fragment: FragmentContainerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.chat_session_list_fragment, FragmentContainerView::class.java)
    }

public inline val Fragment.chat_session_list_fragment: FragmentContainerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.chat_session_list_fragment, FragmentContainerView::class.java)
    }
