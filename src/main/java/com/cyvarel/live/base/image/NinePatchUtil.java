package com.cyvarel.live.base.image;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Nine-patch chunks for bitmaps that come from the network (chat bubbles, danmaku backgrounds):
 * such a bitmap has no compiled chunk, so one is built that stretches its middle row and column
 * and keeps the corners and edges as they are.
 */
public class NinePatchUtil {

    private static final int NO_COLOR = 0x00000001;

    public static byte[] getNinePatchChunk(Bitmap bitmap) {
        byte[] compiled = bitmap.getNinePatchChunk();
        if (compiled != null) {
            return compiled;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] xDivs = {width / 2, width / 2 + 1};
        int[] yDivs = {height / 2, height / 2 + 1};
        int colors = 9;
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (xDivs.length + yDivs.length + colors))
                .order(ByteOrder.nativeOrder());
        buffer.put((byte) 0);              // wasDeserialized
        buffer.put((byte) xDivs.length);
        buffer.put((byte) yDivs.length);
        buffer.put((byte) colors);
        buffer.putInt(0);                  // xDivs offset (filled in by the platform)
        buffer.putInt(0);                  // yDivs offset
        buffer.putInt(0);                  // padding left, right, top, bottom
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);                  // colors offset
        for (int x : xDivs) buffer.putInt(x);
        for (int y : yDivs) buffer.putInt(y);
        for (int i = 0; i < colors; i++) buffer.putInt(NO_COLOR);
        return buffer.array();
    }
}
