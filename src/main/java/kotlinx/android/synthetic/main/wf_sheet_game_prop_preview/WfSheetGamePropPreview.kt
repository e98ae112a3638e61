/*
 * Gives Activity and Fragment receivers access to the prop preview sheet's dialog layout and
 * preview image. Each public property casts its receiver to AndroidExtensionsBase and delegates to
 * a private inline getter, which calls findViewByIdCached with the matching R_2 id and class.
 */
package kotlinx.android.synthetic.main.wf_sheet_game_prop_preview

import android.app.Activity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only hosts built on that base can read these properties.
 */
public val Activity.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.preview_image: ImageView
    get() = findViewByIdCached(this, R_2.id.preview_image, ImageView::class.java)

public val Activity.preview_image: ImageView
    get() = (this as AndroidExtensionsBase).preview_image

public val Fragment.preview_image: ImageView
    get() = (this as AndroidExtensionsBase).preview_image
