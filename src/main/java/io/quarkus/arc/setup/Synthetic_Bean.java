package io.quarkus.arc.setup;

import io.quarkus.arc.runtime.ArcRecorder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * A synthetic bean whose instance comes from the supplier that the synthetic bean tasks registered
 * in ArcRecorder.supplierMap under its identifier.
 */
public class Synthetic_Bean extends Default_Bean<Object> {
    public Synthetic_Bean(String identifier, Annotation qualifier, Type... types) {
        // Every synthetic bean is @Singleton, so its context keeps the one instance create
        // returns.
        super(identifier, Singleton.class, qualifier, types);
    }

    @Override
    public Object create(CreationalContext<Object> creationalContext) {
        // A missing supplier makes this throw. The registering tasks must run before the first
        // lookup.
        return ArcRecorder.supplierMap.get(getIdentifier()).get();
    }
}
