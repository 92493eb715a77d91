/*
 * Passes the HTTP runtime config root, the one from the quarkus.http prefix, to the CORS recorder
 * and stores the handler it returns.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * Publishes the CORS handler as proxykey39, null unless CORS is enabled.
 */
public class VertxHttpProcessor$cors_1549357315 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        final Object[] methodContext = new Object[2];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        methodContext[1] = Config.HttpConfiguration_2;

        methodContext[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();

        // putValue stores whatever corsHandler returns, so readers of proxykey39 must cope with
        // there being no handler.
        startupContext.putValue("proxykey39", ((CORSRecorder) methodContext[0]).corsHandler((HttpConfiguration) methodContext[1]));
    }
}
