/*
 * Stores the Vert.x core recorder's execution context handler in the shared context. It needs no
 * config, so the context array holds only the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Publishes the execution context handler as proxykey33.
 */
public class VertxCoreProcessor$executionContextHandler_1015209711 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.executionContextHandler");
        final Object[] methodContext = new Object[1];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        methodContext[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        // Runs early in doStart, right after the logging and thread factory tasks.
        startupContext.putValue("proxykey33", ((VertxCoreRecorder) methodContext[0]).executionContextHandler());
    }
}
