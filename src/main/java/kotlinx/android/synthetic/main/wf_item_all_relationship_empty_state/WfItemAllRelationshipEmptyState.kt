/*
 * Getters for the empty-state text of the relationship list item, for AndroidExtensionsBase,
 * Activity and Fragment receivers. Unlike the chat layouts, the id comes from the room module's
 * R_2. The Activity and Fragment forms cast to AndroidExtensionsBase before the lookup.
 */
package kotlinx.android.synthetic.main.wf_item_all_relationship_empty_state

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.relationship_empty_state_text: TextView
    get() = findViewByIdCached(this, R_2.id.relationship_empty_state_text, TextView::class.java)

public inline val Activity.relationship_empty_state_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.relationship_empty_state_text, TextView::class.java)
    }

public inline val Fragment.relationship_empty_state_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.relationship_empty_state_text, TextView::class.java)
    }
