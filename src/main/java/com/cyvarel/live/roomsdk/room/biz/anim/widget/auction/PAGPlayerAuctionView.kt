/*
 * Plays the auction-success PAG animation in a full-screen PAGView and fills its text and image
 * slots from the RoomAuctionSuccessJson passed in. createView builds the view and either applies a
 * composition given earlier through setComposition or downloads the PAG file from pagPath. The PAG
 * file and each image are downloaded through Rx observables that start on the IO scheduler and
 * deliver on the main thread, bridged to WeDownloadUtil through AvatarDownloadCallback. Repeat
 * count and decoder settings are kept in fields so they are applied again to each new view.
 * freeCache drops the view, so play and stop do nothing until createView is called again.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.auction

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.cyvarel.live.base.biz.animation.pag.DefaultPagViewListener
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.ui.parseJsonToMap
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionSuccessJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGText
import org.libpag.PAGView
import org.libpag.VideoDecoder
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PAGPlayerAuctionView(private val dataJson: RoomAuctionSuccessJson) {

    companion object {
        const val TAG = "PAGPlayerAuctionView"
    }

    /**
     * Set through setComposition; when it is non-null, createView uses it and does not download
     * pagPath.
     */
    private var composition: PAGComposition? = null
    private var mPagView: PAGView? = null
    /**
     * Zero means no decoder factory has been registered, and createView then skips registering
     * one.
     */
    private var factory: Long = 0
    private var maxHardwareDecoderCount: Int = 0
    /**
     * Stored so that a view created later starts with the count last passed to setRepeatCount.
     */
    private var repeatCount = 1

    fun createView(context: Context,
                   pagPath: String?,
                   prepareCallback: (() -> Unit)? = null,
                   animStartCallback: (() -> Unit)? = null,
                   animEndCallback: (() -> Unit)? = null): PAGView {
        mPagView = PAGView(context)
        // A preset composition takes precedence over pagPath; with neither, the view is returned
        // with nothing loaded.
        if (composition != null) {
            mPagView!!.setComposition(composition)
        } else {
            pagPath?.let { loadPagSource(context, it, prepareCallback) }
        }

        mPagView?.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mPagView?.setRepeatCount(repeatCount)
        mPagView?.addListener(object : DefaultPagViewListener {
            override fun onAnimationStart(pagView: PAGView?) {
                mPagView?.visibility = android.view.View.VISIBLE
                animStartCallback?.invoke()
            }

            // animEndCallback is invoked right after the hide-and-free block is posted, so it can
            // run before the view is hidden and released on the UI thread.
            override fun onAnimationEnd(pagView: PAGView?) {
                dataJson.playEnd = true
                XLThreadPool.executeOnUiThread {
                    mPagView?.visibility = android.view.View.GONE
                    freeCache()
                }
                animEndCallback?.invoke()
            }
        })
        mPagView?.addPAGFlushListener { }

        // Decoder settings given through registerSoftwareDecoderFactory before this view existed
        // are applied again here.
        if (factory != 0L) {
            VideoDecoder.RegisterSoftwareDecoderFactory(factory)
            VideoDecoder.SetMaxHardwareDecoderCount(maxHardwareDecoderCount)
        }
        mPagView?.setScaleMode(3)
        return mPagView!!
    }


    @SuppressLint("CheckResult")
    private fun loadPagSource(ctx: Context,
                              url: String,
                              prepareCallback: (() -> Unit)? = null) {
        Observable.unsafeCreate<String> {
            downloadAvatarFile(ctx, url, it)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val pagFile = PAGFile.Load(it)
                // Text slots are used by fixed index: 0 is the congratulation line, 1 the winner
                // name, 2 the member name and 3 the duration; an assignment is skipped when
                // getTextData returns null for its slot.
                if (pagFile.numTexts() > 0) {
                    val congratsPatName: PAGText? = pagFile.getTextData(0)
                    val winnerName: PAGText? = pagFile.getTextData(1)
                    val patName: PAGText? = pagFile.getTextData(2)
                    val duration: PAGText? = pagFile.getTextData(3)

                    var congratsPatNameString = dataJson.winner?.name ?: ""
                    var nameString = dataJson.member?.name ?: ""

                    // Names over 14 characters keep their first 14 and gain "...", so a
                    // 20-character name becomes 17 characters; the congratulation line is built
                    // from the shortened names.
                    if (congratsPatNameString.length > 14) {
                        congratsPatNameString =
                            congratsPatNameString.substring(0, 14) + "..."
                    }
                    if (nameString.length > 14) {
                        nameString = nameString.substring(0, 14) + "..."
                    }

                    congratsPatName?.text = R.string.congrats_pat_relation.toLocalString(
                        congratsPatNameString,
                        nameString
                    )
                    winnerName?.text = congratsPatNameString
                    patName?.text = nameString
                    // The duration line combines the localized title from parseTitle with
                    // dataJson.duration.
                    duration?.text = R.string.guard_days.toLocalString(
                        parseTitle(ctx, dataJson), dataJson.duration
                    )

                    pagFile.replaceText(0, congratsPatName)
                    pagFile.replaceText(1, winnerName)
                    pagFile.replaceText(2, patName)
                    pagFile.replaceText(3, duration)
                }
                if (pagFile.numImages() > 0) {
                    val iconPath = dataJson.icon ?: ""
                    val srcAvatar = dataJson.winner?.avatar_urls?.lowResolution ?: ""
                    val dstAvatar = dataJson.member?.avatar_urls?.lowResolution ?: ""
                    // Fill image slots 0, 1 and 2 one after another: icon, winner avatar, member avatar
                    loadAvatar(ctx, iconPath, pagFile, 0) {
                        loadAvatar(ctx, srcAvatar, pagFile, 1) {
                            loadAvatar(ctx, dstAvatar, pagFile, 2)
                        }
                    }
                }
                // The composition is set and prepareCallback runs at once, without waiting for the
                // image downloads; each image slot is replaced later, when its own download
                // finishes.
                mPagView?.setComposition(pagFile)
                HyLog.d(TAG, "Download the auction animation successfully, call prepareCallback")
                prepareCallback?.invoke()
            }, {
                // A failed PAG download is only logged; prepareCallback is not called and the view
                // keeps no composition.
                HyLog.d(TAG, "Error downloading auction animation, [${it.message}]")
            })
    }

    @SuppressLint("CheckResult")
    private fun loadAvatar(ctx: Context,
                           url: String, pagFile: PAGFile, index: Int, complete: (() -> Unit)? = null) {
        HyLog.d(TAG, "loadAvatar, url: $url, index: $index")

        Observable.unsafeCreate<String> {
            downloadAvatarFile(ctx, url, it)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                HyLog.d(TAG, "Download the avatar successfully, filePath: $it")

                val pagImage = makePAGImage(it)
                pagImage?.setScaleMode(3)
                pagFile.replaceImage(index, pagImage)
                HyLog.d(TAG, "Replace the avatar successfully, index: $index")
                complete?.invoke()
            }, {
                HyLog.d(TAG, "When displaying the auction animation, an error occurred while downloading the avatar, [${it.message}]")
                // complete is also called on failure so the chain moves on to the next slot, and
                // this slot keeps the image already in the file.
                complete?.invoke()
            })

    }

    private fun downloadAvatarFile(ctx: Context, url: String, subscriber: Subscriber<in String>) {
        HyLog.d(TAG, "When the auction animation is displayed, the download of the auction animation is successful")
        // The path reaches the subscriber through AvatarDownloadCallback, which emits it only if
        // the file exists on disk.
        WeDownloadUtil.tryDownloadNew(ctx, url, callback = AvatarDownloadCallback(subscriber))

    }

    private fun makePAGImage(filePath: String): PAGImage? {
        return PAGImage.FromPath(filePath)
    }

    fun onRelease() {
        mPagView?.stop()
        freeCache()
    }

    /**
     * After this call mPagView is null, so play, stop and setRepeatCount only change stored state
     * until createView runs again.
     */
    fun freeCache() {
        mPagView?.freeCache()
        mPagView = null
    }

    fun play() {
        mPagView?.play()
    }

    fun stop() {
        mPagView?.stop()
    }

    fun setRepeatCount(count: Int) {
        repeatCount = count
        mPagView?.setRepeatCount(count)
    }

    /**
     * The composition is also stored, so views created later take it instead of downloading
     * pagPath.
     */
    fun setComposition(composition: PAGComposition?) {
        this.composition = composition
        mPagView?.setComposition(composition)
    }

    fun registerSoftwareDecoderFactory(factory: Long, maxHardwareDecoderCount: Int) {
        this.factory = factory
        this.maxHardwareDecoderCount = maxHardwareDecoderCount
        VideoDecoder.RegisterSoftwareDecoderFactory(factory)
        VideoDecoder.SetMaxHardwareDecoderCount(maxHardwareDecoderCount)
    }

    /**
     * title_name_i18n is parsed as a JSON map keyed by the context's country-language code; the
     * result is null when the field is absent or has no entry for that language.
     */
    private fun parseTitle(context: Context, msg: RoomAuctionSuccessJson?): String? {
        return if (msg?.title_name_i18n != null) {
            msg.title_name_i18n?.parseJsonToMap()?.get(
                LanguageHelper.getInstance().getCountryLanguage(context)
            )
        } else null
    }

}
