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
import com.mivaro.api.link.io.netty.util.CharsetUtil;
import com.mivaro.api.message.Message;
import com.mivaro.api.message.MessageType;
import com.mivaro.api.util.MessageUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WebSocket push client. It connects, completes the WebSocket handshake, sends an auth frame and
 * waits for "OK". After that it pings every 30 s and reconnects 20 s after the channel is
 * unregistered.
 */
public class MessagePushClient {

    private URI uri;
    private String appKey;
    private String appSecret;
    private String groupName;
	private InnerClient client;
	private MessageListener listener;

	private MessagePushConfig config;

    /**
     * To create a new WebSocket client.
     * 
     * @param uri WebSocket地址.
     * @param appKey 用户应用密钥
     * @param appSecret 用户应用秘钥
     * @param groupName 应用分组名称
     */
	public MessagePushClient(String uri, String appKey, String appSecret, String groupName) {
		super();
		try {
			// The URI is only parsed here. Its scheme is checked later, in connect(), where
			// anything other than ws or wss is rejected.
			this.uri = new URI(uri);
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException("URISyntaxException: " + uri);
		}
		this.appKey = appKey;
		this.appSecret = appSecret;
		this.groupName = groupName;
		client = new InnerClient();
	}

    /**
     * To create a new WebSocket client.
     * 
     * @param uri WebSocket地址.
     * @param config 配置信息
     * @param groupName 应用分组名称
     */
	public MessagePushClient(String uri, MessagePushConfig config, String groupName) {
		super();
		try {
			this.uri = new URI(uri);
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException("URISyntaxException: " + uri);
		}
		if (null == config)
			throw new IllegalArgumentException("MessagePushConfig is null");

		this.appKey = config.getAppKey();
		this.appSecret = config.getAppSecret();
		this.groupName = groupName;
		client = new InnerClient();
	}

	public MessagePushConfig getConfig() {
		return config;
	}

	public String getAppKey() {
		// When a config is held, its values take precedence over the fields given to the
		// constructor.
		if (null != this.config)
			return this.config.getAppKey();
		return appKey;
	}

	public String getAppSecret() {
		if (null != this.config)
			return this.config.getAppSecret();
		return appSecret;
	}

    /**
     * 开始连接
     * 
     * @throws Exception When the connection failed
     */
	public void connect() throws Exception {
		try {
			client.run();
		} catch (Exception e) {
			throw e;
		}
	}

    /**
     * 关闭连接
     */
	public void close() {
		client.close();
	}

    /**
     * 判断当前连接状态
     * @return 连接状态, 授权成功并且连接后返回true
     */
	public boolean isActive() {
		return client.isActive();
	}

	public void send(String topic, String content) {
		client.send(topic, content);
	}

    /**
     * 注册一个监听器, 用于接收远程下发的消息
     */
	public void setMessageListener(MessageListener listener) {
		this.listener = listener;
	}

	private class InnerClient {

		private final Logger log = LoggerFactory.getLogger(InnerClient.class);

		private volatile Channel channel = null;

		private ScheduledFuture<?> pingExecutor;

		private EventLoopGroup group = new NioEventLoopGroup();

        private volatile boolean connected = false;

        private CountDownLatch latch;

		public InnerClient() {
			super();
		}

		/**
		 * Pings are scheduled only after connect() returns. A failed handshake or auth throws
		 * first, so no ping task is started.
		 */
		public void run() throws Exception {
			this.connect();
			this.schedulePing();
		}

		private void send(String topic, String content) {
			try {
				// Blocks until auth has succeeded and the initialisation ping has been written. If
				// the wait is interrupted, the stack trace is printed and sending continues
				// anyway.
				this.latch.await();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Message message = new Message(MessageType.TO);
			message.setAppKey(getAppKey());
			message.setMsg(content);
			message.setTopic(topic);
			String msg = MessageUtils.toMsg(message);
			this.channel.writeAndFlush(new BinaryWebSocketFrame(Unpooled.copiedBuffer(msg, CharsetUtil.UTF_8)));
		}

		public void schedulePing() {
			pingExecutor = this.group.scheduleAtFixedRate(new Runnable() {
				@Override
				public void run() {
					sendPingWebSocketFrame();
				}
			}, 1, 30, TimeUnit.SECONDS);
		}

		private void connect() throws Exception {
			// A new latch on every connect, so sends made after a reconnect wait for the new auth.
			latch = new CountDownLatch(1);
			MessageHandler handler = new MessageHandler(latch);
			handler.setListener(listener);

			String protocol = uri.getScheme();

			boolean secure = "wss".equals(protocol);
			if (!"ws".equals(protocol) && !secure) {
				throw new IllegalArgumentException("Unsupported protocol: " + protocol);
			}

			log.debug(this.toString() + " start connect.");

			Bootstrap bootstrap = new Bootstrap();
			bootstrap.remoteAddress(uri.getHost(), (uri.getPort() == -1 ? (secure ? 443 : 80) : uri.getPort()));
			bootstrap.group(group);
			bootstrap.channel(NioSocketChannel.class);
			bootstrap.option(ChannelOption.TCP_NODELAY, true);
			// TCP keep-alive is off, so liveness relies on the WebSocket pings.
			bootstrap.option(ChannelOption.SO_KEEPALIVE, false);
			bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 3000);
			bootstrap.option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT);
			bootstrap.option(ChannelOption.RCVBUF_ALLOCATOR, AdaptiveRecvByteBufAllocator.DEFAULT);
			bootstrap.handler(new MessageChannelInitializer(handler));

