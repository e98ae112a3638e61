/*
 * Gives any View a tv_delete getter that looks up ChatResources.id.tv_delete as a TextView from
 * that view on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_session_action.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2 as ChatResources

public val View.tv_delete: TextView
    inline get() = KaceViewUtils.findViewById(this, ChatResources.id.tv_delete, TextView::class.java)
