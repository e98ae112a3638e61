/*
 * Exposes the children of the relationship empty card layout as read-only extension properties on
 * any View. Each getter passes the receiver View, an id from R_2 and the expected widget class to
 * KaceViewUtils.findViewById, and its declared type matches that class. No field keeps the result,
 * so every read repeats the lookup on the receiver. Callers that touch a child several times can
 * hold it in a local.
 */
package kotlinx.android.synthetic.main.wf_item_relationship_empty_card.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.relationship_empty_card: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_empty_card, FrameLayout::class.java)

public inline val View.relationship_empty_background: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_empty_background, ImageView::class.java)

public inline val View.relationship_empty_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_empty_content, LinearLayout::class.java)

/**
 * The avatar uses the project's UserAvatarView class, which is passed so that the lookup returns
 * that type.
 */
public inline val View.relationship_empty_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_empty_avatar, UserAvatarView::class.java)

public inline val View.relationship_empty_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_empty_name, TextView::class.java)

public inline val View.relationship_empty_message: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_empty_message, TextView::class.java)

public inline val View.relationship_empty_placeholder_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_empty_placeholder_name, TextView::class.java)
