/*
 * Starts one server for the whole class on a free port, with the algorithms.file property naming a
 * catalogue file, then sends a GET to each endpoint and checks its status and JSON body. The
 * static server and base URL are set once before any test runs, and the server is stopped after
 * all of them. Every request goes through the get helper, which asserts the status and parses the
 * body, so 404 answers must carry a JSON body too. The expected counts, names and versions depend
 * on the contents of that catalogue file.
 */
package ibase.rest.api.algorithm.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Calls every endpoint over HTTP on the server that {@link AlgorithmsApiServer#start} builds, with
 * the sample catalogue behind the algorithm service stand-in.
 */
class AlgorithmsApiTest {

    private static final String REGRESSION = "TGluZWFyIFJlZ3Jlc3Npb24="; // "Linear Regression"
    private static final String K_MEANS = "Sy1NZWFucw=="; // "K-Means"

    private static HttpServer server;
    private static String base;

    @BeforeAll
    static void start() {
        // The property is set before the server is started, so it is already in place for the code
        // that builds and serves the API; the path is relative, so it depends on the working
        // directory of the test run.
        System.setProperty("algorithms.file", "stubs/algorithms.json");
        // Port 0 makes the system pick a free port, so the tests do not clash with anything on
        // 8080; the real port is read back from the bound address on the next line.
        server = AlgorithmsApiServer.start(URI.create("http://localhost:0/"));
        base = "http://localhost:" + server.getAddress().getPort() + "/algorithms";
    }

    @AfterAll
    static void stop() {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    /** Calls the path below /algorithms, checks the status and returns the JSON body. */
    private static JsonNode get(String path, int status) throws Exception {
        // The default request method is GET, and a new client is built for every call.
        HttpResponse<String> response = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString());
        // The body is passed as the failure message, so a wrong status shows what the server
        // answered.
        assertEquals(status, response.statusCode(), response.body());
        // Any body that is not JSON fails the test here, even when the status matched.
        return new ObjectMapper().readTree(response.body());
    }

    @Test
    void listsAllAlgorithmsOrThoseWhoseNameBeginsWithTheFilter() throws Exception {
        assertEquals(3, get("", 200).size());
        // The filter lIN returns two entries, which shows that the name match ignores case; the
        // assertions also fix the order of the two results.
        JsonNode linear = get("?name=lIN", 200);
        assertEquals(2, linear.size());
        assertEquals("Linear Regression", linear.get(0).get("name").asText());
        assertEquals("Linear Interpolation", linear.get(1).get("name").asText());
    }

    @Test
    void getsOneAlgorithmById() throws Exception {
        JsonNode algorithm = get("/" + K_MEANS, 200);
        assertEquals(K_MEANS, algorithm.get("id").asText());
        assertEquals("K-Means", algorithm.get("name").asText());
    }

    @Test
    void listsTheVersionsOfAnAlgorithm() throws Exception {
        JsonNode versions = get("/" + REGRESSION + "/versions", 200);
        // This algorithm has two versions, and 2.0.0 comes second in the list.
        assertEquals(2, versions.size());
        assertEquals("2.0.0", versions.get(1).get("id").asText());
    }

    @Test
    void getsOneVersion() throws Exception {
        assertEquals("Adds weighted points.", get("/" + REGRESSION + "/versions/2.0.0", 200).get("description").asText());
    }

    @Test
    void getsTheConfigurationOfAVersion() throws Exception {
        // The configuration body wraps its groups in a groups field; group 0's second input is
        // weights and group 1's first output is rSquared.
        JsonNode groups = get("/" + REGRESSION + "/versions/2.0.0/configuration", 200).get("groups");
        assertEquals(2, groups.size());
        assertEquals("weights", groups.get(0).get("inputParameters").get(1).asText());
        assertEquals("rSquared", groups.get(1).get("outputParameters").get(0).asText());
    }

    @Test
    void unknownAlgorithmAnswers404OnEveryEndpoint() throws Exception {
        // The same algorithm message on all four paths means every endpoint must report the
        // unknown algorithm first, so the version 1.0.0 in the path never decides the answer.
        String message = "Algorithm bm9uZQ== not found.";
        assertEquals(message, get("/bm9uZQ==", 404).get("message").asText());
        assertEquals(message, get("/bm9uZQ==/versions", 404).get("message").asText());
        assertEquals(message, get("/bm9uZQ==/versions/1.0.0", 404).get("message").asText());
        assertEquals(message, get("/bm9uZQ==/versions/1.0.0/configuration", 404).get("message").asText());
    }

    @Test
    void unknownVersionAnswers404() throws Exception {
        // When the algorithm exists but the version does not, both the version and its
        // configuration answer with the version message.
        String message = "Version 9.9 of algorithm " + K_MEANS + " not found.";
        assertEquals(message, get("/" + K_MEANS + "/versions/9.9", 404).get("message").asText());
        assertEquals(message, get("/" + K_MEANS + "/versions/9.9/configuration", 404).get("message").asText());
    }

    @Test
    void localeChoosesTheLanguageOfTheMessage() throws Exception {
        // Both pt-BR and pt_BR select the Portuguese messages, so the underscore form of the tag
        // is accepted as well.
        assertEquals("Algoritmo x não encontrado.", get("/x?locale=pt-BR", 404).get("message").asText());
        assertEquals("Versão 9 do algoritmo " + K_MEANS + " não encontrada.",
                get("/" + K_MEANS + "/versions/9?locale=pt_BR", 404).get("message").asText());
        // A language with no bundle falls back to the default (English) one.
        assertEquals("Algorithm x not found.", get("/x?locale=fr", 404).get("message").asText());
    }
}
