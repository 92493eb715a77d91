/*
 * Reads the HTTP build-time config root, which Config filled when it was first loaded, and hands
 * it to a fresh recorder. What setupBasicAuth returns is stored in the shared startup context for
 * tasks later in the start order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Publishes the basic authentication mechanism supplier as proxykey23.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms_1346830390 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        final Object[] methodContext = new Object[2];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        methodContext[1] = Config.HttpBuildTimeConfig;

        methodContext[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder();

        // The key is the only link to its readers, so a rename must also be made wherever the key
        // is read.
        startupContext.putValue("proxykey23", ((HttpSecurityRecorder) methodContext[0]).setupBasicAuth((HttpBuildTimeConfig) methodContext[1]));
    }
}
