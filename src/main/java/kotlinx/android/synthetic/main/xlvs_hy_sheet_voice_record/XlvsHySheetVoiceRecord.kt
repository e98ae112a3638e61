/*
 * Gives Activity and Fragment typed getters for eleven views: two ConstraintLayouts, a plain View,
 * four TextViews, two FilletConstraintLayouts, an EditText and a PostVoiceRecordView. Their ids
 * come from com.cyvarel.live.R, not from the R_2 class used by the neighbouring anim accessors.
 * Each view has three properties. A private one on AndroidExtensionsBase calls findViewByIdCached
 * directly. The public Activity and Fragment ones first cast their receiver to
 * AndroidExtensionsBase, so only receivers implementing that type can use them. All of them pass
 * the receiver, the id and the class matching the declared type.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_voice_record

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.post.view.PostVoiceRecordView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

/**
 * This property is private to the file and declared on the base type, so the call needs no cast.
 * The declared type ConstraintLayout is also the class handed to the lookup.
 */
private val AndroidExtensionsBase.rootView: ConstraintLayout
  get() = findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * A get() with no backing field stores nothing, so the cast and the lookup run again on every
 * read. An Activity that is not an AndroidExtensionsBase throws ClassCastException here.
 */
public val Activity.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rootView,
      ConstraintLayout::class.java)

/**
 * The Fragment itself, not its root view, is passed as the first argument to findViewByIdCached.
 */
public val Fragment.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rootView,
      ConstraintLayout::class.java)

/**
 * Typed as plain View, so callers get only View members unless they cast the result themselves.
 */
private val AndroidExtensionsBase.dim_view: View
  get() = findViewByIdCached(this, R.id.dim_view, View::class.java)

public val Activity.dim_view: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dim_view, View::class.java)

public val Fragment.dim_view: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dim_view, View::class.java)

/**
 * This is a second ConstraintLayout, separate from rootView. Each one is resolved by its own id,
 * so neither getter depends on the other.
 */
private val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
  get() = findViewByIdCached(this, R.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_sheet_dialog,
      ConstraintLayout::class.java)

public val Fragment.layout_sheet_dialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_sheet_dialog,
      ConstraintLayout::class.java)

private val AndroidExtensionsBase.tvTitle: TextView
  get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

private val AndroidExtensionsBase.tvSubTitle: TextView
  get() = findViewByIdCached(this, R.id.tvSubTitle, TextView::class.java)

public val Activity.tvSubTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSubTitle,
      TextView::class.java)

public val Fragment.tvSubTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSubTitle,
      TextView::class.java)

/**
 * FilletConstraintLayout comes from the base widget package. If the layout gives this id another
 * class, change the declared type and the class argument together.
 */
private val AndroidExtensionsBase.fclEdit: FilletConstraintLayout
  get() = findViewByIdCached(this, R.id.fclEdit, FilletConstraintLayout::class.java)

public val Activity.fclEdit: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fclEdit,
      FilletConstraintLayout::class.java)

public val Fragment.fclEdit: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fclEdit,
      FilletConstraintLayout::class.java)

/**
 * Returned as EditText rather than TextView, so callers get editing members such as setSelection
 * without casting.
 */
private val AndroidExtensionsBase.etText: EditText
  get() = findViewByIdCached(this, R.id.etText, EditText::class.java)

public val Activity.etText: EditText
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.etText, EditText::class.java)

public val Fragment.etText: EditText
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.etText, EditText::class.java)

/**
 * Same pattern and type as fclEdit, but under its own id, so the two getters never return the same
 * view.
 */
private val AndroidExtensionsBase.fclSwitch: FilletConstraintLayout
  get() = findViewByIdCached(this, R.id.fclSwitch, FilletConstraintLayout::class.java)

public val Activity.fclSwitch: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fclSwitch,
      FilletConstraintLayout::class.java)

public val Fragment.fclSwitch: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fclSwitch,
      FilletConstraintLayout::class.java)

private val AndroidExtensionsBase.tvSwitch: TextView
  get() = findViewByIdCached(this, R.id.tvSwitch, TextView::class.java)

public val Activity.tvSwitch: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSwitch, TextView::class.java)

public val Fragment.tvSwitch: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSwitch, TextView::class.java)

private val AndroidExtensionsBase.tvLeftWordsNum: TextView
  get() = findViewByIdCached(this, R.id.tvLeftWordsNum, TextView::class.java)

public val Activity.tvLeftWordsNum: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvLeftWordsNum,
      TextView::class.java)

public val Fragment.tvLeftWordsNum: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvLeftWordsNum,
      TextView::class.java)

/**
 * PostVoiceRecordView is imported from the app module. The other view types come from the
 * platform, AndroidX or the base widget package.
 */
private val AndroidExtensionsBase.postVoiceRecordView: PostVoiceRecordView
  get() = findViewByIdCached(this, R.id.postVoiceRecordView, PostVoiceRecordView::class.java)

public val Activity.postVoiceRecordView: PostVoiceRecordView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postVoiceRecordView,
      PostVoiceRecordView::class.java)

/**
 * Like every other getter here, this one has no backing field and looks the view up again on each
 * read.
 */
public val Fragment.postVoiceRecordView: PostVoiceRecordView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postVoiceRecordView,
      PostVoiceRecordView::class.java)
