/*
 * Lets any View reach clNobleItemRoot and tvAreaTitle by id through KaceViewUtils.findViewById,
 * passing the expected class so each result comes back typed.
 */
package kotlinx.android.synthetic.main.wf_auction_item_user_guests_title.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.clNobleItemRoot: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.clNobleItemRoot, ConstraintLayout::class.java)

public val View.tvAreaTitle: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvAreaTitle, TextView::class.java)
