/*
 * Offers the same two views as the Activity and Fragment variants, read from any View through
 * KaceViewUtils.findViewById, and each access looks the view up again.
 */
package kotlinx.android.synthetic.main.wf_auction_popup_become_guest.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

internal val View.clBecomeGuestRoot: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clBecomeGuestRoot, ConstraintLayout::class.java)

internal val View.tv_welcome_msg_educate_desc: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_welcome_msg_educate_desc, AppCompatTextView::class.java)
