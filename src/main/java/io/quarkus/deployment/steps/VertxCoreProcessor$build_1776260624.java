/*
 * Configures the core Vert.x instance and publishes three values: the Vert.x supplier under
 * proxykey50, and the results of mainSupplier and bossSupplier under proxykey55 and proxykey56. It
 * consumes the executor under proxykey46, so the thread pool task must run first. The HTTP, Vert.x
 * and synthetic bean tasks read proxykey50 afterwards.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        final Object[] methodContext = new Object[4];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        methodContext[1] = Config.VertxConfiguration;

        // This empty list is the List argument of configureVertx, and nothing is added to it
        // first.
        methodContext[2] = new java.util.ArrayList();
        methodContext[3] = methodContext[2];

        methodContext[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        startupContext.putValue("proxykey50", ((VertxCoreRecorder) methodContext[0]).configureVertx((VertxConfiguration) methodContext[1], LaunchMode.valueOf("NORMAL"), (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (List) methodContext[3], (ExecutorService) startupContext.getValue("proxykey46")));

        // Called on the same recorder after configureVertx, and the runtime bean task maps both
        // results to EventLoopGroup bean identifiers.
        startupContext.putValue("proxykey55", ((VertxCoreRecorder) methodContext[0]).mainSupplier());

        startupContext.putValue("proxykey56", ((VertxCoreRecorder) methodContext[0]).bossSupplier());
    }
}
