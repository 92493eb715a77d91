/*
 * Passes the Jackson build-time config root to a new recorder and stores the result in the shared
 * startup context. It is one of the static-init tasks that ApplicationImpl runs once, when that
 * class loads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Publishes the Jackson config support supplier as proxykey66.
 */
public class JacksonProcessor$jacksonSupport1577018519 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        final Object[] methodContext = new Object[2];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        methodContext[1] = Config.JacksonBuildTimeConfig;

        methodContext[0] = new io.quarkus.jackson.runtime.JacksonRecorder();

        // Readers find the value only by this key, so it must stay in step with them.
        startupContext.putValue("proxykey66", ((JacksonRecorder) methodContext[0]).jacksonConfigSupport((JacksonBuildTimeConfig) methodContext[1]));
    }
}
