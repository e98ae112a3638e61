/*
 * Builds a nine-column grid of emoji icons and reports a tapped emoji as a ClickEmojiEvent on the
 * default EventBus. The emoji list is read once from two resource arrays paired by index. One
 * array holds Unicode code points and the other holds drawable IDs looked up by name at runtime.
 * Each code point becomes a string, and entries without a drawable are dropped. The adapter binds
 * each entry to a holder, and the holder remembers its entry so the click listener can post it.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.event.ClickEmojiEvent
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.room.EmojiJson
import org.greenrobot.eventbus.EventBus

class LiveEmojiPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Property initializers run before the init block, so the emoji list is loaded before the
     * adapter is attached to the recycler view.
     */
    val adapter: EmojiAdapter = EmojiAdapter()

    var recyclerView: RecyclerView

    // Pairs each emoji code point with its icon resource, keeping only entries whose icon is not 0
    private fun getEmojiTab(): List<EmojiJson> {
        val emojiList = mutableListOf<EmojiJson>()
        // Index i of this array pairs with index i of rc_emoji_res.
        val resEmojCodes = resources.getIntArray(R_2.array.rc_emoji_code)
        val resEmojRes: TypedArray = context.resources.obtainTypedArray(
            context.resources.getIdentifier(
                "rc_emoji_res", "array", context.packageName
            )
        )
        for (index in resEmojCodes.indices) {
            val code = resEmojCodes[index]
            // Character.toChars turns one code point into one char, or two for code points above
            // 0xFFFF. An invalid code point throws IllegalArgumentException.
            val emoji = String(Character.toChars(code))
            // An entry that is not a resource reference yields the default 0, so it is filtered
            // out below.
            val resId = resEmojRes.getResourceId(index, 0)

            EmojiJson(emoji, resId).apply {
                if (icon != 0) {
                    emojiList.add(this)
                }
            }
        }
        // The TypedArray must be recycled after reading, and nothing reads it after this point.
        resEmojRes.recycle()
        return emojiList
    }

    init {
        recyclerView = RecyclerView(context)
        recyclerView.layoutManager = GridLayoutManager(context, 9)
        recyclerView.overScrollMode = OVER_SCROLL_NEVER
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        recyclerView.adapter = adapter
    }

    inner class EmojiAdapter : RecyclerView.Adapter<EmojiHolder>() {

        /**
         * Filled once at construction, so later changes to the resource arrays are not picked up
         * without replacing this list.
         */
        var dataList = getEmojiTab()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiHolder {
            return EmojiHolder(
                LayoutInflater.from(context).inflate(R_2.layout.xlvs_hy_item_emoji, parent, false)
            )
        }

        override fun getItemCount() = dataList.size

        override fun onBindViewHolder(holder: EmojiHolder, position: Int) {
            holder.bind(dataList[position])
        }
    }

    inner class EmojiHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val iv_emoji: ImageView = view.findViewById(R_2.id.iv_emoji)
        /**
         * Holders are reused while scrolling, so bind overwrites this on every rebind and the
         * listener posts the emoji currently shown.
         */
        var item: EmojiJson? = null

        init {
            view.setOnClickListener {
                // Before the first bind, item is null and the event carries an empty string.
                EventBus.getDefault().post(ClickEmojiEvent(item?.name ?: ""))
            }
        }

        fun bind(json: EmojiJson) {
            item = json
            iv_emoji.setImageResource(json.icon)
        }
    }
}
