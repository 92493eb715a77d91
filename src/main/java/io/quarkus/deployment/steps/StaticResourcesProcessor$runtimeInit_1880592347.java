/*
 * Gives a new recorder an empty set of paths, starts it and stores the result. Both calls go to
 * the same recorder instance.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.Set;

/**
 * Publishes the default route as proxykey114. No static resource path is known.
 */
public class StaticResourcesProcessor$runtimeInit_1880592347 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        final Object[] methodContext = new Object[2];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        methodContext[1] = new java.util.HashSet();

        methodContext[0] = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();

        ((StaticResourcesRecorder) methodContext[0]).staticInit((Set) methodContext[1]);

        // start comes after staticInit on the same instance, and that order must be kept if more
        // setup is added between them.
        startupContext.putValue("proxykey114", ((StaticResourcesRecorder) methodContext[0]).start());
    }
}
