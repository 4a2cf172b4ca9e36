package com.veldavex.sdk.ui.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Movie;

import com.sun.net.httpserver.HttpServer;
import com.veldavex.sdk.ui.activity.VideoActivity;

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

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GifViewTest.ShadowGifMovie.class)
public class GifViewTest {

    /** A 1x1 GIF. */
    private static final byte[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
            0, 0, 0, -1, -1, -1, 0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b};

    /** Robolectric has no GIF decoder: reads the logical screen size from the GIF header. */
    @Implements(Movie.class)
    public static class ShadowGifMovie {
        private int width;
        private int height;

        @Implementation
        protected static Movie decodeStream(InputStream is) throws IOException {
            byte[] head = new byte[10];
            new DataInputStream(is).readFully(head);
            Movie movie = ReflectionHelpers.callConstructor(Movie.class, ClassParameter.from(long.class, 1L));
            ShadowGifMovie shadow = Shadow.extract(movie);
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

    @Test
    public void downloadedGifTakesTheRequestedSize() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/a.gif", exchange -> {
            exchange.sendResponseHeaders(200, GIF.length);
            exchange.getResponseBody().write(GIF);
            exchange.close();
        });
        server.start();
        try {
            VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
            GifView view = new GifView(activity);
            activity.setContentView(view);
            view.init(activity, "http://127.0.0.1:" + server.getAddress().getPort() + "/a.gif", 120, 80);
            shadowOf(getMainLooper()).idle();
            assertEquals(0, view.getMeasuredWidth());

            // GifView waits 3 s after connecting before it decodes.
            for (int i = 0; i < 100 && view.getMeasuredWidth() == 0; i++) {
                Thread.sleep(100);
                shadowOf(getMainLooper()).idle();
            }
            assertEquals(120, view.getMeasuredWidth());
            assertEquals(80, view.getMeasuredHeight());
        } finally {
            server.stop(0);
        }
    }
}
