package com.cyvarel.live.roomsdk.room.biz.intimacy

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Pages leaving to the left slide normally. The page on the right stays in place behind, fading
 * and shrinking as position goes from 0 to 1.
 */
class DepthPageTransformer : ViewPager2.PageTransformer {

	private val MIN_SCALE = 0.75f

	override fun transformPage(page: View, position: Float) {
		val pageWidth = page.width

		when {
			position < -1f -> { // [-Infinity,-1)
				// This page is way off-screen to the left.
				page.alpha = 0f
			}
			position <= 0f -> { // [-1,0]
				// Use the default slide transition when moving to the left page
				page.alpha = 1f
				page.translationX = 0f
				page.translationZ = 0f
				page.scaleX = 1f
				page.scaleY = 1f
			}
			position <= 1f -> { // (0,1]
				// Fade the page out.
				page.alpha = 1 - position

				// Counteract the default slide transition
				page.translationX = pageWidth * -position
				// Move it behind the left page
				page.translationZ = -1f

				// Scale the page down (between MIN_SCALE and 1)
				val scaleFactor = (MIN_SCALE
					+ (1 - MIN_SCALE) * (1 - abs(position)))
				// At position 0.5, scale is 0.75 + 0.25 * 0.5 = 0.875 and alpha is 0.5.
				page.scaleX = scaleFactor
				page.scaleY = scaleFactor
			}
			else -> { // (1,+Infinity]
				// This page is way off-screen to the right.
				page.alpha = 0f
			}
		}
	}
}
