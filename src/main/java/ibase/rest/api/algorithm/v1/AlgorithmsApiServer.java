package ibase.rest.api.algorithm.v1;

import com.sun.net.httpserver.HttpServer;

import java.net.URI;

import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * Starts the algorithms API on Jersey's embedded JDK HTTP server.
 */
public class AlgorithmsApiServer {

    /** Base URI served when no argument is given. */
    public static final String DEFAULT_URI = "http://localhost:8080/";

    /**
     * Creates and starts a server for {@link AlgorithmsApi}, with JSON through Jackson, at the base URI.
     */
    public static HttpServer start(URI baseUri) {
        // The factory starts the server before returning. Port 0 in the URI gets a free port,
        // which the tests rely on.
        return JdkHttpServerFactory.createHttpServer(baseUri,
                new ResourceConfig(AlgorithmsApi.class).register(JacksonFeature.class));
    }

    public static void main(String[] args) throws InterruptedException {
        // An ill-formed argument makes URI.create throw IllegalArgumentException before anything
        // starts.
        URI baseUri = URI.create(args.length > 0 ? args[0] : DEFAULT_URI);
        start(baseUri);
        System.out.println("Algorithms API served at " + baseUri);
        // Joining the current thread never returns, so main blocks until the process is stopped.
        Thread.currentThread().join();
    }
}
