/*
 * Shows a four-seat Ludo area above a room's mic seats and drives a hosted mini-game through a
 * QuickStartGameViewModel. Construction inflates the layout and shows the initial panel; unless
 * deferred, it then runs setup: initConfig, then init, whose success sets isInit and fetches the
 * room's game detail. The detail status picks either the waiting panel (showReady) or play
 * (startGame, loadGame, onLoadFinish, showPlaying), and failures fall into showError, whose retry
 * button reruns init or the fetch. The flags mIsRun, isReady and isOpenGame and the field
 * gameMisHost are shared by these view-state methods, the click handler and the parent's mic
 * updates, and mIsRun is mirrored into LiveGameManager.isGameRun.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.game

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.gson.Gson
import com.cyvarel.live.base.biz.game.GameApi
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.SmallMenuDialog
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.game.GameDetailJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomMic
import com.cyvarel.live.roomsdk.game.GamePlayer
import com.cyvarel.live.roomsdk.game.LiveGameManager
import com.cyvarel.live.roomsdk.game.OnGameChangeListener
import com.cyvarel.live.roomsdk.game.OnGameLoadListener
import com.cyvarel.live.roomsdk.game.sud.BaseGameViewModel
import com.cyvarel.live.roomsdk.game.sud.QuickStartGameViewModel
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.game.GameLudoGameOverSheet
import com.cyvarel.live.roomsdk.room.biz.game.GameLudoModeSheet
import com.cyvarel.live.roomsdk.room.biz.game.GameRuleSheet
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneParentView
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneViewFactory
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneViewSizeHelper
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.RoomShareManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneGameLudoBinding
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

/**
 * With deferGameInitialization true, the constructor skips game setup and the first onResume
 * performs it instead.
 */
class MicrophoneGameLudoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private val deferGameInitialization: Boolean = false
) : BaseMicrophoneParentView(context, attrs, defStyleAttr),
    View.OnClickListener {
    private val TAG = "MicrophoneGameLudoView"
    /**
     * Room info from the last setMicData call; updateMic copies its owner member and charm score
     * board into an empty seat at position 1000.
     */
    private var mRoomInfo: RoomJson? = null

    private val binding: XlvsLayoutMicrophoneGameLudoBinding =
        XlvsLayoutMicrophoneGameLudoBinding.inflate(LayoutInflater.from(context), this, true)

    //房间赛场信息
    private var gameData: GameDetailJson? = null

    /**
     * Kept so that updateViewByWaiting can dismiss an open menu when the waiting state refreshes.
     */
    private var settingDialog: SmallMenuDialog? = null

    //游戏管理类
    private val gameViewModel = QuickStartGameViewModel()
    /**
     * Set only after gameViewModel.init succeeds; until then getGameDetail returns at once, and
     * reTry uses it to choose between running init again and fetching the detail again.
     */
    private var isInit = false
    /**
     * Mirrors whether the current user's player entry had READY status in the latest detail; the
     * prepare button sends the opposite value.
     */
    private var isReady = false
    /**
     * True when the current user is the game host, so the prepare button starts the game instead
     * of toggling readiness.
     */
    private var isOpenGame = false
    /**
     * True while the run area is shown; it stops a detail fetch from calling showReady or
     * startGame again while a game is loading or running.
     */
    private var mIsRun = false

    //麦上游戏房主信息
    private var gameMisHost: MicJson? = null
    /**
     * Makes initializeGameIfNeeded a one-time step, whether it is reached from init or from
     * onResume.
     */
    private var gameInitializationStarted = false

    /**
     * Returned by getGameOp and built with this view.
     */
    private val micGameOp = LudoMicGameOp(this)

    /**
     * binding is declared above this block, so its field initializer has already inflated the
     * layout when initView and showInit touch it.
     */
    init {
        MicrophoneViewSizeHelper.compute(context)
        initView()
        showInit()
        if (!deferGameInitialization) {
            initializeGameIfNeeded()
        }
    }

    /**
     * The flag is set before setup runs, so repeated onResume calls never register the game
     * observers or run init a second time.
     */
    private fun initializeGameIfNeeded() {
        if (gameInitializationStarted) {
            return
        }
        gameInitializationStarted = true
        initGameConfig()
        initGame()
    }

    /**
     * The game-over button appears only when RoomData.isHostV2 is true, and every button is routed
     * to onClick.
     */
    private fun initView() {
        updateModeSettingVisibility()
        binding.ivGameOver.visibility = if (RoomData.isHostV2()) VISIBLE else GONE
        binding.btnPrepare?.setOnClickListener(this)
        binding.btnShare?.setOnClickListener(this)
        binding.btnExit?.setOnClickListener(this)
        binding.ivModeSetting?.setOnClickListener(this)
        binding.ivPrepareSetting?.setOnClickListener(this)
        binding.ivGameOver?.setOnClickListener(this)
        binding.ivGameSetting?.setOnClickListener(this)
        binding.contentRunBar?.setOnClickListener(this)
        binding.btnRetry?.setOnClickListener(this)
    }

    /**
     * 视图切换 等待准备 开始游戏 游戏崩溃
     *
     */
    private fun showInit() {
        HyLog.d(TAG, "showInit")
        binding.clMode?.visibility = GONE
        binding.llPrepare?.visibility = GONE
        binding.layoutMicLine1?.visibility = GONE
        binding.contentPrepare?.visibility = VISIBLE
        binding.contentRun?.visibility = GONE
        binding.contentRunBar?.visibility = GONE
        binding.tvError?.visibility = GONE
        binding.btnRetry?.visibility = GONE
        binding.ivPrepareSetting?.visibility = GONE
    }

    /**
     * With isLoading true, the run area is shown while the game loads, and mIsRun is set so later
     * detail fetches do not start it again. With false, the mode row, prepare row and seats
     * return, host marks, mode text and ready marks are refreshed, and LiveGameManager's players
     * are cleared.
     */
    private fun showReady(isLoading: Boolean = false) {
        HyLog.d(TAG, "showReady  $isLoading")
        binding.contentPrepare?.visibility = VISIBLE
        binding.tvError?.visibility = GONE
        binding.btnRetry?.visibility = GONE
        if (isLoading) {
            mIsRun = true
            LiveGameManager.isGameRun = true
            binding.clMode?.visibility = GONE
            binding.llPrepare?.visibility = GONE
            binding.layoutMicLine1?.visibility = GONE
            binding.ivPrepareSetting?.visibility = GONE
            binding.contentRun?.visibility = VISIBLE
            binding.contentRunBar?.visibility = VISIBLE
        } else {
            mIsRun = false
            LiveGameManager.isGameRun = false
            binding.clMode?.visibility = VISIBLE
            binding.llPrepare?.visibility = VISIBLE
            binding.layoutMicLine1?.visibility = VISIBLE
            binding.ivPrepareSetting?.visibility = VISIBLE
            binding.contentRun?.visibility = GONE
            binding.contentRunBar?.visibility = GONE
            updateMicViewByGameHost()
            updateMode()
            updateViewByWaiting()
            LiveGameManager.clearPlayer()
        }
    }

    private fun showPlaying() {
        HyLog.d(TAG, "showReady  showPlaying")
        mIsRun = true
        LiveGameManager.isGameRun = true
        binding.contentRun?.visibility = VISIBLE
        binding.contentRunBar?.visibility = VISIBLE
        binding.contentPrepare?.visibility = GONE
        updateMode()
    }

    /**
     * Shows the message and the retry button and hides the prepare controls; clearing mIsRun lets
     * a later detail fetch enter the waiting or playing state again.
     */
    private fun showError(msg: String) {
        HyLog.d(TAG, "showError")
        mIsRun = false
        LiveGameManager.isGameRun = false
        binding.contentPrepare?.visibility = VISIBLE
        binding.contentRun?.visibility = GONE
        binding.contentRunBar?.visibility = GONE
        binding.tvError?.visibility = VISIBLE
        binding.btnRetry?.visibility = VISIBLE
        binding.tvError?.text = msg
        binding.clMode?.visibility = GONE
        binding.llPrepare?.visibility = GONE
        binding.layoutMicLine1?.visibility = GONE
        binding.ivPrepareSetting?.visibility = GONE
        LiveGameManager.clearPlayer()
    }

    /**
     * Nothing is shown without a result list or an Activity context; setCancelable(false) keeps
     * back presses and outside taps from dismissing the sheet.
     */
    private fun showGameFinishDialog(result: List<GamePushMsgData.Result>?) {
        if (result == null || context !is Activity) {
            return
        }
        val dialog = GameLudoGameOverSheet(context as Activity, result)
        dialog.setCancelable(false)
        dialog.showOption()
    }

    /**
     * 根据游戏主持人更新分享按钮和麦位主持标识
     *
     */
    private fun updateMicViewByGameHost() {
        // The prepare row is shown only to users on a mic, and the share button only to the game
        // host.
        if (!RoomData.isInUserMic()) {
            binding.llPrepare?.visibility = GONE
        } else {
            binding.llPrepare?.visibility = VISIBLE
            if (isGameHost()) {
                binding.btnShare?.visibility = VISIBLE
            } else {
                binding.btnShare?.visibility = GONE
            }
        }

        // Seats 1 to 4 show the lord mark only at the host's pos; for example, a host at pos 3
        // marks seat 3 alone. The casts require the seats built in initGod to be
        // GameMicrophoneView instances.
        for (i in 1..4) {
            if (gameMisHost == null || gameMisHost?.pos != i) {
                (godViews[i] as GameMicrophoneView).showLord(false)
            } else {
                (godViews[i] as GameMicrophoneView).showLord(true)
            }
        }
    }

    private fun updateMode() {
        // Mode 1 maps to classic, 2 to competitive, and anything else, null included, to quick.
        // chess_num 4 gives four pieces and any other value two. item 1 adds the fun-items label.
        // For example, mode 2, chess_num 4 and item 0 give tvModel the competitive and four-pieces
        // strings followed by an empty item part.
        val modelStr = when (gameData?.rule?.ludo?.mode) {
            1 -> context.getString(R.string.xlvs_game_classic)
            2 -> context.getString(R.string.xlvs_game_competitive)
            else -> context.getString(R.string.xlvs_game_quick)
        }
        val pieceNums = if (gameData?.rule?.ludo?.chess_num == 4) {
            context.getString(R.string.xlvs_game_four_pieces)
        } else {
            context.getString(R.string.xlvs_game_two_pieces)
        }
        val itemStr = if (gameData?.rule?.ludo?.item == 1) {
            binding.tvModeRight?.visibility = VISIBLE
            context.getString(R.string.xlvs_game_fun_items)
        } else {
            binding.tvModeRight?.visibility = GONE
            ""
        }
        binding.tvModeLeft?.text = modelStr
        binding.tvModeCenter?.text = pieceNums
        binding.tvModeRight?.text = itemStr
        binding.tvModel?.text = "$modelStr $pieceNums $itemStr"
    }

    /**
     * All four ready marks are cleared first, then each player in gameData sets the mark of the
     * seat at its seat_index.
     */
    private fun updateViewByWaiting() {
        //非房主麦更新状态
        for (i in 1..4) {
            (godViews[i] as GameMicrophoneView).prepare(false)
        }
        gameData?.players?.forEach {
            getGod(it.seat_index)?.let { god ->
                if (god is GameMicrophoneView) {
                    god.prepare(it.status == STATE_READY)
                }
            }

            // Only the current user's own entry sets isReady and the button label: the host sees
            // start-game, and others see ready or cancel-ready. If the user has no entry, the
            // flags and the label keep their earlier values.
            if (it.uid == AccountManager.getInstance().currentUserId.toString()) {
                isReady = it.status == STATE_READY
                if (isGameHost()) {
                    isOpenGame = true
                    binding.btnPrepare?.text = context.getString(R.string.xlvs_game_start_game)
                } else {
                    isOpenGame = false
                    if (isReady) {
                        binding.btnPrepare?.text = context.getString(R.string.xlvs_game_cancel_ready)
                    } else {
                        binding.btnPrepare?.text = context.getString(R.string.xlvs_game_ready)
                    }
                }
            }
        }

        // The host's seat never shows a ready mark, even when the host's player status is READY.
        gameMisHost?.let { host ->
            (godViews[host.pos] as GameMicrophoneView).prepare(false)
        }

        //关闭设置选项弹窗
        settingDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        // Cleared so that the next showSetting builds a new menu.
        settingDialog = null
    }

    private fun initGameConfig() {
        //初始化游戏配置
        gameViewModel.initConfig(10001)
        //添加游戏视图变更监听
        LiveGameManager.lifecycle?.let {
            gameViewModel.gameViewLiveData.observe(it) {
                if (it == null) {
                    binding.contentRun.removeAllViews()
                } else {
                    binding.contentRun.addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                }
            }
        }

        // When loading finishes, the panel switches to showPlaying, which hides the prepare panel.
        gameViewModel.setOnGameLoadListener(object : OnGameLoadListener {
            override fun onLoadFinish() {
                //游戏加载完成后显示
                showPlaying()
            }

            override fun onProgress(progress: Int) {
            }

        })

        // Only the icon-position event is handled: dataJson is parsed into a LudoPlayer, and its
        // uid and rectangle are registered with LiveGameManager. Every other state is ignored.
        gameViewModel.setOnGameChangeListener(object : OnGameChangeListener {
            override fun onGameStateChange(state: String, dataJson: String) {
                if (state == "mg_common_game_player_icon_position") {
                    val player = Gson().fromJson(dataJson, LudoPlayer::class.java)
                    val player1 = GamePlayer(player.uid, player.position.x, player.position.y,
                            player.position.width, player.position.height)
                    LiveGameManager.addPlayer(player1.uid, player1)
                }
            }
        })
    }

    /**
     * 初始化游戏环境
     *
     */
    private fun initGame() {
        // Without an Activity context, it returns quietly and the initial panel stays in place.
        if (context !is Activity) {
            return
        }
        gameViewModel.init(context as Activity, GAME_ID,
                AccountManager.getInstance().currentUserId.toString(),
                object : BaseGameViewModel.GameInitListener {
                    override fun onSuccess() {
                        isInit = true
                        getGameDetail()
                    }

                    override fun onFailed() {
                        showError(context.getString(R.string.xlvs_game_tips_init_error))
                    }
                })
    }

    /**
     * 获取麦上游戏状态
     *
     */
    fun getGameDetail() {
        // Does nothing before init succeeds. WATING stores gameData and shows the waiting panel
        // unless a game is running. PLAYING starts the game unless one is running. Other statuses
        // change nothing, and gameData is replaced only in the waiting case. An error shows a
        // toast and the error panel.
        if (!isInit) return
        getLifecycleCoroutineScope()?.launch {
            GameApi().detail(RoomData.roomIdV3, 8).getResult()
                .onSuccess {
                    when (it?.status) {
                        "WATING" -> {
                            gameData = it
                            //等待中
                            if (!mIsRun) {
                                //显示准备
                                showReady()
                            }
                        }
                        "PLAYING" -> {
                            //进行中
                            if (!mIsRun) {
                                startGame()
                            }
                        }
                    }
                }.onError {
                    ToastUtil.showShort(it)
                    showError(context.getString(R.string.xlvs_game_tips_get_state_error))
                }
        }

    }

    /**
     * Returns to the initial panel and resumes from the step that failed: init if it never
     * succeeded, otherwise the detail fetch.
     */
    private fun reTry() {
        showInit()
        if (!isInit) {
            initGame()
        } else {
            getGameDetail()
        }
    }

    /**
     * 游戏开始 显示游戏部分
     *
     */
    fun startGame() {
        // showReady(true) sets mIsRun before loading begins, so detail refreshes during the load
        // do not start a second load.
        showReady(true)
        loadGame()
    }

    /**
     * The order matters: showReady clears mIsRun, so the getGameDetail that follows can take the
     * waiting branch. The mini-game is destroyed after the fetch has been launched.
     */
    fun closeGame(result: List<GamePushMsgData.Result>?) {
        showGameFinishDialog(result)
        showReady()
        getGameDetail()
        gameViewModel.destroyMG()
    }

    /**
     * 准备
     *
     * @param isPrepare 准备/取消
     */
    private fun prepare(isPrepare: Boolean) {
        // Sends only the current user's id. The result of getResult is discarded, so the ready
        // marks change only on a later detail fetch.
        val ids = ArrayList<String>()
        ids.add(AccountManager.getInstance().currentUserId.toString())
        getLifecycleCoroutineScope()?.launch {
            GameApi().readySet(ids, RoomData.roomIdV3, 8, isPrepare).getResult()
        }
    }

    /**
     * 开始游戏
     *
     */
    private fun openGame() {
        // Starting is handed to LiveGameManager with an empty callback.
        LiveGameManager.quickStartGame(RoomData.roomIdV3, 8, null, false) { }
    }

    private fun forceMicDown(mid: Long, source: String) {
        // The user's seat index is looked up first; -1 means the user is not on a mic, and no
        // request is sent.
        val selfPos = RoomInstance.getInstance().getMicIndex(mid)
        if (selfPos == -1) {
            return
        }
        ApiServiceUtil.gLiveRoomApi.roomDownMic(mid, source, RoomData.roomIdV3, selfPos).mainThread()
            .progressSubscribe {
                // After success, the room is left only when the removed user is the current user;
                // the room detail is refreshed in every case.
                if (AccountManager.getInstance().isSelf(mid)) {
                    RoomInstance.getInstance().onLeave()
                }
                RoomHeartManager.getInstance().refreshDetail(false)
            }
    }

    private fun loadGame() {
        if (context !is Activity) {
            return
        }
        gameViewModel.loadGame(context as Activity, RoomData.roomIdV3.toString(), AccountManager.getInstance().currentUserId.toString(),
                GAME_ID, object : BaseGameViewModel.GameLoadListener {
            override fun onSuccess() {}
            override fun onFailed() {
                showError(context.getString(R.string.xlvs_game_tips_load_error))
            }
        })
    }

    /**
     * Only the confirm button sends gameOver; cancel just closes the dialog.
     */
    private fun gameOver() {
        NormalAlertDialog.Builder(context).setMessageOnly(R.string.xlvs_tips_end_the_game_early)
                .setConfirm(R.string.Sure) {
                    LiveGameManager.gameOver(null, RoomData.roomIdV3, 8) { }
                }.setCancel(R.string.cancel) {}.build()?.show()
    }

    override fun getHost(): BaseMicrophoneView {
        return binding.microphoneHost
    }

    override fun updateMic(micJson: MicJson) {
        // This runs before the seat data changes, so a host who has just left the mic is cleared
        // first.
        preUpdateGameHost(micJson)
        // For a viewer who is not the owner, an empty seat at position 1000 is filled with the
        // owner's member from mRoomInfo, with on_call 0.
        if (!AccountManager.getInstance().isSelf(mRoomInfo?.mid) && micJson.pos == 1000 && micJson.member == null) {
            micJson.member = mRoomInfo?.member
            micJson.on_call = 0
            micJson.new_score_board = mRoomInfo?.room_owner_info?.charm_score_board
        }
        // is_leave_host is forced to true for every seat before the parent applies the update.
        micJson.is_leave_host = true
        super.updateMic(micJson)
    }

    override fun setMicData(micRoomInfo: RoomMic?, roomInfo: RoomJson?) {
        // Stored before super runs, so any updateMic calls made during super.setMicData already
        // see the new room info.
        mRoomInfo = roomInfo
        super.setMicData(micRoomInfo, roomInfo)
        updateModeSettingVisibility()
        // When this check is true, the host lookup and the detail fetch are skipped.
        if (isEnterNickAvatarOnlyForFirstFrameEnabled()) {
            return
        }
        getGameHost(micRoomInfo?.mic_list)
    }

    private fun updateModeSettingVisibility() {
        binding.ivModeSetting.visibility = if (RoomData.isRoomOwner()) VISIBLE else GONE
    }

    /**
     * The host is the first entry in list order that has a member, and the detail is fetched
     * whether or not a host is found.
     */
    private fun getGameHost(micList: ArrayList<MicJson>?) {
        gameMisHost = null
        if (micList != null) {
            for (micJson in micList) {
                if (micJson.member != null) {
                    gameMisHost = micJson
                    getGameDetail()
                    return
                }
            }
        }
        getGameDetail()
    }

    /**
     * The host is cleared when its seat becomes empty, and the lord marks and share button are
     * refreshed at once.
     */
    private fun preUpdateGameHost(micJson: MicJson) {
        //判断当前主持人是否下麦
        if (gameMisHost != null && micJson.pos == gameMisHost?.pos && micJson.member == null) {
            gameMisHost = null
            updateMicViewByGameHost()
        }
    }

    /**
     * True only when the host seat has a member whose id equals the current user's id.
     */
    private fun isGameHost(): Boolean {
        val uid = AccountManager.getInstance().currentUserId
        return gameMisHost != null && gameMisHost?.member != null && uid == gameMisHost?.member?.id
    }

    /**
     * Builds four seats keyed 1 to 4, each with weight 1 and width 0, so they split
     * layoutMicLine1's width evenly.
     */
    override fun initGod() {
        godViews.clear()
        for (i in 1..4) {
            val god: BaseMicrophoneView = MicrophoneViewFactory.newGameLudoNormalMicView(context)
            godViews[i] = god
            god.setData(MicJson(i))
            val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.weight = 1f
            god.layoutParams = layoutParams
            binding.layoutMicLine1.addView(god)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnPrepare -> {
                if (isOpenGame) {
                    openGame()
                } else {
                    prepare(!isReady)
                }
            }
            binding.btnShare -> {
                openShare()
            }
            binding.btnExit -> {
                forceMicDown(AccountManager.getInstance().currentUserId, "self")
            }
            binding.ivModeSetting -> {
                if (context is Activity) {
                    GameLudoModeSheet(context as Activity, gameData?.rule).showOption()
                }
            }
            binding.ivGameOver -> {
                // FastClickUtils throttles rapid taps before the confirmation dialog opens.
                if (FastClickUtils.isNotFastClick()) {
                    gameOver()
                }
            }
            binding.ivGameSetting -> {
                showSetting()
            }
            binding.contentRunBar -> {}
            binding.btnRetry -> reTry()
            binding.ivPrepareSetting -> showRuleDialog()
        }
    }

    private fun showRuleDialog() {
        if (context is Activity) {
            val rule = context.getString(R.string.xlvs_ludo_rule)
            GameRuleSheet(context as Activity, rule).showOption()
        }
    }

    private fun openShare() {
        if (context is Activity) {
            RoomShareManager.openShare(context as Activity, 8)
        }
    }

    private fun showSetting() {

        val dialog = SmallMenuDialog(context).addItem(
                SmallMenuDialog.Item(context.getString(R.string.xlvs_game_help)) {
                    showRuleDialog()
                }
        ).addItem(
                SmallMenuDialog.Item(
                        //音效
                        if (gameViewModel.gameMusicAndSound) {
                            context.getString(R.string.xlvs_game_mute_sound)
                        } else {
                            context.getString(R.string.xlvs_game_unmute_sound)
                        }
                ) {
                    gameViewModel.gameMusicAndSound = !gameViewModel.gameMusicAndSound
                }
        )
        settingDialog = dialog
        // The menu is anchored to the settings icon with an x offset of -400 in RTL layouts and 0
        // otherwise.
        dialog.show(binding.ivGameSetting, if (RtlUtils.isRtl()) -400 else 0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Performs deferred game setup, if any, before resume is forwarded to the game.
        initializeGameIfNeeded()
        gameViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        gameViewModel.onPause()
    }

    override fun getGameOp(): MicGameOp {
        return micGameOp
    }

    companion object {
        /**
         * Compared with each player's status to decide the ready marks and isReady; GAME_ID is
         * passed to both init and loadGame.
         */
        const val STATE_READY = "READY"
        const val GAME_ID = 1468180338417074177L
    }
}
