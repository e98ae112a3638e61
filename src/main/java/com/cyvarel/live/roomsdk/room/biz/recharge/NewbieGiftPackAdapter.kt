/*
 * Renders the newbie gift pack as a vertical list of steps, one row per step, each showing a day
 * number, up to three prizes and connector lines to its neighbours. The adapter inflates one item
 * layout per row, and the inner holder fills it from a step's pack status, prize list and its
 * position in the full step list. Each bind first resets every view to its default look and then
 * applies overrides, so recycled rows never keep another step's styling. A row's look depends on
 * its own status, on whether it is the last row, and on the status of the following step.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.bean.recharge.NewBieGiftPackJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.view.getContext

class NewbieGiftPackAdapter(context: Context) : HeaderAdapter<NewBieGiftPackJson.Steps>(context) {

    /**
     * A null holder is skipped; otherwise the step at the same index in mDataList is bound along
     * with its position.
     */
    override fun onBindAdapterViewHolder(holder: BaseViewHolder<NewBieGiftPackJson.Steps>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateAdapterViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<NewBieGiftPackJson.Steps> {
        val view = LayoutInflater.from(mContext).inflate(R.layout.xlvs_hy_item_newbie_gift_pack, parent, false)
        return NewbieGiftPackHolder(view)
    }

    /**
     * Looks up all row views once when the holder is created; bind only changes their content and
     * visibility.
     */
    inner class NewbieGiftPackHolder(var view: View) : BaseViewHolder<NewBieGiftPackJson.Steps>(view) {
        val lineTop = view.findViewById<View>(R.id.line_top)
        val lineBottom = view.findViewById<View>(R.id.line_bottom)
        val tvDay = view.findViewById<TextView>(R.id.tv_day)
        val ivBg = view.findViewById<ImageView>(R.id.iv_bg)
        val ivFrame = view.findViewById<ImageView>(R.id.iv_frame)
        val ivTag = view.findViewById<TextView>(R.id.iv_tag)
        val ivInternalFrame = view.findViewById<ConstraintLayout>(R.id.iv_internal_frame)
        val ivStep = view.findViewById<ImageView>(R.id.iv_step)
        val llItem1 = view.findViewById<LinearLayout>(R.id.ll_item1)
        val llItem2 = view.findViewById<LinearLayout>(R.id.ll_item2)
        val llItem3 = view.findViewById<LinearLayout>(R.id.ll_item3)
        val ivIcLeft = view.findViewById<WebImageView>(R.id.iv_ic_left)
        val ivIcCenter = view.findViewById<WebImageView>(R.id.iv_ic_center)
        val ivIcRight = view.findViewById<WebImageView>(R.id.iv_ic_right)
        val tvNameLeft = view.findViewById<TextView>(R.id.tv_name_left)
        val tvNameCenter = view.findViewById<TextView>(R.id.tv_name_center)
        val tvNameRight = view.findViewById<TextView>(R.id.tv_name_right)
        val tvNumLeft = view.findViewById<TextView>(R.id.tv_num_left)
        val tvNumCenter = view.findViewById<TextView>(R.id.tv_num_center)
        val tvNumRight = view.findViewById<TextView>(R.id.tv_num_right)

        /**
         * Defaults are applied first and overridden in order, so the last-row images at the end
         * win over the defaults, and status 2 replaces them only on rows that are not last.
         */
        override fun bind(item: NewBieGiftPackJson.Steps?, position: Int) {
            // Positions are zero-based, so the first row shows day 1.
            tvDay.text = (position + 1).toString()
            ivInternalFrame.visibility = View.GONE
            // The tag appears only on the final step.
            ivTag.visibility = if (position == data.size - 1) View.VISIBLE else View.GONE
            ivBg.setImageResource(R.drawable.xlvs_bg_newbie_gift_pack_normal)
            llItem1.setBackgroundResource(R.drawable.bg_white30_10)
            llItem2.setBackgroundResource(R.drawable.bg_white30_10)
            llItem3.setBackgroundResource(R.drawable.bg_white30_10)
            if (item?.pack?.status == 2) {
                ivFrame.visibility = View.VISIBLE
            } else {
                ivFrame.visibility = View.GONE
            }
            ivStep.setImageResource(R.drawable.xlvs_bg_newbie_gift_pack_normal)
            // The first row has no line above it and the last row has no line below it, so the
            // chain of connectors stops at both ends.
            lineTop.visibility = if (position == 0) View.GONE else View.VISIBLE
            lineBottom.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
            lineTop.setBackgroundResource(R.color.xlvs_gitf_pack_step1)
            lineBottom.setBackgroundResource(R.color.xlvs_gitf_pack_step1)
            // The upper connector keeps the step1 colour only when this row's status is 3; the
            // lower one checks the next row's status. For statuses [3, 3, 1], row 0's bottom line
            // and row 1's top line stay step1, while row 1's bottom line and row 2's top line take
            // step2.
            if (position > 0) {
                if (item?.pack?.status != 3) {
                    lineTop.setBackgroundResource(R.color.xlvs_gitf_pack_step2)
                }
            }
            if (position < data.size - 1) {
                if (data[position + 1].pack?.status != 3) {
                    lineBottom.setBackgroundResource(R.color.xlvs_gitf_pack_step2)
                }
            }
            // The last row gets its own step and background images whatever its status.
            if (position == data.size - 1) {
                ivStep.setImageResource(R.drawable.xlvs_bg_newbie_gift_pack_last)
                ivBg.setImageResource(R.drawable.xlvs_bg_newbie_gift_pack_important)
            }
            // Status 1 only reveals the inner frame; status 2 brightens the prize backgrounds and,
            // except on the last row, swaps in the selected images.
            if (item?.pack?.status == 1) {
                ivInternalFrame.visibility = View.VISIBLE
            } else if (item?.pack?.status == 2) {
                llItem1.setBackgroundResource(R.drawable.bg_white_10)
                llItem2.setBackgroundResource(R.drawable.bg_white_10)
                llItem3.setBackgroundResource(R.drawable.bg_white_10)
                if (position != data.size - 1) {
                    ivStep.setImageResource(R.drawable.xlvs_bg_newbie_gift_pack_selected)
                    ivBg.setImageResource(R.drawable.xlvs_bg_newbie_gift_pack_selected)
                }
            }
            // Prizes fill the three slots only when there are at least three; with fewer, the
            // slots keep whatever they showed before and any prizes after the third are not shown.
            val size = item?.pack?.prizes?.size ?: 0
            if (size >= 3) {
                arrayListOf(
                   ItemViewGroup(ivIcLeft, tvNameLeft, tvNumLeft), ItemViewGroup(ivIcCenter, tvNameCenter, tvNumCenter), ItemViewGroup(ivIcRight, tvNameRight, tvNumRight)
                ) .forEachIndexed { index, group ->
                    group.ivIc.setImagePath(item?.pack?.prizes?.get(index)?.cover)
                    group.tvName.text = item?.pack?.prizes?.get(index)?.name
                    // Prizes of type 3 show a coin price, and other types show a count as "x"
                    // followed by the number.
                    if (item?.pack?.prizes?.get(index)?.prize_type == 3) {
                        if ((item?.pack?.prizes?.get(index)?.discount_value ?: 0L) > 0) {
                            val discountValue = item?.pack?.prizes?.get(index)?.discount_value ?: 0L
                            val cost = item?.pack?.prizes?.get(index)?.cost ?: 0L
                            // Discounted price in red, followed by the original cost struck through
                            val builder = SpannableStringBuilder(getContext().getString(R.string.xlvs_hy_price_coins, discountValue.toString() + " " + cost.toString()))
                            // Span offsets are counted from the start of the formatted text. With
                            // discount 80 and cost 100 the inner text is "80 100": red covers
                            // indexes 0 to 2 and the strikethrough covers 3 to 6.
                            builder.setSpan(
                                StrikethroughSpan(),
                                discountValue.toString().length + 1,
                                discountValue.toString().length + 1 + cost.toString().length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            builder.setSpan(
                                ForegroundColorSpan(getContext().resources.getColor(R.color.xlvs_gitf_pack_red)),
                                0,
                                discountValue.toString().length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            group.tvNum.text = builder
                        } else {
                            // A discount that is zero or missing falls back to the plain cost.
                            group.tvNum.text = getContext().getString(R.string.xlvs_hy_price_coins, item?.pack?.prizes?.get(index)?.cost.toString())
                        }
                    } else {
                        group.tvNum.text = "x" + item?.pack?.prizes?.get(index)?.count
                    }
                }
            }
        }
    }

    /**
     * Groups one slot's icon, name and amount views, so the loop can pair prize index 0, 1 and 2
     * with the left, centre and right slots.
     */
    data class ItemViewGroup(var ivIc: WebImageView, var tvName: TextView, var tvNum: TextView)
}
