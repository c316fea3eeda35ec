/*
 * Keeps one WebSocket connection (ws or wss) to a push server, authenticates it with app
 * credentials, and hands each incoming binary message to a MessageListener on a worker pool before
 * acknowledging it. connect() has InnerClient build a Netty pipeline through
 * MessageChannelInitializer, then waits on MessageHandler's handshake and authentication promises.
 * Once the server answers the credentials with OK, the handler sets the connected flag and sends a
 * one-byte ping, and a successful ping write releases the latch that send() waits on. InnerClient
 * and the handler share the channel, the connected flag and the latch. A 30 s ping keeps the link
 * busy, 45 s of idleness closes it, and each unregistration schedules a reconnect after 20 s.
 * setMessageListener must be called before connect().
 */
package com.mivaro.api.push;

import com.mivaro.api.link.io.netty.bootstrap.Bootstrap;
import com.mivaro.api.link.io.netty.buffer.PooledByteBufAllocator;
import com.mivaro.api.link.io.netty.buffer.Unpooled;
import com.mivaro.api.link.io.netty.channel.AdaptiveRecvByteBufAllocator;
import com.mivaro.api.link.io.netty.channel.Channel;
import com.mivaro.api.link.io.netty.channel.ChannelFuture;
import com.mivaro.api.link.io.netty.channel.ChannelFutureListener;
import com.mivaro.api.link.io.netty.channel.ChannelHandlerContext;
import com.mivaro.api.link.io.netty.channel.ChannelInitializer;
import com.mivaro.api.link.io.netty.channel.ChannelOption;
import com.mivaro.api.link.io.netty.channel.ChannelPipeline;
import com.mivaro.api.link.io.netty.channel.ChannelPromise;
import com.mivaro.api.link.io.netty.channel.EventLoop;
import com.mivaro.api.link.io.netty.channel.EventLoopGroup;
import com.mivaro.api.link.io.netty.channel.SimpleChannelInboundHandler;
import com.mivaro.api.link.io.netty.channel.nio.NioEventLoopGroup;
import com.mivaro.api.link.io.netty.channel.socket.nio.NioSocketChannel;
import com.mivaro.api.link.io.netty.handler.codec.http.DefaultHttpHeaders;
import com.mivaro.api.link.io.netty.handler.codec.http.FullHttpResponse;
import com.mivaro.api.link.io.netty.handler.codec.http.HttpClientCodec;
import com.mivaro.api.link.io.netty.handler.codec.http.HttpHeaders;
import com.mivaro.api.link.io.netty.handler.codec.http.HttpObjectAggregator;
import com.mivaro.api.link.io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import com.mivaro.api.link.io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import com.mivaro.api.link.io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import com.mivaro.api.link.io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import com.mivaro.api.link.io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import com.mivaro.api.link.io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import com.mivaro.api.link.io.netty.handler.codec.http.websocketx.WebSocketFrame;
import com.mivaro.api.link.io.netty.handler.codec.http.websocketx.WebSocketVersion;
import com.mivaro.api.link.io.netty.handler.ssl.SslHandler;
import com.mivaro.api.link.io.netty.handler.timeout.IdleState;
import com.mivaro.api.link.io.netty.handler.timeout.IdleStateEvent;
import com.mivaro.api.link.io.netty.handler.timeout.IdleStateHandler;
import com.mivaro.api.link.io.netty.util.CharsetUtil;
import com.mivaro.api.message.Message;
import com.mivaro.api.message.MessageType;
import com.mivaro.api.util.MessageUtils;
import com.mivaro.api.util.NetUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.channels.ClosedChannelException;
import java.util.Date;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessagePushClient {

	/**
	 * Parsed once in the constructor; its scheme, host and port decide the protocol check, whether
	 * TLS is used, and the handshake target.
	 */
	private URI uri;
	private String appKey;
	private String appSecret;
	private String groupName;
	/**
	 * One InnerClient per instance; reconnects reuse it, so its event loop group and ping task
	 * carry over between connections.
	 */
	private InnerClient client;
	private MessageListener listener;
	private MessagePushConfig config;

	/**
	 * Bounds the messages waiting for a worker; when it is full and every thread is busy, a submit
	 * is rejected.
	 */
	private int queueSize = 2000;
	/**
	 * Core and maximum pool size, e.g. 4 processors give 32 workers.
	 */
	private int threadCount = Runtime.getRuntime().availableProcessors() * 8;
	private int fetchPeriod = 30;
	private ThreadPoolExecutor threadPool;

	/**
	 * A malformed URI fails at once, but a wrong scheme is only rejected when connect() runs.
	 */
	public MessagePushClient(String uri, String appKey, String appSecret, String groupName) {
		try {
			this.uri = new URI(uri);
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException("URISyntaxException: " + uri);
		}
		this.appKey = appKey;
		this.appSecret = appSecret;
		this.groupName = groupName;
		initThreadPool();
		client = new InnerClient();
	}

	/**
	 * Credentials are copied here, but getAppKey, getAppSecret and the auth message read them from
	 * the config again, so later changes to the config are seen.
	 */
	public MessagePushClient(String uri, MessagePushConfig config, String groupName) {
		try {
			this.uri = new URI(uri);
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException("URISyntaxException: " + uri);
		}
		if (null == config) {
			throw new IllegalArgumentException("MessagePushConfig is null");
		}
		this.config = config;
		this.appKey = config.getAppKey();
		this.appSecret = config.getAppSecret();
		this.groupName = groupName;
		initThreadPool();
		client = new InnerClient();
	}

	/**
	 * Core and maximum sizes are equal, so the keep-alive of fetchPeriod * 2 only matters if core
	 * threads may time out; calling this again replaces the pool reference without shutting down
	 * the old pool.
	 */
	public void initThreadPool() {
		threadPool = new ThreadPoolExecutor(threadCount, threadCount, fetchPeriod * 2, TimeUnit.MICROSECONDS,
				new ArrayBlockingQueue<Runnable>(queueSize), new NamedThreadFactory("push-worker"));
	}

	public MessagePushConfig getConfig() {
		return config;
	}

	/**
	 * Prefers the config's value over the field set by the first constructor.
	 */
	public String getAppKey() {
		if (null != config) {
			return config.getAppKey();
		}
		return this.appKey;
	}

	public String getAppSecret() {
		if (null != config) {
			return config.getAppSecret();
		}
		return this.appSecret;
	}

	/**
	 * The handler copies the listener when a connection is built, so it must be set first. This
	 * blocks until handshake and authentication finish, and a failure in either is rethrown. The
	 * reconnect thread also calls this, and synchronized keeps it from overlapping close().
	 */
	public synchronized void connect() throws Exception {
		if (null == this.listener) {
			throw new IllegalArgumentException("listener is null");
		}
		if (!isActive()) {
			client.run();
		}
	}

	/**
	 * shutdown() lets queued messages finish; once the pool is null, the handler drops new
	 * messages without acknowledging them.
	 */
	public synchronized void close() {
		if (this.threadPool != null) {
			this.threadPool.shutdown();
			this.threadPool = null;
		}
		client.activeClose();
		client.close();
	}

	public boolean isActive() {
		return client.isActive();
	}

	public void send(String topic, String content) {
		client.send(topic, content);
	}

	public void setMessageListener(MessageListener listener) {
		this.listener = listener;
	}

	public ThreadPoolExecutor getThreadPool() {
		return threadPool;
	}

	public synchronized void activeClose() {
		client.activeClose();
	}

	private boolean isSecure() {
		return "wss".equals(uri.getScheme());
	}

	private int remotePort() {
		if (uri.getPort() != -1) {
			return uri.getPort();
		}
		return isSecure() ? 443 : 80;
	}

	private class InnerClient {
		private final Logger log = LoggerFactory.getLogger(InnerClient.class);
		/**
		 * Written by the connecting thread and cleared on the event loop in channelUnregistered,
		 * hence volatile.
		 */
		private volatile Channel channel = null;
		private ScheduledFuture<?> pingExecutor;
		private EventLoopGroup group = new NioEventLoopGroup();
		private volatile boolean connected = false;
		/**
		 * Replaced by every connect(); counted down by a successful post-auth ping write or by the
		 * channel's unregistration.
		 */
		private volatile CountDownLatch latch;

		public InnerClient() {
		}

		/**
		 * Pings are scheduled only after connect() returns, so a failed connect throws before any
		 * ping task is set up.
		 */
		public void run() throws Exception {
			connect();
			schedulePing();
		}

		/**
		 * Waits on the latch of the most recent connect(); when an unregistration releases it, the
		 * cleared channel makes this throw instead of writing.
		 */
		private void send(String topic, String content) {
			// wait until authentication has completed
			if (null == latch) {
				throw new IllegalStateException("not connected");
			}
			try {
				// Blocks until authentication and the first ping have completed on the current
				// connection, so a message is never written before the credentials frame. An
				// interrupt keeps the thread's interrupt status, and nothing is sent.
				latch.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new IllegalStateException("interrupted while waiting for authentication", e);
			}
			// A lost connection clears the channel, and nothing is sent until a connect succeeds.
			Channel channel = this.channel;
			if (null == channel) {
				throw new IllegalStateException("not connected");
			}
			// Outgoing messages are of type TO and carry the current app key from getAppKey().
			Message message = new Message(MessageType.TO);
			message.setAppKey(getAppKey());
			message.setMsg(content);
			message.setTopic(topic);
			String msg = MessageUtils.toMsg(message);
			channel.writeAndFlush(new BinaryWebSocketFrame(Unpooled.copiedBuffer(msg, CharsetUtil.UTF_8)));
		}

		/**
		 * The channel closes only after the close frame is written; the close then reaches
		 * channelUnregistered, which schedules a reconnect.
		 */
		private void activeClose() {
			if (null != channel) {
				channel.writeAndFlush(new CloseWebSocketFrame()).addListener(ChannelFutureListener.CLOSE);
			}
		}

		public void schedulePing() {
			// The first ping is sent 1 s after scheduling, then every 30 s. Pings are skipped
			// while not connected. A reconnect replaces the task of the connection before it.
			if (null != pingExecutor) {
				pingExecutor.cancel(false);
			}
			pingExecutor = group.scheduleAtFixedRate(new Runnable() {
				@Override
				public void run() {
					sendPingWebSocketFrame();
				}
			}, 1, 30, TimeUnit.SECONDS);
		}

		/**
		 * The latch is replaced before the channel exists, so send() calls made during this
		 * connect wait for this connection. Each sync() throws on failure, including a connect
		 * that exceeds the 3000 ms timeout.
		 */
		private void connect() throws Exception {
			latch = new CountDownLatch(1);
			MessageHandler handler = new MessageHandler(latch);
			handler.setListener(listener);
			String protocol = uri.getScheme();
			if (!"ws".equals(protocol) && !"wss".equals(protocol)) {
				throw new IllegalArgumentException("Unsupported protocol: " + protocol);
			}
			log.debug(toString() + " start connect.");
			Bootstrap bootstrap = new Bootstrap();
			bootstrap.remoteAddress(uri.getHost(), remotePort());
			bootstrap.group(group);
			bootstrap.channel(NioSocketChannel.class);
			bootstrap.option(ChannelOption.TCP_NODELAY, true);
			// Liveness is checked with WebSocket pings and the idle handler rather than TCP
			// keepalive.
			bootstrap.option(ChannelOption.SO_KEEPALIVE, false);
			bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 3000);
			bootstrap.option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT);
			bootstrap.option(ChannelOption.RCVBUF_ALLOCATOR, AdaptiveRecvByteBufAllocator.DEFAULT);
			bootstrap.handler(new MessageChannelInitializer(handler));
			// The channel is set before the handshake, but isActive() stays false until
			// authentication sets the connected flag.
			channel = bootstrap.connect().sync().channel();
			handler.handshakeFuture().sync();
			handler.authFuture().sync();
			log.debug(toString() + " end connect.");
		}

		public boolean isActive() {
			return channel != null && connected;
		}

		private void sendPingWebSocketFrame() {
			try {
				if (isActive()) {
					channel.writeAndFlush(new PingWebSocketFrame());
				}
			} catch (Throwable ex) {
				log.error("sendPingWebSocketFrame Exception:", ex);
			}
		}

		public void setConnected(boolean flag) {
			connected = flag;
		}

		/**
		 * cancel(true) may interrupt a ping that is being sent; the group's shutdown stops the
		 * event loop that carries the connection and its scheduled tasks.
		 */
		public void close() {
			if (null != pingExecutor) {
				pingExecutor.cancel(true);
				pingExecutor = null;
			}
			if (null != group) {
				group.shutdownGracefully();
				group = null;
			}
		}

		/**
		 * Builds the credentials JSON by string concatenation at each call, with the client's
		 * local address from NetUtil.
		 */
		private String authMessage() {
			MessagePushConfig config = getConfig();
			if (null != config) {
				return "{\"appKey\":\"" + config.getAppKey() + "\",\"appSecret\":\"" + config.getAppSecret()
						+ "\",\"groupName\":\"" + groupName + "\",\"clientIp\":\"" + NetUtil.getLocalAddress() + "\"}";
			}
			return "{\"appKey\":\"" + appKey + "\",\"appSecret\":\"" + appSecret + "\",\"groupName\":\"" + groupName
					+ "\",\"clientIp\":\"" + NetUtil.getLocalAddress() + "\"}";
		}
	}

	/**
	 * One initializer per connect, wrapping that connection's MessageHandler.
	 */
	class MessageChannelInitializer extends ChannelInitializer<Channel> {
		private MessageHandler messageHandler;

		public MessageChannelInitializer(MessageHandler messageHandler) {
			this.messageHandler = messageHandler;
		}

		@Override
		protected void initChannel(Channel ch) throws Exception {
			final ChannelPipeline pipeline = ch.pipeline();
			// The SslHandler must come first so that the HTTP upgrade and every frame after it
			// pass through TLS.
			if (isSecure()) {
				SSLEngine engine = SSLContext.getDefault().createSSLEngine(uri.getHost(), remotePort());
				engine.setUseClientMode(true);
				SSLParameters params = engine.getSSLParameters();
				// HTTPS endpoint identification makes the TLS handshake check the server
				// certificate against the URI host.
				params.setEndpointIdentificationAlgorithm("HTTPS");
				engine.setSSLParameters(params);
				pipeline.addLast(new SslHandler(engine));
			}
			pipeline.addLast(new HttpClientCodec());
			// Joins the upgrade response into one FullHttpResponse of at most 8192 bytes of
			// content, as finishHandshake expects.
			pipeline.addLast(new HttpObjectAggregator(8192));
			// ALL_IDLE fires after 45 s with no read or write; the 30 s pings are writes, so it
			// normally fires only when pings stop going out.
			pipeline.addLast(new IdleStateHandler(0, 0, 45));
			pipeline.addLast(this.messageHandler);
		}
	}

	/**
	 * One instance per connection; it owns that connection's handshake and auth promises and the
	 * latch passed in by connect().
	 */
	class MessageHandler extends SimpleChannelInboundHandler<Object> {
		private final Logger LOG = LoggerFactory.getLogger(MessageHandler.class);
		private final WebSocketClientHandshaker handshaker;
		private ChannelPromise handshakeFuture;
		private ChannelPromise authFuture;
		private MessageListener listener;
		private CountDownLatch latch;

		/**
		 * Version 13 handshake with no subprotocol, no extensions and no extra headers.
		 */
		public MessageHandler(CountDownLatch latch) {
			HttpHeaders customHeaders = new DefaultHttpHeaders();
			this.handshaker = WebSocketClientHandshakerFactory.newHandshaker(MessagePushClient.this.uri,
					WebSocketVersion.V13, null, false, customHeaders);
			this.latch = latch;
		}

		public ChannelFuture handshakeFuture() {
			return handshakeFuture;
		}

		public ChannelFuture authFuture() {
			return authFuture;
		}

		public void setListener(MessageListener listener) {
			this.listener = listener;
		}

		/**
		 * The promises are created when the pipeline is set up, before the connect completes, so
		 * connect() always finds futures to sync on.
		 */
		@Override
		public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
			this.handshakeFuture = ctx.newPromise();
			this.authFuture = ctx.newPromise();
		}

		/**
		 * Sends the HTTP upgrade request as soon as TCP (and TLS setup) is in place.
		 */
		@Override
		public void channelActive(ChannelHandlerContext ctx) throws Exception {
			this.handshaker.handshake(ctx.channel());
		}

		@Override
		public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
			if (evt instanceof IdleStateEvent) {
				IdleStateEvent e = (IdleStateEvent) evt;
				// Sends a close frame, then forces the close 5 s later in case the server does not
				// close the connection first.
				if (e.state() == IdleState.ALL_IDLE) {
					LOG.error("channel {} trigger all idle event,5 sec later will be close!", ctx.channel());
					ctx.writeAndFlush(new CloseWebSocketFrame());
					ctx.executor().schedule(new Runnable() {
						@Override
						public void run() {
							LOG.error("channel {} is closing!", ctx.channel());
							ctx.close();
						}
					}, 5, TimeUnit.SECONDS);
				}
			}
		}

		@Override
		public void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
			Channel ch = ctx.channel();
			if (!this.handshaker.isHandshakeComplete()) {
				this.handshaker.finishHandshake(ch, (FullHttpResponse) msg);
				LOG.debug(String.format("client %s handshake success!", ctx.channel()));
				this.handshakeFuture.setSuccess();
				// the first frame after the handshake carries the credentials
				ctx.writeAndFlush(new BinaryWebSocketFrame(Unpooled.copiedBuffer(client.authMessage(), CharsetUtil.UTF_8)));
				return;
			}
			// until authenticated, a binary frame is the server's answer to the credentials
			if (!this.authFuture.isSuccess()) {
				WebSocketFrame frame = (WebSocketFrame) msg;
				if (frame instanceof BinaryWebSocketFrame) {
					BinaryWebSocketFrame authFrame = (BinaryWebSocketFrame) frame;
					// The reply's message text must be exactly "OK"; any other text becomes the
					// exception that authFuture.sync() in connect() throws.
					Message authAckMsg = resovle(authFrame.content().toString(CharsetUtil.UTF_8));
					if (authAckMsg.getMsg().equals("OK")) {
						// connected is set first, so isActive() is true once connect() returns
						client.setConnected(true);
						this.authFuture.setSuccess();
						// The latch counts down only if this ping is written; if the write fails,
						// the latch waits for the channel's unregistration.
						ctx.writeAndFlush(new PingWebSocketFrame(Unpooled.copiedBuffer(new byte[] { 1 })))
								.addListener(new ChannelFutureListener() {
									@Override
									public void operationComplete(ChannelFuture future) throws Exception {
										if (future.isSuccess()) {
											latch.countDown();
										}
									}
								});
					} else {
						this.authFuture.setFailure(new RuntimeException(authAckMsg.getMsg()));
						// Cancels the pings and shuts down the event loop group, so this
						// connection is not kept after a refused login.
						client.close();
					}
					return;
				}
			}
			// After the handshake, an HTTP response is unexpected; the thrown exception goes to
			// exceptionCaught.
			if (msg instanceof FullHttpResponse) {
				FullHttpResponse response = (FullHttpResponse) msg;
				throw new Exception("Unexpected FullHttpResponse (getStatus=" + response.getStatus()
						+ ", content=" + response.content().toString(CharsetUtil.UTF_8) + ')');
			}
			WebSocketFrame frame = (WebSocketFrame) msg;
			if (frame instanceof PongWebSocketFrame) {
				LOG.debug(String.format("client %s  received pong", ctx.channel()));
			} else if (frame instanceof CloseWebSocketFrame) {
				LOG.debug(String.format("client %s  received closing", ctx.channel()));
				ch.close();
			} else if (frame instanceof PingWebSocketFrame) {
				LOG.debug(String.format("client %s  received ping", ctx.channel()));
				// retain() is needed because the frame is released when this method returns, while
				// the pong reuses its content.
				ctx.writeAndFlush(new PongWebSocketFrame(frame.content().retain()));
			} else if (frame instanceof BinaryWebSocketFrame) {
				BinaryWebSocketFrame binaryFrame = (BinaryWebSocketFrame) frame;
				String respMsg = binaryFrame.content().toString(CharsetUtil.UTF_8);
				LOG.info(String.format("client %s  received message %s,msg is %s", ctx.channel(), binaryFrame.content(), respMsg));
				// The content is decoded here, before the hand-off, because the frame's buffer is
				// released once this method returns.
				final Message message = resovle(respMsg);
				message.setRecevieDateTime(new Date());
				ThreadPoolExecutor pool = getThreadPool();
				if (null != pool) {
					// A rejected submit throws RejectedExecutionException here, which reaches
					// exceptionCaught.
					pool.submit(new Runnable() {
						public void run() {
							if (null != listener) {
								try {
									listener.onMessage(message);
								} catch (Exception e) {
									// A RetransmissionException skips the acknowledgement; any
									// other listener exception is logged and the message is still
									// acknowledged.
									if (e instanceof RetransmissionException) {
										return;
									}
									LOG.error("handle message occur error,detail is ", e);
								}
								try {
									confirm(ctx, message);
								} catch (Exception e) {
									LOG.error("confirm message occur error,detail is ", e);
								}
							}
						}
					});
				}
			}
		}

		private Message resovle(String msg) {
			return MessageUtils.toMessage(msg);
		}

		/**
		 * Called from a worker thread; Netty passes the write on to the channel's event loop.
		 */
		private void confirm(ChannelHandlerContext ctx, final Message message) {
			String ackMsg = MessageUtils.buildAckMsg(message);
			ctx.writeAndFlush(new BinaryWebSocketFrame(Unpooled.copiedBuffer(ackMsg, CharsetUtil.UTF_8)));
		}

		@Override
		public void channelUnregistered(final ChannelHandlerContext ctx) throws Exception {
			// Clearing the channel and the flag first makes pings and send() see the connection as
			// gone.
			client.channel = null;
			client.setConnected(false);
			// A connect() still waiting on this connection, and send() calls waiting for its
			// authentication, are released and fail.
			this.latch.countDown();
			// tryFailure only fails promises that are not yet done, so a finished handshake or
			// login is left alone.
			this.handshakeFuture.tryFailure(new ClosedChannelException());
			this.authFuture.tryFailure(new ClosedChannelException());
			LOG.debug(String.format("%s disconnected... will try to reconnect in 20 sec...", ctx.channel()));
			EventLoop loop = ctx.channel().eventLoop();
			final Runnable reconnect = new Runnable() {
				public void run() {
					try {
						MessagePushClient.this.connect();
					} catch (Exception e) {
						LOG.error("reconnect client occur exception,detail is:{}", e);
					}
				}
			};
			// connect() waits on the new connection's futures, which an event loop thread must not
			// do, so the reconnect runs on a thread of its own.
			loop.schedule(new Runnable() {
				public void run() {
					new NamedThreadFactory("push-reconnect").newThread(reconnect).start();
				}
			}, 20, TimeUnit.SECONDS);
		}

		@Override
		public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
			// An unfinished promise is failed with the cause, and the exception is then passed on
			// down the pipeline.
			LOG.error("channel {} exceptionCaught:{}", ctx.channel(), cause);
			// Failing the promises makes the sync() in connect() throw instead of waiting for a
			// handshake or an authentication that will not finish.
			if (!this.handshakeFuture.isDone()) {
				this.handshakeFuture.setFailure(cause);
			}
			if (!this.authFuture.isDone()) {
				this.authFuture.setFailure(cause);
			}
			super.exceptionCaught(ctx, cause);
		}
	}
}
