/*
 * Exposes the views of one party list item layout as typed extension properties, one set per view
 * ID. Each ID gets three getters: a private one on AndroidExtensionsBase, and public ones on
 * Activity and Fragment. The public getters cast the receiver to AndroidExtensionsBase and call
 * its findViewByIdCached with three arguments: that same object, the R.id constant, and the Java
 * class that matches the property's declared type. No property stores state, so every read runs
 * the lookup again. Because the getters are inline, their bodies are copied into each caller, so
 * callers must be recompiled after an edit here.
 */
package kotlinx.android.synthetic.main.item_play_together_party_tab_item

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.young.simple.game.R

/**
 * The private getter sits on the base type itself, so the receiver and the first argument are the
 * same object and no cast is needed. Being private, it can be reached only from code in this file.
 */
private inline val AndroidExtensionsBase.layoutPartyTag: `android`.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.layoutPartyTag, LinearLayout::class.java)

/**
 * The cast runs before any lookup. If the Activity does not implement AndroidExtensionsBase,
 * reading this property fails with ClassCastException instead of returning a view. The let block
 * then passes the cast object as both the receiver and the first argument.
 */
inline val `android`.app.Activity.layoutPartyTag: `android`.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.layoutPartyTag, LinearLayout::class.java) }

/**
 * This is the Fragment twin of the Activity getter and differs only in receiver type. The cast is
 * applied to the Fragment object, not to its host Activity, so the Fragment class itself must
 * implement AndroidExtensionsBase.
 */
inline val `androidx`.fragment.app.Fragment.layoutPartyTag: `android`.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.layoutPartyTag, LinearLayout::class.java) }

/**
 * The class token in the third argument is the same class as the property's declared type, here
 * ImageView, so callers get ImageView members without a cast of their own.
 */
private inline val AndroidExtensionsBase.viewPartyTagIcon: `android`.widget.ImageView
    get() = findViewByIdCached(this, R.id.viewPartyTagIcon, ImageView::class.java)

inline val `android`.app.Activity.viewPartyTagIcon: `android`.widget.ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.viewPartyTagIcon, ImageView::class.java) }

inline val `androidx`.fragment.app.Fragment.viewPartyTagIcon: `android`.widget.ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.viewPartyTagIcon, ImageView::class.java) }

/**
 * The tag and title TextViews share a type and differ only in their R.id constant. Swapping the
 * constants would return the other view with no compile error, so the pairing of name and ID must
 * be checked by eye.
 */
private inline val AndroidExtensionsBase.tvPartyTag: `android`.widget.TextView
    get() = findViewByIdCached(this, R.id.tvPartyTag, TextView::class.java)

inline val `android`.app.Activity.tvPartyTag: `android`.widget.TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvPartyTag, TextView::class.java) }

inline val `androidx`.fragment.app.Fragment.tvPartyTag: `android`.widget.TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvPartyTag, TextView::class.java) }

/**
 * An inline property has no backing field, so each read of tvPartyTitle calls findViewByIdCached
 * again. A caller that touches the view several times in a row can keep the result in a local.
 */
private inline val AndroidExtensionsBase.tvPartyTitle: `android`.widget.TextView
    get() = findViewByIdCached(this, R.id.tvPartyTitle, TextView::class.java)

inline val `android`.app.Activity.tvPartyTitle: `android`.widget.TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvPartyTitle, TextView::class.java) }

inline val `androidx`.fragment.app.Fragment.tvPartyTitle: `android`.widget.TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvPartyTitle, TextView::class.java) }

/**
 * Declared as ImageView. If the view in the layout changes class, the declared type and the class
 * token must change together in all three getters, since callers compile against the declared
 * type.
 */
private inline val AndroidExtensionsBase.layoutWave: `android`.widget.ImageView
    get() = findViewByIdCached(this, R.id.layoutWave, ImageView::class.java)

inline val `android`.app.Activity.layoutWave: `android`.widget.ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.layoutWave, ImageView::class.java) }

inline val `androidx`.fragment.app.Fragment.layoutWave: `android`.widget.ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.layoutWave, ImageView::class.java) }

/**
 * Typed as FrameLayout, so callers can use ViewGroup operations such as addView and removeAllViews
 * on the result without casting.
 */
private inline val AndroidExtensionsBase.flFamilyNameplatesAndMedals: `android`.widget.FrameLayout
    get() = findViewByIdCached(this, R.id.flFamilyNameplatesAndMedals, FrameLayout::class.java)

inline val `android`.app.Activity.flFamilyNameplatesAndMedals: `android`.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.flFamilyNameplatesAndMedals, FrameLayout::class.java) }

