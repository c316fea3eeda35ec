package com.mivaro.api.util;

import com.mivaro.api.HttpResponse;
import com.mivaro.api.config.Configuration;
import com.mivaro.api.exception.SuningApiException;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * @Description 资源获取工具
 */
public class HttpUtil {

	/**
	 * 一次HttpResponse全部输出
	 * @param config
	 * @param reqInputStream 请求为流
	 * @param path
	 * @namespace com.mivaro.api.util.HttpUtil.doPost
	 */
	public static String doPost(Configuration config, InputStream reqInputStream, String path, byte[] bytes) throws SuningApiException {
		// Returns null when the request produced no response, which happens for any status other
		// than 200 unless a 403 response was kept.
		HttpResponse response = doPost(config, path, bytes, reqInputStream);
		if(response!=null){
			String responseData=null;
			responseData = getResponseAsString(response);
			response.close();
			return responseData;
		}
		return null;
	}
	/**
	 * 处理HttpURLConnection返回的http请求数据
	 * @param response
	 * @return
	 * @throws SuningApiException
	 * @namespace com.mivaro.api.util.HttpUtil.getResponseAsString
	 */
	private static String getResponseAsString(HttpResponse response) throws SuningApiException{
		HttpURLConnection conn = response.getCon();
		String charset = getResponseCharset(conn.getContentType());
		// The error stream is non-null only when the server sent an error body. In that case that
		// body becomes the exception message instead of being returned.
		InputStream es = conn.getErrorStream();
		if(es == null){
			return getStreamAsString(response.getIn(), charset);
		}else{
			String msg = getStreamAsString(es, charset);
			if(StringUtil.isEmpty(msg)){
				try {
					// If the error body is empty, the message falls back to the status code and
					// reason, for example "403:Forbidden".
					throw new SuningApiException(conn.getResponseCode() + ":" + conn.getResponseMessage());
				} catch (IOException e) {
					throw new SuningApiException(e);
				}
			}else{
				throw new SuningApiException(msg);
			}
		}
	}
	/**
	 * 获得响应内容编码
	 * @param ctype
	 * @return
	 * @namespace com.mivaro.api.util.HttpUtil.getResponseCharset
	 */
	private static String getResponseCharset(String ctype) {
		// Defaults to UTF-8 when there is no Content-Type, no charset parameter, or an empty
		// "charset=". For example, "text/html; charset=GBK" gives "GBK".
		String charset = "UTF-8";
		if (!StringUtil.isEmpty(ctype)) {
			String[] params = ctype.split(";");
			for (String param : params) {
				param = param.trim();
				if (param.startsWith("charset")) {
					String[] pair = param.split("=", 2);
					if (pair.length == 2) {
						if (!StringUtil.isEmpty(pair[1])) {
							charset = pair[1].trim();
						}
					}
					// Only the first parameter starting with "charset" is considered.
					break;
				}
			}
		}
		return charset;
	}
	/**
	 * 将输入流转换成字符串
	 * @param stream
	 * @param charset
	 * @return
	 * @throws SuningApiException
	 * @namespace com.mivaro.api.util.HttpUtil.getStreamAsString
	 */
	private static String getStreamAsString(InputStream stream, String charset) throws SuningApiException {
		BufferedReader reader =null;
		try {
			reader = new BufferedReader(new InputStreamReader(stream, charset));
			StringWriter writer = new StringWriter();

			char[] chars = new char[256];
			int count = 0;
			while ((count = reader.read(chars)) > 0) {
				writer.write(chars, 0, count);
			}

			return writer.toString();
		} catch (IOException e) {
			throw new SuningApiException(e);
		} finally {
			IOUtil.closeQuietly(reader);
			// closeQuietly rethrows close failures, so an error while closing can replace the
			// returned string.
			IOUtil.closeQuietly(stream);
		}
	}
	/**
	 * 执行HTTP POST请求，直接返回HTTP响应结果
	 * @param config
	 * @param path
	 * @param bytes
	 * @param in
	 * @return
	 * @throws SuningApiException
	 * @namespace com.mivaro.api.util.HttpUtil.doPost
	 */
	private static HttpResponse doPost(Configuration config, String path, byte[] bytes, InputStream in) throws SuningApiException {
		//可重连次数
		int retry = config.getHttpConnectRetryTimes() + 1;
		HttpResponse response = null;
		// Total attempts are the configured retry count plus one. A count of 2 gives 3 attempts.
		// Only 403 keeps looping.
		for (int retryTimes = 1; retryTimes <= retry; retryTimes++) {
			HttpURLConnection con = null;
			OutputStream out = null;
			try {
				con = prePost(config);
				out = con.getOutputStream();
				// The body must be written before getResponseCode, because that call sends the
				// request and ends the output phase.
				writeHttpStream(out, in, path, bytes);
				int responseCode = con.getResponseCode();
				if (HttpURLConnection.HTTP_OK == responseCode) {//200
					response = new HttpResponse(con);
					break;
				} else if(HttpURLConnection.HTTP_BAD_REQUEST == responseCode){//400
					// The header entry under the null key is the status line, for example
					// "HTTP/1.1 400 Bad Request", and it becomes the exception message.
					throw new SuningApiException(con.getHeaderFields().get(null).get(0));
				} else if(HttpURLConnection.HTTP_FORBIDDEN == responseCode) {//Uri被拦截
					// On 403 the connection is kept as the response only on the attempt whose
					// number equals the configured retry count. The loop still sleeps and
					// continues after that.
					if (retryTimes == config.getHttpConnectRetryTimes()) {
						//如果拦截达到指定次数. 则自动返回
						response = new HttpResponse(con);
					}
					try {
						// The interval is in seconds. An interrupt disconnects and aborts the
						// remaining attempts.
						Thread.sleep(config.getHttpConnectRetryInterval() * 1000);
					} catch (InterruptedException e) {
						con.disconnect();
						throw new SuningApiException(e);
					}
				} else if(HttpURLConnection.HTTP_NOT_FOUND == responseCode) {//404
					throw new SuningApiException(con.getHeaderFields().get(null).get(0));
				} 
				else if(HttpURLConnection.HTTP_INTERNAL_ERROR == responseCode) {//500
					throw new SuningApiException(con.getHeaderFields().get(null).get(0));
				}else {
					// Any other status, such as 3xx or 401, stops retrying and returns whatever
					// response is held, which may be null.
					break;
				}
			} catch (IOException e) {
				if (con != null) {
					con.disconnect();
				}
				// Any IOException ends the loop at once and is not retried.
				throw new SuningApiException(e);
			} finally{
				IOUtil.closeQuietly(out);
				// The request stream is closed after every attempt, including the first.
				IOUtil.closeQuietly(in);
			}
		}
		return response;
	}
	/**
	 * POST请求前处理
	 * @param config
	 * @return
	 * @throws IOException
	 * @namespace com.mivaro.api.util.HttpUtil.prePost
	 */
	private static HttpURLConnection prePost(Configuration config) throws IOException {
		HttpURLConnection con = null;
		con = (HttpURLConnection) getConnection(config.getConnectUrl(),
				config.getHttpConnectionTimeout(),config.getHttpReadTimeout());
		//1、设置请求头信息
		setHeaders(con, config.getReqHeaders());
		//2、设置请求方式
		con.setRequestMethod("POST");
		// These calls replace any same-named header added from the configuration just above.
		con.setRequestProperty("Accept", "image/gif,image/x-xbitmap,image/jpeg,image/pjpeg,application/vnd.ms-excel,application/vnd.ms-powerpoint,application/msword,application/x-shockwave-flash,application/x-quickviewplus,   */*");
		con.setRequestProperty("Content-type", "multipart/form-data;   boundary=---------------------------7d318fd100112");
		return con;
	}
	/**
	 * POST:写请求体
	 * @param out
	 * @param reqInputStream
	 * @param path
	 * @param zipData
	 * @throws SuningApiException
	 * @namespace com.mivaro.api.util.HttpUtil.writeHttpStream
	 */
	private static void writeHttpStream(OutputStream out,InputStream reqInputStream, String path, byte[] zipData) throws SuningApiException{
		//路径和字节数组都为空，表示使用流上传
		if(path == null && zipData == null && reqInputStream !=null){
			// Stream mode is used only when path and bytes are both null. When path and bytes are
			// both set, or all three inputs are null, no body is written.
			int ch=-1;  
			try {
				while( (ch=reqInputStream.read()) != -1) { 
					out.write(ch);
				}
				out.flush();
			} catch (IOException e) {
				throw new SuningApiException(e);
			}  
		}else {
			//路径不为空，字节数组为空，表示使用文件压缩包上传
			if(path != null && zipData ==null){
				BufferedOutputStream bos = null;
				FileInputStream fis = null;
				try{
					File file = new File(path);
					int size = (int) file.length();
					byte[] data = new byte[size];
					fis = new FileInputStream(file);
					bos = new BufferedOutputStream(out);
					fis.read(data,0,size);
					// The body is "<uuid>.zip|<zip bytes>". The 36-character UUID plus ".zip"
					// takes 40 bytes, so '|' is byte 40.
					String randomName = UUID.randomUUID().toString().concat(".zip");
					bos.write(randomName.getBytes());
					//分隔标示
					bos.write('|');
					bos.write(data);
					bos.flush();
				}catch (IOException e) {
					throw new SuningApiException(e);
				}finally{
					// Closing the buffered wrapper also closes the connection's output stream.
					IOUtil.closeQuietly(bos);
					IOUtil.closeQuietly(fis);
				}
			}

			//路径为空，字节数组不为空，表示使用文件字节数组上传
			if(path == null && zipData != null){
				BufferedOutputStream bos = null;
				try{
					bos = new BufferedOutputStream(out);
					String randomName = UUID.randomUUID().toString().concat(".zip");
					bos.write(randomName.getBytes());
					//分隔标示
					bos.write('|');
					bos.write(zipData);
					bos.flush();
				}catch (IOException e) {
					throw new SuningApiException(e);
				}finally{
					IOUtil.closeQuietly(bos);
				}
			}
		}
	}	
	/**
	 * 为HTTP请求设置Http Headers.
	 * 
	 * @param con 需要设置Http headers的HttpURLConnection 连接对象。
	 * @param headers Http Headers
	 * @return 总是返回true
	 * @namespace com.mivaro.api.util.HttpUtil.setHeaders
	 */
	private static boolean setHeaders(HttpURLConnection con, Map<String, String> headers){
		// Null or empty headers add nothing. The method returns true in every case.
		if ((headers == null) || headers.isEmpty())
			return true;
		for (Map.Entry<String, String> entry : headers.entrySet()){
			String key = entry.getKey();
			String val = entry.getValue();
			//val为空时，忽略
			if(!StringUtil.isEmpty(val)){
				// addRequestProperty keeps earlier values for the same key rather than replacing
				// them.
				con.addRequestProperty(key, val);
			}
		}
		return true;
	}
	/**
	 * 设置请求的链接相关属性
	 * @param connectUrl
	 * @param connTimeOut
	 * @param readTimeOut
	 * @return
	 * @throws IOException
	 * @namespace com.mivaro.api.util.HttpUtil.getConnection
	 */
	private static HttpURLConnection getConnection(String connectUrl,int connTimeOut,int readTimeOut) throws IOException{   
		HttpURLConnection conn = null;
		conn = (HttpURLConnection) new URL(connectUrl).openConnection(); 
		// Timeouts are given in seconds, so 30 becomes 30000 ms. Zero or negative values leave the
		// connection defaults.
		if (connTimeOut > 0)
			conn.setConnectTimeout(connTimeOut*1000);
		if (readTimeOut > 0){
			conn.setReadTimeout(readTimeOut*1000);
		}
		conn.setDoInput(true);
		// setDoOutput must be true before getOutputStream can be used for the POST body.
		conn.setDoOutput(true);
		return conn;   
	}  

}
