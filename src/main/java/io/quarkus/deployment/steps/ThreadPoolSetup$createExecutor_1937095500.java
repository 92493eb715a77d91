/*
 * Creates an executor from the thread pool configuration and stores it in the StartupContext under
 * proxykey46. It needs the thread factory that the Vert.x thread factory task stores under
 * proxykey19 and the context handler under proxykey33. The Vert.x core build and router finalize
 * tasks read proxykey46 later, so this task sits between them in startup order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        final Object[] methodContext = new Object[2];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        methodContext[1] = Config.ThreadPoolConfig;

        methodContext[0] = new io.quarkus.runtime.ExecutorRecorder();

        // LaunchMode is resolved by name, so if no NORMAL constant existed, valueOf would throw
        // IllegalArgumentException here. The StartupContext values are cast without checks and
        // fail with ClassCastException on a wrong type.
        startupContext.putValue("proxykey46", ((ExecutorRecorder) methodContext[0]).setupRunTime((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (ThreadPoolConfig) methodContext[1], LaunchMode.valueOf("NORMAL"), (ThreadFactory) startupContext.getValue("proxykey19"), (ContextHandler) startupContext.getValue("proxykey33")));
    }
}
