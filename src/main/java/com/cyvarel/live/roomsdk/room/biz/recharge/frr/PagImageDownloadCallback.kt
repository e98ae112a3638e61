/*
 * Handles one downloaded image for the discount PAG animation. On success, the file is loaded as a
 * PAGImage and placed into the PAG file's image slot at index. Success with a missing file, and
 * errors, skip the replacement. Every outcome reports to the popup view's shared counter helper
 * with the same pendingCount and onReady.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.file.FileUtil
import kotlin.jvm.internal.Ref
import org.libpag.PAGFile
import org.libpag.PAGImage

/**
 * 折扣 PAG 替换图片下载完成回调
 */
class PagImageDownloadCallback(
    private val pagFile: PAGFile,
    private val index: Int,
    private val pendingCount: Ref.IntRef,
    private val onReady: () -> Unit
) : WeDownloadUtil.OnCompleteCallback {
    override fun onComplete(path: String) {
        if (FileUtil.exists(path)) {
            val image = PAGImage.FromPath(path)
            image?.setScaleMode(3)
            pagFile.replaceImage(index, image)
        }
        // Reported even when the file is missing, so every download settles once toward
        // pendingCount.
        FirstRechargeRewardPacket3PopupView.replaceDiscountPagImagesOnImageHandled(
            pendingCount,
            onReady
        )
    }

    override fun onError(reason: String?) {
        FirstRechargeRewardPacket3PopupView.replaceDiscountPagImagesOnImageHandled(
            pendingCount,
            onReady
        )
    }
}
