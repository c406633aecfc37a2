package com.garnorio.ccpay.utils.hosts;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 域名到 IP 的缓存：请求成功时预取该域名的地址，失败时重新解析；getValue 给出可直接连接的 IP（未知时为 null）。
 * 本地地址（IP 字面量、localhost）不缓存。
 */
public class HostCache {
    private static HostCache instance;

    private final Map<String, String> cache = new ConcurrentHashMap<>();

    public static synchronized HostCache getInstance() {
        if (instance == null) {
            instance = new HostCache();
        }
        return instance;
    }

    public String getValue(String host) {
        return host == null ? null : cache.get(host);
    }

    /**
     * 请求失败后丢弃旧地址并在后台重新解析。
     */
    public void checkHostAsync(final String host) {
        cache.remove(host);
        prefetchHostAddress(host);
    }

    /**
     * 在后台解析域名并缓存。
     */
    public void prefetchHostAddress(final String host) {
        if (!isCacheable(host) || cache.containsKey(host)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InetAddress address = InetAddress.getByName(host);
                    cache.put(host, address.getHostAddress());
                } catch (Exception e) {
                    cache.remove(host);
                }
            }
        }, "HostCache").start();
    }

    private static boolean isCacheable(String host) {
        return host != null && !host.equals("localhost") && !host.matches("[0-9.]+") && !host.contains(":");
    }
}
