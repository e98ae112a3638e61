/*
 * Extension properties that give code holding a reward item view its child widgets by ID. Each
 * getter passes the receiver View, an ID from RoomResources and the expected widget class to
 * KaceViewUtils.findViewById, and returns the result typed as that class.
 */
package kotlinx.android.synthetic.main.newcomer_task_stage_reward_item.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * None of these properties has a backing field, so the lookup runs again on every read. Keep the
 * result in a local when touching the same child several times.
 */
public val View.newcomer_task_stage_reward_item_root: FrameLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_stage_reward_item_root, FrameLayout::class.java)

public val View.newcomer_task_stage_reward_icon: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_stage_reward_icon, ImageView::class.java)

public val View.newcomer_task_stage_reward_text_group: LinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_stage_reward_text_group, LinearLayout::class.java)

public val View.newcomer_task_stage_reward_coin_icon: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_stage_reward_coin_icon, ImageView::class.java)

public val View.newcomer_task_stage_reward_text: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_stage_reward_text, TextView::class.java)

public val View.newcomer_task_stage_reward_badge: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.newcomer_task_stage_reward_badge, TextView::class.java)
