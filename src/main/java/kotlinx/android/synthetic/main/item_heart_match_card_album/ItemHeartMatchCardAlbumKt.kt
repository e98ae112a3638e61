/*
 * Activity and Fragment extensions for ivPicture and vSelectionStroke, each casting the receiver
 * to AndroidExtensionsBase and calling findViewByIdCached with a hard-coded integer id and the
 * expected class; private AndroidExtensionsBase variants repeat the same lookups.
 */
package kotlinx.android.synthetic.main.item_heart_match_card_album

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.cyvarel.live.R
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase

// R.id.ivPicture
private val AndroidExtensionsBase.ivPicture: ShapeableImageView
    get() = findViewByIdCached(this, 2131363871, ShapeableImageView::class.java)

inline
public val Activity.ivPicture: ShapeableImageView
    get() {
        val base = this as AndroidExtensionsBase
        // This literal id is repeated in the private getter above and the Fragment getter below
        // rather than shared through a constant, so all three must be changed together.
        return base.findViewByIdCached(base, 2131363871, ShapeableImageView::class.java)
    }

inline
public val Fragment.ivPicture: ShapeableImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363871, ShapeableImageView::class.java)
    }

// R.id.vSelectionStroke
private val AndroidExtensionsBase.vSelectionStroke: View
    get() = findViewByIdCached(this, 2131367633, View::class.java)

inline
public val Activity.vSelectionStroke: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367633, View::class.java)
    }

inline
public val Fragment.vSelectionStroke: View
    get() {
        val base = this as AndroidExtensionsBase
        // The Fragment must implement AndroidExtensionsBase, or this cast throws
        // ClassCastException.
        return base.findViewByIdCached(base, 2131367633, View::class.java)
    }
