/*
 * Runs HttpClientImpl, HttpUtil.doPost and UploadClientImpl against a GatewayStub that is started
 * once on a free port for the whole class. For the retry case, a JDK HttpServer answers 403 to
 * every call. config() points a Configuration at a path on the gateway. call() sends the shared
 * service request from CheckUtilTest and parses the reply text as JSON into the request's response
 * class. The tests cover typed reading of a reply, refusal before sending, error statuses,
 * retries, a proxy route, and a file upload with its own request and response types.
 */
package com.mivaro.api.client.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;
import com.mivaro.api.config.Configuration;
import com.mivaro.api.entity.selfmarket.SNServiceAddRequest;
import com.mivaro.api.entity.selfmarket.SNServiceAddResponse;
import com.mivaro.api.exception.SuningApiCheckException;
import com.mivaro.api.exception.SuningApiException;
import com.mivaro.api.parse.ParseFactory;
import com.mivaro.api.util.CheckUtilTest;
import com.mivaro.api.util.HttpUtil;
import com.mivaro.stubs.GatewayStub;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class HttpClientImplTest {

    private static GatewayStub gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        // Port 0 lets the system pick a free port, and getPort() then reports the bound one for
        // the URLs below.
        gateway = new GatewayStub(0);
        gateway.start();
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop();
    }

    private static Configuration config(String path) {
        Configuration config = new Configuration();
        config.setConnectUrl("http://localhost:" + gateway.getPort() + path);
        return config;
    }

    /**
     * The shared request has every checked field filled, so only the network and the parsing are
     * under test here.
     */
    private static SNServiceAddResponse call(Configuration config) throws SuningApiException {
        SNServiceAddRequest request = CheckUtilTest.serviceRequest();
        String reply = new HttpClientImpl().execute(config, request);
        return ParseFactory.getParse("json").parseToResponse(reply, request.getResponseClass());
    }

    @Test
    public void apiCallIsReadIntoItsTypedResponse() throws Exception {
        SNServiceAddResponse response = call(config(GatewayStub.API_PATH));
        SNServiceAddResponse.Snserviceadd node = response.getSnbody().getSnserviceadd();
        assertEquals("SO1", node.getSrvOrdId());
        assertEquals("R1", node.getRecordGuId());
        assertEquals("1", node.getOrderStatus());
        // the system parameters went out as headers, which the stand-in hands back in sn_head
        Map<?, ?> head = (Map<?, ?>) ((Map<?, ?>) response.getRspMap().get("sn_responseContent")).get("sn_head");
        // The head must echo the request's API method name.
        assertEquals("suning.snservice.add", head.get("appMethod"));
        // The time changes on each run, so only its shape is checked, yyyy-MM-dd HH:mm:ss.
        assertTrue(String.valueOf(head.get("appRequestTime")).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void requestMissingARequiredFieldIsRefusedBeforeSending() throws Exception {
        SNServiceAddRequest request = CheckUtilTest.serviceRequest();
        // itemGuId carries its own error code, and that code becomes the exception message.
        request.setItemGuId(null);
        // nothing listens on this URL: only a request that is never sent can end in the check
        Configuration config = new Configuration();
        config.setConnectUrl("http://localhost:1/api/http/sopRequest");
        try {
            new HttpClientImpl().execute(config, request);
            fail();
        } catch (SuningApiCheckException e) {
            assertEquals("biz.selfmarket.addsnservice.missing-parameter:itemGuId", e.getMessage());
        }
    }

    @Test
    public void badRequestAnswerRaisesSuningApiException() throws Exception {
        try {
            // The gateway is expected to answer 400 to a body that is not JSON, and the status
            // must show up in the exception message; the last two arguments are left null.
            HttpUtil.doPost(config(GatewayStub.API_PATH), new ByteArrayInputStream("not json".getBytes("UTF-8")), null, null);
            fail();
        } catch (SuningApiException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("400"));
        }
    }

    @Test
    public void forbiddenAnswerIsRetriedWithTheSameBodyAndTheLastOneRaised() throws Exception {
        // Holds each request body in order of arrival; its size also numbers the answers.
        final List<String> bodies = new ArrayList<String>();
        // Binds to loopback on a free port; a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                StringBuilder body = new StringBuilder();
                // Reads the body byte by byte as chars, which is enough for the ASCII body sent
                // below.
                for (int ch; (ch = in.read()) != -1;) {
                    body.append((char) ch);
                }
                bodies.add(body.toString());
                // The answer names its attempt, so the first call gets "forbidden 1" and the
                // second "forbidden 2".
                byte[] answer = ("forbidden " + bodies.size()).getBytes("UTF-8");
                exchange.sendResponseHeaders(403, answer.length);
                OutputStream out = exchange.getResponseBody();
                out.write(answer);
                out.close();
            }
        });
        server.start();
        // one retry, at once
        Configuration config = new Configuration() {
            public int getHttpConnectRetryTimes() {
                return 1;
            }

            public int getHttpConnectRetryInterval() {
                return 0;
            }
        };
        config.setConnectUrl("http://localhost:" + server.getAddress().getPort() + "/");
        try {
            HttpUtil.doPost(config, new ByteArrayInputStream("{\"a\":1}".getBytes("UTF-8")), null, null);
            fail();
        } catch (SuningApiException e) {
            // The message must come from the last attempt, not the first.
            assertEquals("forbidden 2", e.getMessage());
        } finally {
            // Stops the server even when an assertion fails; stop(0) does not wait for open
            // exchanges.
            server.stop(0);
        }
        // The body was handed over once as a stream, yet both attempts must carry it in full.
        assertEquals("[{\"a\":1}, {\"a\":1}]", bodies.toString());
    }

    @Test
    public void requestGoesThroughTheConfiguredProxy() throws Exception {
        // the gateway's host does not resolve: the call succeeds only through the proxy
        Configuration config = new Configuration();
        // A name under .invalid never resolves, so a direct connection cannot succeed.
        config.setConnectUrl("http://gateway.invalid" + GatewayStub.API_PATH);
        config.setProxyHost("localhost");
        // The gateway's own port serves as the proxy.
        config.setProxyPort(gateway.getPort());
        assertEquals("SO1", call(config).getSnbody().getSnserviceadd().getSrvOrdId());
    }

    @Test
    public void zipIsUploadedAndTheReplyReadIntoTheResponse() throws Exception {
        // A temporary file, deleted when the JVM exits.
        File zip = File.createTempFile("items", ".zip");
        zip.deleteOnExit();
        FileOutputStream out = new FileOutputStream(zip);
        // Seven bytes are written, which is why the reply below must report fileSize "7".
        out.write(new byte[] { 'P', 'K', 3, 4, '|', 0, 9 });
        out.close();
        // This client takes the file path; the request only names the file.
        UploadClientImpl client = new UploadClientImpl(config(GatewayStub.UPLOAD_PATH), zip.getPath());

        UploadRequest request = new UploadRequest();
        // The enclosing test class may set the nested class's private field directly.
        request.fileName = zip.getName();
        UploadResponse response = (UploadResponse) client.execute(request);
        assertEquals(zip.getName(), response.snbody.uploadFile.fileName);
        assertEquals("7", response.snbody.uploadFile.fileSize);

        // a refused request gives CheckUtil's error response and sends nothing
        request.fileName = null;
        // check() reports the refusal by returning false rather than by throwing.
        assertFalse(client.check(request));
        // An unknown path on the gateway: if anything were sent, the reply would not stay null.
        client = new UploadClientImpl(config("/nothing-listens"), zip.getPath());
        response = (UploadResponse) client.execute(request);
        assertEquals("biz.upload.missing-parameter:fileName", response.snbody.snerror.getErrorcode());
        // No reply was recorded, so no request left the client.
        assertEquals(null, client.getReply());
    }

    /**
     * The check annotation on fileName sets the exact error code expected above; getBizName
     * returns the same name as the body field uploadFile.
     */
    public static class UploadRequest extends SuningRequest<UploadResponse> {
        @ApiField(alias = "fileName")
        @APIParamsCheck(errorCode = "biz.upload.missing-parameter:fileName")
        private String fileName;

        public String getApiMethdeName() {
            return "upload.file";
        }

        public Class<UploadResponse> getResponseClass() {
            return UploadResponse.class;
        }

        public String getBizName() {
            return "uploadFile";
        }
    }

    public static class UploadResponse extends SuningResponse {
        private static final long serialVersionUID = 1L;

        @ApiField(alias = "sn_body")
        private Body snbody;

        /**
         * snerror stays empty on success and is filled only in the error response built after a
         * refused check.
         */
        public static class Body {
            private UploadFile uploadFile;

            @ApiField(alias = "sn_error")
            private SnError snerror;
        }

        public static class UploadFile {
            private String fileName;
            private String fileSize;
        }
    }
}
