/*
 * Exposes each view of one layout as a typed extension property on View, so code holding the
 * inflated view can write `view.bond_display_confirm` instead of calling a lookup itself. Every
 * getter passes the receiver, an id from R_2 and the expected widget class to
 * KaceViewUtils.findViewById and returns the result under that type. The properties keep no fields
 * and share no state, so each read repeats the lookup, and they need no call order.
 */
package kotlinx.android.synthetic.main.wf_sheet_bond_relationship_display_setting.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The getter is inline and has no backing field, so its body is copied into each call site and two
 * reads mean two lookups; keep the result in a local when it is used repeatedly.
 */
public val View.bond_display_close: ImageView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_close, ImageView::class.java)

public val View.bond_display_preview: FrameLayout
  inline get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_preview, FrameLayout::class.java)

public val View.bond_display_default_option: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_default_option, ConstraintLayout::class.java)

public val View.bond_display_default_title: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_default_title, TextView::class.java)

public val View.bond_display_default_subtitle: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_default_subtitle, TextView::class.java)

public val View.bond_display_default_indicator: ImageView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_default_indicator, ImageView::class.java)

public val View.bond_display_custom_section: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_custom_section, LinearLayout::class.java)

public val View.bond_display_custom_option: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_custom_option, ConstraintLayout::class.java)

public val View.bond_display_custom_indicator: ImageView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_custom_indicator, ImageView::class.java)

/**
 * Typing this as RecyclerView lets callers set an adapter or layout manager on it directly, with
 * no cast at the call site.
 */
public val View.bond_display_ring_list: RecyclerView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_ring_list, RecyclerView::class.java)

public val View.bond_display_empty: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_empty, TextView::class.java)

public val View.bond_display_expand: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_expand, ConstraintLayout::class.java)

public val View.bond_display_expand_text: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_expand_text, TextView::class.java)

public val View.bond_display_expand_icon: ImageView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_expand_icon, ImageView::class.java)

/**
 * The declared property type and the class argument must change together whenever the widget for
 * this id changes type in the layout.
 */
public val View.bond_display_confirm: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_confirm, TextView::class.java)
