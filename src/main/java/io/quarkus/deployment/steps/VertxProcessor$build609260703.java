/*
 * Configures the Vert.x instance supplied under proxykey50 through VertxRecorder, passing two
 * empty maps, NORMAL launch mode and the shared ShutdownContext. It then calls forceStart with the
 * same supplier and stores the result under proxykey86. The Vert.x core build task must run first,
 * since it stores proxykey50.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        final Object[] methodContext = new Object[5];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        // These are two distinct empty maps, each aliased into the slot that configureVertx reads
        // for its own Map parameter.
        methodContext[1] = new java.util.HashMap();
        methodContext[2] = methodContext[1];

        methodContext[3] = new java.util.HashMap();
        methodContext[4] = methodContext[3];

        methodContext[0] = new io.quarkus.vertx.runtime.VertxRecorder();

        ((VertxRecorder) methodContext[0]).configureVertx((Supplier) startupContext.getValue("proxykey50"), (Map) methodContext[2], LaunchMode.valueOf("NORMAL"), (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (Map) methodContext[4]);

        startupContext.putValue("proxykey86", ((VertxRecorder) methodContext[0]).forceStart((Supplier) startupContext.getValue("proxykey50")));
    }
}
