/*
 * Shows a short location label and hides itself when there is no text to show. The text is either
 * passed in directly or worked out from a member record. A non-blank virtual address is preferred;
 * otherwise the label falls back to country and city.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvarel.live.app.databinding.ViewHeartMatchLocationTagBinding
import com.cyvarel.live.roomsdk.bean.acct.MemberJson

class UserLocationTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var binding = ViewHeartMatchLocationTagBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLocationText(locationText: String?) {
        // Null, empty or whitespace-only text sets GONE, so the tag takes up no space in the
        // layout.
        if (locationText.isNullOrBlank()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        binding.tvLocation.text = locationText
    }

    fun setLocationFromMember(memberInfo: MemberJson?) {
        setLocationText(resolveLocationText(memberInfo))
    }

    /**
     * Returns the trimmed virtual address if it is not empty. Otherwise it joins country and city
     * with a space, skipping empty parts and collapsing equal ones: "Spain" and "Madrid" give
     * "Spain Madrid", and "Monaco" twice gives "Monaco". A null member, or both parts empty,
     * returns null, which hides the view.
     */
    private fun resolveLocationText(memberInfo: MemberJson?): String? {
        if (memberInfo == null) {
            return null
        }
        val virtualAddress = memberInfo.virtual_address?.trim().orEmpty()
        if (virtualAddress.isNotEmpty()) {
            return virtualAddress
        }
        val country = memberInfo.flag?.country?.trim().orEmpty()
        val city = memberInfo.location?.city?.trim().orEmpty()
        if (country.isEmpty() && city.isEmpty()) {
            return null
        }
        return listOf(country, city)
            .filter { it.isNotEmpty() }
            .distinct()
            .joinToString(" ")
    }
}
