/*
 * Looks up this host's IP address as text and falls back to the loopback address when the local
 * host name cannot be resolved.
 */
package com.mivaro.api.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * 网络工具
 * 
 */
public class NetUtil
{
    /**
     * 本机地址，无法取得时为回环地址
     * 
     * @return String
     */
    public static String getLocalAddress()
    {
        try
        {
            return InetAddress.getLocalHost().getHostAddress();
        }
        catch (UnknownHostException e)
        {
            return InetAddress.getLoopbackAddress().getHostAddress();
        }
    }
}
