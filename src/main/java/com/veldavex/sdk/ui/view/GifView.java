/*
 * Downloads an animated GIF from a URL on a background thread, decodes it with
 * android.graphics.Movie, and draws it looping, stretched to a size the caller supplies. The
 * context passed to init must be a VideoActivity, because the worker posts the redraw and relayout
 * to that activity's UI thread. Until decoding finishes, the view measures 0x0 and draws nothing.
 * After that, onDraw invalidates itself on every frame to keep the animation moving.
 */
package com.veldavex.sdk.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.veldavex.sdk.ui.activity.VideoActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class GifView extends View {

    private static final boolean DECODE_STREAM = true;

    private InputStream gifInputStream;


    private Movie gifMovie;
    private int movieWidth, movieHeight;
    private long movieDuration;
    private long mMovieStart;
    private int viewWidth;
    private int viewHeight;
    private int gifW;
    private int gifH;


    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Clears the movie, size and duration before the download starts. The given width and height
     * become both the measured size and the target of the scaling in onDraw.
     */
    public void init(final Context context, final String gifAddr, final int viewWidth, final int viewHeight) {
        this.setFocusable(true);
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        gifMovie = null;
        movieWidth = 0;
        movieHeight = 0;
        movieDuration = 0;


        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    URL url = new URL(gifAddr);
                    HttpURLConnection huc = (HttpURLConnection) url.openConnection();
                    gifInputStream = huc.getInputStream();
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    gifMovie = Movie.decodeStream(gifInputStream);
                    gifInputStream.close();
                    huc.disconnect();
                    // Content that isn't a GIF decodes to null: the view stays 0x0.
                    if (gifMovie == null) return;
                    gifW = gifMovie.width();
                    gifH = gifMovie.height();

                    // The measured size is the requested view size, not the GIF's own size. gifW
                    // and gifH keep the GIF's size for the scale factors.
                    movieWidth = viewWidth;
                    movieHeight = viewHeight;
                    movieDuration = gifMovie.duration();
                    ((VideoActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // requestLayout makes onMeasure run again and replace the 0x0 size,
                            // and invalidate triggers the first frame.
                            invalidate();
                            requestLayout();
                        }
                    });

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private static byte[] streamToBytes(InputStream is) {
        ByteArrayOutputStream os = new ByteArrayOutputStream(1024);
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = is.read(buffer)) >= 0) {
                os.write(buffer, 0, len);
            }
        } catch (java.io.IOException e) {
        }
        return os.toByteArray();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and reports only the size set after decoding.
        setMeasuredDimension(movieWidth, movieHeight);
    }

    public int getMovieWidth() {
        return movieWidth;
    }

    public int getMovieHeight() {
        return movieHeight;
    }

    public long getMovieDuration() {
        return movieDuration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = android.os.SystemClock.uptimeMillis();
        // The first onDraw sets the animation clock's origin, and init does not clear it again.
        if (mMovieStart == 0) { // first time
            mMovieStart = now;
        }
        if (gifMovie != null) {
            int dur = gifMovie.duration();
            // A GIF without timing reports a duration of 0, and the modulo below would then throw
            // ArithmeticException, so one second is used instead.
            if (dur == 0) {
                dur = 1000;
            }
            // Elapsed time wraps around the duration so the animation loops. For example, 2500 ms
            // elapsed with a 1000 ms GIF gives frame time 500.
            int relTime = (int) ((now - mMovieStart) % dur);
            gifMovie.setTime(relTime);
            // Each axis is scaled on its own. A 100x50 GIF in a 200x200 view gives 2.0 and 4.0, so
            // the aspect ratio is not kept.
            float scaleW = viewWidth / (1.0f * gifW);
            float scaleH = viewHeight / (1.0f * gifH);

            canvas.scale(scaleW, scaleH);
            gifMovie.draw(canvas, 0, 0);
            // Requests the next frame at once, so the animation runs as long as the view keeps
            // being drawn.
            invalidate();
        }
    }

}
