/*
 * Wraps the value stored as proxykey124 in a one-element list and passes it, with the shutdown
 * config root, to the recorder. ApplicationImpl runs it near the end of start, after the router
 * tasks and just before the socket task, so the value it reads is in place by then.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.Collection;
import java.util.List;

/**
 * Hands the proxykey124 graceful shutdown filter to the shutdown recorder.
 */
public class ShutdownListenerBuildStep$setupShutdown1470485318 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        final Object[] methodContext = new Object[3];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        // Capacity 1 fits the single listener added next.
        methodContext[1] = new java.util.ArrayList(1);
        ((Collection) methodContext[1]).add(startupContext.getValue("proxykey124"));

        methodContext[2] = Config.ShutdownConfig;

        methodContext[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();

        ((ShutdownRecorder) methodContext[0]).setListeners((List) methodContext[1], (ShutdownConfig) methodContext[2]);
    }
}
