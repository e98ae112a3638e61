package com.cyvarel.live.roomsdk.room.biz.mic

import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.biz.widget.intimacy.RingCpMicLineView
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.room.biz.room_setting.WelcomeMsgHelper

abstract class BaseMicrophoneParentView {
    private object WelcomeMsgHelperFactory : () -> WelcomeMsgHelper {
        override fun invoke(): WelcomeMsgHelper = WelcomeMsgHelper()
    }

    private suspend fun intimacyMicLineRequest(
        mics: ArrayList<Int>,
        micMids: ArrayList<Long>,
        requestSeq: Int,
        requestRoomId: Long,
    ) {
        IntimacyApi().listMicEffects(mics, micMids).getResult().onSuccess { response ->
            val responseEffects = response?.mic_effects?.joinToString(";") { effect ->
                // effect_type 3 is the ring CP effect
                if (effect.effect_type == 3) {
                    val cpEffect = effect.cp_effect
                    "type=3 " +
                            "mics=${effect.mics} " +
                            "mids=${effect.mic_mids} " +
                            "cp=${cpEffect != null} " +
                            "entry=${RingCpMicLineView.resourcePath(cpEffect?.ring_entrance_animation_url)} " +
                            "loop=${RingCpMicLineView.resourcePath(cpEffect?.ring_loop_animation_url)} " +
                            "line=${RingCpMicLineView.resourcePath(cpEffect?.line_image_url)} " +
                            "duration=${cpEffect?.ring_entrance_animation_duration}"
                } else {
                    "type=${effect.effect_type} mics=${effect.mics}"
                }
            } ?: "null"
            traceMicLine("response", "effects=[$responseEffects]", requestSeq, requestRoomId)
            // A newer request has advanced intimacyMicLineRequestSeq, so this late response is
            // dropped rather than overwriting the newer request's lines.
            if (requestSeq != intimacyMicLineRequestSeq) {
                traceMicLine("discard", "reason=old_response", requestSeq, requestRoomId)
                return@onSuccess
            }

            post {
                // Checked again on the UI thread because a newer request can start between
                // scheduling this block and running it.
                if (requestSeq != intimacyMicLineRequestSeq) {
                    traceMicLine("discard", "reason=old_render", requestSeq, requestRoomId)
                    return@post
                }
                // Every line view from the previous render is removed first, so only this
                // response's effects stay drawn.
                intimacyMicLineList.forEach { removeView(it) }
                intimacyMicLineList.clear()

                val activeRingCpPairs = mutableSetOf<String>()
                response?.mic_effects?.forEach { effect ->
                    if (effect.mics == null || effect.mics?.size != 2) {
                        return@forEach
                    }

                    if (effect.effect_type == 3) {
                        renderRingCpMicLine(effect, activeRingCpPairs)
                    } else {
                        renderDefaultMicLine(effect)
                    }
                }
                // Receives the ring CP pairs collected during this render, for cleaning up ring CP
                // lines not among them.
                cleanupStaleRingCpMicLines(activeRingCpPairs)
            }
        }.onError {
            // Null for errors other than ClientErrorException.
            val errorCode = (it as? ClientErrorException)?.errCode()
            traceMicLine("request_fail", "error=${it.javaClass.simpleName} code=$errorCode", requestSeq, requestRoomId)
            // A superseded request's failure must not clear lines drawn for the newer request.
            if (requestSeq != intimacyMicLineRequestSeq) {
                return@onError
            }
            traceMicLine("clear", "reason=request_fail", requestSeq)
            post {
                if (requestSeq != intimacyMicLineRequestSeq) {
                    return@post
                }
                clearIntimacyMicLines()
            }
        }
    }
}
