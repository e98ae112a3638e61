/*
 * Gives Activity and Fragment typed properties for three UserTitleClassItem children, with ids
 * 2131367607, 2131367608 and 2131367609 in that order. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached on it, passing the receiver, the id and the
 * class. The view-package file uses the same three ids, so both sets of properties name the same
 * children.
 */
package kotlinx.android.synthetic.main.layout_title_class

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.infra.widget.user.UserTitleClassItem

private val AndroidExtensionsBase.user_title_class_item1: UserTitleClassItem
    get() = findViewByIdCached(this, 2131367607, UserTitleClassItem::class.java)

/**
 * The cast is a precondition: an Activity that does not implement AndroidExtensionsBase makes this
 * getter throw ClassCastException before any lookup. The property has no backing field, so every
 * read runs the call again.
 */
public val Activity.user_title_class_item1: UserTitleClassItem
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367607, UserTitleClassItem::class.java) }

/**
 * Fragment receivers follow the same rule and must implement AndroidExtensionsBase, or the cast
 * throws on the first read.
 */
public val Fragment.user_title_class_item1: UserTitleClassItem
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367607, UserTitleClassItem::class.java) }

private val AndroidExtensionsBase.user_title_class_item2: UserTitleClassItem
    get() = findViewByIdCached(this, 2131367608, UserTitleClassItem::class.java)

public val Activity.user_title_class_item2: UserTitleClassItem
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367608, UserTitleClassItem::class.java) }

public val Fragment.user_title_class_item2: UserTitleClassItem
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367608, UserTitleClassItem::class.java) }

private val AndroidExtensionsBase.user_title_class_item3: UserTitleClassItem
    get() = findViewByIdCached(this, 2131367609, UserTitleClassItem::class.java)

public val Activity.user_title_class_item3: UserTitleClassItem
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367609, UserTitleClassItem::class.java) }

public val Fragment.user_title_class_item3: UserTitleClassItem
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367609, UserTitleClassItem::class.java) }
