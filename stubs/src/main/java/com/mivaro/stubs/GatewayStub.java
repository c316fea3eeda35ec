// Stand-in for the open platform's HTTP gateway, for tests and the example; not the real server.
package com.mivaro.stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Echoes API requests and acknowledges file uploads.
 * <ul>
 * <li>POST /api/http/sopRequest: {"sn_request":{"sn_body":X}} is answered with
 * {"sn_responseContent":{"sn_head":{appMethod, appRequestTime},"sn_body":X}}.</li>
 * <li>POST /sop-api-web/http/itemContentServer: the body "name|bytes" is answered with
 * {"sn_responseContent":{"sn_head":{},"sn_body":{"uploadFile":{"fileName":name,"fileSize":"n"}}}}.</li>
 * </ul>
 */
public class GatewayStub {

	public static final String API_PATH = "/api/http/sopRequest";
	public static final String UPLOAD_PATH = "/sop-api-web/http/itemContentServer";

	private static final ObjectMapper MAPPER = new ObjectMapper()
			.enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS);

	private final int port;
	private HttpServer server;

	public GatewayStub(int port) {
		this.port = port;
	}

	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(API_PATH, new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				serve(exchange, API_PATH);
			}
		});
		server.createContext(UPLOAD_PATH, new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				serve(exchange, UPLOAD_PATH);
			}
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		if (server != null) {
			server.stop(0);
		}
	}

	private void serve(HttpExchange exchange, String path) throws IOException {
		int status;
		try {
			if (!path.equals(exchange.getRequestURI().getPath())) {
				// a context also catches longer paths that start with its own
				status = send(exchange, 404, "text/plain;charset=UTF-8", "not found");
			} else if (!"POST".equals(exchange.getRequestMethod())) {
				exchange.getResponseHeaders().set("Allow", "POST");
				status = send(exchange, 405, "text/plain;charset=UTF-8", "method not allowed, use POST");
			} else {
				byte[] body = readAll(exchange.getRequestBody());
				status = API_PATH.equals(path) ? echo(exchange, body) : upload(exchange, body);
			}
		} catch (RuntimeException | IOException e) {
			System.out.println("gateway error on " + exchange.getRequestURI().getPath() + ": " + e);
			throw e;
		} finally {
			exchange.close();
		}
		System.out.println("gateway " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
				+ " -> " + status);
	}

	private int echo(HttpExchange exchange, byte[] body) throws IOException {
		JsonNode root;
		try {
			root = MAPPER.readTree(new String(body, StandardCharsets.UTF_8));
		} catch (JsonProcessingException e) {
			return send(exchange, 400, "text/plain;charset=UTF-8", "body is not valid JSON");
		}
		JsonNode request = root == null ? null : root.get("sn_request");
		if (request == null || !request.isObject() || !request.has("sn_body")) {
			return send(exchange, 400, "text/plain;charset=UTF-8", "body lacks sn_request.sn_body");
		}
		ObjectNode head = MAPPER.createObjectNode();
		for (String name : new String[] {"appMethod", "appRequestTime"}) {
			String value = exchange.getRequestHeaders().getFirst(name);
			if (value != null) {
				head.put(name, value);
			}
		}
		ObjectNode reply = MAPPER.createObjectNode();
		ObjectNode content = reply.putObject("sn_responseContent");
		content.set("sn_head", head);
		content.set("sn_body", request.get("sn_body"));
		return send(exchange, 200, "application/json;charset=UTF-8", MAPPER.writeValueAsString(reply));
	}

	private int upload(HttpExchange exchange, byte[] body) throws IOException {
		int bar = -1;
		for (int i = 0; i < body.length; i++) {
			if (body[i] == '|') {
				bar = i;
				break;
			}
		}
		if (bar < 0) {
			return send(exchange, 400, "text/plain;charset=UTF-8", "body lacks the '|' after the file name");
		}
		if (bar == 0) {
			return send(exchange, 400, "text/plain;charset=UTF-8", "file name is empty");
		}
		ObjectNode reply = MAPPER.createObjectNode();
		ObjectNode content = reply.putObject("sn_responseContent");
		content.putObject("sn_head");
		ObjectNode file = content.putObject("sn_body").putObject("uploadFile");
		file.put("fileName", new String(body, 0, bar, StandardCharsets.UTF_8));
		file.put("fileSize", String.valueOf(body.length - bar - 1));
		return send(exchange, 200, "application/json;charset=UTF-8", MAPPER.writeValueAsString(reply));
	}

	private static int send(HttpExchange exchange, int status, String contentType, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
		return status;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) != -1) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}
}