inline val `androidx`.fragment.app.Fragment.flFamilyNameplatesAndMedals: `android`.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.flFamilyNameplatesAndMedals, FrameLayout::class.java) }

/**
 * The status row repeats the three-getter pattern for its LinearLayout container and for the icon
 * and two TextViews that follow.
 */
private inline val AndroidExtensionsBase.layoutPartyStatus: `android`.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.layoutPartyStatus, LinearLayout::class.java)

inline val `android`.app.Activity.layoutPartyStatus: `android`.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.layoutPartyStatus, LinearLayout::class.java) }

inline val `androidx`.fragment.app.Fragment.layoutPartyStatus: `android`.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.layoutPartyStatus, LinearLayout::class.java) }

private inline val AndroidExtensionsBase.ivPartyStatusIcon: `android`.widget.ImageView
    get() = findViewByIdCached(this, R.id.ivPartyStatusIcon, ImageView::class.java)

inline val `android`.app.Activity.ivPartyStatusIcon: `android`.widget.ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ivPartyStatusIcon, ImageView::class.java) }

inline val `androidx`.fragment.app.Fragment.ivPartyStatusIcon: `android`.widget.ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ivPartyStatusIcon, ImageView::class.java) }

private inline val AndroidExtensionsBase.tvPartyGameName: `android`.widget.TextView
    get() = findViewByIdCached(this, R.id.tvPartyGameName, TextView::class.java)

inline val `android`.app.Activity.tvPartyGameName: `android`.widget.TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvPartyGameName, TextView::class.java) }

inline val `androidx`.fragment.app.Fragment.tvPartyGameName: `android`.widget.TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvPartyGameName, TextView::class.java) }

/**
 * tvPartyStatus and layoutPartyStatus use separate IDs and types. The TextView is looked up on its
 * own, not reached through the LinearLayout, so each can be moved in the layout independently as
 * long as the ID stays.
 */
private inline val AndroidExtensionsBase.tvPartyStatus: `android`.widget.TextView
    get() = findViewByIdCached(this, R.id.tvPartyStatus, TextView::class.java)

inline val `android`.app.Activity.tvPartyStatus: `android`.widget.TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvPartyStatus, TextView::class.java) }

inline val `androidx`.fragment.app.Fragment.tvPartyStatus: `android`.widget.TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvPartyStatus, TextView::class.java) }

/**
 * Typed as plain View, the most general class in this file. Callers get only View members, such as
 * visibility or background, unless they cast down themselves.
 */
private inline val AndroidExtensionsBase.viewPartyHostBorder: `android`.view.View
    get() = findViewByIdCached(this, R.id.viewPartyHostBorder, View::class.java)

inline val `android`.app.Activity.viewPartyHostBorder: `android`.view.View
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.viewPartyHostBorder, View::class.java) }

inline val `androidx`.fragment.app.Fragment.viewPartyHostBorder: `android`.view.View
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.viewPartyHostBorder, View::class.java) }

/**
 * ShapeableImageView comes from the Material Components library imported above and extends
 * ImageView. The result therefore offers both ImageView methods and shape-appearance methods.
 */
private inline val AndroidExtensionsBase.ivPartyHost: com.google.android.material.imageview.ShapeableImageView
    get() = findViewByIdCached(this, R.id.ivPartyHost, ShapeableImageView::class.java)

inline val `android`.app.Activity.ivPartyHost: com.google.android.material.imageview.ShapeableImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ivPartyHost, ShapeableImageView::class.java) }

inline val `androidx`.fragment.app.Fragment.ivPartyHost: com.google.android.material.imageview.ShapeableImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ivPartyHost, ShapeableImageView::class.java) }

/**
 * The four guest getters differ only in the trailing digit of their R.id constant. Nothing here
 * groups them into a list, so code that walks guests by index must name all four properties
 * itself.
 */
private inline val AndroidExtensionsBase.layoutPartyGuest1: com.google.android.material.imageview.ShapeableImageView
    get() = findViewByIdCached(this, R.id.layoutPartyGuest1, ShapeableImageView::class.java)

inline val `android`.app.Activity.layoutPartyGuest1: com.google.android.material.imageview.ShapeableImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.layoutPartyGuest1, ShapeableImageView::class.java) }

inline val `androidx`.fragment.app.Fragment.layoutPartyGuest1: com.google.android.material.imageview.ShapeableImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.layoutPartyGuest1, ShapeableImageView::class.java) }

