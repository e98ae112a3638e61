package com.cyvarel.live.start;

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
}
