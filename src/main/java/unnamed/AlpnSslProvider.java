/*
 * Sets up TLS sockets for ALPN through SSLParameters. It offers the given protocols except
 * "http/1.0" and reads back the protocol the server chose.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/** Offers a TLS socket's application protocols (ALPN) and reads the one the server chose. */
public final class AlpnSslProvider implements SslProvider {
    @Override
    public void configure(SSLSocket socket, String hostname, List protocols) {
        List<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            // Protocols are compared by their toString() form, and the given order is kept.
            if (!"http/1.0".equals(protocol.toString())) {
                names.add(protocol.toString());
            }
        }
        SSLParameters parameters = socket.getSSLParameters();
        parameters.setApplicationProtocols(names.toArray(new String[0]));
        socket.setSSLParameters(parameters);
    }

    @Override
    public String getProtocol(SSLSocket socket) {
        String protocol = socket.getApplicationProtocol();
        // A null or empty result means no protocol was negotiated, and both are reported as null.
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSupported(SSLSocket socket) {
        return true;
    }
}
