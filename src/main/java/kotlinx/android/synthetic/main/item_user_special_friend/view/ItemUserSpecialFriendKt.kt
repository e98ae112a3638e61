/*
 * Gives any View typed access to the child views of the special-friend item layout. Each extension
 * property passes its receiver, a layout id and the expected widget class to
 * KaceViewUtils.findViewById. The getters are inline, so the lookup is copied into each call site
 * and runs again on every access.
 */
package kotlinx.android.synthetic.main.item_user_special_friend.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.user.AvatarExtView
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout

/**
 * Declared non-null, so the compiler makes callers do no null check even if the receiver's
 * hierarchy lacks this id. What happens then is decided by KaceViewUtils.findViewById.
 */
public val View.iv_friend_bg: StretchedImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_friend_bg, StretchedImageView::class.java)

public val View.fl_friend_class: FilletLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.fl_friend_class, FilletLayout::class.java)

public val View.tv_friend_class: AutoResizeTextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_friend_class, AutoResizeTextView::class.java)

public val View.special_friend_avatarExtView: AvatarExtView
    inline get() = KaceViewUtils.findViewById(this, R.id.special_friend_avatarExtView, AvatarExtView::class.java)

/**
 * The two empty-slot containers share a type but use separate ids, so each getter returns its own
 * container.
 */
public val View.fl_special_friend_empty1: FilletLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.fl_special_friend_empty1, FilletLayout::class.java)

public val View.fl_special_friend_empty2: FilletLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.fl_special_friend_empty2, FilletLayout::class.java)

public val View.tv_user_special_friend_nick: FakeBoldTextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_user_special_friend_nick, FakeBoldTextView::class.java)

public val View.tv_user_special_friend_lv: FakeBoldTextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_user_special_friend_lv, FakeBoldTextView::class.java)
