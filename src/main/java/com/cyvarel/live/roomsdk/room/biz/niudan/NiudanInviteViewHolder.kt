/*
 * Shows one user row in an invite list and toggles its selection on tap. bindData fills the name,
 * avatar, online and selected markers from a NiudanInviteUserViewData, then applies the invited
 * state last so it can override them. A tap flips the bound item's isSelected, rebinds this holder
 * and posts a NiudanInviteUserClickEvent.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyNiudanInviteUserItemBinding

import org.greenrobot.eventbus.EventBus

class NiudanInviteViewHolder(val binding: XlvsHyNiudanInviteUserItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToParent false because RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup): NiudanInviteViewHolder {
            val binding = XlvsHyNiudanInviteUserItemBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return NiudanInviteViewHolder(binding)
        }
    }

    /**
     * Item from the last bindData call; null until the first bind, so earlier taps do nothing.
     */
    private var chatUserViewData: NiudanInviteUserViewData? = null

    init {
        itemView.setOnClickListener {
            chatUserViewData?.let {
                // Changes the held view data object itself, not a copy inside this holder.
                it.isSelected = !it.isSelected
                bindData(it)
                EventBus.getDefault().post(NiudanInviteUserClickEvent())
            }
        }
    }

    fun bindData(chatUserViewData: NiudanInviteUserViewData) {
        this.chatUserViewData = chatUserViewData

        binding.tvName.text = chatUserViewData.chatUser.name

        // The avatar loads only when a low-resolution URL is present; otherwise it is cleared.
        chatUserViewData.chatUser?.avatar_urls?.lowResolution?.let {
            Glide.with(itemView.context)
                .load(HostCdnHelper.tryAdjustUrlIfNeed(it))
                .transform(CircleCrop())
                .into(binding.ivAvatar)
        } ?: run {
            // Clearing cancels any pending load from a previous user, so a recycled row cannot
            // show a stale avatar.
            Glide.with(itemView.context).clear(binding.ivAvatar)
            binding.ivAvatar.setImageDrawable(null)
        }

        binding.viewOnline.visibility = if (chatUserViewData.chatUser.isOnLine) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.viewSelected.visibility = if (chatUserViewData.isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Called last so an invited row hides the selected marker set just above.
        setInvitedStatus(chatUserViewData.hasInvited)
    }

    fun setInvitedStatus(isInvited: Boolean) {
        if (isInvited) {
            binding.tvHasInvited.visibility = View.VISIBLE
            binding.ivAvatar.alpha = 0.3f
            binding.viewSelected.visibility = View.GONE
            // A disabled item view gets no clicks, so invited users cannot be toggled.
            itemView.isEnabled = false
        } else {
            binding.tvHasInvited.visibility = View.GONE
            binding.ivAvatar.alpha = 1f
            // A recycled holder may have been disabled for an invited user
            itemView.isEnabled = true
        }
    }
}
