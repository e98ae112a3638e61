/*
 * Shows an attached popup with a hint text, and ties it to the host's lifecycle. While it is shown
 * it observes the host and dismisses itself on ON_STOP. If the host is not at least RESUMED when
 * the popup is created, it dismisses at once. Call setContent before the popup is created, or the
 * text is not applied.
 */
package com.cyvarel.live.roomsdk.room.biz.room.privateroom

import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.roomsdk.room.R_2

class DurationGiftObtainFlowerPopup(context: Context, var callback: () -> Unit) : AttachPopupView(context) {

    private var content: String? = null
    /**
     * Null when the context is not a LifecycleOwner; then no observer is added and the resumed
     * check in onCreate fails, so the popup dismisses itself.
     */
    private val hostLifecycle = (context as? LifecycleOwner)?.lifecycle

    private val hostLifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_STOP) {
            dismiss()
        }
    }

    fun setContent(content: String) {
        this.content = content
    }

    override fun getImplLayoutId(): Int {
        return R_2.layout.wf_private_room_duration_gift_obtain_popup
    }

    override fun onCreate() {
        super.onCreate()
        hostLifecycle?.addObserver(hostLifecycleObserver)
        if (hostLifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            findViewById<ConstraintLayout>(R_2.id.clRoot).setOnClickListener {
                dismiss()
            }
            // An empty string returns from onCreate itself, so the layout's default hint stays.
            content?.let { if (it.isEmpty()) return
                findViewById<TextView>(R_2.id.tv_hint).text = content
            }
        } else {
            dismiss()
        }
    }

    override fun onDismiss() {
        // Removing the observer here keeps a later ON_STOP from reaching a popup that is already
        // dismissed.
        hostLifecycle?.removeObserver(hostLifecycleObserver)
        super.onDismiss()
    }
}
