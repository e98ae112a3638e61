/*
 * Exposes the mic guide layout's root FrameLayout and its title TextView as properties on Activity
 * and Fragment. Each one casts its receiver to AndroidExtensionsBase and looks the view up through
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_layout_user_mic_guide_child

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The id comes from the room module's R_2, not from the base module R_2 that the grade text
 * accessors use.
 */
private inline val AndroidExtensionsBase.guide_root: android.widget.FrameLayout
    get() = findViewByIdCached(this, R_2.id.guide_root, FrameLayout::class.java)

/**
 * Throws ClassCastException when the Activity is not an AndroidExtensionsBase.
 */
public val Activity.guide_root: android.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).guide_root

public val Fragment.guide_root: android.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).guide_root

private inline val AndroidExtensionsBase.tv_guide_mic_title: android.widget.TextView
    get() = findViewByIdCached(this, R_2.id.tv_guide_mic_title, TextView::class.java)

public val Activity.tv_guide_mic_title: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_guide_mic_title

public val Fragment.tv_guide_mic_title: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_guide_mic_title
