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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessagePushClient {

    private URI uri;
    private String appKey;
    private String  appSecret;
    private String  groupName;
    private InnerClient client;

    private MessageListener listener;

    private MessagePushConfig config;

    public MessagePushClient(String uri,String appKey,String appSecret,String groupName){
        try {
            this.uri = new URI(uri);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("URISyntaxException: "+uri);
        }
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.groupName = groupName;
        client = new InnerClient();
    }

    public MessagePushClient(String uri,MessagePushConfig config,String groupName){
        try {
            this.uri = new URI(uri);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("URISyntaxException: "+uri);
        }
        if(null == config) {
            throw new IllegalArgumentException("MessagePushConfig is null");
        }
        this.appKey = config.getAppKey();
        this.appSecret = config.getAppSecret();
        this.groupName = groupName;
        client = new InnerClient();
    }

    public MessagePushConfig getConfig() {
        return config;
    }

    public String getAppKey() {
        if (null != config) {
            return config.getAppKey();
        }
        return appKey;
    }

    public String getAppSecret() {
        if (null != config) {
            return config.getAppSecret();
        }
        return appSecret;
    }

    public void connect() throws Exception {
        try{
            client.run();
        }catch (Exception e){
            throw e;
        }
    }

    public void close(){
        client.close();
    }

    public boolean isActive(){
        return client.isActive();
    }

    public void send(String topic,String content) {
        client.send(topic,content);
    }

    public void setMessageListener(MessageListener listener) {
        this.listener = listener;
    }


    private class InnerClient {
        private final Logger log = LoggerFactory.getLogger(InnerClient.class);

        private Channel channel = null;

        private ScheduledFuture<?> pingExecutor;

        private EventLoopGroup group = new NioEventLoopGroup();

        private volatile boolean connected = false;

        private CountDownLatch latch;

        public InnerClient() {
        }

        public void run() throws Exception {
            connect();
            schedulePing();
        }

        /*
         * 等待连接建立并认证成功后再发送，避免 channel 未就绪时消息丢失
         */
        private void send(String topic, String content) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Message message = new Message(MessageType.TO);
            message.setAppKey(getAppKey());
            message.setMsg(content);
            message.setTopic(topic);
            String msg = MessageUtils.toMsg(message);
            channel.writeAndFlush(
                    new BinaryWebSocketFrame(Unpooled.copiedBuffer(msg, CharsetUtil.UTF_8)));
        }

        public void schedulePing() {
            pingExecutor = this.group.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    sendPingWebSocketFrame();
                }
            },1,30, TimeUnit.SECONDS);
        }

        private void connect() throws Exception{
            latch = new CountDownLatch(1);
            final MessageHandler handler = new MessageHandler(latch);
            handler.setListener(listener);
            String protocol = uri.getScheme();
            if (!"ws".equals(protocol)) {
                throw new IllegalArgumentException("Unsupported protocol: " + protocol);
            }
            log.debug(this.toString()+" start connect.");
            Bootstrap bootstrap = new Bootstrap();
            bootstrap.remoteAddress(uri.getHost(),uri.getPort() == -1 ? 80 : uri.getPort());
            bootstrap.group(group);
            bootstrap.channel(NioSocketChannel.class);
            bootstrap.option(ChannelOption.TCP_NODELAY,true);
            bootstrap.option(ChannelOption.SO_KEEPALIVE,false);
            bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 3000);
            bootstrap.option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT);
            bootstrap.option(ChannelOption.RCVBUF_ALLOCATOR, AdaptiveRecvByteBufAllocator.DEFAULT);
            bootstrap.handler(new MessageChannelInitializer(handler));
            channel = bootstrap.connect().sync().channel();
            handler.handshakeFuture().sync();
            handler.authFuture().sync();
            log.debug(this.toString()+" end connect.");
        }

        public boolean isActive(){
            return channel != null && connected;
        }

        private void sendPingWebSocketFrame() {
            try {
                if(connected){
                    channel.writeAndFlush(new PingWebSocketFrame());
                }
            } catch (Throwable ex){
                log.error("Exception:",ex);
            }
        }

        public void setConnected(boolean flag){
            this.connected = flag;
        }

        public void close(){
            if (null != pingExecutor) {
                pingExecutor.cancel(true);
                pingExecutor = null;
            }
            if (null != group) {
                group.shutdownGracefully();
                group = null;
            }
        }

        /*
         * 认证消息获得 json格式的字符串
         */
        private String authMessage(){
            MessagePushConfig config = getConfig();
            if(null != config){
                return "{\"appKey\":\""+config.getAppKey()+"\",\"appSecret\":\""+config.getAppKey()+"\",\"groupName\":\""+groupName+"\"}";
            }
            return "{\"appKey\":\""+appKey+"\",\"appSecret\":\""+appSecret+"\",\"groupName\":\""+groupName+"\"}";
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
            pipeline.addLast(new HttpClientCodec());
            pipeline.addLast(new HttpObjectAggregator(8192));
            pipeline.addLast(messageHandler);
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
            handshaker = WebSocketClientHandshakerFactory.newHandshaker(
                    uri,WebSocketVersion.V13,null,false,customHeaders);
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

        @Override
        public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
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
            if (!handshaker.isHandshakeComplete()) {
                handshaker.finishHandshake(ch, (FullHttpResponse) msg);
                LOG.debug(String.format("client %s handshake success!",ctx.channel()));
                handshakeFuture.setSuccess();

                ctx.writeAndFlush(
                        new BinaryWebSocketFrame(
                                Unpooled.copiedBuffer(client.authMessage(), CharsetUtil.UTF_8)));

                return;
            }
            if(!authFuture.isSuccess()){
                WebSocketFrame frame = (WebSocketFrame) msg;
                if(frame instanceof BinaryWebSocketFrame){
                    BinaryWebSocketFrame authFrame = (BinaryWebSocketFrame) frame;
                    Message authAckMsg = resovle(authFrame.content().toString(CharsetUtil.UTF_8));
                    if( authAckMsg.getMsg().equals("OK")){
                        authFuture.setSuccess();
                        client.setConnected(true);
                        ctx.writeAndFlush(new PingWebSocketFrame(Unpooled.copiedBuffer(new byte[] { 1 }))).addListener(new ChannelFutureListener() {
                            @Override
                            public void operationComplete(ChannelFuture future) throws Exception {
                                if(future.isSuccess()) {
                                    latch.countDown();
                                }
                            }
                        });
                    }else{
                        authFuture.setFailure(new RuntimeException(authAckMsg.getMsg()));
                        client.close();
                    }
                    return;
                }
            }
            if (msg instanceof FullHttpResponse) {
                FullHttpResponse response = (FullHttpResponse) msg;
                throw new Exception("Unexpected FullHttpResponse (getStatus=" + response.getStatus() +
                        ", content=" + response.content().toString(CharsetUtil.UTF_8) + ')');
            }

            WebSocketFrame frame = (WebSocketFrame) msg;
            if (frame instanceof PongWebSocketFrame) {
                LOG.debug(String.format("client %s  received pong",ctx.channel()));
            } else if (frame instanceof CloseWebSocketFrame) {
                LOG.debug(String.format("client %s  received closing",ctx.channel()));
                ch.close();
            } else if(frame instanceof BinaryWebSocketFrame){
                BinaryWebSocketFrame binaryFrame = (BinaryWebSocketFrame) frame;
                LOG.debug(String.format("client %s  received message %s",ctx.channel(),binaryFrame.content()));
                String respMsg = (binaryFrame.content().toString(CharsetUtil.UTF_8));
                Message message = resovle(respMsg);
                message.setRecevieDateTime(new Date());
                try {
                    listener.onMessage(message);
                }catch (Exception e){
                    LOG.error("handle message occur error,detail is ",e);
                }finally {
                    String ackMsg = MessageUtils.buildAckMsg(message);
                    ctx.writeAndFlush(new BinaryWebSocketFrame(Unpooled.copiedBuffer(ackMsg, CharsetUtil.UTF_8)));
                }
            }
        }

        private Message resovle(String msg){
            Message message = MessageUtils.toMessage(msg);
            return message;
        }

        @Override
        public void channelUnregistered(final ChannelHandlerContext ctx) throws Exception {
            client.channel = null;
            client.setConnected(false);
            LOG.debug(String.format("%s disconnected... will try to reconnect in 20 sec...",ctx.channel()));
            final EventLoop loop = ctx.channel().eventLoop();
            loop.schedule(new Runnable() {
                @Override
                public void run() {
                    try {
                        connect();
                    } catch (Exception e) {
                        LOG.error("reconnect client occur exception,detail is:{}",e.getMessage());
                    }
                }
            },20, TimeUnit.SECONDS);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
            LOG.error(cause.getMessage());
            if (!handshakeFuture.isDone()) {
                handshakeFuture.setFailure(cause);
            }
        }
    }
}
