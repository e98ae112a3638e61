/*
 * Gives Activity and Fragment typed access to a cover image and an id text view. Each lookup goes
 * through AndroidExtensionsBase's findViewByIdCached with a fixed resource id.
 */
package kotlinx.android.synthetic.main.item_heart_match_profile_card

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

public val Activity.ivCardCover: ImageView
    get() = (this as AndroidExtensionsBase).ivCardCover

/**
 * A Fragment that does not implement AndroidExtensionsBase fails here with ClassCastException on
 * first access, and the same holds for every Activity or Fragment getter in this file.
 */
public val Fragment.ivCardCover: ImageView
    get() = (this as AndroidExtensionsBase).ivCardCover

private inline val AndroidExtensionsBase.ivCardCover: ImageView
    get() = findViewByIdCached(this, 2131363660, ImageView::class.java)

public val Activity.tvCardId: TextView
    get() = (this as AndroidExtensionsBase).tvCardId

public val Fragment.tvCardId: TextView
    get() = (this as AndroidExtensionsBase).tvCardId

private inline val AndroidExtensionsBase.tvCardId: TextView
    get() = findViewByIdCached(this, 2131366191, TextView::class.java)
