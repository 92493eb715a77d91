/*
 * Builds a map from synthetic bean identifiers to values that earlier startup tasks stored in the
 * StartupContext, then hands it to ArcRecorder.initRuntimeSupplierBeans. It reads the Vert.x
 * supplier under proxykey50 and the mainSupplier and bossSupplier results under proxykey55 and
 * proxykey56, all stored by the Vert.x core build task, plus values under other keys. It therefore
 * has to run after the tasks that put those values. The raw command line arguments are read under
 * their own StartupContext key rather than a proxy key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // Slot 0 holds the recorder, and slots 1 and 2 hold the same map.
        final Object[] methodContext = new Object[3];
        deploy_0(startupContext, methodContext);
    }
    public void deploy_0(StartupContext startupContext, Object[] methodContext) {
        // synthetic bean identifiers mapped to the recorded values backing them
        methodContext[1] = new HashMap();
        ((Map) methodContext[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", startupContext.getValue("proxykey56"));
        ((Map) methodContext[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey50"));
        ((Map) methodContext[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey52"));
        ((Map) methodContext[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey23"));
        ((Map) methodContext[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((Map) methodContext[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", startupContext.getValue("proxykey55"));
        ((Map) methodContext[1]).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey61"));
        // Slot 2 aliases slot 1, so the map passed below is the one just filled.
        methodContext[2] = methodContext[1];

        methodContext[0] = new io.quarkus.arc.runtime.ArcRecorder();

        ((ArcRecorder) methodContext[0]).initRuntimeSupplierBeans((Map) methodContext[2]);
    }
}
