/*
 * Gives any View typed properties for the children of the PK result sheet, each one resolving a
 * fixed R_2.id through KaceViewUtils.findViewById with the class it expects. Nothing is stored
 * here, so every read runs the lookup again against the receiver. The receiver should therefore be
 * a view whose hierarchy holds these ids. The properties do not depend on each other and can be
 * read in any order.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_pk_result.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Both suppressions only silence compiler warnings; an inline getter with no lambda parameters
 * otherwise draws the no-benefit warning. Because the getter is inlined, its id and class are
 * copied into each caller, so changing either means rebuilding the callers.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.dim_view: android.view.View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)


/**
 * Typed as LinearLayout here, while the record-audio bindings type the same id as
 * ConstraintLayout. The declared class is both the class passed to the lookup and the property's
 * static type, so it must match what this sheet inflates.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.layout_sheet_dialog: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, LinearLayout::class.java)


/**
 * view_blue and view_red, like every other property, are looked up from the receiver and not
 * through ll_pk_progress, so each search starts from the same root.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.ll_pk_progress: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_pk_progress, LinearLayout::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.view_blue: android.view.View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_blue, View::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.view_red: android.view.View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_red, View::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.iv_pk: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_pk, ImageView::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.iv_left_win: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_left_win, ImageView::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.iv_right_win: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_right_win, ImageView::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.tv_left_text: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_left_text, TextView::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.tv_right_text: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_right_text, TextView::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.tv_time: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_time, TextView::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.tv_title: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)


/**
 * LiveAvatarView and FakeBoldTextView are returned as they are, with no conversion, so the layout
 * must inflate exactly these widget classes for avatar_mvp and tv_nick.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.avatar_mvp: com.cyvarel.live.base.biz.widget.LiveAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.avatar_mvp, LiveAvatarView::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.tv_nick: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_nick, FakeBoldTextView::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.tv_text: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_text, TextView::class.java)


/**
 * fl_one, fl_two and fl_three each pair with a matching avatar_* and tv_nick_* property. All nine
 * look up separate ids, so a new slot needs three new ids and three new properties.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.fl_one: android.widget.FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_one, FrameLayout::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.avatar_one: com.cyvarel.live.base.biz.widget.LiveAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.avatar_one, LiveAvatarView::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.tv_nick_one: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_nick_one, FakeBoldTextView::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.fl_two: android.widget.FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_two, FrameLayout::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.avatar_two: com.cyvarel.live.base.biz.widget.LiveAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.avatar_two, LiveAvatarView::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.tv_nick_two: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_nick_two, FakeBoldTextView::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.fl_three: android.widget.FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_three, FrameLayout::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.avatar_three: com.cyvarel.live.base.biz.widget.LiveAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.avatar_three, LiveAvatarView::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.tv_nick_three: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_nick_three, FakeBoldTextView::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.iv_pk_draw: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_pk_draw, ImageView::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.tv_draw: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_draw, TextView::class.java)


/**
 * Any new view in the layout needs a property in this same shape, with its R_2.id and declared
 * class kept in step.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val View.iv_close: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)
