/*
 * Builds the OIDC setup from the OIDC and TLS config roots plus the supplier an earlier task
 * stored as proxykey50, then stores what the recorder returns. ApplicationImpl places it after the
 * security task and before the runtime synthetic bean task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

/**
 * Sets up the OIDC tenants and publishes their bean supplier as proxykey61. It needs proxykey50.
 */
public class OidcBuildStep$setup_1282734466 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        final Object[] methodContext = new Object[3];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        methodContext[1] = Config.OidcConfig;

        methodContext[2] = Config.TlsConfig;

        methodContext[0] = new io.quarkus.oidc.runtime.OidcRecorder();

        // The proxykey50 value is cast to a raw Supplier, so whatever is stored under that key
        // must be one.
        startupContext.putValue("proxykey61", ((OidcRecorder) methodContext[0]).setup((OidcConfig) methodContext[1], (Supplier) startupContext.getValue("proxykey50"), (TlsConfig) methodContext[2]));
    }
}
