/*
 * Exposes three typed view lookups on any View, each calling a static finder helper with the view
 * as root, a fixed integer id and the expected class; the getters are inline, so a changed id
 * reaches callers only after they are recompiled.
 */
@file:JvmName("ViewHeartMatchProfileTopBarKt")

package kotlinx.android.synthetic.main.view_heart_match_profile_top_bar.view

public inline val android.view.View.tvTitle: android.widget.TextView
    @android.annotation.SuppressLint("WrongViewCast")
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131366615, android.widget.TextView::class.java)

public inline val android.view.View.ivBack: android.widget.ImageView
    @android.annotation.SuppressLint("WrongViewCast")
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131363635, android.widget.ImageView::class.java)

public inline val android.view.View.ivMore: android.widget.ImageView
    @android.annotation.SuppressLint("WrongViewCast")
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131363819, android.widget.ImageView::class.java)
