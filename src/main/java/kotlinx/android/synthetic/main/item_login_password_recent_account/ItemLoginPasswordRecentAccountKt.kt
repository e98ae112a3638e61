/*
 * Gives Activity and Fragment receivers typed properties for four views of one layout: a
 * ConstraintLayout, a CircleImageView and two TextViews. Each view has a private inline accessor
 * on AndroidExtensionsBase that passes a fixed integer id and the expected view class to
 * findViewByIdCached. The public Activity and Fragment getters read that accessor, so each read
 * repeats the call and this file stores nothing.
 */
package kotlinx.android.synthetic.main.item_login_password_recent_account

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.infra.widget.image.CircleImageView

private inline val AndroidExtensionsBase.clRecentAccountItem: ConstraintLayout
    get() = findViewByIdCached(this, 2131362395, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException for an Activity or Fragment that does not implement
 * AndroidExtensionsBase, and every public getter in this file depends on it.
 */
public val Activity.clRecentAccountItem: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clRecentAccountItem

public val Fragment.clRecentAccountItem: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clRecentAccountItem

private inline val AndroidExtensionsBase.ivAvatar: CircleImageView
    get() = findViewByIdCached(this, 2131363628, CircleImageView::class.java)

public val Activity.ivAvatar: CircleImageView
    get() = (this as AndroidExtensionsBase).ivAvatar

public val Fragment.ivAvatar: CircleImageView
    get() = (this as AndroidExtensionsBase).ivAvatar

private inline val AndroidExtensionsBase.tvNickname: TextView
    get() = findViewByIdCached(this, 2131366392, TextView::class.java)

public val Activity.tvNickname: TextView
    get() = (this as AndroidExtensionsBase).tvNickname

public val Fragment.tvNickname: TextView
    get() = (this as AndroidExtensionsBase).tvNickname

private inline val AndroidExtensionsBase.tvAccountId: TextView
    get() = findViewByIdCached(this, 2131366118, TextView::class.java)

public val Activity.tvAccountId: TextView
    get() = (this as AndroidExtensionsBase).tvAccountId

public val Fragment.tvAccountId: TextView
    get() = (this as AndroidExtensionsBase).tvAccountId
