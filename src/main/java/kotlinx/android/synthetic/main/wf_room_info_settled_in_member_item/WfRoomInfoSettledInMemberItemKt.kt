/*
 * Gives Activity and Fragment receivers typed property access to five views, each identified by an
 * R_2 id: an avatar, a gender image, a name text and an image and text pair for the nameplate.
 * Each public getter casts its receiver to AndroidExtensionsBase. It then calls findViewByIdCached
 * on it, passing the receiver again as the first argument along with the id and the expected view
 * class. Every view also has a private AndroidExtensionsBase getter that makes the same call.
 */
package kotlinx.android.synthetic.main.wf_room_info_settled_in_member_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private, so the public inline getters below may not call it, because Kotlin forbids a public
 * inline body from using private API. They repeat the same lookup themselves, and an edit made
 * here does not reach them.
 */
@Suppress("NOTHING_TO_INLINE", "unused")
private val AndroidExtensionsBase.ivAvatarView: UserAvatarView
        get() = findViewByIdCached(this, R_2.id.ivAvatarView, UserAvatarView::class.java)

/**
 * Precondition: the Activity must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException on first access. Because the getter is inline, its body is copied into each
 * caller, so changing the id or class only takes effect once callers recompile.
 */
@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Activity.ivAvatarView: UserAvatarView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.ivAvatarView, UserAvatarView::class.java) }

/**
 * The same rule applies here to the Fragment itself, not its host Activity, which must implement
 * AndroidExtensionsBase.
 */
@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Fragment.ivAvatarView: UserAvatarView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.ivAvatarView, UserAvatarView::class.java) }

@Suppress("NOTHING_TO_INLINE", "unused")
private val AndroidExtensionsBase.ivGender: ImageView
        get() = findViewByIdCached(this, R_2.id.ivGender, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Activity.ivGender: ImageView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.ivGender, ImageView::class.java) }

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Fragment.ivGender: ImageView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.ivGender, ImageView::class.java) }

/**
 * The declared type is FakeBoldTextView rather than TextView, so callers reach that subclass's
 * members without casting, and the class argument must stay in step with this type.
 */
@Suppress("NOTHING_TO_INLINE", "unused")
private val AndroidExtensionsBase.tvName: FakeBoldTextView
        get() = findViewByIdCached(this, R_2.id.tvName, FakeBoldTextView::class.java)

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Activity.tvName: FakeBoldTextView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tvName, FakeBoldTextView::class.java) }

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Fragment.tvName: FakeBoldTextView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tvName, FakeBoldTextView::class.java) }

@Suppress("NOTHING_TO_INLINE", "unused")
private val AndroidExtensionsBase.ivSettledInNameplate: ImageView
        get() = findViewByIdCached(this, R_2.id.ivSettledInNameplate, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Activity.ivSettledInNameplate: ImageView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.ivSettledInNameplate, ImageView::class.java) }

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Fragment.ivSettledInNameplate: ImageView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.ivSettledInNameplate, ImageView::class.java) }

/**
 * The nameplate has two views, this TextView and the ImageView above, each with its own id, so
 * both must be updated together.
 */
@Suppress("NOTHING_TO_INLINE", "unused")
private val AndroidExtensionsBase.tvSettledInNameplate: TextView
        get() = findViewByIdCached(this, R_2.id.tvSettledInNameplate, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Activity.tvSettledInNameplate: TextView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tvSettledInNameplate, TextView::class.java) }

/**
 * Each read repeats the cast and the lookup call; keep the result in a local when it is used
 * several times.
 */
@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Fragment.tvSettledInNameplate: TextView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tvSettledInNameplate, TextView::class.java) }
