/*
 * Exposes the widgets of one layout as typed extension properties on Activity and Fragment, plus
 * private twins on AndroidExtensionsBase. Every getter pairs a resource id from RoomResources.id
 * with a Class literal and passes both to findViewByIdCached, returning the result as the declared
 * widget type. No state lives in this file; whatever reuse happens between reads sits behind
 * findViewByIdCached. Each public accessor needs a host that really implements
 * AndroidExtensionsBase, since it casts the receiver before any lookup.
 */
package kotlinx.android.synthetic.main.wf_activity_order_call

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call.OrderCallMicrophoneView

// Activity and Fragment accessors cast their receiver to AndroidExtensionsBase and look the view up through its cache.

private inline val AndroidExtensionsBase.call_root: ConstraintLayout
  get() =
      findViewByIdCached(this, RoomResources.id.call_root, ConstraintLayout::class.java)

/**
 * The getter is inline, so each read expands at the call site into its own findViewByIdCached
 * call; code that touches a view many times can hold it in a local.
 */
public inline val Activity.call_root: ConstraintLayout
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_root, ConstraintLayout::class.java) }

/**
 * A Fragment variable compiles against this, but the cast succeeds only when the concrete Fragment
 * subclass also implements AndroidExtensionsBase; otherwise reading the property throws
 * ClassCastException.
 */
public inline val Fragment.call_root: ConstraintLayout
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_root, ConstraintLayout::class.java) }

/**
 * The private variants pass the receiver twice, as call target and as first argument, the same
 * shape the public variants reach after their cast.
 */
private inline val AndroidExtensionsBase.call_background: ImageView
  get() =
      findViewByIdCached(this, RoomResources.id.call_background, ImageView::class.java)

/**
 * The public getters repeat the lookup instead of calling the private twin, because Kotlin forbids
 * a public inline declaration from referencing a private one.
 */
public inline val Activity.call_background: ImageView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_background, ImageView::class.java) }

/**
 * Uses the same id and Class as the Activity variant, so both resolve the same widget for
 * whichever host implements the base.
 */
public inline val Fragment.call_background: ImageView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_background, ImageView::class.java) }

/**
 * When the widget type in the layout changes, keep the Class literal and the declared property
 * type in step here and in both public variants.
 */
private inline val AndroidExtensionsBase.call_content: ConstraintLayout
  get() =
      findViewByIdCached(this, RoomResources.id.call_content, ConstraintLayout::class.java)

/**
 * The id is read from RoomResources.id at each inlined call site rather than copied into this
 * file.
 */
public inline val Activity.call_content: ConstraintLayout
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_content, ConstraintLayout::class.java) }

/**
 * Reading this before the host's views exist leaves the outcome to findViewByIdCached; nothing
 * here checks for that case.
 */
public inline val Fragment.call_content: ConstraintLayout
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_content, ConstraintLayout::class.java) }

/**
 * Like every block in this file, the accessor is a trio: private base form, Activity form,
 * Fragment form, all sharing one id.
 */
private inline val AndroidExtensionsBase.call_header: ConstraintLayout
  get() =
      findViewByIdCached(this, RoomResources.id.call_header, ConstraintLayout::class.java)

/**
 * The cast comes before the lookup, so a wrong host type fails before any view search starts.
 */
public inline val Activity.call_header: ConstraintLayout
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_header, ConstraintLayout::class.java) }

public inline val Fragment.call_header: ConstraintLayout
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_header, ConstraintLayout::class.java) }

/**
 * Adding a new widget means adding all three forms with the same id and Class, or the Activity and
 * Fragment sides drift apart.
 */
private inline val AndroidExtensionsBase.call_service: ConstraintLayout
  get() =
      findViewByIdCached(this, RoomResources.id.call_service, ConstraintLayout::class.java)

public inline val Activity.call_service: ConstraintLayout
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_service, ConstraintLayout::class.java) }

public inline val Fragment.call_service: ConstraintLayout
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_service, ConstraintLayout::class.java) }

/**
 * Typed as ImageView, so only ImageView members are reachable without a further cast.
 */
private inline val AndroidExtensionsBase.call_title_icon: ImageView
  get() =
      findViewByIdCached(this, RoomResources.id.call_title_icon, ImageView::class.java)

public inline val Activity.call_title_icon: ImageView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_title_icon, ImageView::class.java) }

