/*
 * Collects tracks into one list from two sources: audio files in the live music directory, read
 * through MediaMetadataRetriever, then MediaStore audio rows flagged as music, ordered by title
 * descending. Directory entries come first, and entries from the two sources are not
 * de-duplicated. Exceptions during the scan are swallowed.
 */
package com.cyvarel.live.roomsdk.room.biz.music;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.cyvarel.live.util.storage.PathManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 音乐工具类
 */
public class MusicUtils {

    /**
     * 扫描直播音乐目录和媒体库中的音乐
     *
     * @return 结果
     */
    public static List<MusicJson> scanMusic(Context context) {
        ArrayList<MusicJson> queryArrList = new ArrayList<>();
        String dir = PathManager.getInstance().getLiveMusicDir();
        try {
            File file = new File(dir);
            File[] files = file.listFiles();
            // listFiles gives null when the path is not a readable directory, and then the loop
            // adds nothing.
            for (int i = 0; files != null && i < files.length; i++) {
                // Files the retriever cannot open give null and are skipped.
                MusicJson music = getMusicFromPath(files[i].getAbsolutePath());
                if (music != null) {
                    // The file name, extension included, replaces the metadata title for these
                    // entries.
                    music.name = files[i].getName();
                    queryArrList.add(music);
                }
            }
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[] {
                "_id", "is_music", "title", "artist", "album", "album_id",
                "_data", "_display_name", "_size", "duration"
            }, null, null,
                //排序 ,DESC->desc->降序,ASC->asc->升序
                "title DESC");
            // A null cursor makes the method return null instead of the list, dropping directory
            // entries already found, so callers must handle null.
            if (cursor == null) {
                return null;
            }
            while (cursor.moveToNext()) {
                int musicFlag = cursor.getInt(cursor.getColumnIndex("is_music"));
                // Rows whose is_music flag is 0 are left out.
                if (musicFlag == 0) {
                    continue;
                }
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                int duration = cursor.getInt(cursor.getColumnIndex("duration"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String artist = cursor.getString(cursor.getColumnIndex("artist"));
                String album = cursor.getString(cursor.getColumnIndex("album"));
                long albumId = cursor.getLong(cursor.getColumnIndex("album_id"));
                String url = cursor.getString(cursor.getColumnIndex("_data"));
                String fileName = cursor.getString(cursor.getColumnIndex("_display_name"));
                long size = cursor.getLong(cursor.getColumnIndex("_size"));
                MusicJson item = new MusicJson();
                item.fileUrl = url;
                item.name = title;
                item.author = artist;
                // MediaStore duration is in milliseconds, the same unit as the time of directory
                // entries.
                item.time = duration;
                queryArrList.add(item);
            }
            cursor.close();
        } catch (Exception e) {
        }

        // After an exception, the list holds whatever was added before it.
        return queryArrList;
    }

    /**
     * Returns null when the file cannot be opened or its metadata read; title and artist may still
     * be null.
     */
    public static MusicJson getMusicFromPath(String filePath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(filePath);
            String title = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            String artist = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            MusicJson music = new MusicJson();
            music.fileUrl = filePath;
            music.name = title;
            music.author = artist;
            // A missing or non-numeric duration leaves time at 0.
            if (duration != null && TextUtils.isDigitsOnly(duration)) {
                music.time = Integer.parseInt(duration);
            }
            return music;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // Release always runs, and its own failure is ignored so it cannot replace the
                // returned value.
                mmr.release();
            } catch (Exception ignored) {
            }
        }
    }

}
