/*
 * A slide-up emoji panel with up to two tabbed pages, built from LiveConfig.emojiList. show()
 * reloads the list, caps the page count, rebuilds the tab headers, resets the pager and slides the
 * content in. dismiss() slides it out and hides the panel once the animation ends. The adapter
 * builds one LiveBigEmojiPanelView per page, and only the first page gets local number and dice
 * entries, depending on the game config. emojiList and pageCount are shared by initTab and the
 * adapter, so they must be set before either reads them.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.roomsdk.bean.room.EmojiJson
import com.cyvarel.live.roomsdk.bean.room.EmojiTabJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.view.LiveBigEmojiPanelView
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewLiveEmojiBinding

class InputEmojiView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), InputPanelFacade {

    /**
     * Tab list read again from LiveConfig on each show(); null means no tabs and no pages.
     */
    var emojiList: ArrayList<EmojiTabJson>? = null
    /**
     * Tab count capped at 2; the adapter's getCount returns it.
     */
    var pageCount: Int = 0
    private var mBottomInAnimation: Animation
    private var mBottomOutAnimation: Animation
    private var binding: XlvsViewLiveEmojiBinding

    init {
        binding = XlvsViewLiveEmojiBinding.inflate(LayoutInflater.from(context), this, true)
        binding.emojiPager.adapter = EmojiPanelAdapter()
        // The empty listener makes the panel consume taps, so they do not reach views behind it.
        setOnClickListener { }

        binding.viewBg.setOnClickListener { dismiss() }
        mBottomOutAnimation = AnimationUtils.loadAnimation(context, RoomResources.anim.xlvs_hy_bottom_out)
        mBottomInAnimation = AnimationUtils.loadAnimation(context, RoomResources.anim.xlvs_hy_bottom_in)
    }

    /**
     * Hides both headers first, so a list with fewer tabs never leaves a stale one showing. For
     * text color, one entry is parsed as a solid color, two or more become a gradient, and none
     * keeps the layout default. Color.parseColor throws on a string it cannot parse.
     */
    private fun initTab() {
        val tabSize = emojiList?.size ?: 0

        binding.llTabOne.visibility = View.GONE
        binding.llTabTwo.visibility = View.GONE

        if (tabSize > 0) {
            binding.tvTabOne.text = emojiList!![0].tab_name

            binding.llTabOne.visibility = View.VISIBLE
            // The first tab starts selected, matching initPage's reset of the pager to item 0.
            setTabPageSelected(0)
            if ((emojiList!![0].tab_color?.size ?: 0) == 1) {
                binding.tvTabOne.setTextColor(Color.parseColor(emojiList!![0].tab_color!![0]))
            } else if ((emojiList!![0].tab_color?.size ?: 0) > 1) {
                binding.tvTabOne.filletViewModel.apply {
                    this.setGradientTextColors(emojiList!![0].tab_color!!)
                }
            }

            if (emojiList!![0].tab_url.isNullOrEmpty()) {
                binding.wivTabIconOne.visibility = View.GONE
            } else {
                binding.wivTabIconOne.visibility = View.VISIBLE
                binding.wivTabIconOne.builder.setImageUrl(emojiList!![0].tab_url)
                    .setActualImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    .build()
            }

            // Switches only if the adapter already has that page; the second tab checks for a
            // count above 1 in the same way.
            binding.llTabOne.setOnClickListener {
                if ((binding.emojiPager.adapter?.count
                        ?: 0) > 0
                ) binding.emojiPager.currentItem = 0
            }
        }

        if (tabSize > 1) {
            binding.tvTabTwo.text = emojiList!![1].tab_name
            binding.llTabTwo.visibility = View.VISIBLE
            if ((emojiList!![1].tab_color?.size ?: 0) == 1) {
                binding.tvTabTwo.setTextColor(Color.parseColor(emojiList!![1].tab_color!![0]))
            } else if ((emojiList!![1].tab_color?.size ?: 0) > 1) {
                binding.tvTabTwo.filletViewModel.apply {
                    this.setGradientTextColors(emojiList!![1].tab_color!!)
                }
            }
            if (emojiList!![1].tab_url.isNullOrEmpty()) {
                binding.wivTabIconTwo.visibility = View.GONE
            } else {
                binding.wivTabIconTwo.visibility = View.VISIBLE
                binding.wivTabIconTwo.builder.setImageUrl(emojiList!![1].tab_url)
                    .setActualImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    .build()
            }
            binding.llTabTwo.setOnClickListener {
                if ((binding.emojiPager.adapter?.count
                        ?: 0) > 1
                ) binding.emojiPager.currentItem = 1
            }
        }
    }

    // Replaces the local number/dice emojis according to the game config
    private fun wrapLocalEmoji(originList: EmojiTabJson?): EmojiTabJson? {
        if (originList == null) {
            return null
        }
        val emojis = originList.emojis
        if (emojis.isNullOrEmpty()) {
            return originList
        }

        val gameConfig = LiveConfig.getLiveConfig().game_config
        val removeIcons = setOf(RoomResources.drawable.xlvs_hy_ic_emoji_number, RoomResources.drawable.xlvs_hy_ic_emoji_dice)
        val result = ArrayList(emojis)
        // Removes any local number or dice entries already present, so the ones added below are
        // not duplicated.
        result.removeAll{it.is_local && it.icon in removeIcons}

        if (gameConfig?.number_enable == true) {
            result.add(0, createLocalEmoji(this, RoomResources.string.xlvs_hy_Number, RoomResources.drawable.xlvs_hy_ic_emoji_number))
        }

        if (gameConfig?.dice_enable == true) {
            // Dice goes to index min(size, 1). With number on and [a, b], the result is [number,
            // dice, a, b]. With number off, [a, b] gives [a, dice, b]. An empty list gives [dice].
            result.add(result.size.coerceAtMost(1), createLocalEmoji(this, RoomResources.string.xlvs_hy_Dice, RoomResources.drawable.xlvs_hy_ic_emoji_dice))
        }

        // The edited list goes into copy(...), so this method does not modify originList.
        return originList.copy(emojis = result)
    }

    /**
     * Local entries hold a drawable resource id as their icon and are flagged is_local, which lets
     * wrapLocalEmoji find and replace them on later passes.
     */
    private fun createLocalEmoji(view: View, stringResId: Int, iconResId: Int): EmojiJson {
        return EmojiJson(
            name = view.context.getString(stringResId),
            icon = iconResId,
            is_local = true
        )
    }

    /**
     * Reloads tabs and pages on every call, so a changed LiveConfig.emojiList shows up the next
     * time the panel opens.
     */
    fun show() {
        visibility = View.VISIBLE;
        initPage();
        binding.llEmojiView.startAnimation(mBottomInAnimation);
    }

    /**
     * emojiList and pageCount must be set before initTab and notifyDataSetChanged, which both read
     * them. Example: 3 tabs give pageCount 2, so the third tab never appears.
     */
    private fun initPage() {
        emojiList = LiveConfig.emojiList
        val pageSize = emojiList?.size ?: 0
        pageCount = if (pageSize > 2) 2 else pageSize
        initTab()

        val emojiPager = binding.emojiPager
        // Because getItemPosition returns POSITION_NONE, this makes the pager drop every page and
        // recreate it from the new list.
        emojiPager.adapter?.apply { notifyDataSetChanged() }
        emojiPager.offscreenPageLimit = pageCount
        emojiPager.currentItem = 0
        // Clearing first stops repeated show() calls from stacking listeners.
        emojiPager.clearOnPageChangeListeners()
        emojiPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                setTabPageSelected(position)
            }
        })
    }

    /**
     * Positions other than 0 and 1 leave the selection unchanged.
     */
    private fun setTabPageSelected(position: Int) {
        when (position) {
            0 -> {
                binding.llTabOne.isSelected = true
                binding.llTabTwo.isSelected = false
            }
            1 -> {
                binding.llTabOne.isSelected = false
                binding.llTabTwo.isSelected = true
            }
        }
    }

    /**
     * The panel stays visible while the animation runs and is set GONE only when it ends. The
     * listener is replaced on each call.
     */
    override fun dismiss() {
        mBottomOutAnimation.apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    visibility = View.GONE;
                }

                override fun onAnimationStart(animation: Animation) {
                }
            })
        }

        binding.llEmojiView?.startAnimation(mBottomOutAnimation)
    }

    /**
     * Builds each page from the shared emojiList and passes this panel as the page's
     * InputPanelFacade.
     */
    inner class EmojiPanelAdapter : PagerAdapter() {

        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        override fun getCount() = pageCount

        /**
         * Treats every page as changed, so notifyDataSetChanged rebuilds all pages instead of
         * reusing stale ones.
         */
        override fun getItemPosition(`object`: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val bigEmojiPanelView = LiveBigEmojiPanelView(context)
            bigEmojiPanelView.inputPanel = this@InputEmojiView
            bigEmojiPanelView.setData(
                emojiList?.get(position)?.let {
                    if (position == 0) {
                        wrapLocalEmoji(it)
                    } else {
                        it
                    }
                }
            )
            container.addView(bigEmojiPanelView)
            return bigEmojiPanelView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View?)
        }
    }

    fun destroy() {

    }

}
