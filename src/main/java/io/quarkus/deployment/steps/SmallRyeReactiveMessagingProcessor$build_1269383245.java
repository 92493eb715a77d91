/*
 * Creates the messaging context with every input empty and stores it in the shared context. It
 * runs in the static-init group of ApplicationImpl, before any runtime task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;

import java.util.List;

/**
 * Publishes the messaging context as proxykey105. The service declares no channels.
 */
public class SmallRyeReactiveMessagingProcessor$build_1269383245 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        final Object[] methodContext = new Object[2];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        // One empty list is passed for all four list arguments of createContext, so all four are
        // the same object.
        methodContext[1] = new java.util.ArrayList();

        methodContext[0] = new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder();

        startupContext.putValue("proxykey105", ((SmallRyeReactiveMessagingRecorder) methodContext[0]).createContext((List) methodContext[1], (List) methodContext[1], (List) methodContext[1], (List) methodContext[1]));
    }
}
