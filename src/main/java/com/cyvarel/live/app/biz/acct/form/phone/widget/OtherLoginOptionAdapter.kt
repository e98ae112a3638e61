/*
 * Shows login options as icon rows in a RecyclerView and reports taps through a callback. The
 * owner submits lists, and the diff callback decides which rows are kept or rebound. Each bound
 * row shows only the option's icon. The click lambda reads onOptionClickListener at tap time, so
 * it can be set before or after binding.
 */
package com.cyvarel.live.app.biz.acct.form.phone.widget

import com.cyvarel.live.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class OtherLoginOptionAdapter :
    ListAdapter<OtherLoginOption, OtherLoginOptionAdapter.OtherLoginOptionHolder>(DiffCallback) {

    var onOptionClickListener: ((OtherLoginOption) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherLoginOptionHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_other_login_option_rv, parent, false)
        return OtherLoginOptionHolder(itemView)
    }

    override fun onBindViewHolder(holder: OtherLoginOptionHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class OtherLoginOptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: AppCompatImageView = itemView.findViewById(R.id.ivOtherLoginOptionIcon)

        fun bind(option: OtherLoginOption) {
            icon.setImageResource(option.iconRes)
            itemView.setOnClickListener {
                onOptionClickListener?.invoke(option)
            }
        }
    }

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<OtherLoginOption>() {
            override fun areItemsTheSame(
                oldItem: OtherLoginOption,
                newItem: OtherLoginOption
            ): Boolean {
                // Identity ignores icon and type, so entries with equal label and more-entry flag
                // count as one row. If such a row's icon changes, it is rebound in place rather
                // than replaced.
                return oldItem.label == newItem.label && oldItem.isMoreEntry == newItem.isMoreEntry
            }

            override fun areContentsTheSame(
                oldItem: OtherLoginOption,
                newItem: OtherLoginOption
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
