/*
 * Gives any View typed, read-only access to the widgets of the order-call screen, from its root
 * and header buttons through the seat avatars and names to the sound and mic controls. Each getter
 * passes three things to KaceViewUtils.findViewById and returns its result unchanged: the receiver
 * view, the R_2.id constant that bears the property's name, and the Java class of the declared
 * type. Extension properties cannot hold a backing field, so nothing is kept here and every read
 * makes a new lookup call. Code that reads a view repeatedly can keep it in a local.
 */
package kotlinx.android.synthetic.main.wf_activity_order_call.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call.OrderCallMicrophoneView

/**
 * The class argument must name the same type as the declared property type. If the layout's widget
 * changes kind, both have to change together, and the same rule holds for every property below.
 */
val View.call_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_root,
        ConstraintLayout::class.java
    )

val View.call_background: ImageView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_background,
        ImageView::class.java
    )

val View.call_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_content,
        ConstraintLayout::class.java
    )

val View.call_header: ConstraintLayout
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_header,
        ConstraintLayout::class.java
    )

val View.call_service: ConstraintLayout
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_service,
        ConstraintLayout::class.java
    )

val View.call_title_icon: ImageView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_title_icon,
        ImageView::class.java
    )

val View.call_service_title: TextView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_service_title,
        TextView::class.java
    )

/**
 * call_elapsed is a plain TextView, so any timing text shown in it comes from the caller; the
 * getter only finds the view.
 */
val View.call_elapsed: TextView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_elapsed,
        TextView::class.java
    )

val View.call_report: ImageButton
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_report,
        ImageButton::class.java
    )

val View.call_exit: ImageButton
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_exit,
        ImageButton::class.java
    )

val View.call_minimize: ImageButton
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_minimize,
        ImageButton::class.java
    )

val View.call_scroll: ScrollView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_scroll,
        ScrollView::class.java
    )

val View.call_seats: ConstraintLayout
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_seats,
        ConstraintLayout::class.java
    )

/**
 * Both avatars are typed as OrderCallMicrophoneView rather than a platform widget, so callers
 * reach its own API without a cast. The peer and self entries differ only in their id.
 */
val View.call_peer_avatar: OrderCallMicrophoneView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_peer_avatar,
        OrderCallMicrophoneView::class.java
    )

val View.call_self_avatar: OrderCallMicrophoneView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_self_avatar,
        OrderCallMicrophoneView::class.java
    )

val View.call_peer_name: TextView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_peer_name,
        TextView::class.java
    )

val View.call_self_name: TextView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_self_name,
        TextView::class.java
    )

/**
 * A ConstraintLayout Barrier is a virtual helper rather than a drawn widget. It is exposed like
 * the other views, with the same lookup, so callers can read or adjust it.
 */
val View.call_names_bottom: Barrier
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_names_bottom,
        Barrier::class.java
    )

val View.call_follow: TextView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_follow,
        TextView::class.java
    )

val View.call_warning: TextView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_warning,
        TextView::class.java
    )

val View.call_safety: TextView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_safety,
        TextView::class.java
    )

val View.call_controls: LinearLayout
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_controls,
        LinearLayout::class.java
    )

val View.call_sound: ImageButton
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_sound,
        ImageButton::class.java
    )

val View.call_mic: ImageButton
    get() = KaceViewUtils.findViewById(
        this, R_2.id.call_mic,
        ImageButton::class.java
    )
