/*
 * Exposes the category icon, a ShapeableImageView, and the title TextView of the game category
 * item layout on Activity and Fragment. Both public getters cast the receiver to
 * AndroidExtensionsBase. They then read a private inline property that calls findViewByIdCached
 * with an R_2 id and the view class.
 */
package kotlinx.android.synthetic.main.wf_item_game_category

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.category_icon: ShapeableImageView
    get() = findViewByIdCached(this, R_2.id.category_icon, ShapeableImageView::class.java)

public val Activity.category_icon: ShapeableImageView
    get() = (this as AndroidExtensionsBase).category_icon

public val Fragment.category_icon: ShapeableImageView
    get() = (this as AndroidExtensionsBase).category_icon

private inline val AndroidExtensionsBase.category_title: TextView
    get() = findViewByIdCached(this, R_2.id.category_title, TextView::class.java)

public val Activity.category_title: TextView
    get() = (this as AndroidExtensionsBase).category_title

public val Fragment.category_title: TextView
    get() = (this as AndroidExtensionsBase).category_title
