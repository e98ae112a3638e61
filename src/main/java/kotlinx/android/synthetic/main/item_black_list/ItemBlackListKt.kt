/*
 * Exposes iv_avatar, tv_name and tv_unblock from item_black_list on Activity and Fragment
 * receivers. Each public getter casts to AndroidExtensionsBase and delegates to a private inline
 * getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_black_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

private inline val AndroidExtensionsBase.iv_avatar: AvatarView
    get() = findViewByIdCached(this, R.id.iv_avatar, AvatarView::class.java)

/**
 * Throws ClassCastException when the Activity doesn't implement AndroidExtensionsBase, and the
 * same holds for each Fragment getter below.
 */
public val Activity.iv_avatar: AvatarView
    get() = (this as AndroidExtensionsBase).iv_avatar

public val Fragment.iv_avatar: AvatarView
    get() = (this as AndroidExtensionsBase).iv_avatar

/**
 * Typed FakeBoldTextView, unlike item_address's FilletTextView tv_name, so callers get the type of
 * whichever package they import.
 */
private inline val AndroidExtensionsBase.tv_name: FakeBoldTextView
    get() = findViewByIdCached(this, R.id.tv_name, FakeBoldTextView::class.java)

public val Activity.tv_name: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.tv_unblock: FilletTextView
    get() = findViewByIdCached(this, R.id.tv_unblock, FilletTextView::class.java)

public val Activity.tv_unblock: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_unblock

public val Fragment.tv_unblock: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_unblock
