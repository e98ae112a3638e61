/*
 * Inflates the auction title progress layout into itself when constructed and exposes the binding
 * so callers set its child views directly.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutAuctionTitleProgressBinding

class AuctionTitleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        XlvsLayoutAuctionTitleProgressBinding.inflate(LayoutInflater.from(context), this)

}
