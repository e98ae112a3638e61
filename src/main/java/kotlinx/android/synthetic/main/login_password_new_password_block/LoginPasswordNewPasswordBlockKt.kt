/*
 * Gives Activity and Fragment code typed access to the views of a new-password block: a title, an
 * input field, a marquee hint, a show icon and a tips text for the password, and the same five for
 * its confirmation. Each view has three accessors: a private one on AndroidExtensionsBase and
 * public ones on Activity and Fragment. The public ones cast the receiver to AndroidExtensionsBase
 * and call its findViewByIdCached with the receiver itself, the view id and the expected class. So
 * every call depends on the receiver being an AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.login_password_new_password_block

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.AdjustableMarqueeTextView

/**
 * Private variant called directly on an AndroidExtensionsBase receiver, so it needs no cast and is
 * visible only in this file.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTvPasswordTitle(): TextView = findViewByIdCached(this, R.id.tv_password_title, TextView::class.java)

/**
 * Precondition: the Activity must be an AndroidExtensionsBase, otherwise the cast throws
 * ClassCastException before any lookup is made.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getTvPasswordTitle(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_password_title, TextView::class.java)

/**
 * Same cast rule as the Activity form, and the Fragment object itself, not its root view, is
 * passed as the first argument.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getTvPasswordTitle(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_password_title, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getEtPassword(): EditText = findViewByIdCached(this, R.id.et_password, EditText::class.java)

/**
 * Returns the first of the two EditText fields in the block, looked up by et_password and distinct
 * from et_confirm_password below.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getEtPassword(): EditText = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_password, EditText::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getEtPassword(): EditText = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_password, EditText::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTvPasswordHintMarquee(): AdjustableMarqueeTextView = findViewByIdCached(this, R.id.tv_password_hint_marquee, AdjustableMarqueeTextView::class.java)

/**
 * Typed as the custom AdjustableMarqueeTextView, so callers reach its own members without casting
 * from TextView.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getTvPasswordHintMarquee(): AdjustableMarqueeTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_password_hint_marquee, AdjustableMarqueeTextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getTvPasswordHintMarquee(): AdjustableMarqueeTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_password_hint_marquee, AdjustableMarqueeTextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getIvPasswordShow(): ImageView = findViewByIdCached(this, R.id.iv_password_show, ImageView::class.java)

/**
 * Icon beside the first field; the confirmation field has its own icon under
 * iv_confirm_password_show, so the two are looked up separately.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getIvPasswordShow(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_password_show, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getIvPasswordShow(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_password_show, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTvPasswordTips(): TextView = findViewByIdCached(this, R.id.tv_password_tips, TextView::class.java)

/**
 * Tips text for the first field; its counterpart for the confirmation field is tv_confirm_tips at
 * the end of this file.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getTvPasswordTips(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_password_tips, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getTvPasswordTips(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_password_tips, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTvConfirmTitle(): TextView = findViewByIdCached(this, R.id.tv_confirm_title, TextView::class.java)

/**
 * Start of the confirmation group: its five accessors mirror the password ones one for one,
 * differing only in their confirm-prefixed ids.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getTvConfirmTitle(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_confirm_title, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getTvConfirmTitle(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_confirm_title, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getEtConfirmPassword(): EditText = findViewByIdCached(this, R.id.et_confirm_password, EditText::class.java)

/**
 * The second EditText, kept apart from et_password by id, so reading one field never returns the
 * other.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getEtConfirmPassword(): EditText = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_confirm_password, EditText::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getEtConfirmPassword(): EditText = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_confirm_password, EditText::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTvConfirmPasswordHintMarquee(): AdjustableMarqueeTextView = findViewByIdCached(this, R.id.tv_confirm_password_hint_marquee, AdjustableMarqueeTextView::class.java)

/**
 * Same custom marquee type as the first hint, looked up under its own id.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getTvConfirmPasswordHintMarquee(): AdjustableMarqueeTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_confirm_password_hint_marquee, AdjustableMarqueeTextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getTvConfirmPasswordHintMarquee(): AdjustableMarqueeTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_confirm_password_hint_marquee, AdjustableMarqueeTextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getIvConfirmPasswordShow(): ImageView = findViewByIdCached(this, R.id.iv_confirm_password_show, ImageView::class.java)

/**
 * Toggle icon for the confirmation field only; changing the first field's icon does not touch this
 * view.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getIvConfirmPasswordShow(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_confirm_password_show, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getIvConfirmPasswordShow(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_confirm_password_show, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTvConfirmTips(): TextView = findViewByIdCached(this, R.id.tv_confirm_tips, TextView::class.java)

/**
 * Last pair of public accessors, which follow the same cast-then-lookup path as every other
 * Activity and Fragment function here.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getTvConfirmTips(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_confirm_tips, TextView::class.java)

/**
 * A Fragment that is not an AndroidExtensionsBase fails at the cast here too, since no fallback
 * path exists.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getTvConfirmTips(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_confirm_tips, TextView::class.java)
