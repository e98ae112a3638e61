/*
 * Exposes child views of a reward-item layout as extension properties on any View. Each getter
 * calls KaceViewUtils.findViewById with the receiver, an integer id and the expected widget class,
 * so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.newcomer_task_me_reward_item.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

/**
 * Unlike the card accessors, these use literal integer ids instead of R_2 references and are
 * declared non-null, so a changed layout id must be updated by hand here.
 */
public val View.newcomer_task_me_reward_item_root: FrameLayout
  get() = KaceViewUtils.findViewById(this, 2131365337, FrameLayout::class.java)

public val View.newcomer_task_me_reward_item_icon: ImageView
  get() = KaceViewUtils.findViewById(this, 2131365336, ImageView::class.java)

public val View.newcomer_task_me_reward_item_text_group: LinearLayout
  get() = KaceViewUtils.findViewById(this, 2131365339, LinearLayout::class.java)

public val View.newcomer_task_me_reward_item_coin_icon: ImageView
  get() = KaceViewUtils.findViewById(this, 2131365335, ImageView::class.java)

public val View.newcomer_task_me_reward_item_text: TextView
  get() = KaceViewUtils.findViewById(this, 2131365338, TextView::class.java)

public val View.newcomer_task_me_reward_item_badge: TextView
  get() = KaceViewUtils.findViewById(this, 2131365334, TextView::class.java)
