package com.cyvarel.live.base.biz.animation.listener

import com.opensource.svgaplayer.SVGACallback

/**
 * SVGACallback with empty callbacks, so a player listener overrides only the ones it needs.
 */
open class DefaultUniAnimSvgaCallback : SVGACallback {
    override fun onFinished() {}

    override fun onPause() {}

    override fun onRepeat() {}

    override fun onStep(frame: Int, percentage: Double) {}
}
