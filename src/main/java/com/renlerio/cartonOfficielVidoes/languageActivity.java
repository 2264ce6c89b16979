/*
 * Lets the user pick one of three languages for a show named by the launching intent, then opens
 * MainActivity with the matching string. onCreate reads the name under StartActivity.EXTRA_NAME
 * and sets three per-language strings from a fixed table. It then wires each button to send its
 * string under StartActivity.EXTRA_PID, and finally loads a banner ad.
 */
package com.renlerio.cartonOfficielVidoes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class languageActivity extends AppCompatActivity {
    /**
     * These stay empty when the incoming name matches none of the five cases, so any button then
     * passes an empty string.
     */
    String francais="";
    String english ="";
    String espanol="";
    /**
     * All three buttons share this intent; putExtra overwrites the same key, so each click sends
     * only the string of the button pressed.
     */
    Intent detailIntent;
    Button bFrancais, bEnglish, bEspanol;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        Intent intent = getIntent();
        Toast.makeText(this, ">>>>> " + intent.getStringExtra(StartActivity.EXTRA_NAME), Toast.LENGTH_LONG).show();

        // The launching intent must carry EXTRA_NAME, because a missing extra gives null and this
        // equals call throws. Matching is exact and case-sensitive, so "Okko" falls through every
        // branch.
        if(intent.getStringExtra(StartActivity.EXTRA_NAME).equals("thendrmans")){
            francais = "PLwLVa1RYGXSRQ-QYRnLEe3HN8GVt2Kk55";
            english = "PLTjHc6tMisa8iTmbRvGCS0jaSDx9nO1Qk";
            espanol = "PL4_DIfiaWPxWhP2XZ0NQToRulr4os02ni";
        }else if(intent.getStringExtra(StartActivity.EXTRA_NAME).equals("beyblade")){
            francais = "PLdi8Aj50E8yghS_98GDrSWkP6yIFlLgmt";
            english = "PLGbBuikY0YkHwqjLs4qSh7vBGuYzBVRhb";
            espanol = "PLGbBuikY0YkGBfI6HW65DCrYIzYplAGRt";
        }else if(intent.getStringExtra(StartActivity.EXTRA_NAME).equals("teengo")){
            francais = "PLdvIiFdGEG40z-hgKmGLnGWpUgOqPjxpP";
            english = "PLcrApfnvcfVw8109V5oSIBQXZ9BRUmeCw";
            espanol = "PLcrApfnvcfVyFyCHvJSpAWsrsiqVA_E2_";
        }else if(intent.getStringExtra(StartActivity.EXTRA_NAME).equals("okko")){
            francais = "PLdvIiFdGEG413Xo2RnXo4fR5rm88gqF_a";
            english = "PLg6KfZlgBuDWh9MxTDsFDjHCzhixKbRBB";
            espanol = "PL_6LtW9tXrxjB3-Fdvkjq4Qt5Cl_avN_x";
        }else if(intent.getStringExtra(StartActivity.EXTRA_NAME).equals("been10")){
            francais = "PLdvIiFdGEG43b4NiVZel6gibNfGwdh8Zl";
            english = "PLEy0MtsV5_rQS3EF56lnzFe9qiGxjZ2G5";
            espanol = "PLK-emEM2nAAud_CWdFSXJWeTUDiro-bgk";
        }
        bFrancais = findViewById(R.id.bFrancais);
        bEnglish = findViewById(R.id.bEnglish);
        bEspanol = findViewById(R.id.bEspanol);
        // This intent is built once here and reused by every click rather than recreated each
        // time.
        detailIntent = new Intent(this, MainActivity.class);
        bFrancais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailIntent.putExtra(StartActivity.EXTRA_PID, francais);
                startActivity(detailIntent);
            }
        });
        bEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailIntent.putExtra(StartActivity.EXTRA_PID, english);
                startActivity(detailIntent);
            }
        });
        bEspanol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailIntent.putExtra(StartActivity.EXTRA_PID, espanol);
                startActivity(detailIntent);
            }
        });
        //ADVERTISEMENT
        mAdView = findViewById(R.id.adView);
        // The request is built with no extra options before the adView declared in
        // activity_language loads it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
