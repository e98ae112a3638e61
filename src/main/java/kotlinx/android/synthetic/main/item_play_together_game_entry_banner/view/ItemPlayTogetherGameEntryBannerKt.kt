/*
 * Gives any View the same four accessors, each resolved beneath that view by
 * KaceViewUtils.findViewById with the ids used in the Activity and Fragment file.
 */
package kotlinx.android.synthetic.main.item_play_together_game_entry_banner.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils

public val View.ivMap: ImageView
	get() {
		return KaceViewUtils.findViewById(this, 2131363815, ImageView::class.java)
	}

public val View.tvTitle: TextView
	get() {
		return KaceViewUtils.findViewById(this, 2131366615, TextView::class.java)
	}

public val View.tvSubTitle: TextView
	get() {
		return KaceViewUtils.findViewById(this, 2131366583, TextView::class.java)
	}

/**
 * Returns a plain View, matching the View class passed to the lookup.
 */
public val View.gameCenterClickArea: View
	get() {
		return KaceViewUtils.findViewById(this, 2131363333, View::class.java)
	}
