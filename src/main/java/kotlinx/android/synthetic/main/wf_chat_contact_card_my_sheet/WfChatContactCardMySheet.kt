/*
 * Gives Activities and Fragments named access to the views of the contact-card sheet layout, with
 * each view defined three times: a private extension on AndroidExtensionsBase, and public ones on
 * Activity and on Fragment. Every accessor ends in findViewByIdCached on an AndroidExtensionsBase,
 * passing that same object as its first argument along with an R_2 id and the expected class. The
 * public versions reach that base by casting the Activity or Fragment, so they work only on hosts
 * that also implement AndroidExtensionsBase. dim_view and layout_sheet_dialog are exposed as
 * getter functions, and the rest as properties.
 */
package kotlinx.android.synthetic.main.wf_chat_contact_card_my_sheet

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

/**
 * This is file-private, so only code in this file can call it; the receiver is passed to
 * findViewByIdCached both as the object the call is made on and as its first argument.
 */
private fun com.cytavel.kace.AndroidExtensionsBase.getDim_view(): android.view.View =
        findViewByIdCached(this, com.cyvarel.live.roomsdk.chat.R_2.id.dim_view, android.view.View::class.java)

/**
 * Callers write getDim_view() here rather than reading a property, unlike the TextView and layout
 * accessors further down.
 */
public fun android.app.Activity.getDim_view(): android.view.View {
    // This cast is unchecked: an Activity that does not implement AndroidExtensionsBase fails here
    // with ClassCastException before any lookup happens.
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.chat.R_2.id.dim_view, android.view.View::class.java)
}

/**
 * Performs the same lookup as the Activity version; the Fragment itself, not its host Activity,
 * must implement AndroidExtensionsBase for the cast to pass.
 */
public fun androidx.fragment.app.Fragment.getDim_view(): android.view.View {
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.dim_view,android.view.View::class.java)
}

/**
 * Typed as FilletConstraintLayout, and the class literal passed below must stay the same type as
 * this declared return type.
 */
private fun com.cytavel.kace.AndroidExtensionsBase.getLayout_sheet_dialog(): com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
        =
        findViewByIdCached(this,
        com.cyvarel.live.roomsdk.chat.R_2.id.layout_sheet_dialog, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

public fun android.app.Activity.getLayout_sheet_dialog(): com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout {
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.layout_sheet_dialog, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)
}

/**
 * Differs from the Activity version only in the receiver being cast, so a change to the id or type
 * has to be made in all three variants.
 */
public fun androidx.fragment.app.Fragment.getLayout_sheet_dialog(): com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout {
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.layout_sheet_dialog,com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)
}

/**
 * From here on, each view is exposed as a property with a custom getter rather than a getX()
 * function. The getter has no backing field, so each read calls findViewByIdCached again, and
 * whether a view is reused between reads is up to that method.
 */
private val com.cytavel.kace.AndroidExtensionsBase.tvContactCardTitle: TextView
    get() {
        return findViewByIdCached(this,
        com.cyvarel.live.roomsdk.chat.R_2.id.tvContactCardTitle,android.widget.TextView::class.java)
    }

/**
 * Follows the same pattern as above: the receiver is cast to AndroidExtensionsBase on every read
 * and then passed back into the lookup.
 */
public val android.app.Activity.tvContactCardTitle: TextView
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.tvContactCardTitle,android.widget.TextView::class.java)
    }

public val androidx.fragment.app.Fragment.tvContactCardTitle: TextView
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.tvContactCardTitle,android.widget.TextView::class.java)
    }

/**
 * The title and the description are separate ids, so each one resolves to its own TextView even
 * though both share the declared type.
 */
private val com.cytavel.kace.AndroidExtensionsBase.tvContactCardDesc: TextView
    get() {
        return findViewByIdCached(this,
        com.cyvarel.live.roomsdk.chat.R_2.id.tvContactCardDesc,android.widget.TextView::class.java)
    }

public val android.app.Activity.tvContactCardDesc: TextView
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.tvContactCardDesc,android.widget.TextView::class.java)
    }

public val androidx.fragment.app.Fragment.tvContactCardDesc: TextView
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.tvContactCardDesc,android.widget.TextView::class.java)
    }

/**
 * This one is an ImageView, unlike the two TextViews before it; its declared type and class
 * literal change together.
 */
private val com.cytavel.kace.AndroidExtensionsBase.ivContactCardDescMore: ImageView
    get() {
        return findViewByIdCached(this,
        com.cyvarel.live.roomsdk.chat.R_2.id.ivContactCardDescMore,android.widget.ImageView::class.java)
    }

public val android.app.Activity.ivContactCardDescMore: ImageView
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.ivContactCardDescMore,android.widget.ImageView::class.java)
    }

