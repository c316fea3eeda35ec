// Stand-in for the open platform's WebSocket push server, for tests and the example; not the real server.
package com.mivaro.stubs;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;

/**
 * Relays messages between connections of one group. Every payload is JSON in a binary frame.
 * <ul>
 * <li>First frame: {"appKey","appSecret","groupName","clientIp"}; answered {"type":"ACK","msg":"OK"}, or
 * {"type":"ACK","msg":"refused: ..."} and closed when appKey or appSecret is empty. No accounts are checked.</li>
 * <li>{"type":"TO","topic","msg"} is sent as {"type":"TO","id","appKey","topic","msg"} to every signed-in
 * connection of the sender's group, the sender included.</li>
 * <li>{"type":"ACK","id"} is recorded as {id, appKey} in {@link #getAcks()}.</li>
 * </ul>
 */
public class PushStub {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private final int port;
	private final AtomicLong nextId = new AtomicLong();
	private final Map<Channel, Member> members = new ConcurrentHashMap<>();
	private final BlockingQueue<String[]> acks = new LinkedBlockingQueue<>();
	private EventLoopGroup boss;
	private EventLoopGroup workers;
	private Channel serverChannel;

	public PushStub(int port) {
		this.port = port;
	}

	public void start() throws InterruptedException {
		boss = new NioEventLoopGroup(1);
		workers = new NioEventLoopGroup();
		ServerBootstrap bootstrap = new ServerBootstrap()
				.group(boss, workers)
				.channel(NioServerSocketChannel.class)
				.childHandler(new ChannelInitializer<SocketChannel>() {
					@Override
					protected void initChannel(SocketChannel ch) {
						ch.pipeline().addLast(
								new HttpServerCodec(),
								new HttpObjectAggregator(65536),
								// any path; answers pings and close frames itself
								new WebSocketServerProtocolHandler("/", null, true, 65536, false, true),
								new ConnectionHandler());
					}
				});
		try {
			serverChannel = bootstrap.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)).sync()
					.channel();
		} catch (InterruptedException | RuntimeException e) {
			stop();
			throw e;
		}
	}

	public int getPort() {
		return ((InetSocketAddress) serverChannel.localAddress()).getPort();
	}

	public BlockingQueue<String[]> getAcks() {
		return acks;
	}

	public void stop() {
		if (serverChannel != null) {
			serverChannel.close().syncUninterruptibly();
		}
		for (Channel channel : members.keySet()) {
			channel.close();
		}
		if (workers != null) {
			workers.shutdownGracefully(0, 2, TimeUnit.SECONDS).syncUninterruptibly();
		}
		if (boss != null) {
			boss.shutdownGracefully(0, 2, TimeUnit.SECONDS).syncUninterruptibly();
		}
	}

	private static final class Member {
		final String appKey;
		final String groupName;

		Member(String appKey, String groupName) {
			this.appKey = appKey;
			this.groupName = groupName;
		}
	}

	/** One per connection; Netty calls it on the connection's own event loop. */
	private final class ConnectionHandler extends SimpleChannelInboundHandler<WebSocketFrame> {
		private boolean credentialsSeen;
		private Member member;

		@Override
		protected void channelRead0(ChannelHandlerContext ctx, WebSocketFrame frame) {
			if (!(frame instanceof BinaryWebSocketFrame) && !(frame instanceof TextWebSocketFrame)) {
				return;
			}
			String text = frame.content().toString(StandardCharsets.UTF_8);
			JsonNode json;
			try {
				json = MAPPER.readTree(text);
			} catch (IOException e) {
				System.out.println("push: ignored malformed JSON from " + ctx.channel().remoteAddress() + ": " + text);
				return;
			}
			if (json == null) {
				json = MAPPER.createObjectNode();
			}
			if (!credentialsSeen) {
				credentialsSeen = true;
				signIn(ctx, json);
			} else if (member == null) {
				System.out.println("push: ignored frame on a refused connection: " + text);
			} else if ("TO".equals(text(json, "type"))) {
				relay(json);
			} else if ("ACK".equals(text(json, "type")) && text(json, "id") != null) {
				String id = text(json, "id");
				acks.add(new String[] {id, member.appKey});
				System.out.println("ack " + id + " from " + member.appKey);
			} else {
				System.out.println("push: ignored frame from " + member.appKey + ": " + text);
			}
		}

		private void signIn(ChannelHandlerContext ctx, JsonNode json) {
			String appKey = text(json, "appKey");
			String appSecret = text(json, "appSecret");
			ObjectNode answer = MAPPER.createObjectNode().put("type", "ACK");
			if (appKey == null || appKey.isEmpty() || appSecret == null || appSecret.isEmpty()) {
				answer.put("msg", "refused: appKey or appSecret is empty");
				System.out.println("push: refused sign-in from " + ctx.channel().remoteAddress());
				ctx.writeAndFlush(frame(answer)).addListener(ChannelFutureListener.CLOSE);
				return;
			}
			member = new Member(appKey, text(json, "groupName"));
			members.put(ctx.channel(), member);
			answer.put("msg", "OK");
			ctx.writeAndFlush(frame(answer));
			System.out.println("push: signed in appKey=" + appKey + " group=" + member.groupName);
		}

		private void relay(JsonNode json) {
			String id = String.valueOf(nextId.incrementAndGet());
			ObjectNode out = MAPPER.createObjectNode();
			out.put("type", "TO");
			out.put("id", id);
			out.put("appKey", member.appKey);
			putIfPresent(out, "topic", json.get("topic"));
			putIfPresent(out, "msg", json.get("msg"));
			byte[] bytes = bytes(out);
			int n = 0;
			for (Map.Entry<Channel, Member> e : members.entrySet()) {
				if (Objects.equals(e.getValue().groupName, member.groupName)) {
					e.getKey().writeAndFlush(new BinaryWebSocketFrame(Unpooled.wrappedBuffer(bytes)));
					n++;
				}
			}
			System.out.println("relay " + id + " topic=" + text(json, "topic") + " group=" + member.groupName
					+ " to " + n + " connection(s)");
		}

		@Override
		public void channelInactive(ChannelHandlerContext ctx) throws Exception {
			members.remove(ctx.channel());
			super.channelInactive(ctx);
		}

		@Override
		public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
			System.out.println("push: closing " + ctx.channel().remoteAddress() + " after " + cause);
			ctx.close();
		}
	}

	/** The field as text, or null when it is missing or JSON null. */
	private static String text(JsonNode json, String field) {
		JsonNode value = json.get(field);
		return value == null || value.isNull() ? null : value.asText();
	}

	private static void putIfPresent(ObjectNode out, String field, JsonNode value) {
		if (value != null && !value.isNull()) {
			out.set(field, value);
		}
	}

	private static BinaryWebSocketFrame frame(JsonNode json) {
		return new BinaryWebSocketFrame(Unpooled.wrappedBuffer(bytes(json)));
	}

	private static byte[] bytes(JsonNode json) {
		try {
			return MAPPER.writeValueAsBytes(json);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
