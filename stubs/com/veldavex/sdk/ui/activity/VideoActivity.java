// Stand-in for the offer-wall SDK's video screen: a plain Activity, which is all GifView needs of it.
package com.veldavex.sdk.ui.activity;

import android.app.Activity;

/**
 * The SDK's video screen; GifView posts back to its UI thread.
 */
public class VideoActivity extends Activity {
}
