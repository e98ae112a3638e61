/*
 * Writes the normal and highlighted pitch-stick colors and the stick height straight into declared
 * fields of an Agora PitchView through reflection.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.agora;

import io.agora.lyrics_view.PitchView;

import java.lang.reflect.Field;

public class AgoraPitchViewReflect {
    public static void setPitchStickStyle(PitchView pitchView, int normalStickColor, int highlightStickColor, int pitchStickHeight) {
        // Fields are written one by one, so if a later field is missing the earlier ones stay
        // changed; errors are only printed.
        try {
            Class clazz = Class.forName("io.agora.lyrics_view.PitchView");
            Field f = clazz.getDeclaredField("mOriginPitchStickColor");
            f.setAccessible(true);
            f.set(pitchView, normalStickColor);

            Field m = clazz.getDeclaredField("mHighlightPitchStickColor");
            m.setAccessible(true);
            m.set(pitchView, highlightStickColor);

            Field p = clazz.getDeclaredField("pitchStickHeight");
            p.setAccessible(true);
            p.set(pitchView, pitchStickHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
