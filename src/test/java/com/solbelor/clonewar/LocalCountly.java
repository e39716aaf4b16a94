/*
 * Runs one HTTP server per JVM that records each Countly request as text, repoints CountlyUtil at
 * its port, and lets tests poll for a request part.
 */
package com.solbelor.clonewar;

import com.solbelor.clonewar.countly.CountlyUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import ly.count.android.sdk.Countly;

/** A Countly server on 127.0.0.1 that CountlyUtil is pointed at before each launch; it keeps each request. */
class LocalCountly {
    /**
     * Written by the server's handler threads and read by tests, hence a copy-on-write list.
     */
    static final List<String> requests = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    static void start() throws IOException {
        // Halting first clears the shared instance, so the next start initialises again with the
        // new URL instead of skipping init.
        Countly.sharedInstance().halt();
        requests.clear();
        if (server == null) {
            // Port 0 takes a free port; later starts reuse this server.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                try (InputStream body = exchange.getRequestBody()) {
                    // Query and body are joined with &, so received finds parameters sent either
                    // way.
                    requests.add(exchange.getRequestURI().getRawQuery() + "&" + new String(body.readAllBytes(), StandardCharsets.UTF_8));
                }
                byte[] answer = "{\"result\":\"Success\"}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            });
            server.start();
        }
        CountlyUtil.serverURL = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 100 times, 100 ms apart, and returns without error if the condition never
        // holds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
    }

    static boolean received(String part) {
        return requests.stream().anyMatch(request -> request.contains(part));
    }
}
