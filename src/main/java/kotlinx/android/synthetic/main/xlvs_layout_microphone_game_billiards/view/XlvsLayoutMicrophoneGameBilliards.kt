/*
 * Gives typed, nullable shortcuts from any View to the children of the billiards microphone game
 * layout. Each property is an extension getter with no backing field, so every read calls
 * KaceViewUtils.findViewById again with the receiver, an id from RoomResources.id and the expected
 * class. Nothing is cached between reads, and no call order is needed. The receiver can be any
 * View, so the lookup's result depends on which view the caller reads it from.
 */
package kotlinx.android.synthetic.main.xlvs_layout_microphone_game_billiards.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneView
import com.cyvarel.live.roomsdk.room.biz.mic.game.BilliardsGameLayout

/**
 * The class argument always matches the declared return type, so a new property must keep the id,
 * the class literal and the type in step.
 */
public val View.content_prepare: FilletConstraintLayout?
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.content_prepare, FilletConstraintLayout::class.java)

/**
 * The typed lookup returns MicrophoneView directly, so callers need no cast, only a null check.
 */
public val View.microphone_host: MicrophoneView?
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.microphone_host, MicrophoneView::class.java)

public val View.layout_mic_line_1: LinearLayout?
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.layout_mic_line_1, LinearLayout::class.java)

public val View.ll_prepare: LinearLayout?
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.ll_prepare, LinearLayout::class.java)

/**
 * btn_exit, btn_prepare, btn_share and btn_retry differ only in their ids.
 */
public val View.btn_exit: Button?
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.btn_exit, Button::class.java)

public val View.btn_prepare: Button?
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.btn_prepare, Button::class.java)

public val View.btn_share: Button?
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.btn_share, Button::class.java)

public val View.tv_error: TextView?
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_error, TextView::class.java)

public val View.btn_retry: Button?
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.btn_retry, Button::class.java)

public val View.iv_prepare_setting: ImageView?
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.iv_prepare_setting, ImageView::class.java)

/**
 * Typed as BilliardsGameLayout, so callers reach the game view's own members directly.
 */
public val View.content_run: BilliardsGameLayout?
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.content_run, BilliardsGameLayout::class.java)

public val View.content_run_bar: FilletConstraintLayout?
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.content_run_bar, FilletConstraintLayout::class.java)

public val View.iv_game_over: ImageView?
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.iv_game_over, ImageView::class.java)

/**
 * The result is nullable, so callers must handle null.
 */
public val View.iv_game_setting: ImageView?
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.iv_game_setting, ImageView::class.java)