public inline val Fragment.call_title_icon: ImageView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_title_icon, ImageView::class.java) }

/**
 * Typed as TextView; callers set text through this reference directly.
 */
private inline val AndroidExtensionsBase.call_service_title: TextView
  get() =
      findViewByIdCached(this, RoomResources.id.call_service_title, TextView::class.java)

public inline val Activity.call_service_title: TextView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_service_title, TextView::class.java) }

public inline val Fragment.call_service_title: TextView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_service_title, TextView::class.java) }

/**
 * Each read of this inline property performs its own lookup call, even within one expression.
 */
private inline val AndroidExtensionsBase.call_elapsed: TextView
  get() =
      findViewByIdCached(this, RoomResources.id.call_elapsed, TextView::class.java)

public inline val Activity.call_elapsed: TextView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_elapsed, TextView::class.java) }

public inline val Fragment.call_elapsed: TextView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_elapsed, TextView::class.java) }

/**
 * ImageButton extends ImageView, so the Class literal here must stay ImageButton to keep the
 * return type a button.
 */
private inline val AndroidExtensionsBase.call_report: ImageButton
  get() =
      findViewByIdCached(this, RoomResources.id.call_report, ImageButton::class.java)

public inline val Activity.call_report: ImageButton
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_report, ImageButton::class.java) }

public inline val Fragment.call_report: ImageButton
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_report, ImageButton::class.java) }

private inline val AndroidExtensionsBase.call_exit: ImageButton
  get() =
      findViewByIdCached(this, RoomResources.id.call_exit, ImageButton::class.java)

/**
 * The let block only names the cast receiver; it adds no null handling, since the cast is
 * non-nullable.
 */
public inline val Activity.call_exit: ImageButton
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_exit, ImageButton::class.java) }

public inline val Fragment.call_exit: ImageButton
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_exit, ImageButton::class.java) }

private inline val AndroidExtensionsBase.call_minimize: ImageButton
  get() =
      findViewByIdCached(this, RoomResources.id.call_minimize, ImageButton::class.java)

public inline val Activity.call_minimize: ImageButton
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_minimize, ImageButton::class.java) }

public inline val Fragment.call_minimize: ImageButton
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_minimize, ImageButton::class.java) }

/**
 * A ScrollView holds at most one direct child, so content inside it is reached through that child
 * rather than added here.
 */
private inline val AndroidExtensionsBase.call_scroll: ScrollView
  get() =
      findViewByIdCached(this, RoomResources.id.call_scroll, ScrollView::class.java)

public inline val Activity.call_scroll: ScrollView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_scroll, ScrollView::class.java) }

public inline val Fragment.call_scroll: ScrollView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_scroll, ScrollView::class.java) }

/**
 * Declared as ConstraintLayout; children positioned within it are looked up through their own
 * accessors, not through this one.
 */
private inline val AndroidExtensionsBase.call_seats: ConstraintLayout
  get() =
      findViewByIdCached(this, RoomResources.id.call_seats, ConstraintLayout::class.java)

public inline val Activity.call_seats: ConstraintLayout
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_seats, ConstraintLayout::class.java) }

public inline val Fragment.call_seats: ConstraintLayout
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_seats, ConstraintLayout::class.java) }

/**
 * Returns the custom OrderCallMicrophoneView type imported above, so the Class literal names that
 * class rather than a platform widget.
 */
private inline val AndroidExtensionsBase.call_peer_avatar: OrderCallMicrophoneView
  get() =
      findViewByIdCached(this, RoomResources.id.call_peer_avatar, OrderCallMicrophoneView::class.java)

public inline val Activity.call_peer_avatar: OrderCallMicrophoneView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_peer_avatar, OrderCallMicrophoneView::class.java) }

public inline val Fragment.call_peer_avatar: OrderCallMicrophoneView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_peer_avatar, OrderCallMicrophoneView::class.java) }

/**
 * Shares the OrderCallMicrophoneView type with call_peer_avatar but uses a separate id, so the two
 * resolve distinct views.
 */
private inline val AndroidExtensionsBase.call_self_avatar: OrderCallMicrophoneView
  get() =
      findViewByIdCached(this, RoomResources.id.call_self_avatar, OrderCallMicrophoneView::class.java)

