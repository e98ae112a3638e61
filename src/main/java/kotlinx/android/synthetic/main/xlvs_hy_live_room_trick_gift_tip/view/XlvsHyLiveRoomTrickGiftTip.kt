/*
 * Gives any View a typed TextView accessor for inflatedIdTrickGift, looked up through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_room_trick_gift_tip.view

public val android.view.View.inflatedIdTrickGift: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`inflatedIdTrickGift`, android.widget.TextView::class.java)
