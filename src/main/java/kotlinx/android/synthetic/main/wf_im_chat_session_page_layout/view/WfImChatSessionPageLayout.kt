/*
 * View-rooted getter for the session list FragmentContainerView, which goes through
 * KaceViewUtils.findViewById with no cast.
 */
package kotlinx.android.synthetic.main.wf_im_chat_session_page_layout.view

import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

public inline val View.chat_session_list_fragment: FragmentContainerView
    get() = KaceViewUtils.findViewById(this, R_2.id.chat_session_list_fragment, FragmentContainerView::class.java)
