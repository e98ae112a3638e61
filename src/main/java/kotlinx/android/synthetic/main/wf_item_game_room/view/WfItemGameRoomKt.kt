/*
 * Exposes the children of the game-room item layout (card images, title, players row, game status
 * row and heat row) as typed extension properties on any View. Each property is a getter with no
 * backing field. Every read therefore calls KaceViewUtils.findViewById again with the receiver, an
 * id from R_2.id and the widget class expected for that id. Callers that touch the same child many
 * times, for example during one bind, can keep the result in a local to avoid repeating the
 * lookup.
 */
package kotlinx.android.synthetic.main.wf_item_game_room.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument states the widget type the caller gets back, so it has to match what the
 * layout declares under this id; changing one without the other breaks the typed access.
 */
public val View.card_background: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.card_background, ImageView::class.java)

public val View.card_corner: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.card_corner, ImageView::class.java)

public val View.cover: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.cover, ImageView::class.java)

public val View.room_mark: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.room_mark, ImageView::class.java)

public val View.red_packet: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.red_packet, ImageView::class.java)

public val View.room_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.room_title, TextView::class.java)

/**
 * players, game_status and heat come back as LinearLayout rather than a leaf widget, so code that
 * reaches them works with containers.
 */
public val View.players: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.players, LinearLayout::class.java)

public val View.game_status: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.game_status, LinearLayout::class.java)

public val View.status_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.status_icon, ImageView::class.java)

public val View.game_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.game_name, TextView::class.java)

public val View.status_text: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.status_text, TextView::class.java)

public val View.heat: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.heat, LinearLayout::class.java)

public val View.heat_value: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.heat_value, TextView::class.java)

public val View.heat_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.heat_icon, ImageView::class.java)
