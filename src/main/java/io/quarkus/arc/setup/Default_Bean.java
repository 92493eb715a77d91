/*
 * Holds a bean's identifier, scope, qualifiers, bean class and type set, all fixed in the
 * constructor and returned unchanged by the getters. Subclasses supply create, and get always goes
 * through the active context for the scope rather than calling create itself.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Qualifiers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

/**
 * A bean of the program. The context of its scope holds the instance that create makes.
 */
public abstract class Default_Bean<T> implements InjectableBean<T> {
    private final String identifier;
    private final Class<? extends Annotation> scope;
    private final Set<Annotation> qualifiers;
    private final Class<?> beanClass;
    private final Set<Type> types;

    protected Default_Bean(String identifier, Class<? extends Annotation> scope, Annotation qualifier, Type... types) {
        this.identifier = identifier;
        this.scope = scope;
        // A null qualifier gives the default qualifier set. Otherwise the set is the given
        // qualifier plus @Any, so the qualifier must not itself be @Any, since Set.of rejects
        // duplicates.
        this.qualifiers = qualifier == null ? Qualifiers.DEFAULT_QUALIFIERS : Set.of(qualifier, Any.Literal.INSTANCE);
        // types must hold at least one entry, and the first must be a Class. For example,
        // String[].class alone gives bean class String[] and types {String[], Object}.
        this.beanClass = (Class<?>) types[0];
        this.types = new HashSet<>(List.of(types));
        this.types.add(Object.class);
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        return Arc.container().getActiveContext(scope).get(this, creationalContext);
    }
}
