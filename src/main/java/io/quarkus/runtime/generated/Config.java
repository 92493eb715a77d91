/*
 * Builds one SmallRyeConfig when the class loads, registers it through QuarkusConfigFactory, then
 * fills each public config root by reflection from the keys under its prefix. read walks a root's
 * fields and recurses into config groups. converter picks a string converter for a field's generic
 * type, wrapping element converters for Optional and List.
 */
package io.quarkus.runtime.generated;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.common.expression.Expression;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * The config roots that the startup tasks read. Each is filled from application.properties, system
 * properties and the environment, and an item that none of them sets takes its default.
 */
public class Config {
    /**
     * Declared above the static block, so it is built before the block uses it.
     */
    static final SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();

    /**
     * Each root is assigned once, in the static block; the first access from any task triggers
     * that loading.
     */
    public static ThreadPoolConfig ThreadPoolConfig;
    public static VertxConfiguration VertxConfiguration;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static HttpConfiguration HttpConfiguration_2;
    public static ShutdownConfig ShutdownConfig;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static OidcConfig OidcConfig;
    public static TlsConfig TlsConfig;
    public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig;
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static LogConfig LogConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;

    static {
        QuarkusConfigFactory.setConfig(config);
        ThreadPoolConfig = read(new ThreadPoolConfig(), "quarkus.thread-pool");
        VertxConfiguration = read(new VertxConfiguration(), "quarkus.vertx");
        LiveReloadConfig_2 = read(new LiveReloadConfig(), "quarkus.live-reload");
        // HttpConfiguration_2 and HttpBuildTimeConfig both read quarkus.http, and LogConfig and
        // LogBuildTimeConfig both read quarkus.log. Each field is matched by its own name, so both
        // roots of a pair see the same keys.
        HttpConfiguration_2 = read(new HttpConfiguration(), "quarkus.http");
        ShutdownConfig = read(new ShutdownConfig(), "quarkus.shutdown");
        HttpBuildTimeConfig = read(new HttpBuildTimeConfig(), "quarkus.http");
        JacksonBuildTimeConfig = read(new JacksonBuildTimeConfig(), "quarkus.jackson");
        OidcConfig = read(new OidcConfig(), "quarkus.oidc");
        TlsConfig = read(new TlsConfig(), "quarkus.tls");
        SwaggerUiRuntimeConfig = read(new SwaggerUiRuntimeConfig(), "quarkus.swagger-ui");
        OpenApiRuntimeConfig = read(new OpenApiRuntimeConfig(), "quarkus.smallrye-openapi");
        LogConfig = read(new LogConfig(), "quarkus.log");
        LogBuildTimeConfig = read(new LogBuildTimeConfig(), "quarkus.log");
        ConsoleRuntimeConfig = read(new ConsoleRuntimeConfig(), "quarkus.console");
    }

    /**
     * Fills object in place and returns it. Fields are matched to keys derived from the prefix,
     * and config groups are read recursively with the derived key as their prefix. Any reflection
     * failure becomes an IllegalStateException, which during class loading surfaces as
     * ExceptionInInitializerError.
     */
    static <T> T read(T object, String prefix) {
        try {
            // Walks up the class hierarchy, so fields inherited from superclasses are filled too.
            for (Class<?> type = object.getClass(); type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Skips synthetic, static and final fields, since final ones could not be set
                    // this way.
                    if (field.isSynthetic() || (field.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) != 0) {
                        continue;
                    }
                    field.setAccessible(true);
                    ConfigItem item = field.getAnnotation(ConfigItem.class);
                    // A field without @ConfigItem is treated as if it had the hyphenated element
                    // name.
                    String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
                    // PARENT maps the field to the prefix itself. Otherwise the prefix gets a dot
                    // followed by the hyphenated field name, the plain field name or the literal
                    // name. For example, a field named port with no annotation under quarkus.http
                    // gives quarkus.http.port.
                    String key = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME) ? StringUtil.hyphenate(field.getName()) : name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name);
                    if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                        // The group type needs a public no-argument constructor, and the group's
                        // own fields then use key as their prefix.
                        field.set(object, read(field.getType().getConstructor().newInstance(), key));
                    } else if (field.getType() == Map.class) {
                        // Map fields always get a new empty HashMap and are never read from
                        // config.
                        field.set(object, new HashMap<>());
                    } else {
                        String value = config.getRawValue(key);
                        // The declared default is used only when the key is unset, and its
                        // expressions are expanded before conversion.
                        if (value == null && item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                            value = Expression.compile(item.defaultValue()).evaluateWithProperties(false);
                        }
                        // An unset item without a default reaches the converter as an empty
                        // string.
                        Object converted = converter(field.getGenericType()).convert(value == null ? "" : value);
                        // When conversion gives null, the field keeps its initial value, except a
                        // List field, which gets an empty ArrayList so it is never left null.
                        if (converted != null || field.getType() == List.class) {
                            field.set(object, converted == null ? new ArrayList<>() : converted);
                        }
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns a converter for a field's declared type, built recursively for generic wrappers.
     */
    static Converter<?> converter(Type type) {
        Type[] arguments = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
        // Type arguments must be classes or parameterized types; anything else fails this cast.
        Class<?> raw = (Class<?>) (arguments == null ? type : ((ParameterizedType) type).getRawType());
        if (raw.isEnum()) {
            return HyphenateEnumConverter.of((Class) raw);
        } else if (raw == Optional.class) {
            // For Optional<Integer>, this wraps the Integer converter, recursing on the one type
            // argument.
            return Converters.newOptionalConverter(converter(arguments[0]));
        } else if (raw == List.class) {
            // A List element type gets its own converter, and the results are collected into an
            // ArrayList.
            return Converters.newCollectionConverter(converter(arguments[0]), ArrayList::new);
        }
        // Any other class uses the converter registered with the config, which must exist.
        return config.requireConverter(raw);
    }
}
