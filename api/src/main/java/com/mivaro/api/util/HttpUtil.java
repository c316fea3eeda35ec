/*
 * Sends a POST request to the configured URL and returns the response body as text. The public
 * doPost hands off to the private overload, which buffers any request stream and opens a fresh
 * connection for each attempt. prePost and getConnection set up each connection with proxy,
 * timeouts and headers, and writeHttpStream writes one of three body forms. The status code then
 * decides whether to return, retry or throw. getResponseAsString reads the kept response, using
 * the charset from its Content-Type, and turns an error stream into an exception, so a final 403
 * ends as a thrown exception rather than a string.
 */
package com.mivaro.api.util;

import com.mivaro.api.HttpResponse;
import com.mivaro.api.config.Configuration;
import com.mivaro.api.exception.SuningApiException;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * Http发起请求工具类
 * 
 */
public class HttpUtil
{
    /**
     * 采用HTTP POST方式发起请求<br>
     * Content-Type为application/json
     * 
     * @param config 配置
     * @param reqInputStream 请求数据流
     * @param path 文件路径
     * @param zipData 要输出的文件字节数组
     * @return String
     * @throws SuningApiException api exception
     */
    public static String doPost(Configuration config, InputStream reqInputStream, String path, byte[] zipData)
        throws SuningApiException
    {
        // The private overload takes the same arguments in a different order, and it returns null
        // when the server answers with a status it does not handle.
        HttpResponse response = doPost(config, path, zipData, reqInputStream);
        if (null != response)
        {
            // The body must be read before close, which releases the connection held by the
            // response.
            String responseData = getResponseAsString(response);
            
            response.close();
            return responseData;
        }
        
        // Reached when the server sent a status other than 200, 400, 403, 404 or 500, or when the
        // retry setting left no attempt to run.
        return null;
    }
    
    private static String getResponseAsString(HttpResponse response)
        throws SuningApiException
    {
        HttpURLConnection conn = response.getCon();
        
        String charset = getResponseCharset(conn.getContentType());
        // A non-null error stream means the server sent an error body, as a kept final 403 does,
        // so that path always throws instead of returning.
        InputStream es = conn.getErrorStream();
        if (null == es)
        {
            return getStreamAsString(response.getIn(), charset);
        }
        else
        {
            String msg = getStreamAsString(es, charset);
            if (StringUtil.isEmpty(msg))
            {
                try
                {
                    // getResponseCode and getResponseMessage can themselves throw IOException,
                    // which is why even this throw sits in a try block; an empty 403 body gives a
                    // message starting with "403:".
                    throw new SuningApiException(conn.getResponseCode() + ":" + conn.getResponseMessage());
                }
                catch (IOException e)
                {
                    throw new SuningApiException(e);
                }
            }
            else
            {
                throw new SuningApiException(msg);
            }
        }
    }
    
    /**
     * For "application/json; charset=GBK" the split gives "application/json" and " charset=GBK",
     * the trimmed second part splits into "charset" and "GBK", and GBK is returned. A null or
     * empty type, a missing charset parameter or "charset=" with no value all keep UTF-8. Only the
     * first parameter starting with lowercase "charset" is looked at.
     */
    private static String getResponseCharset(String ctype)
    {
        String charset = Constants.CHARSET_UTF8;
        
        if (!StringUtil.isEmpty(ctype))
        {
            String[] params = ctype.split(";");
            for (String param : params)
            {
                param = param.trim();
                if (param.startsWith("charset"))
                {
                    String[] pair = param.split("=", 2);
                    if (pair.length == 2)
                    {
                        if (!StringUtil.isEmpty(pair[1]))
                        {
                            charset = pair[1].trim();
                        }
                    }
                    break;
                }
            }
        }
        
        return charset;
    }
    
