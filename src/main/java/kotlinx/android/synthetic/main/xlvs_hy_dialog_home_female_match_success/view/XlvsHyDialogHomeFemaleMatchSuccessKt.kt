/*
 * Exposes the views of one dialog layout as read-only extension properties on any View. Each
 * property resolves a fixed R_2.id through KaceViewUtils.findViewById and passes the class it
 * expects back. No state is shared: each property is a getter with no backing field, so every read
 * repeats the lookup against the receiver. Callers that touch a view often can keep the result in
 * a local. The receiver must be a view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_home_female_match_success.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument sets the type the lookup is asked for and must agree with the declared
 * ConstraintLayout type, so changing one without the other breaks the property.
 */
public val View.rtContent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rtContent,
            androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, android.view.View::class.java)

public val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog,
            androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val View.tv_home_female_match_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_home_female_match_title,
            android.widget.TextView::class.java)

public val View.fl_home_female_match_avatar_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_home_female_match_avatar_container,
            android.widget.FrameLayout::class.java)

public val View.uav_home_female_match_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.uav_home_female_match_avatar,
            com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

public val View.tv_home_female_match_tag: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_home_female_match_tag,
            android.widget.TextView::class.java)

/**
 * Despite the tv_ prefix, this id is requested as an ImageView. The property type follows that
 * class, not the name.
 */
public val View.tv_home_female_match_hi: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_home_female_match_hi,
            android.widget.ImageView::class.java)

public val View.tv_home_female_match_music: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_home_female_match_music,
            android.widget.ImageView::class.java)

public val View.tv_home_female_match_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_home_female_match_name,
            android.widget.TextView::class.java)

public val View.tv_home_female_match_action: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_home_female_match_action,
            android.widget.TextView::class.java)
