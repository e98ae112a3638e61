/*
 * Exposes nine views of another layout as Kotlin properties on Activity and Fragment receivers,
 * using the same three-part pattern. A private AndroidExtensionsBase getter calls
 * findViewByIdCached, and public Activity and Fragment getters cast the receiver and delegate to
 * it. Here the ids are raw integer literals rather than R constants, so each number must be kept
 * in step with the resource table whenever ids change. No state is held in this file: every read
 * re-runs the delegated lookup.
 */
package kotlinx.android.synthetic.main.xlvs_view_chat_group_notice

import android.app.Activity
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.chatgroup.UserTagsView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView

/**
 * The integer literal is passed as the view id as it stands. Unlike an R_2.id reference, it will
 * not follow a renumbered resource, so a stale value makes the lookup ask for a different id.
 */
private val AndroidExtensionsBase.`cardView`: CardView
  get() = findViewByIdCached(this, 2131362254, CardView::class.java)

public val Activity.`cardView`: CardView
  get() {
    // The as cast throws ClassCastException if the Activity does not implement
    // AndroidExtensionsBase.
    return (this as AndroidExtensionsBase).`cardView`
  }

public val Fragment.`cardView`: CardView
  get() {
    return (this as AndroidExtensionsBase).`cardView`
  }

/**
 * The three album getters differ only in id and name, so keep each literal matched to its own
 * view.
 */
private val AndroidExtensionsBase.`flwivAlbum1`: FilletWebImageView
  get() = findViewByIdCached(this, 2131363308, FilletWebImageView::class.java)

public val Activity.`flwivAlbum1`: FilletWebImageView
  get() {
    return (this as AndroidExtensionsBase).`flwivAlbum1`
  }

public val Fragment.`flwivAlbum1`: FilletWebImageView
  get() {
    return (this as AndroidExtensionsBase).`flwivAlbum1`
  }

private val AndroidExtensionsBase.`flwivAlbum2`: FilletWebImageView
  get() = findViewByIdCached(this, 2131363309, FilletWebImageView::class.java)

public val Activity.`flwivAlbum2`: FilletWebImageView
  get() {
    return (this as AndroidExtensionsBase).`flwivAlbum2`
  }

public val Fragment.`flwivAlbum2`: FilletWebImageView
  get() {
    return (this as AndroidExtensionsBase).`flwivAlbum2`
  }

private val AndroidExtensionsBase.`flwivAlbum3`: FilletWebImageView
  get() = findViewByIdCached(this, 2131363310, FilletWebImageView::class.java)

public val Activity.`flwivAlbum3`: FilletWebImageView
  get() {
    return (this as AndroidExtensionsBase).`flwivAlbum3`
  }

public val Fragment.`flwivAlbum3`: FilletWebImageView
  get() {
    return (this as AndroidExtensionsBase).`flwivAlbum3`
  }

private val AndroidExtensionsBase.`tvUserName`: TextView
  get() = findViewByIdCached(this, 2131366651, TextView::class.java)

public val Activity.`tvUserName`: TextView
  get() {
    return (this as AndroidExtensionsBase).`tvUserName`
  }

public val Fragment.`tvUserName`: TextView
  get() {
    return (this as AndroidExtensionsBase).`tvUserName`
  }

private val AndroidExtensionsBase.`userGenderView`: UserGenderView
  get() = findViewByIdCached(this, 2131367558, UserGenderView::class.java)

public val Activity.`userGenderView`: UserGenderView
  get() {
    return (this as AndroidExtensionsBase).`userGenderView`
  }

public val Fragment.`userGenderView`: UserGenderView
  get() {
    return (this as AndroidExtensionsBase).`userGenderView`
  }

private val AndroidExtensionsBase.`userTagsView`: UserTagsView
  get() = findViewByIdCached(this, 2131367573, UserTagsView::class.java)

public val Activity.`userTagsView`: UserTagsView
  get() {
    return (this as AndroidExtensionsBase).`userTagsView`
  }

public val Fragment.`userTagsView`: UserTagsView
  get() {
    return (this as AndroidExtensionsBase).`userTagsView`
  }

private val AndroidExtensionsBase.`tvSign`: TextView
  get() = findViewByIdCached(this, 2131366566, TextView::class.java)

public val Activity.`tvSign`: TextView
  get() {
    return (this as AndroidExtensionsBase).`tvSign`
  }

public val Fragment.`tvSign`: TextView
  get() {
    return (this as AndroidExtensionsBase).`tvSign`
  }

/**
 * tvJumpBtn is typed as FilletTextView, so the literal here must name a view of that class for the
 * declared return type to hold.
 */
private val AndroidExtensionsBase.`tvJumpBtn`: FilletTextView
  get() = findViewByIdCached(this, 2131366336, FilletTextView::class.java)

public val Activity.`tvJumpBtn`: FilletTextView
  get() {
    return (this as AndroidExtensionsBase).`tvJumpBtn`
  }

public val Fragment.`tvJumpBtn`: FilletTextView
  get() {
    return (this as AndroidExtensionsBase).`tvJumpBtn`
  }
