package com.cyvarel.live.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * The start, run only through {@link Start} (Surefire's name patterns don't match it): the app
 * from its launcher to the main screen ({@link AppHost}), printing each screen, then on to
 * {@link Start#target}, if any.
 */
@RunWith(StartFlow.Runner.class)
public class StartFlow {

    /** Robolectric's runner, leaving {@link Start} and the backend stand-in to the JVM's loader, so the sandbox shares them. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("backend.")
                    .doNotAcquireClass(Start.class.getName())
                    .build();
        }
    }

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost(Start.server, true);
        host.startToMain();
        Start.mainScreen.addAll(host.texts());
        if (Start.target != null) {
            host.open(Start.target);
        }
    }
}
