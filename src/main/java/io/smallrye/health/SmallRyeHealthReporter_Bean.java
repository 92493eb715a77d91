/*
 * Assembles the health reporter by hand. It reads four settings from MicroProfile Config, each
 * with a default when the property is absent, and takes ten bean selections from the Arc
 * container, one per check type and qualifier. One AsyncHealthCheckFactory is shared by the
 * reporter and all four registries. initChecks is called only after every field has been assigned.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.setup.Default_Bean;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.registry.*;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.*;

/**
 * The bean of the health reporter. It sets what the reporter's injection points receive, then calls
 * its post-construct method.
 */
public class SmallRyeHealthReporter_Bean extends Default_Bean<SmallRyeHealthReporter> {
    public SmallRyeHealthReporter_Bean() {
        super("io_smallrye_health_SmallRyeHealthReporter_Bean", ApplicationScoped.class, null, SmallRyeHealthReporter.class);
    }

    @Override
    public SmallRyeHealthReporter create(CreationalContext<SmallRyeHealthReporter> creationalContext) {
        Config config = ConfigProvider.getConfig();
        ArcContainer container = Arc.container();
        // Created first because the same instance is handed to each registry below and to the
        // reporter.
        AsyncHealthCheckFactory factory = new AsyncHealthCheckFactory();
        // Falls back to "rootCause" when the property is unset.
        factory.uncheckedExceptionDataStyle = config.getOptionalValue("io.smallrye.health.uncheckedExceptionDataStyle", String.class).orElse("rootCause");
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        reporter.contextPropagated = config.getOptionalValue("io.smallrye.health.context.propagation", Boolean.class).orElse(false);
        // Each selection pairs a check type with one qualifier; the Any selections match beans of
        // that type whatever their qualifiers.
        reporter.livenessChecks = container.select(HealthCheck.class, Liveness.Literal.INSTANCE);
        reporter.readinessChecks = container.select(HealthCheck.class, Readiness.Literal.INSTANCE);
        reporter.wellnessChecks = container.select(HealthCheck.class, Wellness.Literal.INSTANCE);
        reporter.startupChecks = container.select(HealthCheck.class, Startup.Literal.INSTANCE);
        reporter.allHealthChecks = container.select(HealthCheck.class, Any.Literal.INSTANCE);
        reporter.asyncLivenessChecks = container.select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE);
        reporter.asyncReadinessChecks = container.select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE);
        reporter.asyncWellnessChecks = container.select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE);
        reporter.asyncStartupChecks = container.select(AsyncHealthCheck.class, Startup.Literal.INSTANCE);
        reporter.allAsyncHealthChecks = container.select(AsyncHealthCheck.class, Any.Literal.INSTANCE);
        reporter.beanManager = container.beanManager();
        reporter.livenessHealthRegistry = registry(new LivenessHealthRegistry(), factory);
        reporter.readinessHealthRegistry = registry(new ReadinessHealthRegistry(), factory);
        reporter.wellnessHealthRegistry = registry(new WellnessHealthRegistry(), factory);
        reporter.startupHealthRegistry = registry(new StartupHealthRegistry(), factory);
        // Unset means "UP".
        reporter.emptyChecksOutcome = config.getOptionalValue("io.smallrye.health.emptyChecksOutcome", String.class).orElse("UP");
        // Unset means 60 seconds.
        reporter.timeoutSeconds = config.getOptionalValue("io.smallrye.health.timeout.seconds", Integer.class).orElse(60);
        reporter.asyncHealthCheckFactory = factory;
        // Runs last, so every field above is already in place when it is called.
        reporter.initChecks();
        return reporter;
    }

    /**
     * Sets the shared factory and returns the same registry typed as its concrete class, so the
     * caller assigns it without a cast.
     */
    private static <T extends AbstractHealthRegistry> T registry(T registry, AsyncHealthCheckFactory factory) {
        registry.setAsyncHealthCheckFactory(factory);
        return registry;
    }
}
