/*
 * Proxy selector that sends every connection direct. Each non-null URI yields a list holding only
 * Proxy.NO_PROXY, a null URI throws IllegalArgumentException, and connection failures are ignored;
 * INSTANCE is the shared one.
 */
package app.proxy;

import util.NetworkUtils;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List<Proxy> select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return NetworkUtils.listOf(Proxy.NO_PROXY);
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
    }
}
