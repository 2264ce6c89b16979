/*
 * Shows the videos of one YouTube playlist in a scrolling list and opens ShowVideo for the tapped
 * entry. onCreate creates both lists and a Volley queue, then parseJSON starts the GetVideos task,
 * loads an interstitial ad and attaches an adapter over mExampleList. GetVideos reads the playlist
 * id from the launching intent and parses the playlist into videoList on a worker thread. Back on
 * the UI thread it copies those entries into mExampleList and attaches a fresh adapter.
 * onItemClick treats the tapped position as an index into mExampleList, so that list must stay in
 * the same order as the adapter rows.
 */
package com.renlerio.cartonOfficielVidoes;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's click callback, so the activity itself is passed to
 * setOnItemClickListener each time an adapter is built.
 */
public class MainActivity extends AppCompatActivity implements ExampleAdapter.OnItemClickListener {

    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private InterstitialAd interstitialAd;

    public static int FOIS = 3;

    /**
     * Launching intent, kept so doInBackground can read the playlist id from it on the worker
     * thread.
     */
    Intent intent;

    /**
     * Keys under which onItemClick passes the tapped item's image URL, video id and title to
     * ShowVideo; the receiving screen has to read the same constants.
     */
    public static final String EXTRA_URL = "imageUrl";
    public static final String EXTRA_VIDEO_ID = "creatorName";
    public static final String EXTRA_TITLE = "likeCount";

    private RecyclerView mRecyclerView;
    private ExampleAdapter mExampleAdapter;
    /**
     * Backs the adapter: element i is the item drawn at row i, and onItemClick relies on that
     * pairing.
     */
    private ArrayList<ExampleItem> mExampleList;
    private RequestQueue mRequestQueue;

    private AdView mAdView;

    private String TAG = MainActivity.class.getSimpleName();

    private ListView lv;

    /**
     * Raw results of the playlist request, one map per video with the keys title and videoId;
     * filled on the worker thread and read in onPostExecute.
     */
    ArrayList<HashMap<String, String>> videoList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        intent = getIntent();

        mRecyclerView = findViewById(R.id.recycler_view);
        // Tells RecyclerView that content changes do not change its own size, so it can skip
        // re-measuring itself when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Both lists must exist before parseJSON runs. The task appends to videoList, and the
        // adapter is built over mExampleList.
        videoList = new ArrayList<>();
        mExampleList = new ArrayList<>();

        mRequestQueue = Volley.newRequestQueue(this);

        // Returns at once, because the network work runs inside GetVideos, so the banner below
        // starts loading without waiting for the list.
        parseJSON();
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Starts the fetch, loads the interstitial and attaches a first adapter. That adapter wraps
     * mExampleList while it is still empty, because onPostExecute is posted to the UI thread and
     * cannot run before onCreate has returned; onPostExecute later swaps in an adapter over the
     * filled list.
     */
    private void parseJSON() {
        ImageDetails[] imageDetails = new ImageDetails[40];
        fillImageDetails(imageDetails);
        // execute runs doInBackground on a worker thread and returns immediately, so the lines
        // below run before any data has arrived.
        new GetVideos().execute();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the interstitial as soon as it finishes loading, with no user action
                // needed; the isLoaded check stops show from being called on an ad that is not
                // ready.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

        mExampleAdapter = new ExampleAdapter(MainActivity.this, mExampleList);
        mRecyclerView.setAdapter(mExampleAdapter);
        mExampleAdapter.setOnItemClickListener(MainActivity.this);

    }


    @Override
    public void onItemClick(int position) {
        Intent detailIntent = new Intent(this, ShowVideo.class);
        ExampleItem clickedItem = mExampleList.get(position);

        detailIntent.putExtra(EXTRA_URL, clickedItem.getImageUrl());
        detailIntent.putExtra(EXTRA_VIDEO_ID, clickedItem.getVideoId());
        detailIntent.putExtra(EXTRA_TITLE, clickedItem.getTitle());

        startActivity(detailIntent);
    }






    protected void showInterstitial(){

    }

