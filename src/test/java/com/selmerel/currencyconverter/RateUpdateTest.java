/*
 * Starts stubs/RatesFeed.java as a separate Java process on a free local port, then points the
 * JVM's HTTPS proxy port and trust store at it. It then checks that conversions use the feed's
 * rates instead of the seeded ones. The proxy host property comes from the build, not from here.
 * The port and trust store are set before AppStart.start so that the updater's connection uses
 * them.
 */
package com.selmerel.currencyconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;

/**
 * The rate update at the app's start, over HTTPS against the feed stand-in in stubs/ reached through the JVM's proxy
 * and trusted through the JVM's trust store.
 * With no feed reachable the seeded rates stay: MainActivityTest converts with them.
 */
@RunWith(RobolectricTestRunner.class)
public class RateUpdateTest {

    private static final String KEYSTORE = "target/feed.p12";

    private Process feed;

    @Before
    public void startFeed() throws Exception {
        int port;
        // Binding port 0 and closing the socket gives a port that was free a moment ago, for the
        // feed to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        feed = new ProcessBuilder(java, "stubs/RatesFeed.java", String.valueOf(port), "stubs/usd.xml", KEYSTORE)
                .redirectErrorStream(true).start();
        // The feed prints its port only after keytool has written the keystore and its server
        // socket is bound. Reading that first line therefore waits until both the trust store file
        // and the port are ready.
        String line = new BufferedReader(new InputStreamReader(feed.getInputStream())).readLine();
        assertTrue("the feed stand-in did not start: " + line, line != null && line.contains(":" + port));
        System.setProperty("https.proxyPort", String.valueOf(port));
        System.setProperty("javax.net.ssl.trustStore", KEYSTORE);
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
    }

    @After
    public void stopFeed() {
        // The feed's accept loop never ends by itself, so the process must be destroyed after each
        // test.
        feed.destroy();
    }

    @Test
    public void conversionsUseTheFeedsRates() throws InterruptedException {
        MainActivity activity = AppStart.start();

        // With the seeded rates this would read 80.50 EUR (100 × 0.80498901), so 92.50 shows the
        // feed's EUR rate replaced the seeded one.
        assertEquals("92.50 EUR", AppStart.convert(activity, "US Dollar", "Euro Note", "100"));
        assertEquals("42105250.00 IRR", AppStart.convert(activity, "US Dollar", "Iranian rial", "1000"));
        assertEquals("125.52 CAD", AppStart.convert(activity, "US Dollar", "Canadian Dollar", "100"));
        // The update changes rates only; the row count stays 149.
        assertEquals(149, ((Spinner) activity.findViewById(R.id.from)).getCount());
    }
}
