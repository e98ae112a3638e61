/*
 * Exposes child views of the room background preview sheet as read-only extension properties on
 * any View. Each property resolves one R_2.id through KaceViewUtils.findViewById, passing the
 * expected view class. Nothing is stored in this file, so every read calls the lookup again with
 * the receiver. A caller that reads a property many times may want to keep the result in a local.
 */
package kotlinx.android.synthetic.main.wf_sheet_room_background_preview.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.util.statusbar.StatusBarHeightPlaceholder

/**
 * The receiver is handed to the lookup as its root together with ConstraintLayout::class.java, so
 * the property's declared type and the class argument must be changed together.
 */
public val View.layout_sheet_dialog: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val View.background_image: ImageView
	get() = KaceViewUtils.findViewById(this, R_2.id.background_image, ImageView::class.java)

public val View.preview_status_bar_placeholder: StatusBarHeightPlaceholder
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_status_bar_placeholder, StatusBarHeightPlaceholder::class.java)

public val View.foreground_area: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.foreground_area, ConstraintLayout::class.java)

public val View.mic_area: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.mic_area, ConstraintLayout::class.java)

/**
 * preview_host_mic is resolved apart from preview_mic_1 through preview_mic_8, which follow
 * preview_mic_row_1 and preview_mic_row_2 in declaration order; all nine are typed as plain View,
 * so callers see only View members.
 */
public val View.preview_host_mic: View
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_host_mic, View::class.java)

public val View.preview_mic_row_1: LinearLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_mic_row_1, LinearLayout::class.java)

public val View.preview_mic_1: View
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_mic_1, View::class.java)

public val View.preview_mic_2: View
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_mic_2, View::class.java)

public val View.preview_mic_3: View
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_mic_3, View::class.java)

public val View.preview_mic_4: View
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_mic_4, View::class.java)

public val View.preview_mic_row_2: LinearLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_mic_row_2, LinearLayout::class.java)

public val View.preview_mic_5: View
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_mic_5, View::class.java)

public val View.preview_mic_6: View
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_mic_6, View::class.java)

public val View.preview_mic_7: View
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_mic_7, View::class.java)

public val View.preview_mic_8: View
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_mic_8, View::class.java)

public val View.preview_top_bar: View
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_top_bar, View::class.java)

public val View.preview_bottom_bar: View
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_bottom_bar, View::class.java)

/**
 * preview_public_screen and preview_pendants are looked up like the rest, and each getter resolves
 * only its own id.
 */
public val View.preview_public_screen: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_public_screen, ConstraintLayout::class.java)

public val View.preview_pendants: LinearLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.preview_pendants, LinearLayout::class.java)