public inline val Activity.call_self_avatar: OrderCallMicrophoneView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_self_avatar, OrderCallMicrophoneView::class.java) }

public inline val Fragment.call_self_avatar: OrderCallMicrophoneView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_self_avatar, OrderCallMicrophoneView::class.java) }

/**
 * The name accessors are plain TextViews, independent of the avatar views beside them in the file.
 */
private inline val AndroidExtensionsBase.call_peer_name: TextView
  get() =
      findViewByIdCached(this, RoomResources.id.call_peer_name, TextView::class.java)

public inline val Activity.call_peer_name: TextView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_peer_name, TextView::class.java) }

public inline val Fragment.call_peer_name: TextView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_peer_name, TextView::class.java) }

private inline val AndroidExtensionsBase.call_self_name: TextView
  get() =
      findViewByIdCached(this, RoomResources.id.call_self_name, TextView::class.java)

public inline val Activity.call_self_name: TextView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_self_name, TextView::class.java) }

public inline val Fragment.call_self_name: TextView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_self_name, TextView::class.java) }

/**
 * A Barrier is a ConstraintLayout helper that draws nothing and takes its position from the views
 * it references; this getter only hands back that helper object.
 */
private inline val AndroidExtensionsBase.call_names_bottom: Barrier
  get() =
      findViewByIdCached(this, RoomResources.id.call_names_bottom, Barrier::class.java)

public inline val Activity.call_names_bottom: Barrier
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_names_bottom, Barrier::class.java) }

public inline val Fragment.call_names_bottom: Barrier
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_names_bottom, Barrier::class.java) }

/**
 * Typed as TextView although it may be clickable; the declared type limits which members callers
 * see without a cast.
 */
private inline val AndroidExtensionsBase.call_follow: TextView
  get() =
      findViewByIdCached(this, RoomResources.id.call_follow, TextView::class.java)

public inline val Activity.call_follow: TextView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_follow, TextView::class.java) }

public inline val Fragment.call_follow: TextView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_follow, TextView::class.java) }

/**
 * Same lookup pattern as the other TextView accessors; only the id differs.
 */
private inline val AndroidExtensionsBase.call_warning: TextView
  get() =
      findViewByIdCached(this, RoomResources.id.call_warning, TextView::class.java)

public inline val Activity.call_warning: TextView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_warning, TextView::class.java) }

public inline val Fragment.call_warning: TextView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_warning, TextView::class.java) }

/**
 * Reads through the same cast-then-lookup path, so it shares the host requirement stated on the
 * Fragment accessors.
 */
private inline val AndroidExtensionsBase.call_safety: TextView
  get() =
      findViewByIdCached(this, RoomResources.id.call_safety, TextView::class.java)

public inline val Activity.call_safety: TextView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_safety, TextView::class.java) }

public inline val Fragment.call_safety: TextView
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_safety, TextView::class.java) }

/**
 * A LinearLayout here; buttons inside it have their own accessors below and need not be found
 * through this parent.
 */
private inline val AndroidExtensionsBase.call_controls: LinearLayout
  get() =
      findViewByIdCached(this, RoomResources.id.call_controls, LinearLayout::class.java)

public inline val Activity.call_controls: LinearLayout
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_controls, LinearLayout::class.java) }

public inline val Fragment.call_controls: LinearLayout
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_controls, LinearLayout::class.java) }

/**
 * Each button accessor resolves its own id, so holding a reference to call_controls does not
 * replace these lookups.
 */
private inline val AndroidExtensionsBase.call_sound: ImageButton
  get() =
      findViewByIdCached(this, RoomResources.id.call_sound, ImageButton::class.java)

public inline val Activity.call_sound: ImageButton
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_sound, ImageButton::class.java) }

public inline val Fragment.call_sound: ImageButton
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_sound, ImageButton::class.java) }

/**
 * The private form exists beside the public ones only for code whose receiver is already typed as
 * AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.call_mic: ImageButton
  get() =
      findViewByIdCached(this, RoomResources.id.call_mic, ImageButton::class.java)

public inline val Activity.call_mic: ImageButton
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_mic, ImageButton::class.java) }

/**
 * Last Fragment accessor; like the others it throws ClassCastException when the Fragment does not
 * implement AndroidExtensionsBase.
 */
public inline val Fragment.call_mic: ImageButton
  get() =
      (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.call_mic, ImageButton::class.java) }
