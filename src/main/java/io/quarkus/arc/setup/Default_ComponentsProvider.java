/*
 * Builds the fixed list of beans the container knows: two ready-made bean classes and a series of
 * singleton synthetic beans, each with an identifier, an optional qualifier and one type. The list
 * is wrapped in a Components value whose other three collections are empty.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.jackson.runtime.JacksonConfigSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.vertx.core.Vertx;

import java.util.List;
import java.util.Map;

import javax.enterprise.util.AnnotationLiteral;

/**
 * The program's beans, with a synthetic bean for each identifier that the synthetic bean tasks use.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    @Override
    public Components getComponents() {
        // Each identifier must match, character for character, the key under which that bean's
        // supplier sits in ArcRecorder.supplierMap, because Synthetic_Bean.create looks it up by
        // that string. The two EventLoopGroup beans share a type and differ only by qualifier, so
        // a lookup must name one of them. A null qualifier gives the default qualifiers, and the
        // String[] bean carries an anonymous CommandLineArguments literal. List.of makes the list
        // unmodifiable and rejects null entries.
        List<InjectableBean<?>> beans = List.of(new SmallRyeHealthReporter_Bean(), new OpenApiDocumentService_Bean(),
                new Synthetic_Bean("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", null, SmallRyeReactiveMessagingContext.class),
                new Synthetic_Bean("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", null, JacksonConfigSupport.class),
                new Synthetic_Bean("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", BossEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class),
                new Synthetic_Bean("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", MainEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class),
                new Synthetic_Bean("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", null, Vertx.class),
                new Synthetic_Bean("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", null, SmallRyeManagedExecutor.class),
                new Synthetic_Bean("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", null, BasicAuthenticationMechanism.class),
                new Synthetic_Bean("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", null, TenantConfigBean.class),
                new Synthetic_Bean("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", new AnnotationLiteral<CommandLineArguments>() {}, String[].class));
        return new Components(beans, List.of(), List.of(), Map.of());
    }
}
