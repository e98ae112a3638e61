/*
 * Builds an emoji panel made of a ViewPager of emoji pages, a strip of tab views and a delete
 * button. Construction inflates the layout, wires the delete click to the deleteText callback,
 * then runs initEmoji to build the pages and tabs. The pageCount field is the shared state: the
 * adapter reports it as the page count, and the tab loop makes one tab per page, so tab index i
 * selects page i. A page-change listener keeps only the tab whose index matches the current page
 * marked selected.
 */
package com.cyvarel.live.app.biz.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyvarel.live.app.R
import com.cyvarel.live.base.biz.widget.LiveEmojiPanelView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.EmojiTabJson
import kotlinx.android.synthetic.main.emoji_layout.view.*

class EmojiLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var pageCount = 0
    var emojiList: ArrayList<EmojiTabJson>? = null
    var deleteText: (() -> Unit)? = null

    init {
        // Inflation must come first, because the synthetic view properties used below look up
        // children inside this layout.
        View.inflate(context, R.layout.emoji_layout, this)
        ivDelete.setOnClickListener {
            // A null callback turns the delete click into a no-op.
            deleteText?.invoke()
        }

        initEmoji()
    }

    private fun initEmoji() {
        vpEmojiContainer.adapter = EmojiPanelAdapter()
        pageCount = 1
        llEmojiUrl.removeAllViews()
        // With pageCount set to 1, this loop builds only the first tab.
        for (i in 0 until  pageCount) {
            if (i == 0) {
                // The view is inflated with no parent, so its size comes from the layout params
                // passed to addView.
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_tab_gift, null)
                llEmojiUrl.addView(itemView, ViewGroup.LayoutParams(UIUtil.dpToPx(50.0f), UIUtil.dpToPx(34.0f)))
                itemView.setOnClickListener {
                    vpEmojiContainer.currentItem = 0
                }
            } else {
                // Tabs after the first show an image from emojiList offset by one, so tab 1 uses
                // entry 0; a null list passes a null URI.
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_emoji_tab_layout, null)
                (itemView.findViewById(R.id.imageView) as WebImageView).setImageURI(emojiList?.let { it[i-1]?.tab_url })
                val params = LinearLayout.LayoutParams(UIUtil.dpToPx(50.0f), UIUtil.dpToPx(34.0f))
                // The margin spaces out every tab after the first.
                params.leftMargin = UIUtil.dpToPx(10f)

                llEmojiUrl.addView(itemView, params)
                itemView.setOnClickListener {
                    vpEmojiContainer.currentItem = i

                }
            }
        }
        // The adapter was attached while pageCount was still 0, so the ViewPager must be told that
        // the count changed.
        vpEmojiContainer.adapter?.notifyDataSetChanged()

        // keep every emoji page alive
        vpEmojiContainer.offscreenPageLimit = pageCount
        if (llEmojiUrl.childCount > 0) {
            llEmojiUrl.getChildAt(0).isSelected = true
        }

        vpEmojiContainer.currentItem = 0
        vpEmojiContainer.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                for (i in 0 until llEmojiUrl.childCount) {
                    llEmojiUrl.getChildAt(i).isSelected = (position == i)
                }
            }

        })
    }

    inner class EmojiPanelAdapter(): PagerAdapter() {

        override fun getCount(): Int {
            return pageCount
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Every position gets a fresh panel, and the position is not passed to it.
            val view = LiveEmojiPanelView(context)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Pages are keyed by the view itself, since instantiateItem returns that view.
            return view == `object`
        }
    }
}
