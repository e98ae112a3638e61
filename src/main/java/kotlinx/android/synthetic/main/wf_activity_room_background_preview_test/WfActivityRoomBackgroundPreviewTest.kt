/*
 * Gives Activities and Fragments typed access to the widgets of the room background preview test
 * layout: a root, a status bar spacer, a title, a URL field, a GIF checkbox and an open button.
 * Each widget has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached
 * with its R_2 id and class. Each also has public Activity and Fragment getters that cast the
 * receiver to AndroidExtensionsBase and delegate to that getter. The receiver must therefore
 * implement AndroidExtensionsBase, or the cast throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.wf_activity_room_background_preview_test

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.util.statusbar.StatusBarHeightPlaceholder

/**
 * Private and inline, so the id and class for this widget sit in one place and the public Activity
 * and Fragment wrappers below reuse that single call.
 */
private inline val AndroidExtensionsBase.preview_test_root: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.preview_test_root, ConstraintLayout::class.java)

/**
 * The cast is checked only at runtime, so this compiles for any Activity even if it does not
 * implement AndroidExtensionsBase.
 */
public val Activity.preview_test_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).preview_test_root

public val Fragment.preview_test_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).preview_test_root

private inline val AndroidExtensionsBase.preview_test_status_bar_placeholder: StatusBarHeightPlaceholder
    get() = findViewByIdCached(this, R_2.id.preview_test_status_bar_placeholder, StatusBarHeightPlaceholder::class.java)

public val Activity.preview_test_status_bar_placeholder: StatusBarHeightPlaceholder
    get() = (this as AndroidExtensionsBase).preview_test_status_bar_placeholder

public val Fragment.preview_test_status_bar_placeholder: StatusBarHeightPlaceholder
    get() = (this as AndroidExtensionsBase).preview_test_status_bar_placeholder

private inline val AndroidExtensionsBase.preview_test_title: TextView
    get() = findViewByIdCached(this, R_2.id.preview_test_title, TextView::class.java)

public val Activity.preview_test_title: TextView
    get() = (this as AndroidExtensionsBase).preview_test_title

public val Fragment.preview_test_title: TextView
    get() = (this as AndroidExtensionsBase).preview_test_title

private inline val AndroidExtensionsBase.preview_url: EditText
    get() = findViewByIdCached(this, R_2.id.preview_url, EditText::class.java)

public val Activity.preview_url: EditText
    get() = (this as AndroidExtensionsBase).preview_url

public val Fragment.preview_url: EditText
    get() = (this as AndroidExtensionsBase).preview_url

private inline val AndroidExtensionsBase.preview_gif: CheckBox
    get() = findViewByIdCached(this, R_2.id.preview_gif, CheckBox::class.java)

public val Activity.preview_gif: CheckBox
    get() = (this as AndroidExtensionsBase).preview_gif

public val Fragment.preview_gif: CheckBox
    get() = (this as AndroidExtensionsBase).preview_gif

private inline val AndroidExtensionsBase.open_preview: Button
    get() = findViewByIdCached(this, R_2.id.open_preview, Button::class.java)

public val Activity.open_preview: Button
    get() = (this as AndroidExtensionsBase).open_preview

public val Fragment.open_preview: Button
    get() = (this as AndroidExtensionsBase).open_preview
