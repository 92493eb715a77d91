/*
 * Hands the executor stored as proxykey46 to a recorder and stores the result in the shared
 * context. ApplicationImpl runs it after the thread pool and Vert.x build tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Publishes the managed executor supplier as proxykey52. It needs proxykey46.
 */
public class SmallRyeContextPropagationProcessor$build1051521318 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        final Object[] methodContext = new Object[1];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        methodContext[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();

        // The value is cast to ExecutorService, so the task that stores proxykey46 must store one
        // and must run first.
        startupContext.putValue("proxykey52", ((SmallRyeContextPropagationRecorder) methodContext[0]).initializeManagedExecutor((ExecutorService) startupContext.getValue("proxykey46")));
    }
}
