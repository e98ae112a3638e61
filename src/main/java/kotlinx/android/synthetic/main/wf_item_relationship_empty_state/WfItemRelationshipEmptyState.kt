/*
 * Gives an Activity or Fragment the empty-state text view. It casts the receiver to
 * AndroidExtensionsBase and calls findViewByIdCached. A host that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.wf_item_relationship_empty_state

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.relationship_empty_state_text: TextView
    get() = findViewByIdCached(this, R_2.id.relationship_empty_state_text, TextView::class.java)

public val Activity.relationship_empty_state_text: TextView
    get() = (this as AndroidExtensionsBase).relationship_empty_state_text

public val Fragment.relationship_empty_state_text: TextView
    get() = (this as AndroidExtensionsBase).relationship_empty_state_text
