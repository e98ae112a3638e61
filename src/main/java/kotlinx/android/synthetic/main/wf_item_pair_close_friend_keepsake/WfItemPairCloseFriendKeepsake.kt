/*
 * Activity and Fragment accessors for three keepsake views, each casting its receiver to
 * AndroidExtensionsBase and delegating to a private inline getter that calls findViewByIdCached
 * with an R_2 id and the expected class.
 */
package kotlinx.android.synthetic.main.wf_item_pair_close_friend_keepsake

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private and inline, these getters are reachable only through the public wrappers beside
 * them and are expanded into each wrapper's body rather than exposed.
 */
private inline val AndroidExtensionsBase.keepsake_image: ImageView
    get() = findViewByIdCached(this, R_2.id.keepsake_image, ImageView::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and the Fragment wrappers carry the same precondition.
 */
public val Activity.keepsake_image: ImageView
    get() = (this as AndroidExtensionsBase).keepsake_image

public val Fragment.keepsake_image: ImageView
    get() = (this as AndroidExtensionsBase).keepsake_image

private inline val AndroidExtensionsBase.keepsake_lock: ImageView
    get() = findViewByIdCached(this, R_2.id.keepsake_lock, ImageView::class.java)

public val Activity.keepsake_lock: ImageView
    get() = (this as AndroidExtensionsBase).keepsake_lock

public val Fragment.keepsake_lock: ImageView
    get() = (this as AndroidExtensionsBase).keepsake_lock

private inline val AndroidExtensionsBase.keepsake_level: TextView
    get() = findViewByIdCached(this, R_2.id.keepsake_level, TextView::class.java)

public val Activity.keepsake_level: TextView
    get() = (this as AndroidExtensionsBase).keepsake_level

public val Fragment.keepsake_level: TextView
    get() = (this as AndroidExtensionsBase).keepsake_level
