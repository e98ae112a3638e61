/*
 * Maps the current bottom mic container to a preview template type. resolve first checks the
 * container's class against the auction, guard-radio and one-eight sets. It falls back to matching
 * the class's simple name against tags built from those same sets. When the result is the default
 * ONE_EIGHT, it refines the template by mic count. Auction containers choose between two templates
 * by auction stage.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneParentView
import com.cyvarel.live.roomsdk.room.biz.mic.MicContainerOp
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneDateParentView
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneKtvParentView
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneOosView
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneParentView
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneRadioParentView
import com.cyvarel.live.roomsdk.room.biz.mic.auction.MicroPhoneAuctionInProgressView
import com.cyvarel.live.roomsdk.room.biz.mic.auction.MicroPhoneAuctionResultView
import com.cyvarel.live.roomsdk.room.biz.mic.guard.MicrophoneGuardRadioView
import com.cyvarel.live.roomsdk.room.biz.mic.spy.MicrophoneSpyParentView

/**
 * [GameModeMicPreviewTemplateResolver]
 * 游戏级房间预览只负责把“当前真实底部麦位容器”翻译成 mini preview 可消费的模版类型。
 */
class GameModeMicPreviewTemplateResolver {

    /**
     * Because the default is ONE_EIGHT, a known one-eight container is also re-checked by count:
     * micCount 4 turns it into ONE_FOUR, while a null or unlisted count keeps ONE_EIGHT; a null op
     * goes straight to the count check.
     */
    fun resolve(op: MicContainerOp?, auctionStage: Int, micCount: Int? = null): GameModeMicTemplateType {
        // 先按容器类型判定；落到默认模版时再按麦位数量细分。
        val type = resolveByContainerClass(op?.javaClass, auctionStage)
        return if (type == DEFAULT_TEMPLATE_TYPE) resolveByMicCount(micCount) else type
    }

    /**
     * An exact class match in a set wins; an unlisted class is retried by its simpleName, so a
     * different class that shares a listed simple name gets that listed template.
     */
    fun resolveByContainerClass(
        containerClass: Class<out MicContainerOp>?,
        auctionStage: Int,
    ): GameModeMicTemplateType = when {
        containerClass == null -> DEFAULT_TEMPLATE_TYPE
        containerClass in AUCTION_CONTAINER_CLASSES -> resolveAuctionTemplate(auctionStage)
        containerClass == MicrophoneGuardRadioView::class.java -> GameModeMicTemplateType.ONE_FOUR
        containerClass in ONE_EIGHT_CONTAINER_CLASSES -> GameModeMicTemplateType.ONE_EIGHT
        else -> resolveByContainerTag(containerClass.simpleName, auctionStage)
    }

    /**
     * Works from a name alone; comparisons are exact and case-sensitive, and an unmatched tag gets
     * the default without the mic-count refinement that resolve adds.
     */
    fun resolveByContainerTag(containerTag: String?, auctionStage: Int): GameModeMicTemplateType = when {
        containerTag.isNullOrBlank() -> DEFAULT_TEMPLATE_TYPE
        containerTag in AUCTION_CONTAINER_TAGS -> resolveAuctionTemplate(auctionStage)
        containerTag == TAG_GUARD_RADIO -> GameModeMicTemplateType.ONE_FOUR
        containerTag in ONE_EIGHT_CONTAINER_TAGS -> GameModeMicTemplateType.ONE_EIGHT
        else -> DEFAULT_TEMPLATE_TYPE
    }

    private fun resolveAuctionTemplate(auctionStage: Int): GameModeMicTemplateType = if (auctionStage == 3) {
        // 竞拍阶段 3 使用 1 + 2 + 4 的模版。
        GameModeMicTemplateType.ONE_TWO_FOUR
    } else {
        // Any other stage, including 0 or negative values, gives this template.
        GameModeMicTemplateType.ONE_ONE_FOUR
    }

    /**
     * Only 0, 4 and 8 are mapped; for example 6 or null yields ONE_EIGHT.
     */
    private fun resolveByMicCount(micCount: Int?): GameModeMicTemplateType = when (micCount) {
        0 -> GameModeMicTemplateType.ONE
        4 -> GameModeMicTemplateType.ONE_FOUR
        8 -> GameModeMicTemplateType.ONE_EIGHT
        else -> DEFAULT_TEMPLATE_TYPE
    }

    private companion object {
        /**
         * This is also the value resolve compares against to decide whether to refine by mic
         * count.
         */
        private val DEFAULT_TEMPLATE_TYPE = GameModeMicTemplateType.ONE_EIGHT
        /**
         * Equals the simple name of MicrophoneGuardRadioView, so the name check mirrors the guard
         * class check.
         */
        private const val TAG_GUARD_RADIO = "MicrophoneGuardRadioView"

        private val AUCTION_CONTAINER_CLASSES: Set<Class<out BaseMicrophoneParentView>> = setOf(
            MicroPhoneAuctionInProgressView::class.java,
            MicroPhoneAuctionResultView::class.java,
        )
        private val ONE_EIGHT_CONTAINER_CLASSES: Set<Class<out BaseMicrophoneParentView>> = setOf(
            MicrophoneParentView::class.java,
            MicrophoneDateParentView::class.java,
            MicrophoneSpyParentView::class.java,
            MicrophoneOosView::class.java,
            MicrophoneRadioParentView::class.java,
            MicrophoneKtvParentView::class.java,
        )
        /**
         * These tags are derived from the class sets, so adding a class to a set also makes its
         * simple name match in resolveByContainerTag.
         */
        private val AUCTION_CONTAINER_TAGS: LinkedHashSet<String> = AUCTION_CONTAINER_CLASSES.mapTo(linkedSetOf()) {
            it.simpleName
        }
        private val ONE_EIGHT_CONTAINER_TAGS: LinkedHashSet<String> = ONE_EIGHT_CONTAINER_CLASSES.mapTo(linkedSetOf()) {
            it.simpleName
        }
    }
}
