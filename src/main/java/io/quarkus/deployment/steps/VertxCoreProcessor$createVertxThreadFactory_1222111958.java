/*
 * Creates the Vert.x thread factory and stores it under proxykey19, where the thread pool task
 * reads it as the ThreadFactory for its executor. This task must therefore run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory_1222111958 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        final Object[] methodContext = new Object[1];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        methodContext[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        startupContext.putValue("proxykey19", ((VertxCoreRecorder) methodContext[0]).createThreadFactory());
    }
}
