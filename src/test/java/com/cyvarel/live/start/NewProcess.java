package com.cyvarel.live.start;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.WatchService;
import java.util.List;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, starting each test's app as Android starts a new process: in a sandbox of
 * its own, since the app's process-wide setup (initComm registers RxJavaPlugins' error handler,
 * FileProvider keeps its roots) runs once per process.
 */
public class NewProcess extends RobolectricTestRunner {
    public NewProcess(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedPackage("process." + method.getDeclaringClass().getName() + "." + method.getName())
                .build();
    }

    /**
     * The process ends with its test, and its screenshot watch with it, as when Android ends a
     * process. Robolectric's FileObserver keeps an inotify instance that only closing it lets go:
     * its watcher thread waits on it even after stopWatching.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            ClassLoader process = bootstrappedMethod.getDeclaringClass().getClassLoader();
            Class<?> manager = process.loadClass("com.cyvarel.live.util.screenshot.ScreenShotFileObserverManager");
            Field observers = manager.getDeclaredField("observers");
            observers.setAccessible(true);
            Method extract = process.loadClass("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class);
            for (Object observer : (List<?>) observers.get(null)) {
                Object shadow = extract.invoke(null, observer);
                Field watch = shadow.getClass().getDeclaredField("watchService");
                watch.setAccessible(true);
                ((WatchService) watch.get(shadow)).close();
            }
            manager.getMethod("unregisterScreenShotFileObserver").invoke(manager.getField("INSTANCE").get(null));
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }
}
