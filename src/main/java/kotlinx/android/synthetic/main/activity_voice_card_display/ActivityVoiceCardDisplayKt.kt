/*
 * Exposes eleven typed views on Activity and Fragment receivers. Unlike the numbered lookups
 * elsewhere, the ids come from R_2.id constants whose names equal the property names. Each public
 * getter casts its receiver to AndroidExtensionsBase and reads a private inline property that
 * calls findViewByIdCached with that id and the expected class, so the Activity and Fragment forms
 * of a name share one lookup.
 */
package kotlinx.android.synthetic.main.activity_voice_card_display

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.common.biz.R_2
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardPlayView
import com.cyvarel.live.util.statusbar.StatusBarHeightPlaceholder

/**
 * rootView and titleView reuse names from the visited-member package, but here they read R_2 ids,
 * and rootView expects ConstraintLayout instead of LinearLayout; the imported package decides
 * which one a caller gets.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.status_bar_height_placeholder: StatusBarHeightPlaceholder
  get() = findViewByIdCached(this, R_2.id.status_bar_height_placeholder, StatusBarHeightPlaceholder::class.java)

private inline val AndroidExtensionsBase.titleView: CommonTitleView
  get() = findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)

private inline val AndroidExtensionsBase.backgroundView: ImageView
  get() = findViewByIdCached(this, R_2.id.backgroundView, ImageView::class.java)

private inline val AndroidExtensionsBase.tvAccountName: TextView
  get() = findViewByIdCached(this, R_2.id.tvAccountName, TextView::class.java)

private inline val AndroidExtensionsBase.voiceCardPlayView: VoiceCardPlayView
  get() = findViewByIdCached(this, R_2.id.voiceCardPlayView, VoiceCardPlayView::class.java)

/**
 * The capital A matches R_2.id.ActionBackgroundView exactly, since every property here is named
 * after the id constant it reads.
 */
private inline val AndroidExtensionsBase.ActionBackgroundView: FilletLabelTextView
  get() = findViewByIdCached(this, R_2.id.ActionBackgroundView, FilletLabelTextView::class.java)

/**
 * ivActionDelete and ivActionReRecord both expect a plain ImageView, so the two differ only in the
 * R_2 id they pass.
 */
private inline val AndroidExtensionsBase.ivActionDelete: ImageView
  get() = findViewByIdCached(this, R_2.id.ivActionDelete, ImageView::class.java)

private inline val AndroidExtensionsBase.ivActionReRecord: ImageView
  get() = findViewByIdCached(this, R_2.id.ivActionReRecord, ImageView::class.java)

/**
 * FilletTextView here, not the FilletLabelTextView used for ActionBackgroundView; each property
 * passes its own class.
 */
private inline val AndroidExtensionsBase.tvVoiceCardStatus: FilletTextView
  get() = findViewByIdCached(this, R_2.id.tvVoiceCardStatus, FilletTextView::class.java)

private inline val AndroidExtensionsBase.sivAvatarView: ShapeableImageView
  get() = findViewByIdCached(this, R_2.id.sivAvatarView, ShapeableImageView::class.java)

/**
 * Each Activity getter below requires the Activity to implement AndroidExtensionsBase; otherwise
 * the cast throws ClassCastException on first access.
 */
public val Activity.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

public val Activity.status_bar_height_placeholder: StatusBarHeightPlaceholder
  get() = (this as AndroidExtensionsBase).status_bar_height_placeholder

public val Activity.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

public val Activity.backgroundView: ImageView
  get() = (this as AndroidExtensionsBase).backgroundView

public val Activity.tvAccountName: TextView
  get() = (this as AndroidExtensionsBase).tvAccountName

public val Activity.voiceCardPlayView: VoiceCardPlayView
  get() = (this as AndroidExtensionsBase).voiceCardPlayView

public val Activity.ActionBackgroundView: FilletLabelTextView
  get() = (this as AndroidExtensionsBase).ActionBackgroundView

public val Activity.ivActionDelete: ImageView
  get() = (this as AndroidExtensionsBase).ivActionDelete

public val Activity.ivActionReRecord: ImageView
  get() = (this as AndroidExtensionsBase).ivActionReRecord

public val Activity.tvVoiceCardStatus: FilletTextView
  get() = (this as AndroidExtensionsBase).tvVoiceCardStatus

public val Activity.sivAvatarView: ShapeableImageView
  get() = (this as AndroidExtensionsBase).sivAvatarView

/**
 * The Fragment getters mirror the Activity ones name for name, carry the same
 * AndroidExtensionsBase cast requirement and delegate to the same private properties.
 */
public val Fragment.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

public val Fragment.status_bar_height_placeholder: StatusBarHeightPlaceholder
  get() = (this as AndroidExtensionsBase).status_bar_height_placeholder

public val Fragment.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

public val Fragment.backgroundView: ImageView
  get() = (this as AndroidExtensionsBase).backgroundView

public val Fragment.tvAccountName: TextView
  get() = (this as AndroidExtensionsBase).tvAccountName

public val Fragment.voiceCardPlayView: VoiceCardPlayView
  get() = (this as AndroidExtensionsBase).voiceCardPlayView

public val Fragment.ActionBackgroundView: FilletLabelTextView
  get() = (this as AndroidExtensionsBase).ActionBackgroundView

public val Fragment.ivActionDelete: ImageView
  get() = (this as AndroidExtensionsBase).ivActionDelete

public val Fragment.ivActionReRecord: ImageView
  get() = (this as AndroidExtensionsBase).ivActionReRecord

public val Fragment.tvVoiceCardStatus: FilletTextView
  get() = (this as AndroidExtensionsBase).tvVoiceCardStatus

/**
 * Adding a view takes three pieces, as for each name above: a private property with its R_2 id and
 * class, an Activity getter and a Fragment getter.
 */
public val Fragment.sivAvatarView: ShapeableImageView
  get() = (this as AndroidExtensionsBase).sivAvatarView
