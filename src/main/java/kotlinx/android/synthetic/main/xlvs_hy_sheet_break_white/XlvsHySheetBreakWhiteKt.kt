/*
 * Exposes twelve views of one layout as extension properties on Activity and Fragment, each found
 * by an R_2 resource id and typed by the class passed along. Every public getter casts its
 * receiver to AndroidExtensionsBase and hands the lookup to findViewByIdCached with the id and the
 * expected view class. A receiver that does not implement that interface therefore fails at the
 * cast. The JvmName annotation makes Java callers see these getters as static methods of
 * XlvsHySheetBreakWhiteKt that take the activity or fragment as their argument.
 */
@file:JvmName("XlvsHySheetBreakWhiteKt")

package kotlinx.android.synthetic.main.xlvs_hy_sheet_break_white

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.roomsdk.base.R_2

//<editor-fold desc="rtContent">
  private val AndroidExtensionsBase.rtContent: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.rtContent, ConstraintLayout::class.java)

  /**
   * An extension property has no backing field, so this getter runs the lookup again on every
   * access and stores nothing on the Activity.
   */
  public val Activity.rtContent: ConstraintLayout
    get() {
      // This is an unchecked cast: an Activity that does not implement AndroidExtensionsBase
      // throws ClassCastException here, before any view is looked up.
      val base = this as AndroidExtensionsBase
      // base is passed both as receiver and as first argument, so the lookup stays on this same
      // object; the Class argument names the expected type, here ConstraintLayout.
      return base.findViewByIdCached(base, R_2.id.rtContent, ConstraintLayout::class.java)
    }

  /**
   * The Fragment variant casts the fragment itself, not its host activity, so the fragment must
   * implement AndroidExtensionsBase even if its activity already does.
   */
  public val Fragment.rtContent: ConstraintLayout
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.rtContent, ConstraintLayout::class.java)
    }
//</editor-fold>

//<editor-fold desc="dim_view">
  private val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

  /**
   * dim_view is typed as plain View, so callers get only View members; anything narrower needs its
   * own cast.
   */
  public val Activity.dim_view: View
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
    }

  public val Fragment.dim_view: View
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
    }
//</editor-fold>

//<editor-fold desc="layoutSheetDialog">
  private val AndroidExtensionsBase.layoutSheetDialog: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layoutSheetDialog, FilletConstraintLayout::class.java)

  /**
   * The Class argument asks for FilletConstraintLayout, so the entry behind
   * R_2.id.layoutSheetDialog is expected to be that class rather than a plain ConstraintLayout.
   */
  public val Activity.layoutSheetDialog: FilletConstraintLayout
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.layoutSheetDialog, FilletConstraintLayout::class.java)
    }

  public val Fragment.layoutSheetDialog: FilletConstraintLayout
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.layoutSheetDialog, FilletConstraintLayout::class.java)
    }
//</editor-fold>

//<editor-fold desc="ivClose">
  private val AndroidExtensionsBase.ivClose: ImageView
    get() = findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)

  /**
   * ivClose and iv_header ask for ImageView, while ivEnterRoomAnim and ivLikabilityBorder ask for
   * FilletImageView; changing a view's class in the layout means changing the declared type and
   * the Class argument together.
   */
  public val Activity.ivClose: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.ivClose, ImageView::class.java)
    }

  public val Fragment.ivClose: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.ivClose, ImageView::class.java)
    }
//</editor-fold>

//<editor-fold desc="tvTitle">
  private val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

  public val Activity.tvTitle: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.tvTitle, TextView::class.java)
    }

  public val Fragment.tvTitle: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.tvTitle, TextView::class.java)
    }
//</editor-fold>

//<editor-fold desc="tvTips">
  private val AndroidExtensionsBase.tvTips: TextView
    get() = findViewByIdCached(this, R_2.id.tvTips, TextView::class.java)

  /**
   * tvTips passes its own id, separate from tvTitle's, so reading both properties makes two
   * independent lookups.
   */
  public val Activity.tvTips: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.tvTips, TextView::class.java)
    }

  public val Fragment.tvTips: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.tvTips, TextView::class.java)
    }
