/*
 * Factory that returns a newly constructed GameModeMicPreviewTemplateResolver on every call, so no
 * instance is cached here.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.GameModeMicPreviewTemplateResolver

private object GameModeMicPreviewTemplateResolverInitializer : () -> GameModeMicPreviewTemplateResolver {
    override fun invoke(): GameModeMicPreviewTemplateResolver = GameModeMicPreviewTemplateResolver()
}
