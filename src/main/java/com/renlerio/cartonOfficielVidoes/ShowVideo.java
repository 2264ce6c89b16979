/*
 * Reads the title and video id from the starting intent, shows the title in a text view, and loads
 * the YouTube embed page for that id in a WebView.
 */
package com.renlerio.cartonOfficielVidoes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.TextView;

import static com.renlerio.cartonOfficielVidoes.MainActivity.EXTRA_VIDEO_ID;
import static com.renlerio.cartonOfficielVidoes.MainActivity.EXTRA_TITLE;

/**
 * Plays the tapped video under its title.
 */
public class ShowVideo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_video);

        Intent intent = getIntent();
        TextView textViewTitle = findViewById(R.id.text_view_title);
        textViewTitle.setText(intent.getStringExtra(EXTRA_TITLE));

        WebView webView = findViewById(R.id.web_view);
        // The YouTube embed player page needs JavaScript to play, so it is enabled before the page
        // loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://www.youtube.com/embed/" + intent.getStringExtra(EXTRA_VIDEO_ID));
    }
}
