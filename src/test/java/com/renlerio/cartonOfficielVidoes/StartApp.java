package com.renlerio.cartonOfficielVidoes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import youtube.YouTubeStandIn;

/**
 * The start, not a test: runs the app from the launcher with the YouTube stand-in, does the taps
 * given in -Dtaps (view id names or video list rows), then writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        YouTubeStandIn youtube = new YouTubeStandIn(0);
        Config.YOUTUBE_API_URL = youtube.baseUrl();
        Activity activity = App.launch();
        for (String target : System.getProperty("taps", "").trim().split("\\s+")) {
            if (target.isEmpty()) {
                continue;
            }
            Intent next = App.tap(activity, target);
            if (next != null) {
                activity = App.open(next);
            }
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
        System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
        youtube.stop();
    }
}
