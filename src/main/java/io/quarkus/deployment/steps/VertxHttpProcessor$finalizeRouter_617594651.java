/*
 * Completes the HTTP routing setup. It creates a graceful shutdown handler, mounts the framework
 * router on the main router under /q/, and builds a list of three prioritised filters before
 * calling finalizeRouter. It reads the main and framework routers stored under proxykey121 and
 * proxykey122 by the router initialisation task, the Vert.x supplier under proxykey50, the
 * executor under proxykey46, and handlers under other keys, so those tasks must run first. The
 * shutdown handler is stored under proxykey124 and read back within the same method.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        final Object[] methodContext = new Object[13];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        methodContext[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();

        // This is stored before finalizeRouter because the final call fetches it from the context
        // as its GracefulShutdownFilter argument.
        startupContext.putValue("proxykey124", ((VertxHttpRecorder) methodContext[0]).createGracefulShutdownHandler());

        ((VertxHttpRecorder) methodContext[0]).mountFrameworkRouter((RuntimeValue) startupContext.getValue("proxykey121"), (RuntimeValue) startupContext.getValue("proxykey122"), "/q/");

        // A capacity of 3 matches the three filters added below.
        methodContext[7] = new java.util.ArrayList(3);

        // Each filter pairs a handler fetched from the context with a priority, here 200, then 100
        // and 300.
        methodContext[1] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) methodContext[1]).setHandler((Handler) startupContext.getValue("proxykey25"));
        ((Filters.SimpleFilter) methodContext[1]).setPriority(200);
        methodContext[2] = methodContext[1];

        methodContext[3] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) methodContext[3]).setHandler((Handler) startupContext.getValue("proxykey26"));
        ((Filters.SimpleFilter) methodContext[3]).setPriority(100);
        methodContext[4] = methodContext[3];

        methodContext[5] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) methodContext[5]).setHandler((Handler) startupContext.getValue("proxykey39"));
        ((Filters.SimpleFilter) methodContext[5]).setPriority(300);
        methodContext[6] = methodContext[5];

        ((Collection) methodContext[7]).add(methodContext[2]);
        ((Collection) methodContext[7]).add(methodContext[4]);
        ((Collection) methodContext[7]).add(methodContext[6]);
        // Insertion order gives priorities 200, 100, 300, so the list itself is not sorted by
        // priority.
        methodContext[8] = methodContext[7];

        methodContext[9] = Config.LiveReloadConfig_2;

        methodContext[10] = java.util.Optional.empty();

        methodContext[11] = Config.HttpConfiguration_2;

        // The final call also passes the root path "/", NORMAL launch mode, false and a null
        // argument as fixed values, with every context value cast unchecked.
        methodContext[12] = Config.ShutdownConfig;

        ((VertxHttpRecorder) methodContext[0]).finalizeRouter((BeanContainer) startupContext.getValue("proxykey110"), (Consumer) startupContext.getValue("proxykey114"), (List) methodContext[8], (Supplier) startupContext.getValue("proxykey50"), (LiveReloadConfig) methodContext[9], (Optional) methodContext[10], (RuntimeValue) startupContext.getValue("proxykey121"), "/", LaunchMode.valueOf("NORMAL"), (Boolean) false, null, (HttpConfiguration) methodContext[11], (GracefulShutdownFilter) startupContext.getValue("proxykey124"), (ShutdownConfig) methodContext[12], (Executor) startupContext.getValue("proxykey46"));
    }
}
