/*
 * Exposes the views of the item_heart_match_list_card layout as properties on Activity and
 * Fragment. For each id, a private inline property on AndroidExtensionsBase does the lookup
 * through findViewByIdCached. The public Activity and Fragment properties cast their receiver to
 * AndroidExtensionsBase and read that property. Adding a view means writing all three properties
 * with the same id and class.
 */
package kotlinx.android.synthetic.main.item_heart_match_list_card

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.UserGenderView

/**
 * The casts in the public getters are not checked by the compiler. They throw ClassCastException
 * on first read if the Activity or Fragment does not implement AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.ivCover: ImageView
  get() = findViewByIdCached(this, R.id.ivCover, ImageView::class.java)

public val Activity.ivCover: ImageView
  get() = (this as AndroidExtensionsBase).ivCover

public val Fragment.ivCover: ImageView
  get() = (this as AndroidExtensionsBase).ivCover

/**
 * vInfoGradientMask is typed as a plain View, so callers get only View methods unless they cast it
 * themselves.
 */
private inline val AndroidExtensionsBase.vInfoGradientMask: View
  get() = findViewByIdCached(this, R.id.vInfoGradientMask, View::class.java)

public val Activity.vInfoGradientMask: View
  get() = (this as AndroidExtensionsBase).vInfoGradientMask

public val Fragment.vInfoGradientMask: View
  get() = (this as AndroidExtensionsBase).vInfoGradientMask

private inline val AndroidExtensionsBase.tvNickname: TextView
  get() = findViewByIdCached(this, R.id.tvNickname, TextView::class.java)

public val Activity.tvNickname: TextView
  get() = (this as AndroidExtensionsBase).tvNickname

public val Fragment.tvNickname: TextView
  get() = (this as AndroidExtensionsBase).tvNickname

/**
 * userGenderView is looked up as the app's own UserGenderView class, so the view under this id has
 * to be of that type.
 */
private inline val AndroidExtensionsBase.userGenderView: UserGenderView
  get() = findViewByIdCached(this, R.id.userGenderView, UserGenderView::class.java)

public val Activity.userGenderView: UserGenderView
  get() = (this as AndroidExtensionsBase).userGenderView

public val Fragment.userGenderView: UserGenderView
  get() = (this as AndroidExtensionsBase).userGenderView

private inline val AndroidExtensionsBase.online: LinearLayout
  get() = findViewByIdCached(this, R.id.online, LinearLayout::class.java)

public val Activity.online: LinearLayout
  get() = (this as AndroidExtensionsBase).online

public val Fragment.online: LinearLayout
  get() = (this as AndroidExtensionsBase).online

private inline val AndroidExtensionsBase.tvOnline: TextView
  get() = findViewByIdCached(this, R.id.tvOnline, TextView::class.java)

public val Activity.tvOnline: TextView
  get() = (this as AndroidExtensionsBase).tvOnline

public val Fragment.tvOnline: TextView
  get() = (this as AndroidExtensionsBase).tvOnline

private inline val AndroidExtensionsBase.ivSwipeSayHi: ImageView
  get() = findViewByIdCached(this, R.id.ivSwipeSayHi, ImageView::class.java)

public val Activity.ivSwipeSayHi: ImageView
  get() = (this as AndroidExtensionsBase).ivSwipeSayHi

public val Fragment.ivSwipeSayHi: ImageView
  get() = (this as AndroidExtensionsBase).ivSwipeSayHi
