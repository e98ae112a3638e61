/*
 * Stand-in for libpag's PAGFile (libpag is a native renderer; it is not rebuilt). A file loads when
 * it starts with the PAG signature; a missing or other file gives null, as with the real one. No
 * layers are read, so a file has no text or image slots of its own; a text put in by replaceText
 * is handed back by getTextData, and images are taken and left unused.
 */
package org.libpag;

import android.content.res.AssetManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PAGFile extends PAGComposition {
    private final Map<Integer, String> texts = new HashMap<>();

    public static PAGFile Load(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return load(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream in = manager.open(fileName)) {
            return load(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static PAGFile load(InputStream in) throws IOException {
        byte[] head = new byte[3];
        int n = 0;
        while (n < head.length) {
            int read = in.read(head, n, head.length - n);
            if (read < 0) return null;
            n += read;
        }
        return head[0] == 'P' && head[1] == 'A' && head[2] == 'G' ? new PAGFile() : null;
    }

    public int numTexts() {
        return 0;
    }

    public int numImages() {
        return 0;
    }

    public PAGText getTextData(int index) {
        if (!texts.containsKey(index)) return null;
        PAGText data = new PAGText();
        data.text = texts.get(index);
        return data;
    }

    public void replaceText(int index, PAGText text) {
        if (text == null) {
            texts.remove(index);
        } else {
            texts.put(index, text.text);
        }
    }

    public void replaceImage(int index, PAGImage image) {
    }
}
