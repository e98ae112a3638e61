/*
 * Exposes an AvatarView, a FakeBoldTextView and a TextView of one layout as properties on Activity
 * and Fragment. Each getter casts the receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with a fixed ID and class.
 */
package kotlinx.android.synthetic.main.item_recent_session

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

private inline val AndroidExtensionsBase.iv_avatar: AvatarView
    get() = findViewByIdCached(this, 2131364069, AvatarView::class.java)

public val Activity.iv_avatar: AvatarView
    get() = (this as AndroidExtensionsBase).iv_avatar

public val Fragment.iv_avatar: AvatarView
    get() = (this as AndroidExtensionsBase).iv_avatar

/**
 * The class argument passed to the lookup must match the FakeBoldTextView type declared on this
 * property.
 */
private inline val AndroidExtensionsBase.tv_nick: FakeBoldTextView
    get() = findViewByIdCached(this, 2131367128, FakeBoldTextView::class.java)

public val Activity.tv_nick: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_nick

public val Fragment.tv_nick: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_nick

private inline val AndroidExtensionsBase.tv_union_status: TextView
    get() = findViewByIdCached(this, 2131367462, TextView::class.java)

public val Activity.tv_union_status: TextView
    get() = (this as AndroidExtensionsBase).tv_union_status

/**
 * As with the other Fragment getters, this cast throws if the Fragment does not implement
 * AndroidExtensionsBase.
 */
public val Fragment.tv_union_status: TextView
    get() = (this as AndroidExtensionsBase).tv_union_status
