/*
 * Gives Activities and Fragments typed access to a title icon and a title text. Both variants cast
 * the receiver to AndroidExtensionsBase and share a private inline getter that calls
 * findViewByIdCached. The ids here are integer literals rather than RoomResources references, and
 * they must stay equal to those in the View-receiver accessors.
 */
package kotlinx.android.synthetic.main.xlvs_home_list_sub_title

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

// Cached lookups shared by the Activity and Fragment accessors below.
private inline val AndroidExtensionsBase.ivTitleIcon: ImageView
    get() = findViewByIdCached(this, 2131364006, ImageView::class.java)

private inline val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, 2131366615, TextView::class.java)

public val Activity.ivTitleIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivTitleIcon

public val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.ivTitleIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivTitleIcon

public val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle
