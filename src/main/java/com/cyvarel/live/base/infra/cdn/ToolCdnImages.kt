/*
 * Holds fixed image URLs as compile-time string constants, grouped by a name prefix for the screen
 * or feature that shows each one. Every value points at a single file on one shared host, and the
 * file formats are mixed (png and webp). Because these are const val, the compiler copies their
 * text into each caller, so changing a URL means rebuilding every module that reads it.
 */
package com.cyvarel.live.base.infra.cdn

/**
 * CDN image URLs.
 */
object ToolCdnImages {
    /**
     * Treat each value as an opaque whole. The file-name formats vary from entry to entry, with
     * some using a leading dash and some a different suffix style, so no code should try to parse
     * parts out of these strings.
     */
    const val BASE_WF_GLIDE_AVATAR_SQUARE_YELLOW = "https://cdn.voiceroom.example/assets/tool/1332636430320771000-m1RMfwiTRehcsSYOHHkIt_w330_h330.png"
    const val BASE_WF_GLIDE_DEFAULT_GRAY_BRAND_ICON = "https://cdn.voiceroom.example/assets/tool/1513734381367591000isyVftyqTP_w330_h330.png"
    /**
     * This avatar and the party-follow avatar further down are separate constants. Changing one
     * default avatar leaves the other unchanged.
     */
    const val CHAT_OFFICIAL_DEFAULT_AVATAR = "https://cdn.voiceroom.example/assets/tool/1190942414489088000-yG-VE1sp6bJ1-7ILjBeB0-168-168.webp"
    const val COMMON_BIZ_LABEL_DEFAULT_BEAUTY_ICON = "https://cdn.voiceroom.example/assets/tool/1302892128933802000-NcAdK9rJM5mmnrZBv6udp_w48_h48.png"
    /**
     * The six guide images form a grid of gender (FEMALE, MALE) by language (EN, KO, ZH), so
     * picking one needs both keys. Adding a language means adding two constants to keep the grid
     * complete.
     */
    const val ENTERTAINMENT_GUIDE_FEMALE_EN = "https://cdn.voiceroom.example/assets/tool/1572540686600810500wNQEtzrYdE_w621_h480.png"
    const val ENTERTAINMENT_GUIDE_FEMALE_KO = "https://cdn.voiceroom.example/assets/tool/1572540686913405000p5Y34IdCKv_w621_h480.png"
    const val ENTERTAINMENT_GUIDE_FEMALE_ZH = "https://cdn.voiceroom.example/assets/tool/1572540687238344700A0ju7jJeWl_w621_h480.png"
    const val ENTERTAINMENT_GUIDE_MALE_EN = "https://cdn.voiceroom.example/assets/tool/15725406856738693001eZou0UZae_w621_h480.png"
    const val ENTERTAINMENT_GUIDE_MALE_KO = "https://cdn.voiceroom.example/assets/tool/1572540686013608000v0HXLT1Tcs_w621_h480.png"
    const val ENTERTAINMENT_GUIDE_MALE_ZH = "https://cdn.voiceroom.example/assets/tool/1572540686301036500el5sX0KKKA_w621_h480.png"
    const val ROOM_DOMINATING_VERIFY_BACKGROUND = "https://cdn.voiceroom.example/assets/tool/1459894817957937200QnF5Fp4mHe_w233_h146.png"
    const val ROOM_ENTER_BAR_DEFAULT_BACKGROUND = "https://cdn.voiceroom.example/assets/tool/1370677959835517000-RXOyo1vpPuru6g8j8y0ll_w1125_h150.png"
    const val ROOM_GIFT_MSG_SEND_ALL_AVATAR = "https://cdn.voiceroom.example/assets/tool/1365894709968306200-aOuq2p9hr2sXdOOJK9jJI_w102_h102.webp"
    const val ROOM_HOME_FOLLOW_MY_PARTY_DEFAULT_AVATAR = "https://cdn.voiceroom.example/assets/tool/1189193004847394800-4Ao4JhbK3ZbynrBI9-JpI-168-168.webp"
    /**
     * The lose state has a single light-effect layer, while the win state below has three (gold
     * coin fly, gold coin fountain and light effect). The two outcomes therefore do not map one to
     * one.
     */
    const val ROOM_LUCKY_GIFT_LOSE_BG_LIGHT_EFFECT = "https://cdn.voiceroom.example/assets/tool/1301025232817422300-LbGMyB1wi3lokQmZPqrta_w478_h136.webp"
    const val ROOM_LUCKY_GIFT_WIN_BG_GOLD_COIN_FLY = "https://cdn.voiceroom.example/assets/tool/1301025281907556400-zcK94PT6SCkEI1-emQKPZ_w232_h220.webp"
    const val ROOM_LUCKY_GIFT_WIN_BG_GOLD_COIN_FOUNTAIN = "https://cdn.voiceroom.example/assets/tool/1301025282234712000-y-WNzlZiY56dxJUfQSpug_w232_h192.webp"
    const val ROOM_LUCKY_GIFT_WIN_BG_LIGHT_EFFECT = "https://cdn.voiceroom.example/assets/tool/1301016354444738600-bSJa6lKOHO5UX1LJ40quS_w478_h136.webp"
    const val ROOM_MIC_DEFAULT_VOICE_ANIM_V3 = "https://cdn.voiceroom.example/assets/tool/1396783812559229000ASHQCS6ESA_w360_h360.webp"
    /**
     * The four mini-profile defaults (car, gift wall, noble and VIP) are separate constants, not a
     * map keyed by slot.
     */
    const val ROOM_MINI_PROFILE_DEFAULT_CAR_IMAGE = "https://cdn.voiceroom.example/assets/tool/1292054616816513000-WtETLcvUN_sRrLMjQMlkl_w108_h108.png"
    const val ROOM_MINI_PROFILE_DEFAULT_GIFT_WALL_IMAGE = "https://cdn.voiceroom.example/assets/tool/1290145586967769000-kW3LC_jZwYSdAXrMCxOLN_w72_h72.png"
    const val ROOM_MINI_PROFILE_DEFAULT_NOBLE_IMAGE = "https://cdn.voiceroom.example/assets/tool/1292054616470216700-zRAo3u-7DbB5FpVGXcFPS_w108_h108.png"
    const val ROOM_MINI_PROFILE_DEFAULT_VIP_IMAGE = "https://cdn.voiceroom.example/assets/tool/1292054617084948500-Ry7UW5dn4Q1UGFf7s3H40_w108_h108.png"
    const val ROOM_RECOMMEND_DIALOG_BACKGROUND = "https://cdn.voiceroom.example/assets/tool/1308327470904582100-91bY-DvXY04Zm8yF44fvS_w678_h1000.webp"
    const val ROOM_RECOMMEND_DIALOG_BUTTON = "https://cdn.voiceroom.example/assets/tool/1308326743436710000-yqTcF0sqBbzTaXIym5RcO_w534_h148.webp"
    const val ROOM_RECOMMEND_DIALOG_RIGHT_ICON = "https://cdn.voiceroom.example/assets/tool/1308328289671073800-q_mM7OcMcr-eR4KxpNWAB_w80_h80.webp"
    const val SOCIAL_INCOME_PERCEPTION_BACKGROUND = "https://cdn.voiceroom.example/assets/tool/1315944592024031200-ts313yurOeEaVKKJowwOP_w1125_h1200.webp"
}
