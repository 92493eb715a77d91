/*
 * Configures logging at start from three config roots, passing shared empty values for the
 * optional inputs and the NORMAL launch mode. ApplicationImpl runs it first in doStart, so output
 * from every later start task goes through this setup.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.List;

/**
 * Sets up logging from the log config, with no extra handlers, formatters or banner.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit_1257016232 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        // Slot 0 holds the recorder, slots 1 to 3 the config roots, slot 4 the shared empty list
        // and slot 5 the empty value.
        final Object[] methodContext = new Object[6];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        methodContext[1] = Config.LogConfig;

        methodContext[2] = Config.LogBuildTimeConfig;

        methodContext[3] = Config.ConsoleRuntimeConfig;

        // The one empty list fills the three list arguments.
        methodContext[4] = new java.util.ArrayList();

        // An empty Optional wrapped in a RuntimeValue fills the RuntimeValue argument of
        // initializeLogging with nothing inside it.
        methodContext[5] = new RuntimeValue(java.util.Optional.empty());

        methodContext[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder();

        ((LoggingSetupRecorder) methodContext[0]).initializeLogging((LogConfig) methodContext[1], (LogBuildTimeConfig) methodContext[2], (ConsoleRuntimeConfig) methodContext[3], (List) methodContext[4], (List) methodContext[4], (List) methodContext[4], (RuntimeValue) methodContext[5], LaunchMode.valueOf("NORMAL"));
    }
}
