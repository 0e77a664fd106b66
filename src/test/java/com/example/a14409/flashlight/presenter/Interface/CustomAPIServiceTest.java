/*
 * Tests CustomAPIService against a local JDK HttpServer. The handler records the request's method
 * and path and replies with a fixed JSON body. The test then checks the path called and that Gson
 * fills HttpResultBean from that reply.
 */
package com.example.a14409.flashlight.presenter.Interface;

import com.example.a14409.flashlight.beam.HttpResultBean;
import com.jalbedor.baselibrary.bean.WebRequest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CustomAPIServiceTest {

    @Test
    public void postsForTheSwitchConfigAndReadsTheReply() throws Exception {
        // A one-element array so the anonymous handler can write the request line for the test to
        // read.
        final String[] request = new String[1];
        // Port 0 lets the system pick a free port; a backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                request[0] = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
                // The JSON keys must match HttpResultBean's field names exactly, including casing
                // such as Msg and isOreder.
                byte[] body = ("{\"code\":200,\"Msg\":\"成功\",\"data\":{\"isopenad\":true,"
                        + "\"isOreder\":[{\"sdktype\":2}],\"closeAppAdResult\":true}}").getBytes(StandardCharsets.UTF_8);
                // Sending the exact body length fixes the response's content length before the
                // body is written.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        try {
            CustomAPIService service = new Retrofit.Builder()
                    .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(CustomAPIService.class);
            // execute runs the call synchronously, so the handler has stored the request before
            // the assertions read it.
            HttpResultBean result = service.getOpenADRequest(new WebRequest()).execute().body();
            assertEquals("POST /api/wifiTask/getAppSwtichConfig", request[0]);
            assertEquals(200, result.getCode());
            assertEquals("成功", result.getMsg());
            assertTrue(result.getData().getIsopenad());
            assertEquals(2, result.getData().getIsOreder().get(0).getSdktype());
            assertTrue(result.getData().isCloseAppAdResult());
        } finally {
            // Stopping in finally frees the port even when an assertion fails; 0 means no wait for
            // open exchanges.
            server.stop(0);
        }
    }
}
