/*
 * main runs four steps in order against a gateway and a push server given as arguments or left at
 * localhost defaults. First it sends a service-add request, parses the reply and prints it, then
 * shows that clearing a required field gets the request refused before sending. Next it uploads a
 * zip built in memory through UploadClientImpl. Last, one push client sends a message that a
 * second client receives while the main thread waits on a latch, and a client with an empty secret
 * is refused at sign-in.
 */
package com.mivaro.example;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;
import com.mivaro.api.client.http.HttpClientImpl;
import com.mivaro.api.client.http.UploadClientImpl;
import com.mivaro.api.config.Configuration;
import com.mivaro.api.entity.selfmarket.SNServiceAddRequest;
import com.mivaro.api.entity.selfmarket.SNServiceAddResponse;
import com.mivaro.api.exception.SuningApiCheckException;
import com.mivaro.api.message.Message;
import com.mivaro.api.parse.ParseFactory;
import com.mivaro.api.push.MessageListener;
import com.mivaro.api.push.MessagePushClient;
import com.mivaro.api.push.MessagePushConfig;
import com.mivaro.api.util.Constants;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Calls one API, uploads a zip and exchanges a push message, against the stand-ins under stubs/
 * (or any gateway and push server given as arguments: gateway base URL, push URI).
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// args[0] is a base URL without a path, since each step appends its own.
		String gateway = args.length > 0 ? args[0] : null;
		String pushUri = args.length > 1 ? args[1] : "ws://localhost:8081/";

		// one API call, read into its typed response
		Configuration config = new Configuration();
		config.setConnectUrl(gateway == null ? "http://localhost:8080/api/http/sopRequest" : gateway + "/api/http/sopRequest");
		SNServiceAddRequest request = new SNServiceAddRequest();
		request.setRecordGuId("REC-20261217-01");
		request.setItemGuId("ITEM-778");
		request.setSrvOrdId("SRV-5531");
		request.setSrvOrdType("install");
		request.setOrderStatus("accepted");
		request.setInstalledId("INST-42");
		// execute returns the raw reply text, and parsing it into a typed response is a separate
		// step.
		String reply = new HttpClientImpl().execute(config, request);
		SNServiceAddResponse response = ParseFactory.getParse("json").parseToResponse(reply, request.getResponseClass());
		SNServiceAddResponse.Snserviceadd node = response.getSnbody().getSnserviceadd();
		System.out.println("snserviceadd reply: srvOrdId=" + node.getSrvOrdId() + " itemGuId=" + node.getItemGuId()
				+ " recordGuId=" + node.getRecordGuId() + " orderStatus=" + node.getOrderStatus());

		// a request missing a required field is refused before anything is sent
		request.setInstalledId(null);
		try {
			// Only the check exception is caught; any other failure ends main.
			new HttpClientImpl().execute(config, request);
		} catch (SuningApiCheckException e) {
			System.out.println("refused: " + e.getMessage());
		}

		// a zip upload
		Configuration uploadConfig = new Configuration();
		// Without a gateway argument, the upload goes to Constants.UPLOAD_FILE_URL.
		uploadConfig.setConnectUrl(gateway == null ? Constants.UPLOAD_FILE_URL : gateway + "/sop-api-web/http/itemContentServer");
		byte[] zip = zip("content.html", "<p>item content</p>");
		// Here UploadClientImpl takes the zip bytes directly, where the test passes a file path.
		UploadResponse upload = (UploadResponse) new UploadClientImpl(uploadConfig, zip).execute(new UploadRequest());
		System.out.println("upload reply: fileName=" + upload.getSnbody().getUploadFile().getFileName() + " fileSize="
				+ upload.getSnbody().getUploadFile().getFileSize() + " (sent " + zip.length + " bytes)");

		// push: the second client receives what the first sends
		final CountDownLatch received = new CountDownLatch(1);
		MessagePushClient sender = new MessagePushClient(pushUri, "exampleKey", "exampleSecret", "exampleGroup");
		// The receiver gets its key and secret through MessagePushConfig and the sender as plain
		// strings; both join the same group.
		MessagePushClient receiver = new MessagePushClient(pushUri, new MessagePushConfig("otherKey", "otherSecret"),
				"exampleGroup");
		// The sender's listener discards whatever it receives.
		MessageListener ignore = new MessageListener() {
			public void onMessage(Message message) {
			}
		};
		sender.setMessageListener(ignore);
		receiver.setMessageListener(new MessageListener() {
			public void onMessage(Message message) {
				System.out.println("received: id=" + message.getId() + " topic=" + message.getTopic() + " msg="
						+ message.getMsg() + " from " + message.getAppKey());
				// Releases the main thread waiting in await below.
				received.countDown();
			}
		});
		try {
			sender.connect();
			receiver.connect();
			sender.send("example.topic", "price file P100 approved");
			// Waits at most ten seconds; on timeout it prints that nothing was received.
			System.out.println(received.await(10, TimeUnit.SECONDS) ? "push done" : "push: nothing received");
			Thread.sleep(200);
		} finally {
			// Both clients are closed even if connect or send throws.
			sender.close();
			receiver.close();
		}

		// a client with an empty appSecret is refused at sign-in
		MessagePushClient stranger = new MessagePushClient(pushUri, "strangerKey", "", "exampleGroup");
		stranger.setMessageListener(ignore);
		try {
			stranger.connect();
		} catch (Exception e) {
			System.out.println("push sign-in refused: " + e.getMessage());
		} finally {
			// Closes the client even after a failed connect.
			stranger.close();
		}
	}

	private static byte[] zip(String name, String content) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		zip.putNextEntry(new ZipEntry(name));
		zip.write(content.getBytes("UTF-8"));
		zip.closeEntry();
		// close() writes the archive's central directory, so the bytes are complete only after it.
		zip.close();
		return bytes.toByteArray();
	}

	/**
	 * The upload itself is the zip; the request names the reply's type and node.
	 */
	public static class UploadRequest extends SuningRequest<UploadResponse> {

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

	/**
	 * Only snbody is aliased; the nested fields are read under their own names.
	 */
	public static class UploadResponse extends SuningResponse {

		private static final long serialVersionUID = 1L;

		@ApiField(alias = "sn_body")
		private SnBody snbody;

		public SnBody getSnbody() {
			return snbody;
		}

		public static class SnBody {
			private UploadFile uploadFile;

			public UploadFile getUploadFile() {
				return uploadFile;
			}
		}

		public static class UploadFile {
			private String fileName;
			private String fileSize;

			public String getFileName() {
				return fileName;
			}

			public String getFileSize() {
				return fileSize;
			}
		}
	}
}
