/*
 * Declares a fluent builder for loading an image from a URL or a resource id. Every setter returns
 * the builder so that calls chain, and build() ends the chain without returning a value.
 */
package com.cyvarel.live.base.biz.widget

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.RequestListener

interface IWebImageViewBuilder {
    fun setImageUrl(url: String?): IWebImageViewBuilder

    fun setImageResId(resId: Int): IWebImageViewBuilder

    fun setRadius(radius: Int): IWebImageViewBuilder

    fun setRadius(leftTop: Int, rightTop: Int, leftBottom: Int, rightBottom: Int): IWebImageViewBuilder

    fun setPlaceHolder(placeHolder: Int): IWebImageViewBuilder

    fun setActualImageScaleType(scaleType: ImageView.ScaleType): IWebImageViewBuilder

    fun setPlaceHolderScaleType(scaleType: ImageView.ScaleType): IWebImageViewBuilder

    fun setErrorPlaceHolder(placeHolder: Int): IWebImageViewBuilder

    fun setAnimAutoPlay(isAutoPlay: Boolean): IWebImageViewBuilder

    fun setSize(width: Int, height: Int): IWebImageViewBuilder

    fun setIsCircle(isCircle: Boolean): IWebImageViewBuilder

    /**
     * Blur is switched on or off in the same call that sets its radius and sample values.
     */
    fun setBlur(isBlur: Boolean, blurRadius: Int, blurSample: Int): IWebImageViewBuilder

    /**
     * The listener is Glide's RequestListener typed on Drawable results.
     */
    fun setLoadListener(listener: RequestListener<Drawable>): IWebImageViewBuilder

    fun build()
}
