/*
 * Exposes the child views of the contact-card edit sheet as read-only extension properties on any
 * View, so code holding the sheet's root can reach each child by name. Every getter calls
 * KaceViewUtils.findViewById on each read, passing the receiver, an id from R_2 and the class the
 * result is typed as. None of these properties has a backing field, so what a repeated read costs
 * depends on that helper.
 */
package kotlinx.android.synthetic.main.wf_chat_contact_card_edit_sheet.view

import android.view.View

/**
 * The receiver is the view the lookup starts from, so reading this on a view outside the sheet
 * leaves the result up to KaceViewUtils.
 */
public val View.dim_view: android.view.View
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.chat.R_2.id.dim_view, android.view.View::class.java)

/**
 * The class literal passed to the helper matches the declared property type, so change both
 * together when changing either.
 */
public val View.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.chat.R_2.id.layout_sheet_dialog, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

public val View.tvMyCardInfoTitle: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.chat.R_2.id.tvMyCardInfoTitle, android.widget.TextView::class.java)

public val View.tvMyCardInfoDesc: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.chat.R_2.id.tvMyCardInfoDesc, android.widget.TextView::class.java)

public val View.viewContactCardHeaderTouchBlocker: android.view.View
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.chat.R_2.id.viewContactCardHeaderTouchBlocker, android.view.View::class.java)

public val View.tvConfirm: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.chat.R_2.id.tvConfirm, android.widget.TextView::class.java)

/**
 * Returns only the list view; no adapter or layout manager is set here.
 */
public val View.rvMyContactCard: androidx.recyclerview.widget.RecyclerView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.chat.R_2.id.rvMyContactCard, androidx.recyclerview.widget.RecyclerView::class.java)

/**
 * Declared as a ConstraintLayout, and that same class is what the lookup is asked for.
 */
public val View.ivMyContactCardInputBg: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.chat.R_2.id.ivMyContactCardInputBg, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val View.ivMyContactCardIcon: android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.chat.R_2.id.ivMyContactCardIcon, android.widget.ImageView::class.java)

public val View.etContactCardInput: android.widget.EditText
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.chat.R_2.id.etContactCardInput, android.widget.EditText::class.java)

public val View.ivContactCardDelete: android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.chat.R_2.id.ivContactCardDelete, android.widget.ImageView::class.java)
