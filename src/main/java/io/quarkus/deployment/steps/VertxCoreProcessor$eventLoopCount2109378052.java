/*
 * Asks the Vert.x core recorder to work out the event loop thread count from the Vert.x config
 * root, then stores the resulting value in the shared context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

/**
 * Publishes the event loop count supplier as proxykey31.
 */
public class VertxCoreProcessor$eventLoopCount2109378052 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        final Object[] methodContext = new Object[2];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        // This root is read from the quarkus.vertx prefix.
        methodContext[1] = Config.VertxConfiguration;

        methodContext[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        // ApplicationImpl runs this before the Vert.x core build task.
        startupContext.putValue("proxykey31", ((VertxCoreRecorder) methodContext[0]).calculateEventLoopThreads((VertxConfiguration) methodContext[1]));
    }
}
