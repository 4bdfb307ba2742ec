// A stand-in for the daily rates feed that RateUpdater downloads over HTTPS: the JVM's HTTPS proxy, which ends
// each CONNECT tunnel itself with TLS and serves the rates file given on its command line at the feed's path.
// At each start it makes KEYSTORE anew with keytool (PKCS12, password "changeit"): a self-signed certificate for
// the feed's host. The app reaches it with its URL unchanged through -Dhttps.proxyHost=127.0.0.1
// -Dhttps.proxyPort=PORT, and trusts it with -Djavax.net.ssl.trustStore=KEYSTORE
// -Djavax.net.ssl.trustStorePassword=changeit.
// Run: java stubs/RatesFeed.java PORT FILE KEYSTORE

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class RatesFeed {

    private static final String HOST = "www.floatrates.com";
    private static final String PATH = "/daily/usd.xml";
    private static final char[] PASSWORD = "changeit".toCharArray();

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        String file = args[1];
        String keystore = args[2];

        Files.deleteIfExists(Paths.get(keystore));
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "feed", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "30", "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST,
                "-storetype", "PKCS12", "-keystore", keystore, "-storepass", new String(PASSWORD))
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (process.waitFor() != 0) throw new IllegalStateException("keytool could not make " + keystore);

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        System.out.println("Rates feed stand-in serving " + file + " on 127.0.0.1:" + port);
        while (true) {
            Socket socket = server.accept();
            new Thread(() -> {
                try (Socket tunnel = socket) {
                    // Only a CONNECT to the feed's host on port 443 is answered. Any other target
                    // is closed with no reply, where an ordinary HTTPS proxy would open a tunnel
                    // to it.
                    if (!readHead(tunnel.getInputStream()).startsWith("CONNECT " + HOST + ":443 ")) return;
                    tunnel.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));

                    // TLS ends here, with a certificate made at start rather than the real
                    // server's, so clients accept it only through the keystore given as their
                    // trust store.
                    SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(tunnel, null, true);
                    boolean found = readHead(secure.getInputStream()).startsWith("GET " + PATH + " ");
                    byte[] body = found ? Files.readAllBytes(Paths.get(file)) : new byte[0];
                    OutputStream out = secure.getOutputStream();
                    out.write(((found ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found")
                            + "\r\nContent-Type: application/xml; charset=utf-8\r\nContent-Length: " + body.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    out.write(body);
                    out.flush();
                    secure.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    // A request's line and headers, up to the blank line that ends them
    private static String readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        int c;
        while (head.indexOf("\r\n\r\n") < 0 && (c = in.read()) != -1) {
            head.append((char) c);
        }
        return head.toString();
    }
}
