/*
 * Mirrors the preview test accessors for any View receiver, such as an inflated layout root,
 * without needing an Activity or Fragment that implements AndroidExtensionsBase. Each getter calls
 * KaceViewUtils.findViewById with the receiver, the id and the expected class on every read, so
 * callers that touch a widget repeatedly may keep the result in a local.
 */
package kotlinx.android.synthetic.main.wf_activity_room_background_preview_test.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.util.statusbar.StatusBarHeightPlaceholder

public val View.preview_test_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.preview_test_root, ConstraintLayout::class.java)

public val View.preview_test_status_bar_placeholder: StatusBarHeightPlaceholder
    get() = KaceViewUtils.findViewById(this, R_2.id.preview_test_status_bar_placeholder, StatusBarHeightPlaceholder::class.java)

public val View.preview_test_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.preview_test_title, TextView::class.java)

public val View.preview_url: EditText
    get() = KaceViewUtils.findViewById(this, R_2.id.preview_url, EditText::class.java)

public val View.preview_gif: CheckBox
    get() = KaceViewUtils.findViewById(this, R_2.id.preview_gif, CheckBox::class.java)

public val View.open_preview: Button
    get() = KaceViewUtils.findViewById(this, R_2.id.open_preview, Button::class.java)