//</editor-fold>

//<editor-fold desc="ivEnterRoomAnim">
  private val AndroidExtensionsBase.ivEnterRoomAnim: FilletImageView
    get() = findViewByIdCached(this, R_2.id.ivEnterRoomAnim, FilletImageView::class.java)

  /**
   * The Activity and Fragment getters for one name use the same id, so both resolve
   * R_2.id.ivEnterRoomAnim, each against its own receiver.
   */
  public val Activity.ivEnterRoomAnim: FilletImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.ivEnterRoomAnim, FilletImageView::class.java)
    }

  public val Fragment.ivEnterRoomAnim: FilletImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.ivEnterRoomAnim, FilletImageView::class.java)
    }
//</editor-fold>

//<editor-fold desc="tvEnterRoomAnimTips">
  private val AndroidExtensionsBase.tvEnterRoomAnimTips: TextView
    get() = findViewByIdCached(this, R_2.id.tvEnterRoomAnimTips, TextView::class.java)

  /**
   * tvEnterRoomAnimTips matches ivEnterRoomAnim by name, but no code here links them; each view is
   * fetched on its own.
   */
  public val Activity.tvEnterRoomAnimTips: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.tvEnterRoomAnimTips, TextView::class.java)
    }

  public val Fragment.tvEnterRoomAnimTips: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.tvEnterRoomAnimTips, TextView::class.java)
    }
//</editor-fold>

//<editor-fold desc="ivLikabilityBorder">
  private val AndroidExtensionsBase.ivLikabilityBorder: FilletImageView
    get() = findViewByIdCached(this, R_2.id.ivLikabilityBorder, FilletImageView::class.java)

  /**
   * ivLikabilityBorder asks for FilletImageView rather than ImageView, the same choice made for
   * ivEnterRoomAnim.
   */
  public val Activity.ivLikabilityBorder: FilletImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.ivLikabilityBorder, FilletImageView::class.java)
    }

  public val Fragment.ivLikabilityBorder: FilletImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.ivLikabilityBorder, FilletImageView::class.java)
    }
//</editor-fold>

//<editor-fold desc="tvLikabilityBorderTips">
  private val AndroidExtensionsBase.tvLikabilityBorderTips: TextView
    get() = findViewByIdCached(this, R_2.id.tvLikabilityBorderTips, TextView::class.java)

  public val Activity.tvLikabilityBorderTips: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.tvLikabilityBorderTips, TextView::class.java)
    }

  public val Fragment.tvLikabilityBorderTips: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.tvLikabilityBorderTips, TextView::class.java)
    }
//</editor-fold>

//<editor-fold desc="tvLookOutTips">
  private val AndroidExtensionsBase.tvLookOutTips: TextView
    get() = findViewByIdCached(this, R_2.id.tvLookOutTips, TextView::class.java)

  /**
   * Adding a view to this set means adding both an Activity getter and a Fragment getter with the
   * new R_2 id and class.
   */
  public val Activity.tvLookOutTips: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.tvLookOutTips, TextView::class.java)
    }

  public val Fragment.tvLookOutTips: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.tvLookOutTips, TextView::class.java)
    }
//</editor-fold>

//<editor-fold desc="iv_header">
  private val AndroidExtensionsBase.iv_header: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_header, ImageView::class.java)

  /**
   * The property name matches the R_2.id field it reads, underscore included.
   */
  public val Activity.iv_header: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.iv_header, ImageView::class.java)
    }

  /**
   * Java callers reach this as a static getIv_header overload taking a Fragment, next to the
   * Activity overload in XlvsHySheetBreakWhiteKt.
   */
  public val Fragment.iv_header: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R_2.id.iv_header, ImageView::class.java)
    }
//</editor-fold>
