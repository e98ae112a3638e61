/*
 * Adds ivPicture to Activity and Fragment by casting the receiver to AndroidExtensionsBase and
 * delegating to findViewByIdCached. The cast throws ClassCastException on hosts that do not
 * implement that type.
 */
package kotlinx.android.synthetic.main.wf_make_friends_rv_item_content_style_2_item_album

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cyvarel.live.R
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase

public val Activity.ivPicture: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivPicture

public val Fragment.ivPicture: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivPicture

/**
 * Both public getters above expand this one lookup, so the id and the ShapeableImageView class are
 * kept in a single place.
 */
private inline val AndroidExtensionsBase.ivPicture: ShapeableImageView
    get() = findViewByIdCached(this, R.id.ivPicture, ShapeableImageView::class.java)
