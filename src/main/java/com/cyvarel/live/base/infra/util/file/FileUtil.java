/*
 * Static helpers for local file work in the app: deleting and sizing files and folders, reading
 * and writing text, JSON and Java-serialized objects, unzipping archives, making FileProvider
 * content URIs and detecting GIF images. Most methods report failure as false, null or 0 instead
 * of throwing. The Rx methods wrap blocking copies in Observables that do their work on the io
 * scheduler once subscribed. scanFile uses getMimeType and getSavePicDir, then picks copy or
 * copyFileRx by Android version to put an image into the public DCIM gallery. The LocalMedia size
 * helpers chain getImageFileSize into isImageSizeExceeded.
 */
package com.cyvarel.live.base.infra.util.file;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.cyvarel.live.roomsdk.bean.media.LocalMedia;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;
import com.cyvarel.live.util.storage.PathManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.ResponseBody;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 文件操作工具类
 */
public class FileUtil {

    /**
     * Log tag for every HyLog call in this class.
     */
    private static final String TAG = "FileUtil";

    /**
     * Deletes only a regular file. A directory or a missing path gives false without touching
     * anything, and each outcome is logged.
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                HyLog.v(TAG, "删除单个文件" + filePath + "成功！");
                return true;
            } else {
                HyLog.v(TAG, "删除单个文件" + filePath + "失败！");
                return false;
            }
        } else {
            HyLog.v(TAG, "删除单个文件失败：" + filePath + "不存在！");
            return false;
        }
    }

    /**
     * Closes the resource, ignoring null and printing any IOException instead of passing it on;
     * closeStream does the same but also swallows other exceptions and errors.
     */
    public static void safeClose(final Closeable closeable){
        if(closeable != null){
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Walks the folder tree depth-first and deletes every file at any level, but leaves the folder
     * itself and all its subfolders in place, now empty. A null argument, a plain file or an
     * unreadable folder, where listFiles gives null, does nothing.
     */
    public static void clearDirFile(File file) {
        if (file != null) {
            File[] arr = file.listFiles();
            if (arr != null && arr.length > 0) {
                for (int i = 0; i < arr.length; i++) {
                    if (arr[i].isDirectory()) {
                        clearDirFile(arr[i]);
                    } else {
                        // The result of delete is ignored, so a file that cannot be removed is
                        // left silently and the walk goes on.
                        arr[i].delete();
                    }
                }
            }
        }
    }

    public static Uri createUri(String path) {
        // An empty or null path gives null rather than a URI for some default location.
        if (TextUtils.isEmpty(path)) return null;
        return createUri(new File(path));
    }

    public static Uri createUri(File file) {
        // The authority is the app package name plus ".fileprovider", so for a package a.b it is
        // a.b.fileprovider; it has to match the FileProvider authority the app registers.
        return createUri(file, getAppContext().getPackageName() + ".fileprovider");
    }

    public static Uri createUri(File file, String authority) {
        if (file == null) {
            return null;
        }
        // FileProvider.getUriForFile throws IllegalArgumentException for a file outside the paths
        // configured for that authority; only a null file becomes a null result here.
        return FileProvider.getUriForFile(getAppContext(), authority, new File(file.getAbsolutePath()));
    }

    /**
     * All URI creation goes through the process-wide application context, so callers need not pass
     * one.
     */
    private static Context getAppContext() {
        return BaseApplication.getAppContext();
    }

    /**
     * 文件是否存在
     */
    public static boolean exists(String path) {
        // An empty or null path counts as absent instead of reaching new File.
        if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            return new File(path).exists();
        }
    }

    /**
     * Streams a response body into a sibling ".tmp" file first and only then renames it onto the
     * destination, so the destination never holds a half-written copy: for /x/a.zip the bytes go
     * to /x/a.zip.tmp. Any exception gives false; otherwise the result is whatever renameTo
     * reports.
     */
    public static boolean saveToFile(File destFilePath, ResponseBody body) {
        FileOutputStream fos = null;
        InputStream ins = null;
        boolean ret = true;
        try {
            File tmp = new File(destFilePath.getAbsoluteFile() + ".tmp");
            // A temp file left by an earlier failed write is removed so the new copy starts empty.
            if (tmp.exists()) {
                tmp.delete();
            }
            fos = new FileOutputStream(tmp, false);
            ins = body.byteStream();
            IOUtils.copy(ins, fos);
            // Forces the written bytes to the storage device before the rename, so the renamed
            // file is complete even if the process stops right after.
            fos.getFD().sync();
            ret = tmp.renameTo(destFilePath);
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        } finally {
            // Both streams are closed whether the copy worked or not; a failed close is only
            // printed.
            FileUtil.closeStream(fos);
            FileUtil.closeStream(ins);
        }
        return ret;
    }

    /**
     * Like safeClose but also catches any other Exception and even Error from close, so a failed
     * close never escapes from the finally blocks that call it.
     */
    public static void closeStream(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the object with Java serialization, creating or overwriting the file; a graph that is
     * not Serializable makes writeObject throw, which gives false.
     */
    public static boolean serializableToFile(String filePath, Object object) {

        FileOutputStream outStream = null;
        ObjectOutputStream objectOutStream = null;
        boolean ret = true;

        try {
            outStream = new FileOutputStream(filePath);
            objectOutStream = new ObjectOutputStream(outStream);
            objectOutStream.writeObject(object);
        } catch (Exception e) {
            ret = false;
            e.printStackTrace();
        } finally {
            closeStream(outStream);
            closeStream(objectOutStream);
        }

        return ret;
    }

    /**
     * Reads back one object written by serializableToFile. A null or empty path, a missing file,
     * or any read or class failure gives null, so null cannot tell an absent file from a corrupt
     * one. The caller casts the result.
     */
    public static Object unSerializableFromFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        File cacheFile = new File(filePath);
        if (!cacheFile.exists()) {
            return null;
        }

        Object object = null;
        FileInputStream inStream = null;
        ObjectInputStream objectInStream = null;

        try {
            inStream = new FileInputStream(filePath);
            objectInStream = new ObjectInputStream(inStream);
            object = objectInStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeStream(inStream);
            closeStream(objectInStream);
        }

        return object;
    }

    /**
     * Builds the path of a "serializable" folder inside the app's internal files folder and
     * creates it on first use; the mkdirs result is not checked, so a failure only shows later as
     * a failed write or a null read.
     */
    private static String getInternalSerializableDirPath(Context context) {
        String serializableDirPath = context.getFilesDir().getPath() + File.separator
                + "serializable";
        File dir = new File(serializableDirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return serializableDirPath;
    }

    /**
     * Stores by bare file name in the private serializable folder; the Context overload of
     * unSerializableFromFile reads it back with the same name.
     */
    public static boolean serializableToFile(Context context, String fileName, Object object) {

        String filePath = getInternalSerializableDirPath(context) + File.separator + fileName;
        return serializableToFile(filePath, object);
    }

    public static Object unSerializableFromFile(Context context, String fileName) {
        String filePath = getInternalSerializableDirPath(context) + File.separator + fileName;
        return unSerializableFromFile(filePath);
    }

    /**
     * Varargs form of the listing below, with suffixes given without the dot, e.g. files(dir, 1,
     * "mp4", "mov"). Passing no suffix gives an empty list, which accepts no file at all.
     */
    public static ArrayList<File> files(File folder, int depth, final String... acceptSuffix) {
        return files(folder, Arrays.asList(acceptSuffix), depth);
    }

    /**
     * Collects regular files under the folder whose extension is in acceptSuffix; a null list
     * accepts every file. Names starting with a dot are skipped, file or folder. depth counts
     * extra folder levels: depth 0 returns only the folder's direct files, depth 1 adds files of
     * its immediate subfolders, and so on.
     */
    public static ArrayList<File> files(File folder, final List<String> acceptSuffix, int depth) {
        ArrayList<File> files = new ArrayList<>();
        if (folder != null && folder.isDirectory()) {
            // Lowered before the children are handled: starting at 0 it becomes -1 here, so the
            // depth >= 0 check below stops any descent.
            depth--;
            File[] childrenFiles = folder.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    if (file.getName().startsWith(".")) {
                        return false;
                    } else if (file.isDirectory()) {
                        return true;
                    } else if (!file.isFile()) {
                        return false;
                    } else if (acceptSuffix == null) {
                        return true;
                    } else {
                        // The extension is the text after the last dot of the whole path, compared
                        // with case, so /m/clip.MP4 gives MP4 and does not match mp4; a path with
                        // no dot splits into one part and is rejected.
                        String[] path = file.getPath().split("\\.");
                        return path != null && path.length >= 2
                                && acceptSuffix.contains(path[path.length - 1]);
                    }
                }
            });
            // listFiles gives null when the folder cannot be read; that is reported as an empty
            // result.
            if (childrenFiles == null) {
                return files;
            }
            for (File file : childrenFiles) {
                if (file.isFile()) {
                    files.add(file);
                } else if (file.isDirectory() && depth >= 0) {
                    files.addAll(files(file, acceptSuffix, depth));
                }
            }
        }
        return files;
    }

    /**
     * Returns the name without its last extension, rebuilt from the dot-separated parts with inner
     * dots dropped: a.b.c gives ab, photo.jpg gives photo, .hidden gives an empty string, and a
     * name with no dot comes back unchanged. getFileNameNoEx keeps inner dots instead.
     */
    public static String getFileName(File file) {

        if (file == null) {
            return null;
        }

        String[] path = file.getName().split("\\.");
        String fileName = null;
        if (path == null || path.length <= 1) {
            fileName = file.getName();
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < path.length - 1; i++) {
                stringBuffer.append(path[i]);
            }
            fileName = stringBuffer.toString();
        }

        return fileName;
    }

    /**
     * 获取文件大小（字节）
     *
     * @param file 文件
     * @return 文件的字节数，不是文件或读取失败时为0
     */
    public static long getFileSizeByte(File file) {
        if (!file.isFile()) {
            return 0;
        }
        // For a file stream opened fresh, the channel size is taken as the file size. A non-file
        // or an open failure gives 0.
        long size = 0;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            size = fis.getChannel().size();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeStream(fis);
        }
        return size;
    }

    /**
     * 取得文件夹大小
     */
    public static long getFileSize(File file) {
        // Sums the lengths of all regular files under the folder at any depth; folders add nothing
        // themselves. For a plain file listFiles gives null, so the result is 0, unlike
        // getFileSizeByte.
        long size = 0;
        File flist[] = file.listFiles();
        if (flist != null && flist.length > 0) {
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getFileSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        }

        return size;
    }

    /**
     * 从文件中加载JSON对象
     */
    public static JSONObject loadFromFile(File filename, String charset) {
        // Reads the whole file as text and parses it; a missing file, empty content or text that
        // is not a JSON object all give null.
        JSONObject jsonObject = null;
        String content = loadStrFromFile(filename, charset);
        try {
            if (!TextUtils.isEmpty(content)) {
                jsonObject = new JSONObject(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static JSONArray loadArrayFromFile(File filename, String charset) {
        // Same as loadFromFile but parses a JSON array; a JSON object in the file fails parsing
        // and gives null.
        JSONArray jsonArray = null;
        String content = loadStrFromFile(filename, charset);
        try {
            if (!TextUtils.isEmpty(content)) {
                jsonArray = new JSONArray(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * 从文件中加载字符串
     */
    public static String loadStrFromFile(File file, String charset) {
        // Reads the file in one go with the buffer sized from available(); a missing file, a read
        // error or an unknown charset name gives null with a warning log.
        HyLog.v(TAG, "file: " + file);
        String content = null;
        if (!file.exists()) {
            return content;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            fis.close();
            content = new String(buffer, charset);
        } catch (Exception e) {
            HyLog.w(TAG, e.toString());
        } finally {
            closeStream(fis);
        }
        return content;
    }

    /**
     * Loads an asset as a string the same way: a missing asset logs and returns null, and any
     * other failure prints and also returns null since content stays unset.
     */
    public static String loadFromAssets(AssetManager asset, String filename, String charset) {
        String content = null;
        try {
            InputStream inputStream = asset.open(filename);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            content = new String(buffer, charset);
        } catch (FileNotFoundException e) {
            HyLog.w(TAG, "FileNotFoundException:" + e.getMessage());
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 保存JSON对象到文件
     */
    public static boolean saveToFile(JSONObject jsonObject, File file, String charset) {
        // Writes the object's compact JSON text in the given charset, creating missing parent
        // folders and overwriting any old file. Any Throwable, an unknown charset included, gives
        // false.
        HyLog.v(TAG, "file: " + file);
        boolean result = false;
        FileOutputStream out = null;
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        try {
            out = new FileOutputStream(file);
            out.write(jsonObject.toString().getBytes(charset));
            out.close();
            result = true;
        } catch (Throwable e) {
            HyLog.w(TAG, e.toString());
        } finally {
            closeStream(out);
        }
        return result;
    }

    /**
     * Same as the JSONObject overload but for an array; only Exception is caught here, so an Error
     * still propagates.
     */
    public static boolean saveToFile(JSONArray jsonArray, File file, String charset) {
        HyLog.v(TAG, "file: " + file);
        boolean result = false;
        FileOutputStream out = null;
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        try {
            out = new FileOutputStream(file);
            out.write(jsonArray.toString().getBytes(charset));
            out.close();
            result = true;
        } catch (Exception e) {
            HyLog.w(TAG, e.toString());
        } finally {
            closeStream(out);
        }
        return result;
    }

    /**
     * Writes a ready-made string with the same steps; failures are swallowed without any log and
     * only show as false.
     */
    public static boolean saveToFile(String jsonStr, File file, String charset) {
        boolean result = false;
        FileOutputStream out = null;
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        try {
            out = new FileOutputStream(file);
            out.write(jsonStr.getBytes(charset));
            out.close();
            result = true;
        } catch (Throwable ignored) {
        } finally {
            closeStream(out);
        }
        return result;
    }

    /**
     * Like exists, but a null path makes new File throw, which is caught and reported as false.
     */
    public static boolean isFileExist(String path) {
        try {
            return new File(path).exists();
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * @param archive  压缩包路径
     * @param unzipDir 解压后文件放置目录
     * @return the path of the last unzipped file, or null if none was unzipped
     * @deprecated
     */
    @Deprecated
    public static String unzipFile(String archive, String unzipDir) {

        // Extracts every entry below unzipDir, recreating entry folders. Entries that would land
        // outside the folder are skipped, and an error stops extraction but keeps files already
        // written. The returned path is that of the last regular file written in the zip's entry
        // order.
        String result = null;
        HyLog.v(TAG, "archive: " + archive + ", unzip_dir: " + unzipDir);
        // The separator is added so plain string joining with entry names works: target /d becomes
        // /d/.
        if (!unzipDir.endsWith(File.separator)) {
            unzipDir = unzipDir + File.separator;
        }
        int buffer_size = 16 * 1024;
        byte[] buffer = new byte[buffer_size];
        InputStream in = null;
        OutputStream out = null;
        ZipFile zipFile = null;
        int num = 0;
        int count = 0;
        try {
            zipFile = new ZipFile(archive);
            // Canonical form with a trailing separator, so a sibling such as /data/out2 does not
            // pass as inside /data/out.
            String canonicalDir = new File(unzipDir).getCanonicalPath() + File.separator;
            Enumeration<?> enumeration = zipFile.entries();
            ZipEntry zipEntry = null;
            while (enumeration.hasMoreElements()) {
                zipEntry = (ZipEntry) enumeration.nextElement();
                String zipEntryName = zipEntry.getName();
                File outFile = new File(unzipDir + zipEntryName);
                // skip entries that would escape the target directory
                if (!outFile.getCanonicalPath().startsWith(canonicalDir)) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    outFile.mkdirs();
                } else {
                    // Parent folders are created because a zip need not list a folder entry before
                    // the files in it.
                    outFile.getParentFile().mkdirs();
                    in = zipFile.getInputStream(zipEntry);
                    out = new FileOutputStream(outFile);
                    while (true) {
                        num = in.read(buffer);
                        if (num > 0) {
                            // count totals uncompressed bytes across all entries, used only in the
                            // size log at the end.
                            count += num;
                            out.write(buffer, 0, num);
                        } else {
                            break;
                        }
                    }
                    in.close();
                    in = null;
                    out.close();
                    out = null;
                    result = outFile.getPath();
                }
            }
        } catch (Exception e) {
            HyLog.w(TAG, e.toString());
        }

        // Runs after success or failure; in and out are set to null after each finished entry, so
        // only the entry being written when an error hit is still open here.
        try {
            if (zipFile != null) {
                zipFile.close();
            }
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        } catch (IOException e) {

        }
        HyLog.v(TAG, "archive_size: " + new File(archive).length() + ", unzip_size: " + count);
        return result;
    }

    /**
     * 判断文件是否为gif图片
     *
     * @param file 文件对象
     * @return 是否为gif图片
     */
    public static boolean isGifFile(File file) {
        // Decides in three steps of rising cost and returns at the first yes: a .gif name in any
        // case, the MIME type from the NIO probe, then the first six bytes. A missing path or a
        // folder gives false.
        if (file == null) {
            return false;
        }

        if (!file.exists() || !file.isFile()) {
            return false;
        }

        // 第一步：检查文件扩展名（最快）
        if (file.getName().toLowerCase().endsWith(".gif")) {
            return true;
        }

        // 第二步：使用 Files.probeContentType（NIO方法）
        try {
            String mediaType = Files.probeContentType(file.toPath());
            if (mediaType != null && mediaType.equals("image/gif")) {
                return true;
            }
        } catch (IOException e) {
            HyLog.d(TAG, "Failed to detect MIME type: " + e.getMessage());
        }

        // 第三步：检查文件头部魔术字节（最可靠但稍慢）
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] header = new byte[6]; // GIF头部信息为6字节
            int bytesRead = 0;
            int totalBytesRead = 0;
            // read may return fewer bytes than asked, so it loops until six bytes are in or the
            // stream ends.
            while (totalBytesRead < header.length && (bytesRead = fis.read(header, totalBytesRead, header.length - totalBytesRead)) != -1) {
                totalBytesRead += bytesRead;
            }

            // A file shorter than six bytes cannot be a GIF.
            if (totalBytesRead != header.length) {
                return false;
            }

            // GIF文件格式标识: "GIF87a" 或 "GIF89a"
            String headerStr = new String(header, StandardCharsets.US_ASCII);
            return "GIF87a".equals(headerStr) || "GIF89a".equals(headerStr);
        } catch (IOException e) {
            HyLog.d(TAG, "isGifFile catch exception: " + e.getMessage());
        }

        return false;
    }

    /**
     * 判断Uri指向的文件是否为gif图片
     *
     * @param context 上下文
     * @param uri     文件的Uri
     * @return 是否为gif图片
     */
    public static boolean isGifFile(Context context, Uri uri) {
        // Two steps for content URIs: the type the ContentResolver reports, then the six-byte
        // header; there is no name check since a URI need not carry a file name.
        if (context == null || uri == null) {
            return false;
        }

        // 第一步：检查MIME类型（如果ContentResolver支持）
        String mimeType = context.getContentResolver().getType(uri);
        if (mimeType != null && mimeType.equals("image/gif")) {
            return true;
        }

        // 第二步：检查文件头部魔术字节（最可靠但稍慢）
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            // A null stream from the resolver is treated as not a GIF.
            if (inputStream == null) {
                HyLog.d(TAG, "Failed to open input stream for URI: " + uri);
                return false;
            }

            byte[] header = new byte[6]; // GIF头部信息为6字节
            int bytesRead = 0;
            int totalBytesRead = 0;
            while (totalBytesRead < header.length && (bytesRead = inputStream.read(header, totalBytesRead, header.length - totalBytesRead)) != -1) {
                totalBytesRead += bytesRead;
            }
            if (totalBytesRead != header.length) {
                return false;
            }

            // GIF文件格式标识: "GIF87a" 或 "GIF89a"
            String headerStr = new String(header, StandardCharsets.US_ASCII);
            return "GIF87a".equals(headerStr) || "GIF89a".equals(headerStr);
        } catch (IOException e) {
            HyLog.d(TAG, "isGifFile (URI) catch exception: " + e.getMessage());
        }

        return false;
    }

    /**
     * 获取不带扩展名的文件名
     *
     * @param filename 含扩展名的文件名
     */
    public static String getFileNameNoEx(String filename) {
        // Cuts at the last dot: a.tar.gz gives a.tar, .nomedia gives an empty string, and a name
        // with no dot, null or an empty string comes back as is.
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length()))) {
                return filename.substring(0, dot);
            }
        }

        return filename;
    }

    /**
     * Deletes the file on the io scheduler without blocking the caller; deleteFile's result is
     * dropped, true is emitted regardless, and the subscriber ignores every event, so the caller
     * cannot learn whether the delete worked.
     */
    public static void deleteFileRx(final String fileName){
        Observable.unsafeCreate(new Observable.OnSubscribe<Boolean>() {
                    @Override
                    public void call(Subscriber<? super Boolean> subscriber) {
                        FileUtil.deleteFile(fileName);
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }
                });
    }

    public static Observable<Uri> copyFileRx(File sourceFile, String targetPath){

        return Observable.<Uri>unsafeCreate(subscriber -> {
            InputStream inStream = null;
            FileOutputStream fs = null;
            try {
                if (sourceFile.exists()) {
                    int byteRead = 0;
                    int byteSum = 0;
                    inStream = new FileInputStream(sourceFile.getAbsolutePath());
                    fs = new FileOutputStream(targetPath);
                    // Copies in 1444-byte chunks, printing the running total to stdout after each
                    // chunk.
                    byte[] buffer = new byte[1444];
                    while ((byteRead = inStream.read(buffer)) != -1) {
                        byteSum += byteRead;
                        System.out.println(byteSum);
                        fs.write(buffer, 0, byteRead);
                    }
                    inStream.close();
                    fs.close();
                    subscriber.onNext(Uri.parse("file://" + targetPath));
                }
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onNext(null);
            } finally {
                closeStream(inStream);
                closeStream(fs);
            }
            // Completion follows in every case, including the missing-source one.
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Copies one stream into the other when subscribed, then emits the given uri unchanged; null
     * is emitted on failure. Both streams are owned and closed here whether or not the copy works.
     */
    public static Observable<Uri> copy(FileInputStream inStream, OutputStream outputStream, Uri uri) {

        return Observable.<Uri>unsafeCreate(subscriber -> {
            try {
                int byteRead = 0;
                int byteSum = 0;
                byte[] buffer = new byte[1444];
                while ((byteRead = inStream.read(buffer)) != -1) {
                    byteSum += byteRead;
                    System.out.println(byteSum);
                    outputStream.write(buffer, 0, byteRead);
                }
                inStream.close();
                subscriber.onNext(uri);
                inStream.close();
                outputStream.close();
            } catch (Exception e) {
                subscriber.onNext(null);
                e.printStackTrace();
            } finally {
                closeStream(inStream);
                closeStream(outputStream);
            }
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Publishes an image file to the gallery. On Android 10 and later it inserts a MediaStore
     * image row named after the file in DCIM, opens both streams at once and returns copy to fill
     * the row. Earlier versions copy to getSavePicDir under the current time in milliseconds plus
     * .gif or .jpg. A null result means the insert gave no URI or setup failed, so callers must
     * check before subscribing.
     */
    public static Observable<Uri> scanFile(Activity activity, File saveFile) {
        String mimeType = getMimeType(saveFile);
        try {
            // 适配 Android 10（SDK 29）及以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String fileName = saveFile.getName();

                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);

                ContentResolver resolver = activity.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                if (uri != null) {
                    OutputStream out = resolver.openOutputStream(uri);
                    FileInputStream in = new FileInputStream(saveFile);
                    return FileUtil.copy(in, out, uri);
                }
            } else {
                // Only gif is kept; any other type, such as image/png, is saved with a .jpg name.
                String suffix = mimeType.contains("gif") ? ".gif" : ".jpg";
                return FileUtil.copyFileRx(saveFile, FileUtil.getSavePicDir() + System.currentTimeMillis() + suffix);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * The GIF check runs first, so a GIF with a misleading name still gives image/gif; other types
     * come from the name's extension through the JDK file name map, falling back to image/jpeg
     * when none is found, e.g. for a file named photo with no extension.
     */
    public static String getMimeType(File file) {
        if (FileUtil.isGifFile(file)) {
            return "image/gif";
        } else {
            FileNameMap fileNameMap = URLConnection.getFileNameMap();
            String type = fileNameMap.getContentTypeFor(file.getName());
            if (TextUtils.isEmpty(type)) {
                type = "image/jpeg";
            }
            return type;
        }
    }


    /**
     * Returns a folder in the public DCIM directory, ending with a separator and created if
     * needed; if it still does not exist, PathManager's picture folder is returned instead.
     */
    public static String getSavePicDir() {
        String picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Hiya" + File.separator;
        File picPath = new File(picDir);
        if (!picPath.exists()) {
            picPath.mkdirs();
        }
        if (picPath.exists() || picPath.mkdirs()) {
            return picDir;
        } else {
            return PathManager.getInstance().pictureDir();
        }
    }



    /**
     * Unlike the other size helpers this throws IllegalArgumentException for a missing file. A
     * folder is summed in parallel; a single file's size comes from NIO, with an IOException
     * logged and reported as 0.
     */
    public static long sizeOf(File file) {
        if (!file.exists()) {
            throw new IllegalArgumentException(file + " does not exist");
        }
        if (file.isDirectory()) {
            return parallelSizeOfDirectory(file);
        } else {
            try {
                return Files.size(file.toPath());
            } catch (IOException ioe) {
                return handleIOException(ioe);
            }

        }
    }

    /**
     * Walks every path under the folder, the folder included, skipping symbolic links and counting
     * folders as 0, so only regular file sizes add up. A file that cannot be sized adds 0 instead
     * of failing the sum.
     */
    private static long parallelSizeOfDirectory(File file) {
        try (Stream<Path> stream = Files.walk(file.toPath())) {
            return stream.parallel()
                    .filter(p -> !Files.isSymbolicLink(p))
                    .mapToLong(p -> {
                        try {
                            return Files.isDirectory(p) ? 0L : Files.size(p);
                        } catch (IOException ioe) {
                            // ignore
                            return 0L;
                        }
                    }).sum();
        } catch (IOException ioe) {
            return handleIOException(ioe);
        }
    }

    /**
     * Shared fallback: logs the message and gives 0 so callers can return it directly.
     */
    private static long handleIOException(IOException ioe) {
        HyLog.d(TAG, "handleIOException catch exception: " + ioe.getMessage());
        return 0;
    }

    /**
     * 获取图片文件大小
     * @param localMedia 本地媒体对象
     * @return 文件大小(字节)，如果无法获取则返回0
     */
    public static long getImageFileSize(LocalMedia localMedia) {
        // Tries three sources in order and returns the first positive size: the size field, then
        // the local URI file's size, then the file on disk through sizeOf. 0 means none of them
        // gave a size.
        if (localMedia == null) {
            return 0;
        }

        // 优先使用LocalMedia中的size字段
        if (localMedia.size > 0) {
            return localMedia.size;
        }

        // 如果size为0，尝试从LocalUriFile获取
        if (localMedia.localUriFile != null && localMedia.localUriFile.getFileSize() > 0) {
            return localMedia.localUriFile.getFileSize();
        }

        // 如果以上都没有，尝试从文件路径获取
        if (!TextUtils.isEmpty(localMedia.path)) {
            try {
                File file = new File(localMedia.path);
                // The existence check keeps sizeOf from throwing; any other failure is logged and
                // falls through to 0.
                if (file.exists() && file.isFile()) {
                    return sizeOf(file);
                }
            } catch (Exception e) {
                HyLog.d(TAG, "getImageFileSize from path failed: " + e.getMessage());
            }
        }

        return 0;
    }

    /**
     * 检查图片大小是否超过指定大小
     * @param localMedia 本地媒体对象
     * @param maxSizeInBytes 最大允许大小（字节）
     * @return true 如果超过，false 如果未超过
     */
    public static boolean isImageSizeExceeded(LocalMedia localMedia, long maxSizeInBytes) {
        // A null media or a limit of 0 or less means no limit, so nothing counts as exceeding.
        if (localMedia == null || maxSizeInBytes <= 0) {
            return false;
        }

        long fileSize = getImageFileSize(localMedia);
        if (fileSize == 0) {
            // 如果无法获取文件大小，默认允许（避免误判）
            return false;
        }

        // Strictly greater, so a file of exactly the limit passes.
        return fileSize > maxSizeInBytes;
    }

    /**
     * 检查图片是否超过10MB
     * @param localMedia 本地媒体对象
     * @return true 如果超过10MB，false 如果未超过
     */
    public static boolean isImageSizeExceeded10M(LocalMedia localMedia) {
        // The limit is 10 × 1024 × 1024 = 10485760 bytes.
        return isImageSizeExceeded(localMedia, 10L * 1024 * 1024); // 10MB
    }

}