public val androidx.fragment.app.Fragment.ivContactCardDescMore: ImageView
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.ivContactCardDescMore,android.widget.ImageView::class.java)
    }

/**
 * Returns only the ViewPager2; no adapter or page callbacks are set up here.
 */
private val com.cytavel.kace.AndroidExtensionsBase.vpContactCards: ViewPager2
    get() {
        return findViewByIdCached(this,
        com.cyvarel.live.roomsdk.chat.R_2.id.vpContactCards,androidx.viewpager2.widget.ViewPager2::class.java)
    }

public val android.app.Activity.vpContactCards: ViewPager2
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.vpContactCards,androidx.viewpager2.widget.ViewPager2::class.java)
    }

public val androidx.fragment.app.Fragment.vpContactCards: ViewPager2
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.vpContactCards,androidx.viewpager2.widget.ViewPager2::class.java)
    }

/**
 * A LinearLayout found by its own id; finding it does not look up the CircleIndicator defined
 * next.
 */
private val com.cytavel.kace.AndroidExtensionsBase.llContactCardIndicator: LinearLayout
    get() {
        return findViewByIdCached(this,
        com.cyvarel.live.roomsdk.chat.R_2.id.llContactCardIndicator,android.widget.LinearLayout::class.java)
    }

public val android.app.Activity.llContactCardIndicator: LinearLayout
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.llContactCardIndicator,android.widget.LinearLayout::class.java)
    }

public val androidx.fragment.app.Fragment.llContactCardIndicator: LinearLayout
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.llContactCardIndicator,android.widget.LinearLayout::class.java)
    }

/**
 * CircleIndicator is imported at the top, so the short type name here and the fully qualified
 * class literal below refer to the same class.
 */
private val com.cytavel.kace.AndroidExtensionsBase.indicatorContactCard: CircleIndicator
    get() {
        return findViewByIdCached(this,
        com.cyvarel.live.roomsdk.chat.R_2.id.indicatorContactCard,com.cyvarel.live.util.widget.banner.indicator.CircleIndicator::class.java)
    }

public val android.app.Activity.indicatorContactCard: CircleIndicator
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.indicatorContactCard,com.cyvarel.live.util.widget.banner.indicator.CircleIndicator::class.java)
    }

/**
 * The Fragment version casts the Fragment, so it fails with ClassCastException on a Fragment that
 * does not implement AndroidExtensionsBase, even if its Activity does.
 */
public val androidx.fragment.app.Fragment.indicatorContactCard: CircleIndicator
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.indicatorContactCard,com.cyvarel.live.util.widget.banner.indicator.CircleIndicator::class.java)
    }

private val com.cytavel.kace.AndroidExtensionsBase.llContactAction: LinearLayout
    get() {
        return findViewByIdCached(this,
        com.cyvarel.live.roomsdk.chat.R_2.id.llContactAction,android.widget.LinearLayout::class.java)
    }

public val android.app.Activity.llContactAction: LinearLayout
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.llContactAction,android.widget.LinearLayout::class.java)
    }

public val androidx.fragment.app.Fragment.llContactAction: LinearLayout
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.llContactAction,android.widget.LinearLayout::class.java)
    }

/**
 * tvUserContactEdit and the tvUserContactSend block below follow the same pattern, each with its
 * own R_2 id.
 */
private val com.cytavel.kace.AndroidExtensionsBase.tvUserContactEdit: TextView
    get() {
        return findViewByIdCached(this,
        com.cyvarel.live.roomsdk.chat.R_2.id.tvUserContactEdit,android.widget.TextView::class.java)
    }

public val android.app.Activity.tvUserContactEdit: TextView
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.tvUserContactEdit,android.widget.TextView::class.java)
    }

/**
 * If this view's id is renamed in R_2, all three tvUserContactEdit variants need the new id.
 */
public val androidx.fragment.app.Fragment.tvUserContactEdit: TextView
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.tvUserContactEdit,android.widget.TextView::class.java)
    }

private val com.cytavel.kace.AndroidExtensionsBase.tvUserContactSend: TextView
    get() {
        return findViewByIdCached(this,
        com.cyvarel.live.roomsdk.chat.R_2.id.tvUserContactSend,android.widget.TextView::class.java)
    }

public val android.app.Activity.tvUserContactSend: TextView
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.tvUserContactSend,android.widget.TextView::class.java)
    }

/**
 * As with every public getter here, the cast runs at each read, so a missing AndroidExtensionsBase
 * shows up only when the property is first accessed, not at compile time.
 */
public val androidx.fragment.app.Fragment.tvUserContactSend: TextView
    get() {
        val base = this as com.cytavel.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base,
        com.cyvarel.live.roomsdk.chat.R_2.id.tvUserContactSend,android.widget.TextView::class.java)
    }
