/*
 * Drives start and stop of the service through one shared startup context that every task reads
 * and writes. The static block runs a small group of tasks once, when the class loads. doStart
 * stores the command-line arguments and then runs the runtime tasks, and doStop closes the
 * context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runs the startup tasks: the static-init ones once, when this class is loaded, and the runtime ones
 * on start, each after the tasks that store the values it reads.
 */
public class ApplicationImpl extends Application {
    /**
     * Shared by the static block, doStart and doStop; values a task stores here stay until the
     * context is closed.
     */
    static final StartupContext STARTUP_CONTEXT = new StartupContext();

    static {
        Timing.staticInitStarted(false);
        // Order matters here: the container task comes before the others, and the static synthetic
        // bean task runs last, after the Jackson and messaging tasks.
        deploy(new VertxCoreProcessor$ioThreadDetector_1463825589(),
                new ArcProcessor$initializeContainer_1381716383(),
                new JacksonProcessor$jacksonSupport1577018519(),
                new SmallRyeReactiveMessagingProcessor$build_1269383245(),
                new SyntheticBeansProcessor$initStatic1190120725());
    }

    public ApplicationImpl() {
        super(false);
    }

    /**
     * Runs the tasks one after another in argument order on the shared context; an exception from
     * one stops the rest.
     */
    static void deploy(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStart(String[] args) {
        // Stored before any task runs, so every task can read the arguments.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        try {
            // Each task follows the tasks that store values it reads. For example, proxykey46 is
            // stored before the context propagation task runs, and proxykey124 before the shutdown
            // task.
            deploy(new LoggingResourceProcessor$setupLoggingRuntimeInit_1257016232(),
                    new VertxCoreProcessor$createVertxThreadFactory_1222111958(),
                    new VertxCoreProcessor$executionContextHandler_1015209711(),
                    new ThreadPoolSetup$createExecutor_1937095500(),
                    new VertxCoreProcessor$eventLoopCount2109378052(),
                    new VertxCoreProcessor$build_1776260624(),
                    new VertxProcessor$build609260703(),
                    new SmallRyeContextPropagationProcessor$build1051521318(),
                    new HttpSecurityProcessor$setupAuthenticationMechanisms_1346830390(),
                    new OidcBuildStep$setup_1282734466(),
                    new SyntheticBeansProcessor$initRuntime_975230615(),
                    new VertxHttpProcessor$cors_1549357315(),
                    new StaticResourcesProcessor$runtimeInit_1880592347(),
                    new SwaggerUiProcessor$registerSwaggerUiHandler2022349869(),
                    new SmallRyeOpenApiProcessor$handler_1404218939(),
                    new RestProcessor$setupEndpoints_1634427611(),
                    new VertxHttpProcessor$initializeRouter_2005395277(),
                    new VertxHttpProcessor$finalizeRouter_617594651(),
                    new ShutdownListenerBuildStep$setupShutdown1470485318(),
                    new VertxHttpProcessor$openSocket_2064782366());
        } catch (Throwable t) {
            // On any failure the context is closed and the same throwable is rethrown. Because
            // deploy declares no checked exceptions, this rethrow compiles without a throws
            // clause.
            STARTUP_CONTEXT.close();
            throw t;
        }
        Timing.printStartupTime(getName(), "1.0.0", "2.1.4.Final", "cdi, oidc, smallrye-health, smallrye-openapi, swagger-ui, vertx", "prod", false, false);
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "startup-service";
    }
}