    /**
     * Writes all 40 slots, indexes 0 to 39, so the array passed in needs at least 40 elements, or
     * a shorter one throws ArrayIndexOutOfBoundsException. Each slot gets three strings, and
     * several entries carry an empty third string.
     */
    void fillImageDetails(ImageDetails[] imageDetails){
        imageDetails[0]=new ImageDetails("04:47","fO76g9EYrPY","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E5 - Précédemment dans l'émission 4 !");
        imageDetails[1]=new ImageDetails("19:05","I_3PaVBqeRc","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E5 #1 - Les planeurs rangers !");
        imageDetails[2]=new ImageDetails("09:36","TXID458lxVo","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E5 - A la rencontre des Vervet Monkeys !");
        imageDetails[3]=new ImageDetails("13:56","Qd6ibAc2_oM","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E5 #2 - Faire du ski en pleine brousse !");
        imageDetails[4]=new ImageDetails("13:28","rQsmH1oVFOE","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E5 - Souvenirs du campement et de la compétition !");
        imageDetails[5]=new ImageDetails("01:23","zrx6Gik5UkQ","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E5 - Séquence Inédite !");
        imageDetails[6]=new ImageDetails("15:24","CEmdCSfNMtE","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E5 - Duel final, le repère des rangers !");
        imageDetails[7]=new ImageDetails("0:45","9NmuaXglfG8","BANDE ANNONCE : SAFARI GO saison 2 épisode 5, c'est ce soir à 20h55 sur Gulli !");
        imageDetails[8]=new ImageDetails("0:45","-TdYSrQMpnk","BANDE ANNONCE : SAFARI GO saison 2 épisode 5, c'est vendredi 9/02 à 20h55 sur Gulli !");
        imageDetails[9]=new ImageDetails("00:42","LjZWY85MxJk","BANDE ANNONCE : SAFARI GO saison 2 épisode 4 c'est ce soir sur Gulli !");
        imageDetails[10]=new ImageDetails("03:43","aZ0rfaEysac","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E4 Précédemment dans l'épisode 3 !");
        imageDetails[11]=new ImageDetails("15:27","7OZSMUvXVKA","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E4 #1 - Premier jeu : Les Radeaux !");
        imageDetails[12]=new ImageDetails("05:24","l_iL9To6VHE","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E4 #2 - En Safari avec les Bleus !");
        imageDetails[13]=new ImageDetails("09:20","uVQHHbf5aJ4","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E4 #3 - Le BOMA !");
        imageDetails[14]=new ImageDetails("08:32","n-k2Yo49iGA","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E4 #4 - Retour au Campement !");
        imageDetails[15]=new ImageDetails("14:59","vrp5a1xCJjI","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E4 #5 - C'est parti pour l'Accro Relais !");
        imageDetails[16]=new ImageDetails("01:08","go7hah_KaQI","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E4 #6 - Séquence Inédite !");
        imageDetails[17]=new ImageDetails("16:56","Qaj0qRXKdwQ","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E4 #7 - Duel Éliminatoire : Bush Training !");
        imageDetails[18]=new ImageDetails("01:59","_RaHItrv3L4","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E4 - A suivre le 9/02 !");
        imageDetails[19]=new ImageDetails("00:42","jLofdyes-Sw","BANDE ANNONCE : SAFARI GO saison 2 épisode 4 c'est vendredi soir sur Gulli !");
        imageDetails[20]=new ImageDetails("00:42","aLR5HP-i3JY","BANDE ANNONCE : SAFARI GO saison 2 épisode 4 c'est vendredi soir sur Gulli !");
        imageDetails[21]=new ImageDetails("01:12","V5AXQQxze_Y","");
        imageDetails[22]=new ImageDetails("00:40","10z_IzceEcA","");
        imageDetails[23]=new ImageDetails("00:40","UTbZag2nf5U","");
        imageDetails[24]=new ImageDetails("04:13","DzBsEbIKLgI","");
        imageDetails[25]=new ImageDetails("15:49","aumGZV0HFTs","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E3 #1 - MARE ET CAGES !");
        imageDetails[26]=new ImageDetails("01:56","TlbEEoVssnY","");
        imageDetails[27]=new ImageDetails("07:43","MDYS95UAgCk","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E3 #2 - LE BOMA !");
        imageDetails[28]=new ImageDetails("06:23","GCf-vukILqo","");
        imageDetails[29]=new ImageDetails("01:02","bseMwyY0New","");
        imageDetails[30]=new ImageDetails("19:14","8Zjj7z-WZhQ","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E3 #3 - LES CAISSES !");
        imageDetails[31]=new ImageDetails("14:19","tOeeVrju-L8","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E3 - Duel éliminatoire, le guépard !");
        imageDetails[32]=new ImageDetails("01:02","UNYh37zuPBs","");
        imageDetails[33]=new ImageDetails("03:20","hl7OrAehKVk","");
        imageDetails[34]=new ImageDetails("16:03","bKNCfIUqsyo","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E2 #1 : L'épreuve des crottes !");
        imageDetails[35]=new ImageDetails("12:45","TrzMyZE2iyY","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E2 #2 : L'épreuve du BOMA !");
        imageDetails[36]=new ImageDetails("07:55","-ZL3ij2VsXE","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E2 #2 : En Safari avec les Rose !");
        imageDetails[37]=new ImageDetails("18:06","ctkmMybctwA","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E2 #3 : L'épreuve de la Traversée Infernale !");
        imageDetails[38]=new ImageDetails("07:52","VbZt98Mv0NY","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E2 #4 : Retour au Campement !");
        imageDetails[39]=new ImageDetails("11:36","gc0MOkS5bW0","SAFARI GO S2 avec Carole Rousseau sur Gulli ! E2 #5 : Le Duel Jaune vs Vert");







    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
     * thread; videoList is the hand-off between them.
     */
    private class GetVideos extends AsyncTask<Void, Void, Void> {



        /**
         * Fetches one page of the playlist given by idList and appends one map per item to
         * videoList. On a null response or malformed JSON it logs the failure and posts a toast
         * instead of throwing.
         */
        void getdata(String idList) {

            HttpHandler sh = new HttpHandler();

            // With playlist id P the request reads
            // playlistItems?part=snippet&maxResults=50&playlistId=P&key=... appended to the base
            // URL; maxResults=50 caps this single request at 50 items.
            String url = Config.YOUTUBE_API_URL + "playlistItems?part=snippet&maxResults=50&playlistId=" + idList + "&key=" + Config.YOUTUBE_API_KEY;


            // The returned text is parsed as is; a null result skips parsing and goes to the else
            // branch below.
            String jsonStr = sh.makeServiceCall(url);

            // Logs the whole response body at error level, so large playlists produce long log
            // lines.
            Log.e(TAG, "Response from url: " + jsonStr);

            if (jsonStr != null) {
                try {
                    // A missing key in any item throws JSONException and ends the loop. Items
                    // added before that point stay in videoList.
                    JSONObject jsonObj = new JSONObject(jsonStr);


                    // Expected shape:
                    // {"items":[{"snippet":{"title":...,"resourceId":{"videoId":...}}}, ...]}; a
                    // missing items array throws before any item is read.
                    JSONArray videos = jsonObj.getJSONArray("items");


                    for (int i = 0; i < videos.length(); i++) {
                        JSONObject c = videos.getJSONObject(i);
                        JSONObject item = c.getJSONObject("snippet");
                        String title = item.getString("title");
                        JSONObject resourceId = item.getJSONObject("resourceId");
                        String videoId = resourceId.getString("videoId");


                        HashMap<String, String> video = new HashMap<>();

                        video.put("title", title);
                        video.put("videoId", videoId);
                         // videoList is written only here, on the background thread.
                         // onPostExecute reads it after doInBackground has returned.
                         videoList.add(video);

                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    // Toasts must be shown from the UI thread, and getdata runs on the worker
                    // thread, so the message is posted through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                }
            } else {
                Log.e(TAG, "Couldn't get json from server.");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),
                                "Couldn't get json from server. Check LogCat for possible errors!",
                                Toast.LENGTH_LONG).show();
                    }
                });

            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(MainActivity.this,"Vidoes are downloading",Toast.LENGTH_LONG).show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // getStringExtra returns null when the extra is absent, and string concatenation then
            // writes the text null into the request URL.
            getdata(intent.getStringExtra(StartActivity.EXTRA_PID));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Appends rather than replaces; for example, two maps in videoList add two
            // ExampleItems after whatever mExampleList already holds.
            for (int i = 0; i < videoList.size(); i++) {

                // Each item gets an empty image URL, with the video id and title taken from the
                // parsed map.
                mExampleList.add(new ExampleItem("", videoList.get(i).get("videoId"), videoList.get(i).get("title")));
            }
            // A new adapter object replaces the empty one from parseJSON, so the click listener is
            // registered again on this new instance.
            mExampleAdapter = new ExampleAdapter(MainActivity.this, mExampleList);
            mRecyclerView.setAdapter(mExampleAdapter);
            mExampleAdapter.setOnItemClickListener(MainActivity.this);


        }


    }
}
