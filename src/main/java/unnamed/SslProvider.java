/*
 * Contract for TLS socket support: configure a socket with a hostname and protocols, read a
 * protocol from a socket, and report whether the support is enabled or works for a socket.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SslProvider {
    void configure(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;

    String getProtocol(SSLSocket socket) throws NoSuchMethodException;

    boolean isEnabled();

    boolean isSupported(SSLSocket socket);
}
