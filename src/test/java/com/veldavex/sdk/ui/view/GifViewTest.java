/*
 * Loads a GifView from a local HTTP server and checks that the view takes the 120×80 size passed
 * to init once a GIF has decoded. A body that is not a GIF must leave it unmeasured, with no
 * uncaught exception. Because Robolectric has no GIF decoder, ShadowGifMovie reads the size from
 * the header and records which thread decoded. That record lets a test wait for the decode to
 * finish. The server is started on a free loopback port before each test and stopped after, and
 * the recorded thread is then cleared.
 */
package com.veldavex.sdk.ui.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Movie;

import com.sun.net.httpserver.HttpServer;
import com.veldavex.sdk.ui.activity.VideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Installs the shadow, so every Movie.decodeStream in these tests runs ShadowGifMovie's version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GifViewTest.ShadowGifMovie.class)
public class GifViewTest {

    /** A 1x1 GIF. */
    private static final byte[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
            0, 0, 0, -1, -1, -1, 0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b};

    /**
     * Robolectric has no GIF decoder: reads the logical screen size from the GIF header, or gives
     * null, as Android does, for anything else.
     */
    @Implements(Movie.class)
    public static class ShadowGifMovie {
        /**
         * Written on the thread that decodes and read by the test thread, hence volatile.
         */
        static volatile Thread decoder;
        private int width;
        private int height;

        @Implementation
        protected static Movie decodeStream(InputStream is) throws IOException {
            decoder = Thread.currentThread();
            byte[] head = new byte[10];
            // readFully throws EOFException on a body shorter than 10 bytes. "this is no GIF" is
            // 14 bytes, so it reaches the signature check.
            new DataInputStream(is).readFully(head);
            // Only the first three bytes are checked; the text body starts with 't', so null comes
            // back.
            if (head[0] != 'G' || head[1] != 'I' || head[2] != 'F') return null;
            // A real Movie is needed for the shadow to attach to, so its constructor that takes a
            // long is called by reflection.
            Movie movie = ReflectionHelpers.callConstructor(Movie.class, ClassParameter.from(long.class, 1L));
            ShadowGifMovie shadow = Shadow.extract(movie);
            // Header sizes are 16-bit with the low byte first: bytes 0x20, 0x01 give 0x20 | 0x100
            // = 288. The & 0xff stops bytes above 127 from turning negative.
            shadow.width = (head[6] & 0xff) | (head[7] & 0xff) << 8;
            shadow.height = (head[8] & 0xff) | (head[9] & 0xff) << 8;
            return movie;
        }

        @Implementation
        protected int width() {
            return width;
        }

        @Implementation
        protected int height() {
            return height;
        }

        @Implementation
        protected int duration() {
            return 0;
        }
    }

    private HttpServer server;

    @Before
    public void serve() throws IOException {
        // Port 0 lets the system pick a free port, which load reads back to build the URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Only /a.gif gets the GIF bytes; any other path gets plain text.
            byte[] body = exchange.getRequestURI().getPath().equals("/a.gif") ? GIF : "this is no GIF".getBytes();
            // The length is sent before the body, so the client reads exactly body.length bytes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
        // Cleared so the next test's wait loop sees only its own decode thread.
        ShadowGifMovie.decoder = null;
    }

    private GifView load(String path) {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        GifView view = new GifView(activity);
        activity.setContentView(view);
        view.init(activity, "http://127.0.0.1:" + server.getAddress().getPort() + path, 120, 80);
        shadowOf(getMainLooper()).idle();
        // Still unmeasured straight after init, which shows the size comes only after the
        // off-thread download and decode.
        assertEquals(0, view.getMeasuredWidth());
        return view;
    }

    @Test
    public void downloadedGifTakesTheRequestedSize() throws Exception {
        GifView view = load("/a.gif");
        // GifView waits 3 s after connecting before it decodes.
        for (int i = 0; i < 100 && view.getMeasuredWidth() == 0; i++) {
            // Allows up to 100 rounds of 100 ms, about 10 s, which leaves room for the 3 s wait.
            // Each idle runs work the loader posts to the main thread.
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        // The measured size is the one passed to init, not the size read from the GIF header.
        assertEquals(120, view.getMeasuredWidth());
        assertEquals(80, view.getMeasuredHeight());
    }

    @Test
    public void contentThatIsNoGifLeavesTheViewEmpty() throws Exception {
        // Saved and restored in finally, so the catch-all handler does not outlive this test.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // An exception on GifView's worker thread would not fail the test by itself. Collecting
        // them lets the check below demand that none happened, and CopyOnWriteArrayList takes adds
        // from that other thread.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            GifView view = load("/b.gif");
            // First waits for decodeStream to start. The join then lets that thread finish before
            // anything is checked.
            for (int i = 0; i < 100 && ShadowGifMovie.decoder == null; i++) Thread.sleep(100);
            ShadowGifMovie.decoder.join(5000);
            shadowOf(getMainLooper()).idle();
            assertEquals(Collections.emptyList(), crashes);
            // A null Movie leaves the view unmeasured.
            assertEquals(0, view.getMeasuredWidth());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
