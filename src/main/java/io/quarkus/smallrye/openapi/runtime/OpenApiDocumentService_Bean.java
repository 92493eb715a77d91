/*
 * Supplies the application-scoped OpenAPI document service: create builds a new service and runs
 * its own create step before returning it, so the caller gets the instance only after that step
 * has finished.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.setup.Default_Bean;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The bean of the OpenAPI document service. Its post-construct method loads the document.
 */
public class OpenApiDocumentService_Bean extends Default_Bean<OpenApiDocumentService> {
    public OpenApiDocumentService_Bean() {
        super("io_quarkus_smallrye_openapi_runtime_OpenApiDocumentService_Bean", ApplicationScoped.class, null, OpenApiDocumentService.class);
    }

    @Override
    public OpenApiDocumentService create(CreationalContext<OpenApiDocumentService> creationalContext) {
        OpenApiDocumentService service = new OpenApiDocumentService();
        try {
            // Any IOException from this step is rethrown as UncheckedIOException, so the override
            // declares no checked exception and the failure reaches whoever asked for the bean.
            service.create();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return service;
    }
}
