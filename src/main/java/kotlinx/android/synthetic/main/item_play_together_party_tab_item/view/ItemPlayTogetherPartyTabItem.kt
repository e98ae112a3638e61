/*
 * Exposes the child views of a party tab item layout as extension properties on View, so a caller
 * holding that item's root view can reach each child by its resource id. Every property is a
 * getter with no backing field. Each read passes the receiver, an id from R and the expected class
 * to KaceViewUtils.findViewById, and returns what comes back. No state is shared and no call order
 * is needed.
 */
package kotlinx.android.synthetic.main.item_play_together_party_tab_item.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvarel.live.R
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils

/**
 * The receiver must be a view whose subtree holds R.id.layoutPartyTag. The type given here is the
 * class passed to the lookup, so it has to match the widget declared for that id.
 */
internal val View.layoutPartyTag: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.layoutPartyTag, LinearLayout::class.java)

internal val View.viewPartyTagIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.viewPartyTagIcon, ImageView::class.java)

internal val View.tvPartyTag: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvPartyTag, TextView::class.java)

internal val View.tvPartyTitle: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvPartyTitle, TextView::class.java)

internal val View.layoutWave: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.layoutWave, ImageView::class.java)

internal val View.flFamilyNameplatesAndMedals: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.flFamilyNameplatesAndMedals, FrameLayout::class.java)

internal val View.layoutPartyStatus: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.layoutPartyStatus, LinearLayout::class.java)

internal val View.ivPartyStatusIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivPartyStatusIcon, ImageView::class.java)

internal val View.tvPartyGameName: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvPartyGameName, TextView::class.java)

internal val View.tvPartyStatus: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvPartyStatus, TextView::class.java)

/**
 * Declared as plain View, so callers get only View members here, not a subclass API.
 */
internal val View.viewPartyHostBorder: View
  get() = KaceViewUtils.findViewById(this, R.id.viewPartyHostBorder, View::class.java)

internal val View.ivPartyHost: ShapeableImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivPartyHost, ShapeableImageView::class.java)

/**
 * The four guest properties differ only in id and there is no array form. Code that fills guests
 * by index has to map 0..3 to layoutPartyGuest1..4 itself.
 */
internal val View.layoutPartyGuest1: ShapeableImageView
  get() = KaceViewUtils.findViewById(this, R.id.layoutPartyGuest1, ShapeableImageView::class.java)

internal val View.layoutPartyGuest2: ShapeableImageView
  get() = KaceViewUtils.findViewById(this, R.id.layoutPartyGuest2, ShapeableImageView::class.java)

internal val View.layoutPartyGuest3: ShapeableImageView
  get() = KaceViewUtils.findViewById(this, R.id.layoutPartyGuest3, ShapeableImageView::class.java)

internal val View.layoutPartyGuest4: ShapeableImageView
  get() = KaceViewUtils.findViewById(this, R.id.layoutPartyGuest4, ShapeableImageView::class.java)

internal val View.tvPartyCount: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvPartyCount, TextView::class.java)

internal val View.ivPartyTailIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivPartyTailIcon, ImageView::class.java)

internal val View.ivPartyRedPacket: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivPartyRedPacket, ImageView::class.java)

internal val View.ivRoomCorner: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivRoomCorner, ImageView::class.java)
