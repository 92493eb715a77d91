/*
 * Builds the Swagger UI handler from its runtime config root and stores it in the shared context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;

/**
 * Publishes the Swagger UI handler as proxykey42.
 */
public class SwaggerUiProcessor$registerSwaggerUiHandler2022349869 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        final Object[] methodContext = new Object[2];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        // This root is read from the quarkus.swagger-ui prefix.
        methodContext[1] = Config.SwaggerUiRuntimeConfig;

        methodContext[0] = new io.quarkus.swaggerui.runtime.SwaggerUiRecorder();

        // The classpath folder and the served path are fixed literals passed alongside the config
        // root.
        startupContext.putValue("proxykey42", ((SwaggerUiRecorder) methodContext[0]).handler("META-INF/swagger-ui-files", "/swagger-ui", (SwaggerUiRuntimeConfig) methodContext[1]));
    }
}
