/*
 * Gives Activity and Fragment access to one image view through AndroidExtensionsBase's cached
 * lookup.
 */
package kotlinx.android.synthetic.main.item_heart_match_profile_album_banner

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException unless the receiver implements AndroidExtensionsBase.
 */
public val Activity.ivAlbum: ImageView
    get() = (this as AndroidExtensionsBase).ivAlbum

public val Fragment.ivAlbum: ImageView
    get() = (this as AndroidExtensionsBase).ivAlbum

private inline val AndroidExtensionsBase.ivAlbum: ImageView
    get() = findViewByIdCached(this, 2131363607, ImageView::class.java)
