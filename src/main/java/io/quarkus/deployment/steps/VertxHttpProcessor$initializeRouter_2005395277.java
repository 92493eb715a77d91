/*
 * Creates two routers from the Vert.x supplier under proxykey50 and registers routes on them. The
 * main router, stored under proxykey121, gets the swagger UI routes and two catch-all routes, and
 * the framework router, stored under proxykey122, gets the health endpoints. Each route is a
 * BasicRoute with a path, and sometimes an order, passed to addRoute with a handler and a
 * HandlerType. Handlers come either from context keys set earlier or from health handler instances
 * created here. The finalize router task reads both routers, so this task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Slot 0 holds the recorder, and the other 30 slots hold routes, handlers and their
        // aliases in pairs.
        final Object[] methodContext = new Object[31];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        // One recorder instance serves every initializeRouter and addRoute call in this method.
        methodContext[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();

        // main application router
        startupContext.putValue("proxykey121", ((VertxHttpRecorder) methodContext[0]).initializeRouter((Supplier) startupContext.getValue("proxykey50")));

        // /swagger-ui and /swagger-ui* share the handler stored under proxykey42 and both run as
        // NORMAL handlers.
        methodContext[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((BasicRoute) methodContext[1]).setPath("/swagger-ui");
        methodContext[2] = methodContext[1];

        ((VertxHttpRecorder) methodContext[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey121"), (Function) methodContext[2], (Handler) startupContext.getValue("proxykey42"), HandlerType.valueOf("NORMAL"));

        methodContext[3] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((BasicRoute) methodContext[3]).setPath("/swagger-ui*");
        methodContext[4] = methodContext[3];

        ((VertxHttpRecorder) methodContext[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey121"), (Function) methodContext[4], (Handler) startupContext.getValue("proxykey42"), HandlerType.valueOf("NORMAL"));

        // /swagger uses a separate handler, stored under proxykey44, and runs as BLOCKING.
        methodContext[5] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((BasicRoute) methodContext[5]).setPath("/swagger");
        methodContext[6] = methodContext[5];

        ((VertxHttpRecorder) methodContext[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey121"), (Function) methodContext[6], (Handler) startupContext.getValue("proxykey44"), HandlerType.valueOf("BLOCKING"));

        // framework router carrying the health endpoints
        startupContext.putValue("proxykey122", ((VertxHttpRecorder) methodContext[0]).initializeRouter((Supplier) startupContext.getValue("proxykey50")));

        // The health paths go to the router stored under proxykey122, not the main router; the
        // finalize router task mounts that router on the main one with the prefix /q/.
        methodContext[7] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((BasicRoute) methodContext[7]).setPath("/health");
        methodContext[8] = methodContext[7];

        // Each health path gets its own new handler instance and the BLOCKING handler type.
        methodContext[9] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        methodContext[10] = methodContext[9];

        ((VertxHttpRecorder) methodContext[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey122"), (Function) methodContext[8], (Handler) methodContext[10], HandlerType.valueOf("BLOCKING"));

        methodContext[11] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((BasicRoute) methodContext[11]).setPath("/health/live");
        methodContext[12] = methodContext[11];

        methodContext[13] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        methodContext[14] = methodContext[13];

        ((VertxHttpRecorder) methodContext[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey122"), (Function) methodContext[12], (Handler) methodContext[14], HandlerType.valueOf("BLOCKING"));

        methodContext[15] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((BasicRoute) methodContext[15]).setPath("/health/ready");
        methodContext[16] = methodContext[15];

        methodContext[17] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        methodContext[18] = methodContext[17];

        ((VertxHttpRecorder) methodContext[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey122"), (Function) methodContext[16], (Handler) methodContext[18], HandlerType.valueOf("BLOCKING"));

        methodContext[19] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((BasicRoute) methodContext[19]).setPath("/health/group");
        methodContext[20] = methodContext[19];

        methodContext[21] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        methodContext[22] = methodContext[21];

        ((VertxHttpRecorder) methodContext[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey122"), (Function) methodContext[20], (Handler) methodContext[22], HandlerType.valueOf("BLOCKING"));

        methodContext[23] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((BasicRoute) methodContext[23]).setPath("/health/well");
        methodContext[24] = methodContext[23];

        methodContext[25] = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        methodContext[26] = methodContext[25];

        ((VertxHttpRecorder) methodContext[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey122"), (Function) methodContext[24], (Handler) methodContext[26], HandlerType.valueOf("BLOCKING"));

        methodContext[27] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((BasicRoute) methodContext[27]).setPath("/");
        ((BasicRoute) methodContext[27]).setOrder(10001);
        methodContext[28] = methodContext[27];

        ((VertxHttpRecorder) methodContext[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey121"), (Function) methodContext[28], (Handler) startupContext.getValue("proxykey119"), HandlerType.valueOf("NORMAL"));

        methodContext[29] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((BasicRoute) methodContext[29]).setPath("/*");
        ((BasicRoute) methodContext[29]).setOrder(10001);
        methodContext[30] = methodContext[29];

        ((VertxHttpRecorder) methodContext[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey121"), (Function) methodContext[30], (Handler) startupContext.getValue("proxykey119"), HandlerType.valueOf("NORMAL"));
    }
}
