/*
 * Each test starts a fresh PushStub on a free port. @After first closes every client made through
 * client() and then stops the stub, so no connection outlives a test. Clients exchange messages
 * through the stub, and its ack queue shows which appKeys acknowledged a delivery. The tests cover
 * delivery with acknowledgement, a listener that withholds its ack by throwing
 * RetransmissionException, a sign-in refused for an empty secret, and a hand-built Netty server
 * that drops the connection after the handshake.
 */
package com.mivaro.api.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mivaro.api.message.Message;
import com.mivaro.stubs.PushStub;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.ClosedChannelException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MessagePushClientTest {

    private PushStub server;

    private final List<MessagePushClient> clients = new ArrayList<MessagePushClient>();

    @Before
    public void startServer() throws Exception {
        server = new PushStub(0);
        server.start();
    }

    @After
    public void stop() {
        for (MessagePushClient client : clients) {
            client.close();
        }
        server.stop();
    }

    private MessagePushClient client(String appKey, String appSecret, MessageListener listener) {
        // All clients use the /push path on the stub's port and share group1.
        MessagePushClient client = new MessagePushClient("ws://localhost:" + server.getPort() + "/push", appKey, appSecret, "group1");
        client.setMessageListener(listener);
        clients.add(client);
        return client;
    }

    /**
     * Queues each delivered message so the test thread can wait for it with a timeout.
     */
    private static MessageListener into(final BlockingQueue<Message> queue) {
        return new MessageListener() {
            public void onMessage(Message message) {
                queue.add(message);
            }
        };
    }

    /** The appKeys whose acknowledgements arrived within the given time. */
    private List<String> acks(long millis) throws InterruptedException {
        List<String> appKeys = new ArrayList<String>();
        String[] ack;
        // Stops at the first poll that times out, so it waits at least millis after the last ack;
        // for example, two quick acks and then silence return both keys after about millis more.
        while ((ack = server.getAcks().poll(millis, TimeUnit.MILLISECONDS)) != null) {
            // Index 1 of an ack entry holds the appKey.
            appKeys.add(ack[1]);
        }
        return appKeys;
    }

    @Test
    public void messageSentByOneClientReachesAnotherAndIsAcknowledged() throws Exception {
        BlockingQueue<Message> received = new LinkedBlockingQueue<Message>();
        // The sender's own queue is never read.
        MessagePushClient sender = client("keyA", "secretA", into(new LinkedBlockingQueue<Message>()));
        MessagePushClient receiver = client("keyB", "secretB", into(received));
        sender.connect();
        receiver.connect();
        // connect() must return only once sign-in is done, so both clients report active at once.
        assertTrue(sender.isActive() && receiver.isActive());

        sender.send("price.topic", "hello");
        Message message = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(message);
        assertEquals("hello", message.getMsg());
        assertEquals("price.topic", message.getTopic());
        assertEquals("keyA", message.getAppKey());
        assertNotNull(message.getRecevieDateTime());
        // The receiver, keyB, must have acknowledged the delivery it got.
        assertTrue(acks(1000).contains("keyB"));
    }

    @Test
    public void listenerThrowingRetransmissionLeavesTheMessageUnacknowledged() throws Exception {
        final BlockingQueue<Message> refused = new LinkedBlockingQueue<Message>();
        MessagePushClient sender = client("keyA", "secretA", into(new LinkedBlockingQueue<Message>()));
        MessagePushClient receiver = client("keyB", "secretB", new MessageListener() {
            public void onMessage(Message message) {
                refused.add(message);
                // Throwing here must keep the receiver from acknowledging.
                throw new RetransmissionException("not now");
            }
        });
        sender.connect();
        receiver.connect();

        sender.send("price.topic", "hello");
        assertNotNull(refused.poll(10, TimeUnit.SECONDS));
        List<String> acks = acks(1000);
        // keyA's ack is the only one; keyB's is missing.
        assertEquals("[keyA]", acks.toString());
    }

    @Test
    public void refusedSignInMakesConnectThrow() throws Exception {
        // An empty appSecret makes the stub refuse the sign-in.
        MessagePushClient client = client("keyC", "", into(new LinkedBlockingQueue<Message>()));
        try {
            client.connect();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("refused"));
        }
    }

    /**
     * The timeout fails the test if connect() hangs instead of failing.
     */
    @Test(timeout = 10000)
    public void connectionDroppedBeforeTheSignInAnswerFailsConnectAndSend() throws Exception {
        // a server that answers the handshake, then closes the connection on the credentials frame
        EventLoopGroup group = new NioEventLoopGroup(1);
        try {
            Channel dropper = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                    .childHandler(new ChannelInitializer<SocketChannel>() {
                        protected void initChannel(SocketChannel ch) {
                            // The codec and an aggregator capped at 65536 bytes carry the upgrade
                            // request; WebSocketServerProtocolHandler completes the handshake at
                            // "/"; the last handler closes on the first frame.
                            ch.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(65536),
                                    new WebSocketServerProtocolHandler("/"), new SimpleChannelInboundHandler<WebSocketFrame>() {
                                        protected void channelRead0(ChannelHandlerContext ctx, WebSocketFrame frame) {
                                            ctx.close();
                                        }
                                    });
                        }
                    }).bind(InetAddress.getLoopbackAddress(), 0).sync().channel();
            MessagePushClient client = new MessagePushClient("ws://localhost:" + ((InetSocketAddress) dropper.localAddress()).getPort()
                    + "/", "keyD", "secretD", "group1");
            client.setMessageListener(into(new LinkedBlockingQueue<Message>()));
            clients.add(client);
            try {
                // Before any connect, send() refuses with IllegalStateException.
                client.send("price.topic", "before connect");
                fail();
            } catch (IllegalStateException e) {
                assertEquals("not connected", e.getMessage());
            }
            try {
                client.connect();
                fail();
            } catch (ClosedChannelException e) {
                // The drop surfaces from connect() as ClosedChannelException and leaves the client
                // inactive.
                assertTrue(!client.isActive());
            }
            try {
                // A failed connect leaves the client as unconnected as before.
                client.send("price.topic", "after the drop");
                fail();
            } catch (IllegalStateException e) {
                assertEquals("not connected", e.getMessage());
            }
        } finally {
            // No quiet period, and at most one second to shut down.
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
        }
    }
}