    /**
     * Reads the whole stream in 256-char chunks and closes both the reader and the stream on
     * success and on failure. An unknown charset name fails with an IOException, which is wrapped.
     */
    private static String getStreamAsString(InputStream stream, String charset)
        throws SuningApiException
    {
        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader(new InputStreamReader(stream, charset));
            StringWriter writer = new StringWriter();
            
            char[] chars = new char[256];
            int count = 0;
            while ((count = reader.read(chars)) > 0)
            {
                writer.write(chars, 0, count);
            }
            
            return writer.toString();
        }
        catch (IOException e)
        {
            throw new SuningApiException(e);
        }
        finally
        {
            IOUtil.closeQuietly(reader);
            IOUtil.closeQuietly(stream);
        }
    }
    
    private static HttpResponse doPost(Configuration config, String path, byte[] zipData, InputStream reqInputStream)
        throws SuningApiException
    {
        // 初始化重试次数
        int retry = 1;
        // For example, a configured retry count of 2 gives retry 3.
        retry += config.getHttpConnectRetryTimes();
        HttpResponse response = null;
        // A 403 is retried with the same body, so a request stream is read once here and every
        // attempt writes these bytes from the start.
        byte[] reqData = null;
        if (null != reqInputStream)
        {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // With path and zipData both null, writeHttpStream only copies the stream byte by byte
            // into the buffer.
            writeHttpStream(buffer, reqInputStream, null, null);
            reqData = buffer.toByteArray();
        }
        // Runs one attempt plus the configured retry count, so a retry count of 2 allows up to 3
        // attempts. Only a 403 continues the loop. A 200 returns, 400, 404 and 500 throw, and any
        // other code releases its connection and returns null.
        for (int retryTimes = 1; retryTimes <= retry; retryTimes++)
        {
            HttpURLConnection con = null;
            OutputStream out = null;
            try
            {
                // Each attempt opens a new connection, because an HttpURLConnection cannot send a
                // second request once it has a response.
                con = prePost(config);
                out = con.getOutputStream();
                // 上传文件或者流必须使用输出流
                writeHttpStream(out, null == reqData ? null : new ByteArrayInputStream(reqData), path, zipData);
                // This sends the request and blocks until the status line arrives, or until the
                // read timeout ends it.
                int responseCode = con.getResponseCode();
                if (Constants.HTTP_OK == responseCode)
                {
                    response = new HttpResponse(con);
                    return response;
                }
                else if (Constants.HTTP_BAD_REQUEST == responseCode)
                {
                    // In HttpURLConnection the null header key maps to the status line, so the
                    // message is text such as "HTTP/1.1 400 Bad Request".
                    throw new SuningApiException(con.getHeaderFields().get(null).get(0));
                }
                else if (Constants.HTTP_FORBIDDEN == responseCode)
                {
                    // Only the last attempt's 403 is kept, and the final return hands it back so
                    // that its error is read. An earlier 403's connection is released.
                    if (retryTimes == retry)
                    {
                        response = new HttpResponse(con);
                    }
                    else
                    {
                        con.disconnect();
                    }
                    
                    // 失败重连前延时
                    try
                    {
                        // The interval is in seconds. The wait also follows the last attempt,
                        // before the kept response is returned.
                        Thread.sleep(config.getHttpConnectRetryInterval() * 1000);
                    }
                    catch (InterruptedException e1)
                    {
                        con.disconnect();
                        throw new SuningApiException(e1);
                    }
                }
                else if (Constants.HTTP_NOT_FOUND == responseCode)
                {
                    throw new SuningApiException(con.getHeaderFields().get(null).get(0));
                }
                else if (Constants.HTTP_INTERNAL_ERROR == responseCode)
                {
                    throw new SuningApiException(con.getHeaderFields().get(null).get(0));
                }
                else
                {
                    con.disconnect();
                    // response is still null here, because a 403 keeps its connection only on the
                    // last attempt, and that attempt does not reach this branch.
                    return response;
                }
            }
            catch (IOException e)
            {
                if (null != con)
                {
                    con.disconnect();
                }
                // Connection and timeout failures are not retried; the first one ends the call.
                throw new SuningApiException(e);
            }
            catch (SuningApiException e)
            {
                // A 400, 404 or 500, or a body that could not be written, ends the call, so the
                // connection is released first.
                if (null != con)
                {
                    con.disconnect();
                }
                throw e;
            }
            finally
            {
                // These run after every attempt, whatever its outcome, so the request stream,
                // already read into reqData, is closed once the first attempt ends.
                IOUtil.closeQuietly(out);
                IOUtil.closeQuietly(reqInputStream);
            }
        }
        // Holds the last attempt's 403 response when every attempt got a 403, and null if the loop
        // never ran.
        return response;
    }
    
    private static HttpURLConnection prePost(Configuration config)
        throws IOException
    {
        HttpURLConnection con = getConnection(config);
        // Custom headers are added first. The fixed Content-type, User-Agent and Sdk-Version below
        // use setRequestProperty, which replaces any custom header of the same name.
        setHeaders(con, config.getReqHeaders());
        con.setRequestMethod(Constants.POST_METHOD);
        con.setRequestProperty("Content-type", "application/json;charset=UTF-8");
        con.setRequestProperty("User-Agent", "suning-sdk-java");
        // sdk-version
        con.setRequestProperty("Sdk-Version", Configuration.SDKVERSION);
        return con;
    }
    
    /**
     * The body form depends on which of path and zipData is set: neither copies the stream as it
     * is, path alone sends a file, and zipData alone sends the zip bytes. When both are set,
     * nothing is written.
     */
    private static void writeHttpStream(OutputStream out, InputStream reqInputStream, String path, byte[] zipData)
        throws SuningApiException
    {
        if (null == path && null == zipData)
        {
            if (null != reqInputStream)
            {
                try
                {
                    int ch;
                    while ((ch = reqInputStream.read()) != -1)
                    {
                        out.write(ch);
                    }
                    out.flush();
                }
                catch (IOException e)
                {
                    throw new SuningApiException(e);
                }
            }
        }
        // 文件上传
        if (null != path && null == zipData)
        {
            BufferedOutputStream bos = null;
            FileInputStream fis = null;
            try
            {
                File f = new File(path);
                // The length is cast to int and the buffer is read full, so the whole file is held
                // in memory.
                int size = (int)f.length();
                byte[] data = new byte[size];
                fis = new FileInputStream(f);
                bos = new BufferedOutputStream(out);
                new DataInputStream(fis).readFully(data, 0, size);
                // The file body is the file name in the platform default charset, then byte 124
                // ('|'), then the file's bytes, for example "a.txt|" followed by the content.
                bos.write(f.getName()
                    .substring(f.getName().lastIndexOf(File.separator) + 1, f.getName().length())
                    .getBytes());
                bos.write(124);
                bos.write(data);
                bos.flush();
            }
            catch (IOException e)
            {
                throw new SuningApiException(e);
            }
            finally
            {
                // Closing bos also closes the connection's output stream that it wraps.
                IOUtil.closeQuietly(bos);
                IOUtil.closeQuietly(fis);
            }
        }
        
        if (null == path && null != zipData)
        {
            
            BufferedOutputStream bos = null;
            try
            {
                bos = new BufferedOutputStream(out);
                // The zip gets a random name, so the body reads like "<uuid>.zip|" followed by
                // zipData.
                String randomName = UUID.randomUUID().toString().concat(".zip");
                bos.write(randomName.getBytes());
                bos.write(124);
                bos.write(zipData);
                bos.flush();
            }
            catch (IOException e)
            {
                throw new SuningApiException(e);
            }
            finally
            {
                IOUtil.closeQuietly(bos);
            }
        }
        
    }
    
    /**
     * The URL and the timeouts in seconds are passed in directly, and no proxy is used; a timeout
     * of 30 becomes 30000 ms, and zero or less keeps the default.
     */
    @Deprecated
    static HttpURLConnection getConnection(String connectUrl, int connTimeOut, int readTimeOut)
        throws IOException
    {
        HttpURLConnection conn = (HttpURLConnection)new URL(connectUrl).openConnection();
        if (connTimeOut > 0)
        {// 发起连接TimeOut
            conn.setConnectTimeout(connTimeOut * 1000);
        }
        if (readTimeOut > 0)
        {// 接收数据的TimeOut
            conn.setReadTimeout(readTimeOut * 1000);
        }
        conn.setDoInput(true);
        conn.setDoOutput(true);
        return conn;
    }
    
    private static HttpURLConnection getConnection(Configuration config)
        throws IOException
    {
        HttpURLConnection conn = null;
        
        String proxyHost = config.getProxyHost();
        int proxyPort = config.getProxyPort();
        
        // A proxy is used only when the host is set and the port is nonzero; otherwise the
        // connection goes direct.
        if (null != proxyHost && 0 != proxyPort)
        {
            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort));
            conn = (HttpURLConnection)new URL(config.getConnectUrl()).openConnection(proxy);
        }
        else
        {
            conn = (HttpURLConnection)new URL(config.getConnectUrl()).openConnection();
        }
        
        // The timeouts are configured in seconds and converted to milliseconds; a value of zero or
        // less leaves HttpURLConnection's default.
        int connTimeOut = config.getHttpConnectionTimeout();
        if (connTimeOut > 0)
        {// 发起连接TimeOut
            conn.setConnectTimeout(connTimeOut * 1000);
        }
        int readTimeOut = config.getHttpReadTimeout();
        if (readTimeOut > 0)
        {// 接收数据的TimeOut
            conn.setReadTimeout(readTimeOut * 1000);
        }
        // setDoOutput(true) is needed before getOutputStream can be called to write the body.
        conn.setDoInput(true);
        conn.setDoOutput(true);
        return conn;
    }
    
    /**
     * 设置请求HTTP头
     * 
     * @param con 连接
     * @param reqHeaders 请求头
     * @return boolean
     */
    private static boolean setHeaders(HttpURLConnection con, Map<String, String> reqHeaders)
    {
        // Always returns true. Entries with an empty value are skipped, and addRequestProperty
        // adds to any existing value of the same name instead of replacing it.
        if (null == reqHeaders || reqHeaders.isEmpty())
        {
            return true;
        }
        for (Map.Entry<String, String> entry : reqHeaders.entrySet())
        {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!StringUtil.isEmpty(value))
            {
                con.addRequestProperty(key, value);
            }
        }
        return true;
    }
    
}
