/*
 * Asks a new VertxCoreRecorder for its detector and stores the result in the StartupContext under
 * proxykey21, the key other tasks use to fetch it. It reads nothing from the context, so it does
 * not depend on any earlier task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        final Object[] methodContext = new Object[1];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        methodContext[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        startupContext.putValue("proxykey21", ((VertxCoreRecorder) methodContext[0]).detector());
    }
}
