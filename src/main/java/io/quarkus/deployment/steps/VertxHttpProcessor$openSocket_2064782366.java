/*
 * Starts the HTTP server by passing startServer the Vert.x supplier under proxykey50, the shared
 * ShutdownContext, build-time and runtime HTTP configuration, NORMAL launch mode, an empty list
 * and a supplier stored under proxykey31. Any Throwable from this work passes through rethrow$
 * unchanged, so deploy_0 needs no throws clause even for checked exceptions.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        final Object[] methodContext = new Object[5];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {

try {

        methodContext[1] = Config.HttpBuildTimeConfig;

        methodContext[2] = Config.HttpConfiguration_2;

        // This empty list is the List argument of startServer, and nothing is added to it here.
        methodContext[3] = new java.util.ArrayList();
        methodContext[4] = methodContext[3];

        methodContext[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();

        ((VertxHttpRecorder) methodContext[0]).startServer((Supplier) startupContext.getValue("proxykey50"), (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (HttpBuildTimeConfig) methodContext[1], (HttpConfiguration) methodContext[2], LaunchMode.valueOf("NORMAL"), (Boolean) false, (Boolean) true, (Supplier) startupContext.getValue("proxykey31"), (List) methodContext[4], (Boolean) false);
} catch (java.lang.Throwable e) {
// rethrow$ always throws, so the throw keyword only satisfies Java's rule that this path must end
// abruptly; its return value is never used.
throw rethrow$(e);
}

    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the unchecked cast lets a checked
        // exception escape without being wrapped or declared.
        throw (T) thrown;
    }
}
