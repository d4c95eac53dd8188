/*
 * Value object holding an address, a proxy and a socket address, compared and hashed by all three.
 */
package app.route;

import java.net.InetSocketAddress;
import java.net.Proxy;

import app.util.Checks;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        Checks.checkNotNull(address, "address");
        Checks.checkNotNull(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Route) {
            Route route = (Route) obj;
            if (Checks.areEqual(route.address, this.address) && Checks.areEqual(route.proxy, this.proxy) && Checks.areEqual(route.socketAddress, this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash starts from 17*31 = 527 and folds in each field by multiplying by 31. For
        // example, field hashes 1, 2 and 3 give ((1+527)*31+2)*31+3 = 507473.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only the socket address appears in the text, so routes that differ only by address or
        // proxy print the same.
        return "Route{" + this.socketAddress + "}";
    }
}
