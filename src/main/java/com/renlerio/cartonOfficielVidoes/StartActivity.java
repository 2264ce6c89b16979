/*
 * Home screen of eight thumbnail tiles that lead to further video lists. Three tiles open
 * MainActivity with a playlist id in EXTRA_PID, and the other five open languageActivity with a
 * name string in EXTRA_NAME. Both intents are built once in onCreate and reused by every click.
 * putExtra overwrites the same key each time, so each launch carries only the value set by the
 * tile just tapped. Picasso fills the tiles with their thumbnails, and a banner ad is loaded below
 * them.
 */
package com.renlerio.cartonOfficielVidoes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

public class StartActivity extends AppCompatActivity {

    /**
     * Extra keys for the two target screens; MainActivity reads EXTRA_PID in doInBackground to
     * choose the playlist it fetches.
     */
    public static final String EXTRA_PID = "com.renlerio.safarigoVidoes.PID";
    public static final String EXTRA_NAME = "com.renlerio.safarigoVidoes.NAME";
    /**
     * Shared by the three playlist tiles (views 1, 2 and 5); only its EXTRA_PID value changes
     * between clicks.
     */
    Intent detailIntent;
    /**
     * Shared by the five name tiles (views 3, 4, 6, 7 and 8); only its EXTRA_NAME value changes
     * between clicks.
     */
    Intent langIntent;
    ImageView imageView3;
    ImageView imageView4;
    ImageView ImageView1;
    ImageView ImageView2;
    ImageView imageView5;
    ImageView imageView6;
    ImageView imageView7;
    ImageView imageView8;





    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        ImageView1 = findViewById(R.id.imageView1);
        ImageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        imageView4 = findViewById(R.id.imageView4);
        imageView5 = findViewById(R.id.imageView5);
        imageView6 = findViewById(R.id.imageView6);
        imageView7 = findViewById(R.id.imageView7);
        imageView8 = findViewById(R.id.imageView8);
        detailIntent = new Intent(this, MainActivity.class);
        langIntent = new Intent(this,languageActivity.class);




        // The listeners are attached before the thumbnails arrive, so a tile responds to taps even
        // while its picture is still loading.
        ImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites any id left by an earlier tap on another playlist tile before
                // starting MainActivity.
                detailIntent.putExtra(EXTRA_PID, "PLTR8zrKWyBqhUo1tSSJVXJG6OH_y_FAuL");
                startActivity(detailIntent);
            }
        });

        ImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailIntent.putExtra(EXTRA_PID, "PLwtWtbus8LLlrE2Qo0HcCaiYnMcqnqH0z");
                startActivity(detailIntent);
            }
        });

        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces any name put by an earlier tap, so languageActivity sees only this
                // tile's value.
                langIntent.putExtra(EXTRA_NAME,"thendrmans");
                startActivity(langIntent);
            }
        });

        imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                langIntent.putExtra(EXTRA_NAME,"beyblade");
                startActivity(langIntent);
            }
        });

        imageView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailIntent.putExtra(EXTRA_PID, "PLC1EDzqtkrh_ZQQsDc7psQ4EM1COPCD03");
                startActivity(detailIntent);
            }
        });

        imageView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                langIntent.putExtra(EXTRA_NAME,"teengo");
                startActivity(langIntent);
            }
        });

        imageView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                langIntent.putExtra(EXTRA_NAME,"okko");
                startActivity(langIntent);
            }
        });
        imageView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                langIntent.putExtra(EXTRA_NAME,"been10");
                startActivity(langIntent);
            }
        });




        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Picasso loads each image asynchronously and sets it into the given view when it is
        // ready. The pairing of URL to view here decides which picture sits over which click
        // target above, so changing a tile means changing both places.
        Picasso.with(getBaseContext()).load("http://i3.ytimg.com/vi/gMg5KHmBhzQ/maxresdefault.jpg").into(ImageView1);
        Picasso.with(getBaseContext()).load("http://i3.ytimg.com/vi/RQi-8EGccuI/maxresdefault.jpg").into(ImageView2);
        Picasso.with(getBaseContext()).load("http://i3.ytimg.com/vi/dBcQuDG6STA/maxresdefault.jpg").into(imageView3);
        Picasso.with(getBaseContext()).load("http://i3.ytimg.com/vi/kfF0MY5eQaM/maxresdefault.jpg").into(imageView4);
        Picasso.with(getBaseContext()).load("http://i3.ytimg.com/vi/O21OXdgzg00/maxresdefault.jpg").into(imageView5);
        Picasso.with(getBaseContext()).load("http://i3.ytimg.com/vi/R3X12ot2JBE/maxresdefault.jpg").into(imageView6);
        Picasso.with(getBaseContext()).load("http://i3.ytimg.com/vi/xWyHZQARrnM/maxresdefault.jpg").into(imageView7);
        Picasso.with(getBaseContext()).load("http://i3.ytimg.com/vi/tafI6sVnfmQ/maxresdefault.jpg").into(imageView8);



    }


}