			// The steps run in order: TCP connect, then WebSocket handshake, then auth ack. Each
			// sync() rethrows that step's failure. A rejected auth surfaces as a RuntimeException
			// carrying the server's message.
			this.channel = bootstrap.connect().sync().channel();
			handler.handshakeFuture().sync();
			handler.authFuture().sync();
			log.debug(this.toString() + " end connect.");

        }

        public boolean isActive() {
            // Becomes true only after an "OK" auth ack. channelUnregistered clears it together
            // with the channel.
            return this.channel != null && this.connected;
        }

		private void sendPingWebSocketFrame() {
			try {
				if (isActive())
					this.channel.writeAndFlush(new PingWebSocketFrame());
			} catch (Throwable ex) {
				log.error("sendPingWebSocketFrame Exception:", ex);
			}
		}

		public void setConnected(boolean flag) {
			this.connected = flag;
		}

		public void close() {
			// Cancels pings and shuts the event loop group down, setting both to null.
			if (null != this.pingExecutor) {
				this.pingExecutor.cancel(true);
				this.pingExecutor = null;
			}
			if (null != this.group) {
				this.group.shutdownGracefully();
				this.group = null;
			}
		}

		private String authMessage() {
			MessagePushConfig config = getConfig();
			if (null != config) {
				return "{\"appKey\":\"" + config.getAppKey() + "\",\"appSecret\":\"" + config.getAppKey() + "\",\"groupName\":\"" + groupName + "\"}";
			} else {
				return "{\"appKey\":\"" + appKey + "\",\"appSecret\":\"" + appSecret + "\",\"groupName\":\"" + groupName + "\"}";
			}
		}
	}

	class MessageChannelInitializer extends ChannelInitializer<Channel> {

		private MessageHandler messageHandler;

		public MessageChannelInitializer(MessageHandler messageHandler) {
			this.messageHandler = messageHandler;
		}

		@Override
		protected void initChannel(Channel ch) throws Exception {
			ChannelPipeline pipeline = ch.pipeline();
			// The SslHandler goes first so the HTTP codec works on plaintext. Endpoint
			// identification "HTTPS" makes the engine check the server certificate against the URI
			// host.
			if ("wss".equals(uri.getScheme())) {
				int port = uri.getPort() == -1 ? 443 : uri.getPort();
				SSLEngine engine = SSLContext.getDefault().createSSLEngine(uri.getHost(), port);
				engine.setUseClientMode(true);
				SSLParameters sslParameters = engine.getSSLParameters();
				sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
				engine.setSSLParameters(sslParameters);
				pipeline.addLast(new SslHandler(engine));
			}
			pipeline.addLast(new HttpClientCodec());
			// Delivers the handshake reply as one FullHttpResponse, with at most 8192 bytes of
			// content.
			pipeline.addLast(new HttpObjectAggregator(8192));
			pipeline.addLast(this.messageHandler);
		}
	}

	class MessageHandler extends SimpleChannelInboundHandler<Object> {

		private final Logger LOG = LoggerFactory.getLogger(MessageHandler.class);

		private final WebSocketClientHandshaker handshaker;

		private ChannelPromise handshakeFuture;

		private ChannelPromise authFuture;

        private MessageListener listener;

        private CountDownLatch latch;

		public MessageHandler(CountDownLatch latch) {
			HttpHeaders customHeaders = new DefaultHttpHeaders();
			this.handshaker = WebSocketClientHandshakerFactory.newHandshaker(uri, WebSocketVersion.V13, null, false, customHeaders);
			this.latch = latch;
		}

		public ChannelFuture handshakeFuture() {
			return this.handshakeFuture;
		}

		public ChannelFuture authFuture() {
			return this.authFuture;
		}

		public void setListener(MessageListener listener) {
			this.listener = listener;
		}

		@Override
		public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
			// Created when the handler joins the pipeline, before connect().sync() returns. So
			// handshakeFuture() and authFuture() are set by the time connect() waits on them.
			handshakeFuture = ctx.newPromise();
			authFuture = ctx.newPromise();
		}

		@Override
		public void channelActive(ChannelHandlerContext ctx) throws Exception {
			handshaker.handshake(ctx.channel());
		}

		@Override
		public void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {

			Channel ch = ctx.channel();
			// The first inbound message is the HTTP handshake reply. The auth frame is sent right
			// after the handshake completes.
			if (!this.handshaker.isHandshakeComplete()) {
				this.handshaker.finishHandshake(ch, (FullHttpResponse) msg);
				LOG.debug(String.format("client %s handshake success!",ctx.channel()));
				this.handshakeFuture.setSuccess();
				ctx.writeAndFlush(new BinaryWebSocketFrame(Unpooled.copiedBuffer(client.authMessage(), CharsetUtil.UTF_8)));
				return;
			}

			// Until auth succeeds, a binary frame is read as the auth ack. Exactly "OK" means
			// success; any other text fails auth. Other frame types fall through to normal
			// handling.
			if (!this.authFuture.isSuccess()) {
				WebSocketFrame frame = (WebSocketFrame) msg;
				if (frame instanceof BinaryWebSocketFrame) {
					BinaryWebSocketFrame authFrame = (BinaryWebSocketFrame) frame;
					Message authAckMsg = this.resovle(authFrame.content().toString(CharsetUtil.UTF_8));
					if (authAckMsg.getMsg().equals("OK")) {
                        this.authFuture.setSuccess();
                        client.setConnected(true);
                        // send初始化完成消息
						ctx.writeAndFlush(new PingWebSocketFrame(Unpooled.copiedBuffer(new byte[] { 0x1 }))).addListener(new ChannelFutureListener(){
                            @Override
                            public void operationComplete(ChannelFuture future) throws Exception {
                                if (future.isSuccess()) {
                                    latch.countDown();
                                }
                            }
                        });
					} else {
						// Failing authFuture makes connect() throw. The event loop group is shut
						// down as well.
						this.authFuture.setFailure(new RuntimeException(authAckMsg.getMsg()));
						client.close();
					}
					return;
				}
			}

			if (msg instanceof FullHttpResponse) {
				FullHttpResponse response = (FullHttpResponse) msg;
				// Any further HTTP response after the handshake is treated as an error and goes to
				// exceptionCaught.
				throw new Exception("Unexpected FullHttpResponse (getStatus=" + response.getStatus() + ", content=" + response.content().toString(CharsetUtil.UTF_8) + ')');
			}

			WebSocketFrame frame = (WebSocketFrame) msg;
			if (frame instanceof PongWebSocketFrame) {
				LOG.debug(String.format("client %s  received pong",ctx.channel()));
			} else if (frame instanceof CloseWebSocketFrame) {
				LOG.debug(String.format("client %s  received closing",ctx.channel()));
				ch.close();
			} else if (frame instanceof BinaryWebSocketFrame) {
				BinaryWebSocketFrame binaryFrame = (BinaryWebSocketFrame) frame;
				LOG.debug(String.format("client %s  received message %s",ctx.channel(), binaryFrame.content()));
                String respMsg = binaryFrame.content().toString(CharsetUtil.UTF_8);
                Message message = this.resovle(respMsg);
                message.setRecevieDateTime(new Date());
                // The ack is sent in finally, so the message is acknowledged whether or not the
                // listener throws. Listener exceptions are only logged.
                try {
					listener.onMessage(message);
				} catch (Exception e) {
					LOG.error("handle message occur error,detail is ",e);
				}finally{
					// send应答消息
					String ackMsg = MessageUtils.buildAckMsg(message);
					ctx.writeAndFlush(new BinaryWebSocketFrame(Unpooled.copiedBuffer(ackMsg, CharsetUtil.UTF_8)));
				}
			}
		}
		
		private Message resovle(String msg) {
			Message message = MessageUtils.toMessage(msg);
			return message;
		}

		@Override
		public void channelUnregistered(final ChannelHandlerContext ctx) throws Exception {

			// Clears the channel and the connected flag so isActive() is false and pings stop.
			// Then a full connect() is scheduled on this channel's event loop after 20 s. A failed
			// reconnect is only logged here.
			client.channel = null;
            client.setConnected(false);
			LOG.debug(String.format("%s disconnected... will try to reconnect in 20 sec...",ctx.channel()));
			EventLoop loop = ctx.channel().eventLoop();
			loop.schedule(new Runnable() {
				@Override
				public void run() {
					try {
						connect();
					} catch (Exception e) {
						LOG.error("reconnect client occur exception,detail is:{}", e);
					}
				}
			}, 20, TimeUnit.SECONDS);
		}

		@Override
		public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
            LOG.error("channel {} exceptionCaught:{}",ctx.channel(),cause);
			// Fails the handshake future if it is still pending, so connect() returns with the
			// cause instead of waiting on it.
			if (!this.handshakeFuture.isDone()) {
				this.handshakeFuture.setFailure(cause);
			}
			super.exceptionCaught(ctx, cause);
		}
	}

}
