package com.cyvarel.live.res;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.cyvarel.live.start.NewProcess;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The layouts against the ViewBinding classes that bind them: every binding class of the app's
 * databinding packages inflates its layout, finding each view it holds, of its type.
 */
@RunWith(NewProcess.class)
public class LayoutBindingTest {

    private static final String[] PACKAGES = {
        "com.cyvarel.live.app.databinding",
        "com.cyvarel.live.roomsdk.room.databinding",
        "com.cyvarel.live.roomsdk.chat.databinding",
        "com.cyvarel.live.roomsdk.base.databinding",
        "com.cyvarel.live.roomsdk.common.biz.databinding",
    };

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // the app's views live in its activities: the app theme, an AppCompatActivity context that is
        // created and not yet started (views that register for activity results as they are made)
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String pkg : PACKAGES) {
            File dir = new File(LayoutBindingTest.class.getClassLoader().getResource(pkg.replace('.', '/')).toURI());
            for (String name : dir.list()) {
                if (!name.endsWith("Binding.class")) continue;
                Class<?> binding = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                count++;
                try {
                    inflate(binding, inflater, new FrameLayout(activity));
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    while (cause.getCause() != null) cause = cause.getCause();
                    failed.add(binding.getSimpleName() + ": " + cause);
                } catch (NoSuchMethodException e) {
                    count--; // bound to views made elsewhere: no layout of its own to inflate
                }
            }
        }
        assertTrue("no binding classes found", count > 1000);
        assertTrue(failed.size() + " of " + count + " bindings fail:\n" + String.join("\n", failed), failed.isEmpty());
    }

    /** inflate(inflater, parent, false), inflate(inflater, parent) for a merge root, or inflate(inflater). */
    private static void inflate(Class<?> binding, LayoutInflater inflater, ViewGroup parent) throws Exception {
        for (Method m : binding.getMethods()) {
            if (!m.getName().equals("inflate")) continue;
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 3) {
                m.invoke(null, inflater, parent, false);
                return;
            }
            if (p.length == 2 && p[1] == ViewGroup.class) {
                m.invoke(null, inflater, parent);
                return;
            }
        }
        binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
    }
}
