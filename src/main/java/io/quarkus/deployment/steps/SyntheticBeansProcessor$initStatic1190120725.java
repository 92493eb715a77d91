/*
 * Collects two values already stored in the StartupContext under proxykey105 and proxykey66 into a
 * map keyed by synthetic bean identifier and passes it to ArcRecorder.initStaticSupplierBeans. It
 * uses the same slot layout as the runtime bean task but registers through the static method. It
 * reads none of the keys produced by the Vert.x tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        final Object[] methodContext = new Object[3];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        // synthetic bean identifiers mapped to the recorded values backing them
        methodContext[1] = new HashMap();
        ((Map) methodContext[1]).put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey105"));
        ((Map) methodContext[1]).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey66"));
        // Slot 2 references the same map as slot 1, and the call below reads it from there.
        methodContext[2] = methodContext[1];

        methodContext[0] = new io.quarkus.arc.runtime.ArcRecorder();

        ((ArcRecorder) methodContext[0]).initStaticSupplierBeans((Map) methodContext[2]);
    }
}
