package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.List;

/**
 * Starts the ArC container and publishes its bean container as proxykey110.
 */
public class ArcProcessor$initializeContainer_1381716383 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        // Slot 0 holds the recorder, slot 1 the container, and slots 2 and 3 the listener list.
        final Object[] methodContext = new Object[4];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {

// Any Throwable is rethrown unchanged through rethrow$.
try {

        methodContext[0] = new io.quarkus.arc.runtime.ArcRecorder();

        // The shutdown context is read from the startup context under its class name.
        methodContext[1] = ((ArcRecorder) methodContext[0]).getContainer((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));

        // No bean container listener is registered.
        methodContext[2] = new java.util.ArrayList();
        // Slot 3 refers to the same list object as slot 2.
        methodContext[3] = methodContext[2];

        // Later tasks read the bean container back under proxykey110.
        startupContext.putValue("proxykey110", ((ArcRecorder) methodContext[0]).initBeanContainer((ArcContainer) methodContext[1], (List) methodContext[3]));
} catch (java.lang.Throwable e) {
throw rethrow$(e);
}

    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable passes through unchecked and unwrapped.
        throw (T) thrown;
    }
}
