/*
 * Exposes the relationship tab's background image and title text to an Activity or Fragment host.
 * Each public getter casts the host to AndroidExtensionsBase. The private inline getter then looks
 * up the view through findViewByIdCached by its R_2 id and widget class.
 */
package kotlinx.android.synthetic.main.wf_item_relationship_tab

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.relationship_tab_background: ImageView
    get() = findViewByIdCached(this, R_2.id.relationship_tab_background, ImageView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so the host class must implement it.
 */
public val Activity.relationship_tab_background: ImageView
    get() = (this as AndroidExtensionsBase).relationship_tab_background

public val Fragment.relationship_tab_background: ImageView
    get() = (this as AndroidExtensionsBase).relationship_tab_background

private inline val AndroidExtensionsBase.relationship_tab_title: TextView
    get() = findViewByIdCached(this, R_2.id.relationship_tab_title, TextView::class.java)

public val Activity.relationship_tab_title: TextView
    get() = (this as AndroidExtensionsBase).relationship_tab_title

public val Fragment.relationship_tab_title: TextView
    get() = (this as AndroidExtensionsBase).relationship_tab_title
