package com.cyvarel.live.base.biz.ktv

/**
 * KTV 接口
 */
object KtvServer {
    /**
     * 获取模版
     */
    const val INIT_TEMPLATE = "/music/v2/room/init"
    /**
     * 热门songs
     */
    const val HOT_SONGS = "/music/v2/hot/songs"
    /**
     * 热门category
     */
    const val HOT_SONGS_CATEGORY = "/music/v2/hot/category"
    /**
     * 歌单查询歌单
     */
    const val GET_PLAYLIST = "/music/v2/playlist/list"
    /**
     * 获取点歌名额
     */
    const val GET_PLAYLIST_QUOTA = "/music/v2/playlist/quota"
    /**
     * 歌单添加歌曲
     */
    const val ADD_PLAYLIST = "/music/v2/playlist/add"

    /**
     * 歌单删除歌曲
     */
    const val SONG_DELETE = "/music/v2/playlist/remove"

    /**
     * 歌单歌曲置顶
     */
    const val SONG_UP_TO_TOP = "/music/v2/playlist/up2top"

    /**
     * 设置演唱模式
     */
    const val SET_SINGING_MODE = "/music/v2/singing/set_singing_mode"

    /**
     * 开始演唱
     */
    const val START_SINGING = "/music/v2/singing/start"
    /**
     * 收麦(关麦)
     */
    const val FINISH_SINGING = "/music/v2/singing/finish"
    /**
     * 设置人声伴奏
     */
    const val SET_AUDIO_MODE = "/music/v2/singing/set_audio_mode"

    /**
     * 点歌下一首
     */
    const val NEXT_SONG = "/music/v2/singing/next"

    /**
     * 加入合唱
     */
    const val JOIN_CHORUS = "/music/v2/singing/add_chorus"

    /**
     * 退出合唱
     */
    const val EXIT_CHORUS = "/music/v2/singing/quit_chorus"

    /**
     * 中止演唱
     */
    const val SINGING_ABORT = "/music/v2/singing/abort"
    /**
     * 获取我的点歌记录
     */
    const val MY_SING_HISTORY = "/music/v2/songs/my_singing_history"

    /**
     * 准备演唱
     */
    const val READ_SINGING = "/music/v2/singing/ready"

}
