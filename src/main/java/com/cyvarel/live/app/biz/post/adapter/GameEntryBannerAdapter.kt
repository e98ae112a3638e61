/*
 * Binds game-entry banner items into cards with a title, a subtitle and an icon. Each item's
 * showGameCenter flag switches the subtitle between a pill-shaped "more" label with a tinted arrow
 * and the plain subtitle, and it also shows or hides a separate clickable game-center area.
 * Game-center icons load through Glide with a listener that samples one pixel of the image and
 * uses it to recolor the subtitle text and arrow. A fresh token stored on the holder at each bind
 * lets that listener drop results for a holder that has since been rebound. Other icons load
 * through WfGlide with center crop.
 */
package com.cyvarel.live.app.biz.post.adapter

import com.cyvarel.live.app.R
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.cyvarel.live.app.biz.post.bean.GameEntryBannerItem
import com.cyvarel.live.base.infra.internal.SdkSettingsInternal
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter

/**
 * Banner adapter for game entry items. The whole item invokes [clickCallback];
 * when the game center is shown, its label area invokes [onGameCenterClick].
 */
class GameEntryBannerAdapter(
    data: List<GameEntryBannerItem>,
    private val clickCallback: ((GameEntryBannerItem) -> Unit)? = null,
) : BannerAdapter<GameEntryBannerItem, GameEntryBannerAdapter.VH>(data) {

    /**
     * Invoked when the game center label area is clicked.
     */
    var onGameCenterClick: (() -> Unit)? = null

    /**
     * Inflated without attaching, and the VH looks up its child views once.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.post_game_center_entry_item, parent, false)
        return VH(v)
    }

    override fun onBindView(holder: VH, data: GameEntryBannerItem, position: Int, size: Int) {
        val mapView = holder.ivMap
        val title = holder.tvTitle
        val subTitle = holder.tvSubTitle

        title.text = data.title
        // Game-center items show the fixed live_more string instead of their own subtitle.
        subTitle.text = if(data.showGameCenter) subTitle.context.getString(R.string.live_more) else data.subTitle
        (subTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            // A width of 0 is match-constraints in ConstraintLayout, while wrap plus a horizontal
            // bias of 0 keeps the pill at the start.
            width = if (data.showGameCenter) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            horizontalBias = 0.0f
        }
        // Setting the mutated params back makes the view request a new layout.
        subTitle.layoutParams = subTitle.layoutParams
        // Holders are recycled, so every subtitle property is set in both branches to keep the
        // previous item's styling from carrying over.
        subTitle.setPaddingRelative(if(data.showGameCenter) 4.dp else 0,0,if(data.showGameCenter) 4.dp else 0 ,0 )
        subTitle.background = if (data.showGameCenter) ContextCompat.getDrawable(subTitle.context, R.drawable.bg_more) else null
        subTitle.minHeight = if(data.showGameCenter) 14.dp else 0
        // An unparsable or null gameCenterTextColor makes parseColor throw, and runCatching then
        // falls back to NeutralNeutral9; for example, "#FF0000" gives red.
        val primaryTextColor = if(data.showGameCenter) {
            val defaultColor = ContextCompat.getColor(subTitle.context, com.cyvarel.live.base.infra.R.color.NeutralNeutral9)
            runCatching { Color.parseColor(data.gameCenterTextColor) }.getOrNull() ?: defaultColor
        } else ContextCompat.getColor(subTitle.context, com.cyvarel.live.base.infra.R.color.NeutralNeutral6)

        subTitle.setTextColor(primaryTextColor)
        // Mutating the drawable first means the tint does not reach other users of the shared
        // drawable state.
        val moreBitmap = if(data.showGameCenter)ContextCompat.getDrawable(subTitle.context, R.drawable.detail_more)?.mutate() else null
        if(moreBitmap!= null) {
            DrawableCompat.setTint(moreBitmap, primaryTextColor)
            // setCompoundDrawablesRelative uses the drawable's own bounds, so the bounds must be
            // set here, as 3dp by 5dp.
            moreBitmap.setBounds(0, 0, 3.dp, 5.dp)
        }
        // A null arrow clears any arrow left from an earlier bind.
        subTitle.setCompoundDrawablesRelative(null,null,moreBitmap,null)
        subTitle.compoundDrawablePadding = 2.dp

        holder.gameCenterClickArea.visibility =
            if (data.showGameCenter) View.VISIBLE else View.GONE
        holder.gameCenterClickArea.contentDescription =
            if (data.showGameCenter) {
                holder.gameCenterClickArea.context.getString(R.string.live_more)
            } else {
                null
            }
        holder.gameCenterClickArea.setOnClickListener(
            if (data.showGameCenter) {
                View.OnClickListener { onGameCenterClick?.invoke() }
            } else {
                null
            }
        )
        // setOnClickListener makes the view clickable even when passed null, so clickability is
        // reset here to match the flag.
        holder.gameCenterClickArea.isClickable = data.showGameCenter

        // A new object each bind gives an identity that is compared by reference in the load
        // listener.
        val token = Any()
        holder.bindingToken = token
        // Clearing first cancels any earlier request for this ImageView so it cannot land in the
        // recycled view.
        WfGlide.clear(
            holder.ivMap.context,
            holder.ivMap,
        )
        holder.ivMap.setImageDrawable(null)
        if (data.iconUrl.isNullOrEmpty()) {
            holder.ivMap.setImageDrawable(null)
        } else {
            // The icon is mirrored in right-to-left layouts.
            mapView.scaleX = if (RtlUtils.isRtl()) -1f else 1f
            if (data.showGameCenter) {
                loadGameCenterBanner(holder = holder, url = data.iconUrl, bindingToken = token)
            } else {
                WfGlide.load(
                    imageView = holder.ivMap,
                    url = data.iconUrl,
                    scaleType = ImageView.ScaleType.CENTER_CROP
                )
            }
        }

        holder.itemView.setOnClickListener { clickCallback?.invoke(data) }
    }

    private fun loadGameCenterBanner(
        holder: VH,
        url: String,
        bindingToken: Any,
    ) {
        // Glide.with rejects a destroyed activity, so the load is skipped in that case.
        if (ActivityUtil.isDestroy(holder.ivMap.context)) return
        // The signature ties cache entries to the app version code, and hardware bitmaps are
        // disallowed so that sampleEntryColor can read pixels.
        Glide.with(holder.ivMap.context)
            .load(HostCdnHelper.tryAdjustUrlIfNeed(url, null))
            .optionalCenterCrop()
            .optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(CenterCrop()),
            )
            .disallowHardwareConfig()
            .signature(ObjectKey(SdkSettingsInternal.appVersionCode.toString()))
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Animated WebP icons are set to loop without end, even for results that are
                    // about to be ignored.
                    val targetDrawable: Any? = resource
                    (targetDrawable as? WebpDrawable)?.loopCount = Int.MAX_VALUE

                    // Ignore results that arrive after the holder was rebound
                    if (holder.bindingToken !== bindingToken) return false
                    sampleEntryColor(resource)?.let { color ->
                        holder.tvSubTitle.setTextColor(color)
                        // Index 2 is the end slot in relative order, which holds the arrow set in
                        // onBindView.
                        holder.tvSubTitle.compoundDrawablesRelative[2]?.apply {
                            DrawableCompat.setTint(this, color)
                        }
                        holder.tvSubTitle.invalidate()
                    }
                    // Returning false lets Glide still put the drawable into the ImageView.
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // On failure the subtitle keeps the color chosen in onBindView.
                    return false
                }
            })
            .into(holder.ivMap)
    }

    /**
     * Samples one point at 7% of the width and 58% of the height, using the first frame of
     * animated images. For a 200 by 100 bitmap that is x 14, y 58, and coerceIn keeps tiny bitmaps
     * in range, so a width of 1 gives x 0. The alpha is dropped so the color is opaque, and an
     * unsupported type, a recycled bitmap or any exception yields null.
     */
    internal fun sampleEntryColor(resource: Drawable): Int? {
        val bitmap = when (resource) {
            is BitmapDrawable -> resource.bitmap
            is WebpDrawable -> resource.firstFrame
            is GifDrawable -> resource.firstFrame
            else -> null
        } ?: return null
        if (bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) return null
        return runCatching {
            val x = (bitmap.width * 0.07f).toInt().coerceIn(0, bitmap.width - 1)
            val y = (bitmap.height * 0.58f).toInt().coerceIn(0, bitmap.height - 1)
            val pixel = bitmap.getPixel(x, y)
            // A fully transparent pixel yields no color, so the caller keeps its current one.
            if (Color.alpha(pixel) == 0) return@runCatching null

            Color.rgb(
                Color.red(pixel),
                Color.green(pixel),
                Color.blue(pixel),
            )
        }.getOrNull()
    }

    /**
     * The bindingToken field holds the token of the latest bind, which the load listener checks
     * before recoloring.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvSubTitle: TextView = itemView.findViewById(R.id.tvSubTitle)
        val ivMap: ImageView = itemView.findViewById(R.id.ivMap)
        val gameCenterClickArea: View = itemView.findViewById(R.id.gameCenterClickArea)
        var bindingToken: Any? = null
    }
}
