/*
 * Gives any View typed getters for the same five R_2 ids, found by KaceViewUtils.findViewById
 * searching from the receiver view. Unlike the Activity and Fragment getters, these need no cast
 * to AndroidExtensionsBase, so they work on any view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.wf_room_info_settled_in_member_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The getter is inline, so every access calls the lookup again at the call site.
 */
@Suppress("NOTHING_TO_INLINE", "unused")
public inline val View.ivAvatarView: UserAvatarView
        get() = KaceViewUtils.findViewById(this, R_2.id.ivAvatarView, UserAvatarView::class.java)

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val View.ivGender: ImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.ivGender, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val View.tvName: FakeBoldTextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tvName, FakeBoldTextView::class.java)

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val View.ivSettledInNameplate: ImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.ivSettledInNameplate, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val View.tvSettledInNameplate: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tvSettledInNameplate, TextView::class.java)
