/*
 * Gives every PAGView.PAGViewListener callback an empty default body, so implementers override
 * only the events they handle.
 */
package com.cyvarel.live.base.biz.animation.pag

import org.libpag.PAGView

interface DefaultPagViewListener : PAGView.PAGViewListener {
    override fun onAnimationStart(pagView: PAGView?) {

    }

    override fun onAnimationEnd(pagView: PAGView?) {

    }

    override fun onAnimationCancel(pagView: PAGView?) {

    }

    override fun onAnimationRepeat(pagView: PAGView?) {

    }

    override fun onAnimationUpdate(pagView: PAGView?) {

    }
}
