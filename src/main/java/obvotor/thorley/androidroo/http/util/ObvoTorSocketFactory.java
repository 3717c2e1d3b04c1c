/*
 * SSL socket factory whose host-name and layered createSocket methods each build a fresh TLSv1.2
 * SSLContext, seeded by a new SecureRandom. Each method then hands socket creation to that
 * context's own factory. The cipher suite lists come from the platform's default SSLSocketFactory,
 * not from those contexts.
 */
package obvotor.thorley.androidroo.http.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class ObvoTorSocketFactory extends SSLSocketFactory {

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) {
        // Layers a TLSv1.2 connection over the given socket.
        try {
            // A new context per call means no SSL state is shared between sockets. Passing null
            // key and trust managers makes init fall back to the platform defaults.
            SSLContext sc = SSLContext.getInstance("TLSv1.2");
            sc.init(null, null, new SecureRandom());
            return sc.getSocketFactory().createSocket(socket, host, port, autoClose);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // This override declares no checked exceptions, so a failure to build the context or
            // the layered socket surfaces as IllegalStateException with the original cause
            // attached.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Read from the platform default factory on each call rather than from a TLSv1.2 context.
        return ((SSLSocketFactory) SSLSocketFactory.getDefault()).getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return ((SSLSocketFactory) SSLSocketFactory.getDefault()).getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) {
        return null;
    }

    @Override
    public Socket createSocket(InetAddress address, int port) {
        return null;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance("TLSv1.2");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            // Default trust managers: server certificates are verified
            sc.init(null, null, new SecureRandom());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        // Opens a new connection to host and port through the TLSv1.2 context's factory; an
        // IOException from connecting propagates to the caller.
        return sc.getSocketFactory().createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) {
        return null;
    }
}
