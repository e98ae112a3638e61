/*
 * Writes "hello" into the app's cache directory, asks XLBasicFileProvider for a content Uri to it,
 * checks that Uri, and reads the bytes back through the ContentResolver. The provider declared in
 * the manifest must therefore both build the Uri and serve it. The test runs under Robolectric
 * with a plain Application.
 */
package com.xl.basic.fileprovider;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A file of the app is shared through the manifest's provider and read back by its content Uri. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XLBasicFileProviderTest {

    @Test
    public void sharesAnAppFileByContentUri() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getCacheDir(), "shared.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("hello".getBytes("UTF-8"));
        }

        Uri uri = XLBasicFileProvider.getUriForFile(context, file);

        // The expected string fixes both the authority and the "cache" root that the cache
        // directory maps to, so renaming either in the provider setup breaks this assertion before
        // the read below is tried.
        assertEquals("content://com.cyvarel.live.XLBasicFileProvider/cache/shared.txt", uri.toString());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertEquals("hello", new String(in.readAllBytes(), "UTF-8"));
        }
    }
}
