/*
 * Serves as a menu screen: it inflates activity_wsq_main, looks up five buttons and gives each one
 * a click listener that starts a different activity with an explicit intent. It keeps no state
 * beyond the button references. None of the intents carry extras, so each target screen starts
 * with no input from this one.
 */
package com.zenvirio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.hyhg.tp.R;

public class WsqMainActivity extends AppCompatActivity {

    /**
     * Static helper that lets other code open this menu from any Context without building the
     * intent itself.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WsqMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * The buttons are kept as fields, but they are only used inside onCreate to attach listeners.
     */
    private AppCompatButton btnSplash, btnChaPing,btnBanner,btnRewardVideo,btnNativeUnified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null and the
        // setOnClickListener calls throw.
        setContentView(R.layout.activity_wsq_main);

        btnSplash = findViewById(R.id.btn_splash);
        btnChaPing = findViewById(R.id.btn_chaPing);
        btnBanner = findViewById(R.id.btn_banner);
        btnRewardVideo = findViewById(R.id.btn_rewardVideo);
        btnNativeUnified = findViewById(R.id.btn_nativeUnified);


        // Each listener passes WsqMainActivity.this to the intent, because a plain this would be
        // the anonymous listener, which is not a Context.
        btnChaPing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WsqMainActivity.this, ChaPingActivity.class);
                startActivity(intent);
            }
        });

        btnBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WsqMainActivity.this, BannerActivity.class);
                startActivity(intent);
            }
        });

        btnRewardVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WsqMainActivity.this, RewardVideoActivity.class);
                startActivity(intent);
            }
        });

        // WsqSplashActivity finishes itself when its ad is dismissed or none arrives, so the user
        // returns to this menu.
        btnSplash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WsqMainActivity.this, WsqSplashActivity.class);
                startActivity(intent);
            }
        });

        btnNativeUnified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WsqMainActivity.this, NativeUnifiedActivity.class);
                startActivity(intent);
            }
        });

    }
}
