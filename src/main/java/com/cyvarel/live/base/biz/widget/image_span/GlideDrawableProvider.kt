/*
 * Supplies span drawables through Glide. get returns a drawable at once and, when the request has
 * a URL, starts an asynchronous load. When the load finishes, the request's span in the text
 * view's text is replaced with an ImageSpan of the result. Glide.with ties the load to the text
 * view, and the swap happens only if the view's text is then a Spannable that still holds the
 * original span.
 */
package com.cyvarel.live.base.biz.widget.image_span

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.Spanned
import android.text.style.ImageSpan

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper

/**
 * @Description: 使用Glide来请求span的内容
 */
class GlideDrawableProvider : DrawableProvider {

    override fun get(request: URLImageSpanRequest): Drawable {
        // With no URL nothing is loaded, and the fallback order is the placeholder, then the error
        // placeholder, then an empty ColorDrawable.
        if (request.url.isNullOrEmpty()) {
            return request.placeholderDrawable ?: request.errorPlaceholder ?: ColorDrawable()
        }

        this.execute(request)
        // This drawable shows only until the load callback swaps the span; unlike the empty-URL
        // path, the error placeholder is not used as a fallback here.
        return request.placeholderDrawable ?: ColorDrawable()
    }

    /**
     * Loads the image and swaps the request's span for an image span once it arrives.
     */
    @SuppressLint("CheckResult")
    fun execute(request: URLImageSpanRequest) {
        // Without a view there is no text to update, so no load is started.
        val textView = request.view ?: return
        // The span is captured before loading so that the callback replaces the span that was
        // present when the load began.
        val span = request.span

        // The URL is passed through HostCdnHelper first, and override asks Glide to decode at the
        // request's desired size.
        Glide.with(textView).load(HostCdnHelper.tryAdjustUrlIfNeed(request.url)).error(request.errorPlaceholder)
            .override(request.desiredWidth, request.desiredHeight)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?,
                ) {
                    // ImageSpan draws within the drawable's bounds, so they are set to the loaded
                    // image's intrinsic size.
                    resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                    onResponse(request, resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // With no error drawable, the current span is left in place.
                    if (errorDrawable == null) {
                        return
                    }

                    onResponse(request, errorDrawable)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

                private fun onResponse(request: URLImageSpanRequest, drawable: Drawable) {
                    // The text is read again at callback time, so text that has since been
                    // replaced by a non-Spannable value is skipped.
                    val spanText = request.view?.text as? Spannable ?: return
                    spanText.replaceSpan(span, ImageSpan(drawable, request.verticalAlignment), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            })
    }


    /**
     * replace span  to image span
     */
    fun Spannable.replaceSpan(oldSpan: Any?, newSpan: Any?, flags: Int): Boolean {
        if (oldSpan == null || newSpan == null) return false
        val start = getSpanStart(oldSpan)
        val end = getSpanEnd(oldSpan)
        // getSpanStart and getSpanEnd return -1 when the span is no longer attached to this text.
        if (start == -1 || end == -1) return false

        // The new span is set over the same range the old span covered, so the image takes the
        // place of the same characters.
        removeSpan(oldSpan)
        setSpan(newSpan, start, end, flags)

        return true
    }
}
