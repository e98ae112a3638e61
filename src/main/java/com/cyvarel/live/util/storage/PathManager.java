package com.cyvarel.live.util.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's folders by purpose, on top of PathManagerV2's cache and data roots (external storage
 * when writable, else internal). Folders are created on first use; the String forms end with "/"
 * so that a file name can be appended.
 */
public class PathManager {

    private static final String CHAT = "chat";
    private static final String LIVE_ANIMATION = "live_animation";
    private static final String LIVE_MUSIC = "live_music";
    private static final String PIC_URL = "pic_url";
    private static final String VOICE = "voice";

    private static final PathManager INSTANCE = new PathManager();

    public static PathManager getInstance() {
        return INSTANCE;
    }

    private static PathManagerV2 v2() {
        return PathManagerV2.getInstance();
    }

    private static String slash(File dir) {
        return dir.getAbsolutePath() + File.separator;
    }

    /** Voice recordings of chats. */
    public File chatDir() {
        return v2().getDataDir(CHAT);
    }

    /** Recorded voice clips waiting to be uploaded. */
    public String voiceDir() {
        return slash(v2().getCacheDir(VOICE));
    }

    /** Whether the app's storage folders can be used (the data root exists or could be made). */
    public boolean checkStorageDir() {
        File root = v2().getRootDataDir();
        return root != null && (root.isDirectory() || root.mkdirs());
    }

    public String dataDir() {
        return slash(v2().getRootDataDir());
    }

    public String getLogPath() {
        return slash(v2().getDataDir(DirName.Log));
    }

    public String getLiveMusicDir() {
        return slash(v2().getDataDir(LIVE_MUSIC));
    }

    public String pictureDir() {
        return slash(v2().getDataDir(DirName.Picture));
    }

    /** The splash media: the Room tab downloads them (WeDownloadUtil) into the live animation folder. */
    public String soundEffectDir() {
        return getLiveAnimationDir();
    }

    public String getLiveAnimationDir() {
        return slash(v2().getCacheDir(LIVE_ANIMATION));
    }

    public String getImageCacheDir() {
        return slash(v2().getCacheDir(DirName.Image));
    }

    /** Pictures downloaded from URLs; cleared on exit. */
    public String picUrlDir() {
        return slash(v2().getCacheDir(PIC_URL));
    }

    public String getTmpFilePath() {
        return slash(v2().getCacheDir(DirName.Temp));
    }

    /** A new file path for a picture about to be shared. */
    public String pictureShareTempPath() {
        return new File(v2().getCacheDir(DirName.Share), "share_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /** Every folder that "clear cache" may empty. */
    public List<String> getCashDirList() {
        List<String> list = new ArrayList<>();
        list.add(getImageCacheDir());
        list.add(picUrlDir());
        list.add(getLiveAnimationDir());
        list.add(getTmpFilePath());
        list.add(slash(v2().getCacheDir(DirName.Share)));
        return list;
    }
}
