/*
 * Holds one media file for the picker and carries it between screens as a Parcelable. Items come
 * from the public constructor with MediaStore values, or from valueOf, which reads a file on disk.
 * isVideo drives the filters and decides which metadata valueOf reads. The parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.cyvarel.live.roomsdk.matisse.internal.entity;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;

/**
 * One picked media file: its MediaStore id, type, path, size in bytes, pixel size, duration (ms,
 * videos) and time taken or added (ms).
 */
public class Item implements Parcelable {
    public final long id;
    public final String mimeType;
    public final String path;
    public final long size;
    public final int width;
    public final int height;
    public final long duration;
    public final long time;
    /**
     * The only mutable field. Neither the public constructor nor valueOf sets it, so it stays null
     * until assigned, but it does travel through the parcel.
     */
    public String videoThumbnail;

    public Item(long id, String mimeType, String path, long size, int width, int height, long duration, long time) {
        this.id = id;
        this.mimeType = mimeType;
        this.path = path;
        this.size = size;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.time = time;
    }

    /** The item for a file on disk, its type from its extension and its sizes read from it. */
    public static Item valueOf(File file) throws IOException {
        // Rejects both missing paths and directories.
        if (!file.isFile()) {
            throw new IOException("no such file: " + file);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        // Lowercased so that "PHOTO.JPG" and "photo.jpg" look up the same extension.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
        int width = 0;
        int height = 0;
        long duration = 0;
        // Only a known video type reads metadata here. Everything else, including an unknown type,
        // is measured as an image.
        if (mimeType != null && mimeType.startsWith("video")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getPath());
                width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                // Duration is parsed as int milliseconds, then widened to long.
                duration = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (RuntimeException e) {
                throw new IOException("can't read " + file, e);
            } finally {
                retriever.release();
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the header: no bitmap is allocated, and the sizes land in outWidth and
            // outHeight.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            // outWidth and outHeight are -1 when decoding fails; clamping turns that into 0.
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
            if (mimeType == null) {
                // Falls back to the type the decoder detected. This may still be null when the
                // file isn't an image.
                mimeType = options.outMimeType;
            }
        }
        // An id of -1 marks an item with no MediaStore row. time is the file's last-modified time
        // in milliseconds.
        return new Item(-1, mimeType, file.getPath(), file.length(), width, height, duration, file.lastModified());
    }

    private static int parseInt(String value) {
        try {
            // A missing or non-numeric value becomes 0 instead of failing the whole item.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * Must read in exactly the order writeToParcel writes, or every field after a mismatch is
     * misread.
     */
    protected Item(Parcel in) {
        id = in.readLong();
        mimeType = in.readString();
        path = in.readString();
        size = in.readLong();
        width = in.readInt();
        height = in.readInt();
        duration = in.readLong();
        time = in.readLong();
        videoThumbnail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
        dest.writeLong(time);
        dest.writeString(videoThumbnail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