private inline val AndroidExtensionsBase.layoutPartyGuest2: com.google.android.material.imageview.ShapeableImageView
    get() = findViewByIdCached(this, R.id.layoutPartyGuest2, ShapeableImageView::class.java)

inline val `android`.app.Activity.layoutPartyGuest2: com.google.android.material.imageview.ShapeableImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.layoutPartyGuest2, ShapeableImageView::class.java) }

inline val `androidx`.fragment.app.Fragment.layoutPartyGuest2: com.google.android.material.imageview.ShapeableImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.layoutPartyGuest2, ShapeableImageView::class.java) }

private inline val AndroidExtensionsBase.layoutPartyGuest3: com.google.android.material.imageview.ShapeableImageView
    get() = findViewByIdCached(this, R.id.layoutPartyGuest3, ShapeableImageView::class.java)

inline val `android`.app.Activity.layoutPartyGuest3: com.google.android.material.imageview.ShapeableImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.layoutPartyGuest3, ShapeableImageView::class.java) }

inline val `androidx`.fragment.app.Fragment.layoutPartyGuest3: com.google.android.material.imageview.ShapeableImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.layoutPartyGuest3, ShapeableImageView::class.java) }

/**
 * This is the fourth and last guest slot. A fifth slot would need a new ID in the layout plus
 * three new getters in the same form, because no loop or array in this file derives guests from a
 * count.
 */
private inline val AndroidExtensionsBase.layoutPartyGuest4: com.google.android.material.imageview.ShapeableImageView
    get() = findViewByIdCached(this, R.id.layoutPartyGuest4, ShapeableImageView::class.java)

inline val `android`.app.Activity.layoutPartyGuest4: com.google.android.material.imageview.ShapeableImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.layoutPartyGuest4, ShapeableImageView::class.java) }

inline val `androidx`.fragment.app.Fragment.layoutPartyGuest4: com.google.android.material.imageview.ShapeableImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.layoutPartyGuest4, ShapeableImageView::class.java) }

/**
 * Only the TextView is returned here. Any count text or formatting placed in it is chosen by the
 * caller.
 */
private inline val AndroidExtensionsBase.tvPartyCount: `android`.widget.TextView
    get() = findViewByIdCached(this, R.id.tvPartyCount, TextView::class.java)

inline val `android`.app.Activity.tvPartyCount: `android`.widget.TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvPartyCount, TextView::class.java) }

inline val `androidx`.fragment.app.Fragment.tvPartyCount: `android`.widget.TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvPartyCount, TextView::class.java) }

/**
 * This is an ImageView lookup with the same cast-then-lookup order as the others. On an Activity
 * or Fragment receiver, the ClassCastException case arises before the ID is used.
 */
private inline val AndroidExtensionsBase.ivPartyTailIcon: `android`.widget.ImageView
    get() = findViewByIdCached(this, R.id.ivPartyTailIcon, ImageView::class.java)

inline val `android`.app.Activity.ivPartyTailIcon: `android`.widget.ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ivPartyTailIcon, ImageView::class.java) }

inline val `androidx`.fragment.app.Fragment.ivPartyTailIcon: `android`.widget.ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ivPartyTailIcon, ImageView::class.java) }

/**
 * The two remaining image getters follow the same form. Each class token is ImageView::class.java,
 * matching the declared property type.
 */
private inline val AndroidExtensionsBase.ivPartyRedPacket: `android`.widget.ImageView
    get() = findViewByIdCached(this, R.id.ivPartyRedPacket, ImageView::class.java)

inline val `android`.app.Activity.ivPartyRedPacket: `android`.widget.ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ivPartyRedPacket, ImageView::class.java) }

inline val `androidx`.fragment.app.Fragment.ivPartyRedPacket: `android`.widget.ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ivPartyRedPacket, ImageView::class.java) }

/**
 * This is the last ID in the file. A new view in this layout needs all three getters with a
 * matching ID and class token, or Activity or Fragment callers will have no accessor for it.
 */
private inline val AndroidExtensionsBase.ivRoomCorner: `android`.widget.ImageView
    get() = findViewByIdCached(this, R.id.ivRoomCorner, ImageView::class.java)

inline val `android`.app.Activity.ivRoomCorner: `android`.widget.ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ivRoomCorner, ImageView::class.java) }

/**
 * The Fragment getter closes each set. It is the only route a Fragment caller has to the view
 * here, because the private base getter above it cannot be reached from outside this file.
 */
inline val `androidx`.fragment.app.Fragment.ivRoomCorner: `android`.widget.ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ivRoomCorner, ImageView::class.java) }
