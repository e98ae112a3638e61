/*
 * Exposes ten views of the item_relationsip_view layout as typed properties on Activity and
 * Fragment. Each view has a private AndroidExtensionsBase property that calls findViewByIdCached
 * with the R.id value and the class of its declared type. Each view also has public Activity and
 * Fragment properties that cast the receiver to AndroidExtensionsBase and forward to that private
 * property. A receiver outside AndroidExtensionsBase compiles, but reading any of its public
 * properties throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_relationsip_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView

/**
 * Typed as a plain ConstraintLayout, so callers get only that API. Being private, this lookup is
 * reachable only through the two wrappers that follow.
 */
private val AndroidExtensionsBase.`clItem`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clItem, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time. Any Activity can name this property, but only one that
 * implements AndroidExtensionsBase can read it without throwing.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Activity.`clItem`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`clItem`

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Fragment.`clItem`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`clItem`

/**
 * Typed as FilletConstraintLayout, so callers can use that class's members without a cast of their
 * own.
 */
private val AndroidExtensionsBase.`fclAvatar`: FilletConstraintLayout
    get() = findViewByIdCached(this, R.id.fclAvatar, FilletConstraintLayout::class.java)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Activity.`fclAvatar`: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).`fclAvatar`

/**
 * A Fragment receiver has the same precondition: it must implement AndroidExtensionsBase, or the
 * cast throws ClassCastException.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Fragment.`fclAvatar`: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).`fclAvatar`

private val AndroidExtensionsBase.`wivAvatar`: FilletWebImageView
    get() = findViewByIdCached(this, R.id.wivAvatar, FilletWebImageView::class.java)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Activity.`wivAvatar`: FilletWebImageView
    get() = (this as AndroidExtensionsBase).`wivAvatar`

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Fragment.`wivAvatar`: FilletWebImageView
    get() = (this as AndroidExtensionsBase).`wivAvatar`

private val AndroidExtensionsBase.`ivAdd`: ImageView
    get() = findViewByIdCached(this, R.id.ivAdd, ImageView::class.java)

/**
 * Because of the suppression, an Activity subclass that declares its own ivAdd member would use
 * that member and bypass this lookup.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Activity.`ivAdd`: ImageView
    get() = (this as AndroidExtensionsBase).`ivAdd`

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Fragment.`ivAdd`: ImageView
    get() = (this as AndroidExtensionsBase).`ivAdd`

/**
 * tvRelationUserName and tvRelationName are separate ids with separate lookups. Binding text to
 * the wrong one changes a different view.
 */
private val AndroidExtensionsBase.`tvRelationUserName`: TextView
    get() = findViewByIdCached(this, R.id.tvRelationUserName, TextView::class.java)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Activity.`tvRelationUserName`: TextView
    get() = (this as AndroidExtensionsBase).`tvRelationUserName`

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Fragment.`tvRelationUserName`: TextView
    get() = (this as AndroidExtensionsBase).`tvRelationUserName`

private val AndroidExtensionsBase.`tvStatus`: TextView
    get() = findViewByIdCached(this, R.id.tvStatus, TextView::class.java)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Activity.`tvStatus`: TextView
    get() = (this as AndroidExtensionsBase).`tvStatus`

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Fragment.`tvStatus`: TextView
    get() = (this as AndroidExtensionsBase).`tvStatus`

private val AndroidExtensionsBase.`ivWing`: ImageView
    get() = findViewByIdCached(this, R.id.ivWing, ImageView::class.java)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Activity.`ivWing`: ImageView
    get() = (this as AndroidExtensionsBase).`ivWing`

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Fragment.`ivWing`: ImageView
    get() = (this as AndroidExtensionsBase).`ivWing`

/**
 * clRelationName is exposed on its own as a ConstraintLayout, separate from the tvRelationName
 * TextView declared next.
 */
private val AndroidExtensionsBase.`clRelationName`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clRelationName, ConstraintLayout::class.java)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Activity.`clRelationName`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`clRelationName`

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Fragment.`clRelationName`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`clRelationName`

private val AndroidExtensionsBase.`tvRelationName`: TextView
    get() = findViewByIdCached(this, R.id.tvRelationName, TextView::class.java)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Activity.`tvRelationName`: TextView
    get() = (this as AndroidExtensionsBase).`tvRelationName`

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Fragment.`tvRelationName`: TextView
    get() = (this as AndroidExtensionsBase).`tvRelationName`

/**
 * tvRelationPrivilege is typed as FilletTextView, while the other text views here are plain
 * TextView. The declared type and the class argument must change together.
 */
private val AndroidExtensionsBase.`tvRelationPrivilege`: FilletTextView
    get() = findViewByIdCached(this, R.id.tvRelationPrivilege, FilletTextView::class.java)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Activity.`tvRelationPrivilege`: FilletTextView
    get() = (this as AndroidExtensionsBase).`tvRelationPrivilege`

/**
 * The Fragment form of the last view follows the same cast-and-forward rule as every other public
 * property in this file.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Fragment.`tvRelationPrivilege`: FilletTextView
    get() = (this as AndroidExtensionsBase).`tvRelationPrivilege`
