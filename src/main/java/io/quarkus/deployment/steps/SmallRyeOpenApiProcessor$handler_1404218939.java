/*
 * Builds the OpenAPI document handler from the OpenAPI runtime config root and the HTTP runtime
 * config root, then stores it in the shared context. The HTTP root is the same object the CORS
 * task reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/**
 * Publishes the OpenAPI document handler as proxykey44.
 */
public class SmallRyeOpenApiProcessor$handler_1404218939 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        final Object[] methodContext = new Object[3];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        methodContext[1] = Config.OpenApiRuntimeConfig;

        // HttpConfiguration_2 is read from the quarkus.http prefix; HttpBuildTimeConfig shares
        // that prefix but is a separate root.
        methodContext[2] = Config.HttpConfiguration_2;

        methodContext[0] = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder();

        startupContext.putValue("proxykey44", ((OpenApiRecorder) methodContext[0]).handler((OpenApiRuntimeConfig) methodContext[1], (HttpConfiguration) methodContext[2]));
    }
}
