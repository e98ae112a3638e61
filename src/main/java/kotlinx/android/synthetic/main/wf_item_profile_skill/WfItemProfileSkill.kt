/*
 * Gives Activity and Fragment hosts typed access to the six views of the profile skill item
 * layout: icon, name, description icon, description, price and action. It follows the same
 * two-layer pattern as the task item accessors. A private inline getter on AndroidExtensionsBase
 * calls findViewByIdCached with an R_2 id and a class. Public Activity and Fragment properties
 * cast their receiver to AndroidExtensionsBase and read that getter.
 */
package kotlinx.android.synthetic.main.wf_item_profile_skill

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The icon is requested as WebImageView, a custom widget, so the view behind skill_icon must be of
 * that class rather than a plain ImageView.
 */
private inline val AndroidExtensionsBase.skill_icon: WebImageView
    get() = findViewByIdCached(this, R_2.id.skill_icon, WebImageView::class.java)

/**
 * A host that does not implement AndroidExtensionsBase fails here with ClassCastException on the
 * first read, not at compile time.
 */
val Activity.skill_icon: WebImageView
    get() = (this as AndroidExtensionsBase).skill_icon

val Fragment.skill_icon: WebImageView
    get() = (this as AndroidExtensionsBase).skill_icon

private inline val AndroidExtensionsBase.skill_name: TextView
    get() = findViewByIdCached(this, R_2.id.skill_name, TextView::class.java)

val Activity.skill_name: TextView
    get() = (this as AndroidExtensionsBase).skill_name

val Fragment.skill_name: TextView
    get() = (this as AndroidExtensionsBase).skill_name

private inline val AndroidExtensionsBase.skill_description_icon: ImageView
    get() = findViewByIdCached(this, R_2.id.skill_description_icon, ImageView::class.java)

val Activity.skill_description_icon: ImageView
    get() = (this as AndroidExtensionsBase).skill_description_icon

val Fragment.skill_description_icon: ImageView
    get() = (this as AndroidExtensionsBase).skill_description_icon

private inline val AndroidExtensionsBase.skill_description: TextView
    get() = findViewByIdCached(this, R_2.id.skill_description, TextView::class.java)

val Activity.skill_description: TextView
    get() = (this as AndroidExtensionsBase).skill_description

val Fragment.skill_description: TextView
    get() = (this as AndroidExtensionsBase).skill_description

private inline val AndroidExtensionsBase.skill_price: TextView
    get() = findViewByIdCached(this, R_2.id.skill_price, TextView::class.java)

val Activity.skill_price: TextView
    get() = (this as AndroidExtensionsBase).skill_price

val Fragment.skill_price: TextView
    get() = (this as AndroidExtensionsBase).skill_price

private inline val AndroidExtensionsBase.skill_action: TextView
    get() = findViewByIdCached(this, R_2.id.skill_action, TextView::class.java)

val Activity.skill_action: TextView
    get() = (this as AndroidExtensionsBase).skill_action

val Fragment.skill_action: TextView
    get() = (this as AndroidExtensionsBase).skill_action
