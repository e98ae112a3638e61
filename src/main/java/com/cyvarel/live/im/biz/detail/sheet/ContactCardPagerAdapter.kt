/*
 * Renders a list of contact ID cards as pages, showing the same user name and avatar on every page
 * while each card supplies its background, corner image, contact text, logo, review status and
 * avatar ring colors. Callers replace the whole list through updateData, which triggers a full
 * rebind. Each bind first resets every view to its default image, text and visibility, then fills
 * in the card's data, so a recycled holder never shows a previous card's content. A null entry
 * renders a fixed default card instead of user data.
 */
package com.cyvarel.live.im.biz.detail.sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.acct.ContactIdCard
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * userName and avatarUrl are fixed per adapter and shared by all pages; only the cards list
 * changes.
 */
class ContactCardPagerAdapter(
    private val userName: String,
    private val avatarUrl: String?,
) : RecyclerView.Adapter<ContactCardPagerAdapter.CardViewHolder>() {
    /**
     * Entries may be null, and each null entry is bound as the default card rather than skipped.
     */
    private val cards = mutableListOf<ContactIdCard?>()

    /**
     * Copies newData into this adapter's own list, so later changes to the caller's list are not
     * seen until the next call.
     */
    fun updateData(newData: List<ContactIdCard?>) {
        cards.clear()
        cards.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R_2.layout.wf_chat_contact_card_page_item, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(cards[position])
    }

    override fun getItemCount(): Int = cards.size

    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCardBg: ImageView = itemView.findViewById(R_2.id.ivContactCardBg)
        private val ivCardCorner: ImageView = itemView.findViewById(R_2.id.ivContactCardCorner)
        private val ivUserAvatarRing: FilletLabelConstraintLayout = itemView.findViewById(R_2.id.ivUserAvatarRing)
        private val ivUserAvatar: ImageView = itemView.findViewById(R_2.id.ivUserAvatar)
        private val tvUserName: TextView = itemView.findViewById(R_2.id.tvUserName)
        private val tvUserContact: TextView = itemView.findViewById(R_2.id.tvUserContact)
        private val ivUserContact: ImageView = itemView.findViewById(R_2.id.ivUserContact)
        private val tvStatus: TextView = itemView.findViewById(R_2.id.tvContactCardStatus)
        private val defaultAvatarRingColors = intArrayOf(
            ColorUtil.parseColor("#FFFFFF"),
            ColorUtil.parseColor("#FFFFFF")
        )

        /**
         * The reset block must stay ahead of the null check and field handling, because every
         * later step only sets views conditionally and relies on these defaults otherwise.
         */
        fun bind(idCard: ContactIdCard?) {
            val context = itemView.context
            WfGlide.clear(context, ivCardBg)
            WfGlide.clear(context, ivCardCorner)
            WfGlide.clear(context, ivUserAvatar)
            WfGlide.clear(context, ivUserContact)
            ivCardBg.setImageResource(R_2.drawable.xlvs_contact_infomation_my_card_bg)
            ivCardCorner.setImageDrawable(null)
            ivUserAvatar.setImageResource(R_2.drawable.xlvs_contact_infomation_avatar_default)
            ivUserContact.setImageDrawable(null)
            ivUserContact.visibility = View.INVISIBLE
            tvStatus.visibility = View.INVISIBLE

            // The null case shows the app name, fixed contact text and logo, and the default
            // two-color ring, then returns before any card-based loading.
            if (idCard == null) {
                tvUserName.setText(R_2.string.app_name)
                tvUserContact.text = "WhatsApp 12345678"
                ivUserContact.setImageResource(R_2.drawable.xlvs_contact_infomation_what_app)
                ivUserContact.visibility = View.VISIBLE
                renderAvatarRing(null)
                return
            }

            val contact = idCard.contact

            tvUserName.text = userName

            // Keeps only the non-empty parts, joined by a space; type "Phone" with an empty
            // account gives "Phone", and both missing gives an empty string.
            tvUserContact.text = listOfNotNull(
                contact?.contact_type?.takeIf { it.isNotEmpty() },
                contact?.contact_account?.takeIf { it.isNotEmpty() }
            ).joinToString(" ")

            WfGlide.load(ivCardBg, 0, null, idCard.background_url, R_2.drawable.xlvs_contact_infomation_my_card_bg)
            // With an empty corner_url the corner stays cleared from the reset above.
            if (idCard.corner_url.isNotEmpty()) {
                WfGlide.load(ivCardCorner, 0, null, idCard.corner_url)
            }

            if (!avatarUrl.isNullOrEmpty()) {
                WfGlide.load(ivUserAvatar, 0, null, avatarUrl)
            }

            // The logo view becomes visible only when a logo URL exists; otherwise it stays
            // invisible from the reset.
            if (!contact?.contact_logo.isNullOrEmpty()) {
                ivUserContact.visibility = View.VISIBLE
                WfGlide.load(ivUserContact, 0, null, contact?.contact_logo)
            }

            // Only statuses 1 and 4 show a status label; any other value, or a null contact,
            // leaves it hidden.
            when (contact?.status) {
                1 -> {
                    tvStatus.text = R_2.string.auditing_please_wait.toLocalString()
                    tvStatus.visibility = View.VISIBLE
                }

                4 -> {
                    tvStatus.text = R_2.string.contact_card_waiting_update.toLocalString()
                    tvStatus.visibility = View.VISIBLE
                }
            }
            renderAvatarRing(idCard)
        }

        private fun renderAvatarRing(idCard: ContactIdCard?) {
            // Int.MIN_VALUE marks a color string that failed to parse
            val ringColors = idCard?.colors
                .orEmpty()
                .mapNotNull { colorString ->
                    colorString.trim()
                        .takeIf { it.isNotEmpty() }
                        ?.let { ColorUtil.parseColor(it, Int.MIN_VALUE).takeIf { color -> color != Int.MIN_VALUE } }
                }
                .toIntArray()
            // The ring always gets exactly two colors; for inputs ["#112233", " ", "bad"] the
            // blank entry is dropped, "bad" fails to parse and is dropped, so the single remaining
            // color fills both ends.
            ivUserAvatarRing.filletViewModel.colors = when {
                ringColors.size >= 2 -> intArrayOf(ringColors[0], ringColors[1])
                // copyOf hands the view model a new array, so the holder's default array is never
                // shared with it.
                ringColors.size == 1 -> intArrayOf(ringColors[0], ringColors[0])
                else -> defaultAvatarRingColors.copyOf()
            }
        }
    }
}
