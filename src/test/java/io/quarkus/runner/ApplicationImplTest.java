/*
 * Starts the application once for the whole class and sends real HTTP requests to it through one
 * shared client. The tests run in the given order because test 6 stops the application, and every
 * earlier test needs it running. reporter() looks up the one application-scoped reporter, so a
 * check added through it changes what the next request to the health routes returns.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.health.SmallRyeHealthReporter;
import io.vertx.core.Vertx;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.junit.jupiter.api.*;

// Starts the service in-process on a test port; the last test stops it.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {
    static final HttpClient CLIENT = HttpClient.newHttpClient();
    static ApplicationImpl application;

    @BeforeAll
    static void start() {
        // Set before the application is built so its configuration sees them; the port must match
        // the base URL used in request.
        System.setProperty("quarkus.http.port", "8181");
        // Gives stop up to ten seconds to let pending requests finish, which the last test relies
        // on.
        System.setProperty("quarkus.shutdown.timeout", "10S");
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    static HttpRequest request(String path, String... headers) {
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create("http://localhost:8181" + path));
        // Headers come as name/value pairs, for example "Accept", "application/json"; with no
        // headers the builder is used unchanged.
        return (headers.length == 0 ? builder : builder.headers(headers)).build();
    }

    static HttpResponse<String> get(String path, String... headers) throws Exception {
        return CLIENT.send(request(path, headers), BodyHandlers.ofString());
    }

    static SmallRyeHealthReporter reporter() {
        return Arc.container().instance(SmallRyeHealthReporter.class).get();
    }

    @Test
    @Order(1)
    void servesRoutesAndAnswers404ForUnknownPath() throws Exception {
        assertEquals(200, get("/q/health/live").statusCode());
        assertEquals(404, get("/nothing-here").statusCode());
    }

    @Test
    @Order(2)
    void healthRoutesAnswerUpAndDownCheckTurnsThem503() throws Exception {
        // No failing check is registered yet, so each of these routes should report UP as JSON.
        for (String path : List.of("/q/health", "/q/health/live", "/q/health/ready", "/q/health/group", "/q/health/well")) {
            HttpResponse<String> response = get(path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.headers().firstValue("content-type").get().startsWith("application/json"));
            assertTrue(response.body().contains("\"UP\""));
        }
        HealthCheck down = () -> HealthCheckResponse.down("broken");
        reporter().addHealthCheck(down);
        HttpResponse<String> response = get("/q/health");
        // Removed before the assertions, so a failed assertion cannot leave the DOWN check in
        // place for later tests.
        reporter().removeHealthCheck(down);
        // A single DOWN check is enough to turn the overall status into 503.
        assertEquals(503, response.statusCode());
        assertTrue(response.body().contains("\"DOWN\""));
    }

    @Test
    @Order(3)
    void syntheticBeansResolveToRecordedValues() {
        // The container's Vertx bean must be the exact instance the recorder holds, not a copy.
        assertSame(VertxCoreRecorder.getVertx().get(), Arc.container().instance(Vertx.class).get());
        assertNotNull(Arc.container().instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get());
        assertNotNull(Arc.container().instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get());
    }

    @Test
    @Order(4)
    void swaggerServesDocumentAsYamlOrJson() throws Exception {
        // Without an Accept header the document comes back as YAML; (?s) lets .* cross line
        // breaks.
        assertTrue(get("/swagger").body().matches("(?s).*openapi: 3.*/q/health/ready:.*"));
        assertTrue(get("/swagger", "Accept", "application/json").body().contains("\"/q/health/ready\""));
        assertTrue(get("/swagger?format=json").body().contains("\"openapi\""));
    }

    @Test
    @Order(5)
    void swaggerUiServesPageAndAssets() throws Exception {
        // The default HttpClient does not follow redirects, so the location header of the redirect
        // can be read directly.
        assertEquals("/swagger-ui/", get("/swagger-ui").headers().firstValue("location").get());
        assertTrue(get("/swagger-ui/").body().contains("url: '/swagger'"));
        assertEquals(200, get("/swagger-ui/swagger-ui-bundle.js").statusCode());
    }

    @Test
    @Order(6)
    void stopLetsRequestInFlightFinishThenRefusesConnections() throws Exception {
        // Never removed, because the application is stopped at the end of this test.
        reporter().addHealthCheck((HealthCheck) () -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that sleep cleared.
                Thread.currentThread().interrupt();
            }
            return HealthCheckResponse.up("slow");
        });
        CompletableFuture<HttpResponse<String>> inFlight = CLIENT.sendAsync(request("/q/health"), BodyHandlers.ofString());
        // Waits so the request is already being handled when stop begins; the check still has
        // about 1000 ms left to sleep.
        Thread.sleep(500);
        application.stop();
        // The slow check reports UP, so the request that was already in progress finishes
        // normally.
        assertEquals(200, inFlight.get().statusCode());
        // A refused connection surfaces as an IOException from send.
        assertThrows(IOException.class, () -> get("/q/health"));
    }
}
