/*
 * Stand-in for the ad network's Android SDK, not the SDK: written from this app's calls alone, it
 * serves plain local ads with no network so that the app can run (see README).
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.StandIn;

/** An express ad's view, drawn by the ad itself once render() is called. */
public class NativeExpressADView extends FrameLayout {
    private final String title;
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, String title, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.title = title;
        this.listener = listener;
    }

    public void render() {
        StandIn.post(() -> {
            TextView content = new TextView(getContext());
            content.setText(title);
            content.setPadding(24, 24, 24, 24);
            content.setBackgroundColor(Color.rgb(200, 230, 201));
            removeAllViews();
            addView(content);
            listener.onRenderSuccess(this);
        });
    }
}
