/*
 * Exposes the widgets of the voice card display layout as read-only extension properties on any
 * View. Each getter passes the receiver, an R_2 id and the expected widget class to
 * KaceViewUtils.findViewById. Nothing is stored in a field, so the lookup runs again on every
 * access. Because the getters are inline, each body is copied into the code that reads the
 * property.
 */
package kotlinx.android.synthetic.main.activity_voice_card_display.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.common.biz.R_2
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardPlayView
import com.cyvarel.live.util.statusbar.StatusBarHeightPlaceholder

/**
 * The receiver must be a view whose hierarchy holds these ids. The property type is non-null, so
 * callers have no null to check.
 */
public val View.rootView: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.rootView, ConstraintLayout::class.java)

public val View.status_bar_height_placeholder: StatusBarHeightPlaceholder
    inline get() = KaceViewUtils.findViewById(this, R_2.id.status_bar_height_placeholder, StatusBarHeightPlaceholder::class.java)

public val View.titleView: CommonTitleView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.titleView, CommonTitleView::class.java)

public val View.backgroundView: ImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.backgroundView, ImageView::class.java)

public val View.tvAccountName: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tvAccountName, TextView::class.java)

public val View.voiceCardPlayView: VoiceCardPlayView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.voiceCardPlayView, VoiceCardPlayView::class.java)

/**
 * The property name copies the id it looks up, capital letter included. Renaming the property
 * alone leaves R_2.id.ActionBackgroundView unchanged, so both must be edited together.
 */
public val View.ActionBackgroundView: FilletLabelTextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.ActionBackgroundView, FilletLabelTextView::class.java)

public val View.ivActionDelete: ImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.ivActionDelete, ImageView::class.java)

public val View.ivActionReRecord: ImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.ivActionReRecord, ImageView::class.java)

public val View.tvVoiceCardStatus: FilletTextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tvVoiceCardStatus, FilletTextView::class.java)

/**
 * The type is ShapeableImageView rather than ImageView, and the class argument must always agree
 * with the declared property type.
 */
public val View.sivAvatarView: ShapeableImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.sivAvatarView, ShapeableImageView::class.java)
