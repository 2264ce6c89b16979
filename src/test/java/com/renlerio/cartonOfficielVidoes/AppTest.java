/*
 * Drives the app under Robolectric the way a user would, through App's launch, tap and open
 * helpers. YouTube requests go to a local HTTP server that answers from playlists.txt and is
 * started before each test and stopped after it. The tests follow the app's path from the home
 * tiles, through the screen and extra each tile starts and the language buttons, to the video list
 * filled from the server and the player a row opens. Config.YOUTUBE_API_URL is static, so every
 * test relies on @Before setting it afresh.
 */
package com.renlerio.cartonOfficielVidoes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;

import youtube.YouTubeStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private YouTubeStandIn youtube;

    @Before
    public void startYouTube() throws Exception {
        // Port 0 lets the system pick a free port, so the base URL is read only after construction
        // and copied into the static Config field the app reads.
        youtube = new YouTubeStandIn(0);
        Config.YOUTUBE_API_URL = youtube.baseUrl();
    }

    @After
    public void stopYouTube() {
        // Frees the port and the server thread, which would otherwise outlive each test.
        youtube.stop();
    }

    @Test
    public void launcherShowsEightTilesEachWithItsOwnPlaceholderAndABanner() throws Exception {
        Activity home = App.launch();

        assertTrue(home instanceof StartActivity);
        Set<Integer> colours = new HashSet<>();
        for (int i = 1; i <= 8; i++) {
            View tile = home.findViewById(home.getResources().getIdentifier("imageView" + i, "id", home.getPackageName()));
            assertTrue(tile.isShown());
            // The cast assumes each tile's background is a plain colour, and the set collects the
            // colours so that duplicates collapse.
            colours.add(((ColorDrawable) tile.getBackground()).getColor());
        }
        // A size of 8 shows that no two tiles share a placeholder colour.
        assertEquals(8, colours.size());
        assertTrue(home.findViewById(R.id.adView).isShown());
    }

    @Test
    public void tilesOpenAPlaylistOrTheLanguageChoice() throws Exception {
        Activity home = App.launch();
        String[] extras = {"PLTR8zrKWyBqhUo1tSSJVXJG6OH_y_FAuL", "PLwtWtbus8LLlrE2Qo0HcCaiYnMcqnqH0z", "thendrmans", "beyblade",
                "PLC1EDzqtkrh_ZQQsDc7psQ4EM1COPCD03", "teengo", "okko", "been10"};

        for (int i = 0; i < 8; i++) {
            Intent started = App.tap(home, "imageView" + (i + 1));
            // Indexes 0, 1 and 4, which are tiles 1, 2 and 5, open MainActivity with a playlist id
            // under EXTRA_PID. The rest open languageActivity with a name under EXTRA_NAME. For
            // example, i = 6 taps imageView7 and expects extras[6] as the name.
            boolean playlist = i == 0 || i == 1 || i == 4;
            Class<?> screen = playlist ? MainActivity.class : languageActivity.class;
            assertEquals(screen.getName(), started.getComponent().getClassName());
            assertEquals(extras[i], started.getStringExtra(playlist ? StartActivity.EXTRA_PID : StartActivity.EXTRA_NAME));
        }
    }

    @Test
    public void languageChoiceToastsTheNameAndOpensThatLanguagesPlaylist() throws Exception {
        // Taps tile 7 on the home screen and then opens the intent it started, so the language
        // screen receives the name extra that its toast shows.
        Activity language = App.open(App.tap(App.launch(), "imageView7"));

        assertEquals(">>>>> okko", ShadowToast.getTextOfLatestToast());
        assertTrue(language.findViewById(R.id.adView).isShown());
        // tap only returns the started intent without opening it, so the buttons can be tapped one
        // after another on the same screen.
        assertEquals("PLdvIiFdGEG413Xo2RnXo4fR5rm88gqF_a",
                App.tap(language, "bFrancais").getStringExtra(StartActivity.EXTRA_PID));
        assertEquals("PLg6KfZlgBuDWh9MxTDsFDjHCzhixKbRBB",
                App.tap(language, "bEnglish").getStringExtra(StartActivity.EXTRA_PID));
        Intent spanish = App.tap(language, "bEspanol");
        assertEquals(MainActivity.class.getName(), spanish.getComponent().getClassName());
        assertEquals("PL_6LtW9tXrxjB3-Fdvkjq4Qt5Cl_avN_x", spanish.getStringExtra(StartActivity.EXTRA_PID));
    }

    @Test
    public void listImagesOpensWithItsGrid() throws Exception {
        Activity grid = App.open(new Intent(RuntimeEnvironment.getApplication(), ListImages.class));

        assertTrue(grid.findViewById(R.id.myGridView).isShown());
    }

    @Test
    public void videoListShowsTheTilesPlaylistAndItsAds() throws Exception {
        // Tile 1's playlist is fetched from the local server. App.open waits for the serial
        // AsyncTask executor and idles the main looper, so the list is filled before the asserts
        // run.
        Activity videos = App.open(App.tap(App.launch(), "imageView1"));

        assertEquals("Vidoes are downloading", ShadowToast.getTextOfLatestToast());
        RecyclerView list = videos.findViewById(R.id.recycler_view);
        // The count is the number of playlists.txt lines for this playlist id.
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 1 is the second video, and its accented letters and quotes must survive the JSON
        // round trip.
        assertEquals("Episode 2 - La forêt des \"géants\"",
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_view_title)).getText().toString());
        assertTrue(videos.findViewById(R.id.adView).isShown());
        // The private field is read by reflection. isLoaded turns true only after the load
        // callback posted to the main looper has run.
        Field interstitial = MainActivity.class.getDeclaredField("interstitialAd");
        interstitial.setAccessible(true);
        assertTrue(((InterstitialAd) interstitial.get(videos)).isLoaded());
    }

    @Test
    public void videoListToastsWhenThePlaylistIsMissingOrTheBodyIsNotAPlaylist() throws Exception {
        // No playlists.txt line holds this id, so the local server answers 404, the list stays
        // empty and the app shows its server error toast.
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(StartActivity.EXTRA_PID, "PLnotHeldByTheServer");
        RecyclerView list = App.open(unknown).findViewById(R.id.recycler_view);
        assertEquals("Couldn't get json from server. Check LogCat for possible errors!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());

        // A second server on a free port answers every path with 200 and JSON that has no items
        // array, which reaches the parse error branch.
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", exchange -> {
            byte[] body = "{\"kind\":\"youtube#playlistItemListResponse\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        other.start();
        // This overwrites the static URL for the rest of this test only, because the next @Before
        // sets it back.
        Config.YOUTUBE_API_URL = "http://127.0.0.1:" + other.getAddress().getPort() + "/";
        App.open(unknown);
        // Stopping here is possible because App.open has already waited for the request to finish.
        other.stop(0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error: "));
    }

    @Test
    public void tappingARowOpensShowVideoWhichPlaysThatVideo() throws Exception {
        Activity videos = App.open(App.tap(App.launch(), "imageView1"));

        // "2" is a row position, so the third video is tapped.
        Intent started = App.tap(videos, "2");
        assertEquals(ShowVideo.class.getName(), started.getComponent().getClassName());
        assertEquals("", started.getStringExtra(MainActivity.EXTRA_URL));
        assertEquals("cT1mZ9qHd4U", started.getStringExtra(MainActivity.EXTRA_VIDEO_ID));
        assertEquals("Episode 3 - Le retour", started.getStringExtra(MainActivity.EXTRA_TITLE));

        // Opening the started intent runs ShowVideo with exactly the extras checked above.
        Activity video = App.open(started);
        assertEquals("Episode 3 - Le retour", ((TextView) video.findViewById(R.id.text_view_title)).getText().toString());
        WebView player = video.findViewById(R.id.web_view);
        assertTrue(player.getSettings().getJavaScriptEnabled());
        assertEquals("https://www.youtube.com/embed/cT1mZ9qHd4U", shadowOf(player).getLastLoadedUrl());
    }
}
