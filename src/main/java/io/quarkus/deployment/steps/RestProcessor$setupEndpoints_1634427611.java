/*
 * Stores one stateless request handler in the shared startup context; it reads no config and
 * creates no recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

/**
 * Publishes the REST entry as proxykey119. With no resource classes, it hands every request on.
 */
public class RestProcessor$setupEndpoints_1634427611 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("RestProcessor.setupEndpoints");
        final Object[] methodContext = new Object[1];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        // The cast gives the method reference its target type. Each call forwards the request to
        // the next handler in the Vert.x route chain, so one instance serves all requests.
        methodContext[0] = (Handler<RoutingContext>) RoutingContext::next;

        startupContext.putValue("proxykey119", methodContext[0]);
    }
}
