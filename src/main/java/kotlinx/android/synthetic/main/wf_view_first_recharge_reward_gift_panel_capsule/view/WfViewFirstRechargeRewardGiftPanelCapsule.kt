/*
 * Exposes seven child elements of the first-recharge reward gift panel capsule layout as extension
 * properties on any View. Each one passes the receiver, an R_2 id and the expected widget class to
 * KaceViewUtils.findViewById. Nothing is stored in these properties, so every read makes a new
 * call.
 */
package kotlinx.android.synthetic.main.wf_view_first_recharge_reward_gift_panel_capsule.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

internal val View.rootView: ConstraintLayout
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.rootView, androidx.constraintlayout.widget.ConstraintLayout::class.java)
    }
internal val View.first_recharge_reward_gift_panel_capsule_body: ConstraintLayout
    get() {
        // The class argument fixes the result as ConstraintLayout, and the declared type is
        // non-null, so callers do no null check on it.
        return KaceViewUtils.findViewById(this, R_2.id.first_recharge_reward_gift_panel_capsule_body, androidx.constraintlayout.widget.ConstraintLayout::class.java)
    }
internal val View.first_recharge_reward_gift_panel_capsule_icon: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.first_recharge_reward_gift_panel_capsule_icon, android.widget.ImageView::class.java)
    }
internal val View.first_recharge_reward_gift_panel_capsule_text_group: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.first_recharge_reward_gift_panel_capsule_text_group, android.widget.LinearLayout::class.java)
    }
internal val View.first_recharge_reward_gift_panel_capsule_title: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.first_recharge_reward_gift_panel_capsule_title, android.widget.TextView::class.java)
    }
internal val View.first_recharge_reward_gift_panel_capsule_countdown: TextView
    get() {
        // Countdown and title are both TextView lookups that differ only in the R_2 id. Swapping
        // the ids would silently swap which text each property changes.
        return KaceViewUtils.findViewById(this, R_2.id.first_recharge_reward_gift_panel_capsule_countdown, android.widget.TextView::class.java)
    }
internal val View.first_recharge_reward_gift_panel_capsule_profit_tag: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.first_recharge_reward_gift_panel_capsule_profit_tag, android.widget.TextView::class.java)
    }
