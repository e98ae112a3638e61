/*
 * Runs a two-seat billiards game inside a mic panel and switches between init, ready, playing and
 * error layouts. Construction inflates the layout and shows the init state. Unless setup is
 * deferred, it then registers the view-model observers and starts the game SDK; onResume also runs
 * that setup, but only once. After SDK init succeeds, getGameDetail reads the backend status:
 * WATING stores the players and shows the ready layout, and PLAYING loads the game, whose progress
 * of 100 switches to the playing layout. Mic updates track the first occupied mic as game host,
 * which decides between the start button and the ready toggle.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.game

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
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
import com.cyvarel.live.base.infra.util.ui.getDp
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
import com.cyvarel.live.roomsdk.room.biz.game.GameBilliardsGameOverSheet
import com.cyvarel.live.roomsdk.room.biz.game.GameRuleSheet
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneParentView
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneViewFactory
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneViewSizeHelper
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.RoomShareManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneGameBilliardsBinding
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

/**
 * When deferGameInitialization is true, the constructor only builds the layout, and SDK setup
 * waits for the first onResume.
 */
@SuppressLint("ViewConstructor")
class MicrophoneGameBilliardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val deferGameInitialization: Boolean = false
) : BaseMicrophoneParentView(context, attrs, defStyleAttr), View.OnClickListener {
    private val TAG = "MicrophoneGameLudoView"
    private var svSettingStatus = false
    /**
     * Latest WATING detail from the backend; updateViewByWaiting reads its players to set seat
     * ready marks and the button text.
     */
    var gameData: GameDetailJson? = null
    /**
     * Guard that makes initializeGameIfNeeded run its setup once, whether it is called from init
     * or from onResume.
     */
    private var gameInitializationStarted = false
    val binding: XlvsLayoutMicrophoneGameBilliardsBinding =
        XlvsLayoutMicrophoneGameBilliardsBinding.inflate(LayoutInflater.from(context), this, true)
    private val gameViewModel: QuickStartGameViewModel = QuickStartGameViewModel()
    /**
     * Mic entry of the first occupied seat in the last mic list; it is cleared when an update
     * empties that seat's position.
     */
    private var gameMisHost: MicJson? = null
    /**
     * True when the current user is the game host, so the prepare button opens the game instead of
     * toggling ready.
     */
    private var isOpenGame = false
    /**
     * Mirrors LiveGameManager.isGameRun; getGameDetail checks it so that repeated fetches during a
     * game neither reset the layout nor reload the game.
     */
    var mIsRun = false
    /**
     * Shared instance returned by getGameOp.
     */
    private val micGameOp = BilliardsMicGameOp(this)

    /**
     * Menu from showSetting; each waiting refresh dismisses and drops it.
     */
    private var settingDialog: SmallMenuDialog? = null

    private var gameView: ViewGroup? = null

    /**
     * Current user's READY status from the last detail; the prepare button sends its negation.
     */
    private var isReady = false
    /**
     * Set only after SDK init succeeds; until then getGameDetail does nothing.
     */
    private var isInit = false

    init {
        MicrophoneViewSizeHelper.compute(context)
        initView()
        showInit()
        // With deferral, onResume performs this setup instead.
        if (!deferGameInitialization) initializeGameIfNeeded()
    }

    private fun initializeGameIfNeeded() {
        if (gameInitializationStarted) return
        gameInitializationStarted = true
        // Listeners and the view observer are registered before init, so they are in place before
        // any load reports progress or emits a view.
        initGameConfig()
        initGame()
    }

    private fun initView() {
        // Only the room host sees the early game-over button.
        binding.ivGameOver.isVisible = RoomData.isHostV2()
        binding.btnPrepare?.setOnClickListener(this)
        binding.btnShare?.setOnClickListener(this)
        binding.btnExit?.setOnClickListener(this)
        binding.ivPrepareSetting?.setOnClickListener(this)
        binding.ivGameOver?.setOnClickListener(this)
        binding.ivGameSetting?.setOnClickListener(this)
        binding.contentRunBar?.setOnClickListener(this)
        binding.btnRetry.setOnClickListener(this)
    }

    /**
     * 状态:
     * 1.初始化不可用状态
     */
    private fun showInit() {
        // Only contentPrepare stays visible; seats, prepare controls, game area and error are
        // hidden until a detail fetch or error redraws them.
        HyLog.d(TAG, "showInit")
        binding.llPrepare?.isVisible = false
        binding.layoutMicLine1?.isVisible = false
        binding.contentPrepare?.isVisible = true
        binding.contentRun?.isVisible = false
        binding.contentRunBar?.isVisible = false
        binding.tvError?.isVisible = false
        binding.btnRetry?.isVisible = false
        binding.ivPrepareSetting?.isVisible = false
    }

    /**
     * isLoading true marks the game as running and shows the game area while contentPrepare stays
     * visible; showPlaying hides it at progress 100. false clears the running flags and redraws
     * the waiting seats.
     */
    private fun showReady(isLoading: Boolean = false) {
        HyLog.d(TAG, "showReady  $isLoading")
        binding.contentPrepare?.isVisible = true
        binding.tvError?.isVisible = false
        binding.btnRetry?.isVisible = false
        if (isLoading) {
            mIsRun = true
            LiveGameManager.isGameRun = true
            binding.llPrepare?.isVisible = false
            binding.layoutMicLine1?.isVisible = false
            binding.ivPrepareSetting?.isVisible = false
            binding.contentRun?.isVisible = true
            binding.contentRunBar?.isVisible = true
        } else {
            mIsRun = false
            LiveGameManager.isGameRun = false
            binding.llPrepare?.isVisible = true
            binding.layoutMicLine1?.isVisible = true
            binding.ivPrepareSetting?.isVisible = true
            binding.contentRun?.isVisible = false
            binding.contentRunBar?.isVisible = false

            // Host markers and the share button are set first; updateViewByWaiting then applies
            // ready marks and clears the host seat's mark.
            updateMicViewByGameHost()
            updateViewByWaiting()
        }
    }

    /**
     * Only the three containers are toggled; inner controls keep the visibility that
     * showReady(true) left.
     */
    private fun showPlaying() {
        HyLog.d(TAG, "showReady  showPlaying")
        mIsRun = true
        LiveGameManager.isGameRun = true
        binding.contentRun?.isVisible = true
        binding.contentRunBar?.isVisible = true
        binding.contentPrepare?.isVisible = false
    }

    /**
     * Clearing the running flags lets a later WATING or PLAYING detail redraw the ready layout or
     * start the game again.
     */
    internal fun showError(msg: String) {
        HyLog.d(TAG, "showError")
        mIsRun = false
        LiveGameManager.isGameRun = false

        binding.contentPrepare?.isVisible = true
        binding.contentRun?.isVisible = false
        binding.contentRunBar?.isVisible = false

        binding.tvError?.isVisible = true
        binding.btnRetry?.isVisible = true
        binding.tvError?.text = msg

        binding.llPrepare?.isVisible = false
        binding.layoutMicLine1?.isVisible = false
        binding.ivPrepareSetting?.isVisible = false
    }

    /**
     * Null results show nothing; the sheet needs an Activity context and cannot be dismissed by
     * back or outside tap.
     */
    private fun showGameFinishDialog(result: List<GamePushMsgData.Result>?) {
        result ?: return
        if (context is Activity) {
            GameBilliardsGameOverSheet((context as Activity), result).apply {
                setCancelable(false)
                showOption()
            }
        }
    }

    /**
     * The prepare row appears only while the current user is on a mic, and the share button only
     * for the game host.
     */
    private fun updateMicViewByGameHost() {
        if (RoomData.isInUserMic()) {
            binding.llPrepare?.isVisible = true
            if (isGameHost()) {
                binding.btnShare?.isVisible = true
            } else {
                binding.btnShare?.isVisible = false
            }
        } else {
            binding.llPrepare?.isVisible = false
        }

        // Seats 1 and 2 are the two created in initGod; for example, with the host at pos 2, seat
        // 1 gets showLord(false) and seat 2 gets showLord(true).
        for (index in 1 until 3) {
            val host = gameMisHost
            if (host != null && host.pos == index) {
                (godViews[index] as GameMicrophoneView).showLord(true)
                continue
            }
            (godViews[index] as GameMicrophoneView).showLord(false)
        }
    }

    /**
     * All ready marks are reset first, so a player missing from the new list loses the mark.
     */
    private fun updateViewByWaiting() {
        // 游戏未准备
        for (index in 1 until 3) {
            (godViews[index] as GameMicrophoneView).prepare(false)
        }

        // Each player's seat_index selects the seat view. If the current user is not in the list,
        // isReady, isOpenGame and the button text keep their old values.
        gameData?.players?.let {
            for (player in it) {
                val god = getGod(player.seat_index)

                if (god is GameMicrophoneView) {
                    god.prepare(player.status == STATE_READY)
                }

                if (player.uid == AccountManager.getInstance().currentUserId.toString()) {
                    isReady = player.status == STATE_READY
                    if (isGameHost()) {
                        isOpenGame = true
                        binding.btnPrepare?.text =
                            context.getString(R.string.xlvs_game_start_game)
                    } else {
                        isOpenGame = false
                        if (isReady) {
                            binding.btnPrepare?.text =
                                context.getString(R.string.xlvs_game_cancel_ready)
                        } else {
                            binding.btnPrepare?.text =
                                context.getString(R.string.xlvs_game_ready)
                        }

                    }
                }
            }
        }

        // The host seat never shows a ready mark, because the host starts the game rather than
        // readying.
        gameMisHost?.let {
            // 游戏房主准备
            val hostPos = it.pos
            (godViews[hostPos] as GameMicrophoneView).prepare(false)
        }

        // The menu shows a sound label taken when it opened, so it is closed on each waiting
        // refresh.
        settingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        settingDialog = null
    }

    /**
     * 初始化游戏界面配置
     */
    private fun initGameConfig() {
        gameViewModel.initConfig(10002)

        // The view observer is attached only when LiveGameManager.lifecycle is set at this point.
        LiveGameManager.lifecycle?.let { lifecycleOwner ->
            gameViewModel.gameViewLiveData.observe(lifecycleOwner) {
                // A null view empties the game container; any other view is added to fill it.
                if (it == null) {
                    binding.contentRun.removeAllViews()
                    return@observe
                }
                if (it is ViewGroup) {
                    gameView = it
                }
                binding.contentRun.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

        gameViewModel.setOnGameLoadListener(object : OnGameLoadListener {
            override fun onProgress(progress: Int) {
                // Progress from 81 to 99 and onLoadFinish change nothing; only 100 switches to the
                // playing layout.
                if (progress in 0..80) {
                    svSettingStatus = false
                } else if (progress == 100) {
                    showPlaying()
                }
            }

            override fun onLoadFinish() {
            }

        })

        gameViewModel.setOnGameChangeListener(object : OnGameChangeListener {
            override fun onGameStateChange(state: String, dataJson: String) {
                // Only icon-position events are handled: the position is parsed and stored in
                // LiveGameManager under the player's uid, and other states are ignored.
                if (state == "mg_common_game_player_icon_position") {
                    val player = Gson().fromJson(dataJson, LudoPlayer::class.java)
                    val gamePlayer = GamePlayer(
                        player.uid, player.position.x, player.position.y,
                        player.position.width, player.position.height
                    )
                    LiveGameManager.addPlayer(gamePlayer.uid, gamePlayer)
                }
            }

        })
    }

    /**
     * 初始化游戏配置
     */
    private fun initGame() {
        // With a non-Activity context no init is attempted, and the view stays in the init layout.
        if (context is Activity) {
            gameViewModel.init(
                context as Activity,
                GAME_ID,
                AccountManager.getInstance().getCurrentUserId().toString(),
                object : BaseGameViewModel.GameInitListener {
                    // isInit must be set before getGameDetail, which returns early without it.
                    override fun onSuccess() {
                        isInit = true
                        getGameDetail()
                    }

                    override fun onFailed() {
                        showError(context.getString(R.string.xlvs_game_tips_init_error))
                    }

                })
        }
    }

    /**
     * Runs on the lifecycle coroutine scope if one exists. Statuses other than WATING and PLAYING
     * change nothing, and gameData is replaced only on WATING.
     */
    fun getGameDetail() {
        if (!isInit) return
        getLifecycleCoroutineScope()?.launch {
            getResult(
                GameApi().detail(RoomData.roomIdV3, 9)
            ).onSuccess { data ->
                if (data?.status == "WATING") {
                    gameData = data
                    if (!mIsRun) {
                        showReady()
                    }
                } else if (data?.status == "PLAYING") {
                    if (!mIsRun) {
                        startGame()
                    }
                }
            }.onError {
                // A failed fetch shows the message as a toast and switches to the error layout
                // with retry.
                ToastUtil.showShort(it)
                showError(context.getString(R.string.xlvs_game_tips_get_state_error))
            }
        }
    }

    /**
     * Goes back to the init layout. If SDK init never succeeded, init is rerun, and its success
     * fetches the detail. Otherwise only the detail is fetched again.
     */
    private fun reTry() {
        showInit()
        if (!isInit) {
            initGame()
            return
        }
        getGameDetail()
    }

    /**
     * showReady(true) sets mIsRun before loading starts, so a PLAYING detail arriving meanwhile
     * does not call loadGame a second time.
     */
    fun startGame() {
        showReady(true)
        loadGame()
    }

    /**
     * Shows the results, then resets to the waiting layout, which clears the running flags. It
     * refetches the detail to get the new waiting state and destroys the running game.
     */
    fun closeGame(result: List<GamePushMsgData.Result>?) {
        showGameFinishDialog(result)
        showReady()
        getGameDetail()
        gameViewModel.destroyMG()
    }

    /**
     * Sends only the current user's id with the wanted ready state; the result is not checked
     * here.
     */
    private fun prepare(isPrepare: Boolean) {
        val ids = ArrayList<String>()
        ids.add(AccountManager.getInstance().currentUserId.toString())
        getLifecycleCoroutineScope()?.launch {
            getResult(GameApi().readySet(ids, RoomData.roomIdV3, 9, isPrepare))
        }
    }

    private fun openGame() {
        // Quick-starts through LiveGameManager with an empty callback; this method itself changes
        // no layout.
        LiveGameManager.quickStartGame(RoomData.roomIdV3, 9, null, false) {}
    }

    /**
     * getMicIndex returns -1 when the user holds no mic, and then no request is sent. On success
     * the current user also leaves the room instance, and the room detail is refreshed.
     */
    private fun forceMicDown(mid: Long, source: String) {
        val micPos = RoomInstance.getInstance().getMicIndex(mid)
        if (micPos == -1) return

        mainThread(ApiServiceUtil.gLiveRoomApi.roomDownMic(mid, source, RoomData.roomIdV3, micPos))
            .progressSubscribe({
                if (AccountManager.getInstance().isSelf(mid)) {
                    RoomInstance.getInstance().onLeave()
                }
                RoomHeartManager.getInstance().refreshDetail(false)
            })
    }

    /**
     * The success callback is empty because the layout switch comes from onProgress reaching 100;
     * only failure shows an error.
     */
    private fun loadGame() {
        if (context is Activity) {
            gameViewModel.loadGame(
                context as Activity,
                RoomData.roomIdV3.toString(),
                AccountManager.getInstance().getCurrentUserId().toString(),
                GAME_ID,
                object : BaseGameViewModel.GameLoadListener {
                    override fun onSuccess() {

                    }

                    override fun onFailed() {
                        showError(context.getString(R.string.xlvs_game_tips_load_error))
                    }

                })
        }
    }

    /**
     * After confirmation the request is sent only while LiveGameManager.isGameRun is true;
     * otherwise a toast says the game cannot be ended early.
     */
    private fun gameOver() {
        NormalAlertDialog.Builder(context)
            .setMessageOnly(R.string.xlvs_tips_end_the_game_early)
            .setConfirm(R.string.Sure) {
                if (LiveGameManager.isGameRun) {
                    LiveGameManager.gameOver(
                        null,
                        RoomData.roomIdV3,
                        9) {}
                } else {
                    ToastUtil.showShort(
                        context.getString(R.string.xlvs_tips_game_end_early)
                    )
                }
            }.setCancel(R.string.cancel) {}
            .build()?.show()
    }

    override fun getHost(): BaseMicrophoneView {
        return binding.microphoneHost
    }

    /**
     * Checks first whether this update empties the game-host seat. When the room owner is not the
     * current user and pos 1000 arrives without a member, the owner's member and charm score board
     * are filled in with on_call 0.
     */
    override fun updateMic(micJson: MicJson) {
        preUpdateGameHost(micJson)

        if (!AccountManager.getInstance().isSelf(mRoomInfo?.mid)
            && micJson.pos == 1000
            && micJson.member == null
        ) {
            micJson.member = mRoomInfo?.member
            micJson.on_call = 0
            micJson.new_score_board = mRoomInfo?.room_owner_info?.charm_score_board
        }

        micJson.is_leave_host = true

        super.updateMic(micJson)
    }

    private var mRoomInfo: RoomJson? = null

    /**
     * Room info is kept for updateMic. In first-frame nick/avatar mode, host detection and the
     * detail fetch are skipped.
     */
    override fun setMicData(micRoomInfo: RoomMic?, roomInfo: RoomJson?) {
        mRoomInfo = roomInfo
        super.setMicData(micRoomInfo, roomInfo)
        if (isEnterNickAvatarOnlyForFirstFrameEnabled()) {
            return
        }
        getGameHost(micRoomInfo?.mic_list)
    }

    /**
     * Picks the first mic with a member, so for [pos1 empty, pos2 member A] the host is pos 2. The
     * detail is fetched exactly once on both paths.
     */
    private fun getGameHost(micList: ArrayList<MicJson>?) {
        gameMisHost = null
        micList?.forEach {
            if (it.member != null) {
                gameMisHost = it
                getGameDetail()
                return
            }
        }

        getGameDetail()
    }

    /**
     * The host is dropped only when the update targets the host's position and carries no member;
     * host markers are then redrawn at once.
     */
    private fun preUpdateGameHost(micJson: MicJson) {
        gameMisHost?.let {
            if (micJson.pos == it.pos && micJson.member == null) {
                gameMisHost = null
                updateMicViewByGameHost()
            }
        }
    }

    /**
     * Compares the current user id with the host's member id; with no host, or a host without a
     * member, the result is false.
     */
    private fun isGameHost(): Boolean {
        val uid = AccountManager.getInstance().currentUserId
        gameMisHost?.let {
            return uid == it.member?.id
        }
        return false
    }

    /**
     * Builds seat 1, a VS image and seat 2 with equal weights. godViews keys 1 and 2 are the ones
     * the host and ready loops cast to GameMicrophoneView.
     */
    override fun initGod() {
        godViews.clear()

        MicrophoneViewFactory.newGameBilliardsNormalMicView(context).also {
            godViews[1] = it
            it.setData(MicJson(1))
            it.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
                gravity = Gravity.CENTER
            }
            binding.layoutMicLine1.addView(it)
        }

        ImageView(context).also {
            it.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
                gravity = Gravity.CENTER
            }

            it.setImageResource(R.drawable.xlvs_hy_ic_game_billiards_vs)
            binding.layoutMicLine1.addView(it)
        }

        MicrophoneViewFactory.newGameBilliardsNormalMicView(context).also {
            godViews[2] = it
            it.setData(MicJson(2))
            it.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
                gravity = Gravity.CENTER
            }
            binding.layoutMicLine1.addView(it)
        }
    }

    /**
     * The prepare button either opens the game (host) or toggles ready. Exit forces the current
     * user off the mic, game over is debounced against fast clicks, and a tap on contentRunBar
     * does nothing.
     */
    override fun onClick(v: View?) {
        if (v == null) return

        if (v == binding.btnPrepare) {
            if (isOpenGame) {
                openGame()
            } else {
                prepare(!isReady)
            }
        } else if (v == binding.btnShare) {
            openShare()
        } else if (v == binding.btnExit) {
            forceMicDown(AccountManager.getInstance().currentUserId, "self")
        } else if (v == binding.ivGameOver) {
            if (FastClickUtils.isNotFastClick()) {
                gameOver()
            }
        } else if (v == binding.ivGameSetting) {
            showSetting()
        } else if (v == binding.contentRunBar) {

        } else if (v == binding.btnRetry) {
            reTry()
        } else if (v == binding.ivPrepareSetting) {
            if (context is Activity) {
                showRuleDialog()
            }
        }
    }

    private fun openShare() {
        if (context is Activity) {
            // 用于打开分享
            RoomShareManager.openShare((context as Activity), 9)
        }
    }

    /**
     * The rule page address comes from a string resource and opens in a sheet; it needs an
     * Activity context.
     */
    private fun showRuleDialog() {
        if (context is Activity) {
            val url = context.getString(R.string.xlvs_billiards_rule)
            GameRuleSheet(context as Activity, url).showOption()
        }
    }

    /**
     * The sound item's label reflects the current gameMusicAndSound value, and tapping it flips
     * that value.
     */
    private fun showSetting() {
        settingDialog = SmallMenuDialog(context).apply {
            addItem(
                SmallMenuDialog.Item(
                    context.getString(R.string.xlvs_game_help)
                ) {
                    showRuleDialog()
                }
            )?.addItem(
                SmallMenuDialog.Item(
                    if (gameViewModel.gameMusicAndSound) {
                        context.getString(R.string.xlvs_game_mute_sound)
                    } else {
                        context.getString(R.string.xlvs_game_unmute_sound)
                    }
                ) {
                    gameViewModel.gameMusicAndSound = !gameViewModel.gameMusicAndSound
                }
            )?.show(binding.ivGameSetting, getDp(0), getDp(0))

        }
    }

    /**
     * Runs any deferred setup before resuming the game view model.
     */
    override fun onResume() {
        super.onResume()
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
         * Matched against each player's status to decide ready marks and isReady.
         */
        const val STATE_READY = "READY"
        const val GAME_ID: Long = 1739914495960793090 // 游戏ID
    }

}
