// Stand-in for the open platform's gateway and push servers together, for tests and the example; not the real servers.
package com.mivaro.stubs;

import java.util.concurrent.CountDownLatch;

/** Runs {@link GatewayStub} and {@link PushStub} until killed. Arguments: [gatewayPort [pushPort]]. */
public final class StubServers {

	private StubServers() {
	}

	public static void main(String[] args) throws Exception {
		int gatewayPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		int pushPort = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
		GatewayStub gateway = new GatewayStub(gatewayPort);
		gateway.start();
		PushStub push = new PushStub(pushPort);
		push.start();
		System.out.println("gateway stand-in on http://localhost:" + gateway.getPort() + GatewayStub.API_PATH);
		System.out.println("push stand-in on ws://localhost:" + push.getPort() + "/");
		new CountDownLatch(1).await();
	}
}
