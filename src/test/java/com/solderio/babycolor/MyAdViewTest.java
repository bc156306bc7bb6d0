package com.solderio.babycolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;

import com.doding.base.utils.IoTools;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Banners and interstitials through MyAdView as the game's scripts call it. Parameters are
 * written in org.json's lenient form.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAdViewTest {

    /**
     * A kind of ad with an empty platforms list, so no platform of that kind is enabled.
     */
    private static final String NONE = "{platforms:[]}";

    @Before
    public void reset() throws Exception {
        // Clears MyAdView's static singleton so that getInstance builds a new one for this test's
        // activity instead of returning one bound to an earlier activity.
        Field instance = MyAdView.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Clears the listener so an earlier scenario's listener is not told when parameters
        // arrive.
        MobclickAgent.setOnlineConfigureListener(null);
        System.clearProperty("umeng.online.config");
    }

    /** Points the online-parameter service at a file of these parameters. */
    private static void online(String params) throws Exception {
        // The file is read when updateOnlineConfig runs, so the test needs it only until the JVM
        // exits.
        File file = File.createTempFile("params", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), params.getBytes(StandardCharsets.UTF_8));
        System.setProperty("umeng.online.config", file.getPath());
    }

    /** Caches these parameters, as an earlier run of the app did, and leaves no fresh ones. */
    private static void cached(String params) throws Exception {
        online(params);
        // Reads the file now and posts the caching step; clearing the property next means later
        // calls, such as those at app start, find no data, as with no network.
        MobclickAgent.updateOnlineConfig(RuntimeEnvironment.getApplication());
        System.clearProperty("umeng.online.config");
        // Runs the posted step, so the parameters are in SharedPreferences before the app starts.
        Screen.idle();
    }

    private static UnityPlayerActivity start() {
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /** Caches these parameters, starts the app and sets up its ads as the game's scripts do. */
    private static MyAdView ads(String params) throws Exception {
        cached(params);
        return MyAdView.getInstance(start());
    }

    @Test
    public void startShowsTheGameViewWithFocus() {
        View game = Screen.content(start()).getChildAt(0);
        assertTrue(game instanceof UnityPlayer);
        assertTrue(game.isFocused());
    }

    @Test
    public void getInstanceAddsLayersPerPlatformAndCachesTheConfig() throws Exception {
        // With nothing cached, the test expects nine layers with baitong visible, compared with
        // six for the two listed platforms below.
        MyAdView ads = ads("{}");
        assertEquals(9, Screen.layers(ads.MyActivity));
        assertEquals("baitong", Screen.banner(ads.MyActivity));
        assertEquals(12, ads.nIndexSize);

        reset();
        ads = ads("{BannerData:{platforms:[{name:baidu,percent:50},{name:gdt,percent:100}]},TableData:" + NONE + "}");
        assertEquals(6, Screen.layers(ads.MyActivity));
        assertEquals(MobclickAgent.getConfigParams(ads.MyActivity, "BannerData"),
                IoTools.getStringInPreferences("BannerADData", ads.MyActivity));
        // MobclickAgent caches each value with String.valueOf, so the lenient input comes back as
        // strict JSON with quoted names.
        assertEquals("{\"platforms\":[]}", IoTools.getStringInPreferences("TableADData", ads.MyActivity));

        // The old instance's activity is destroyed. After 20 seconds, past one rotation, its
        // handler must hold no pending rotation runnable, and getInstance must bind to the new
        // activity.
        ActivityController<UnityPlayerActivity> destroyed = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        MyAdView old = MyAdView.getInstance(destroyed.get());
        destroyed.destroy();
        UnityPlayerActivity recreated = start();
        assertSame(recreated, MyAdView.getInstance(recreated).MyActivity);
        Screen.idleFor(20);
        assertFalse(old.handlerTime.hasCallbacks(old.runnable));
    }

    @Test
    public void bannersRotateEvery20SecondsByTheBannerDataWeights() throws Exception {
        MyAdView ads = ads("{BannerData:{platforms:[{name:baitong,percent:0},{name:gdt,percent:100}]},TableData:" + NONE + "}");
        // At 19 seconds the first banner still shows, and at 20 the rotation has picked gdt, whose
        // percent is 100 while baitong's is 0.
        Screen.idleFor(19);
        assertEquals("baitong", Screen.banner(ads.MyActivity));
        Screen.idleFor(1);
        assertEquals("gdt", Screen.banner(ads.MyActivity));
    }

    @Test
    public void freshParametersAreCachedAndRetryAddBanner() throws Exception {
        cached("{BannerData:" + NONE + ",TableData:" + NONE + "}");
        online("{BannerData:{platforms:[{name:baidu,percent:100}]},TableData:" + NONE + "}");
        UnityPlayerActivity activity = start();
        MyAdView.getInstance(activity);
        // The cached lists are empty, so no layers yet. The idle below runs the posted online
        // answer, whose arrival leads to a new attempt to add banners.
        assertEquals(0, Screen.layers(activity));
        Screen.idle();
        assertEquals(3, Screen.layers(activity));
        assertEquals("baidu", Screen.banner(activity));
        assertEquals("{\"platforms\":[{\"name\":\"baidu\",\"percent\":100}]}",
                IoTools.getStringInPreferences("BannerADData", activity));
    }

    @Test
    public void percentsAreCumulativeThresholdsAndNoMatchGivesBaitong() throws Exception {
        MyAdView ads = ads("{BannerData:{platforms:[{name:gdt,percent:0},{name:baidu,percent:99},{name:baitong}]},"
                + "TableData:{platforms:[{name:baidu,percent:0}]}}");
        assertEquals("a platform without percent is off", 6, Screen.layers(ads.MyActivity));
        Screen.idleFor(20);
        assertEquals("baidu", Screen.banner(ads.MyActivity));
        // The only TableData platform has percent 0, so no platform matches and the fallback is
        // the baitong interstitial.
        ads.ShowChaPing();
        Screen.idle();
        assertEquals("baitong", Screen.dialog());
    }

    @Test
    public void baitongInterstitialShowsOnlyWhenAPlatformIsListed() throws Exception {
        ads("{TableData:{platforms:[{name:baitong,percent:100}]}}").ShowChaPing();
        Screen.idle();
        assertEquals("baitong", Screen.dialog());
        Screen.close();

        reset();
        ads("{TableData:" + NONE + "}").ShowChaPing();
        Screen.idle();
        // With no platform listed, ShowChaPing opens no dialog at all.
        assertEquals("", Screen.dialog());
    }

    @Test
    public void baiduInterstitialIsReadyAgainOnceDismissed() throws Exception {
        MyAdView ads = ads("{TableData:{platforms:[{name:baidu,percent:100}]}}");
        // Lets the baidu load's ready answer run, because showAd shows nothing until the ad is
        // ready.
        Screen.idle();
        ads.ShowChaPing();
        assertEquals("baidu", Screen.dialog());
        Screen.close();
        // Screen.close idles, so a load made on dismissal has already been answered and no further
        // idle is needed.
        ads.ShowChaPing();
        assertEquals("baidu", Screen.dialog());
    }

    @Test
    public void gdtInterstitialHidesBannersUntilItIsClosed() throws Exception {
        MyAdView ads = ads("{TableData:{platforms:[{name:gdt,percent:100}]}}");
        Screen.idle();
        // Loading the gdt interstitial opens nothing, and the banner stays until ShowChaPing is
        // called.
        assertEquals("", Screen.dialog());
        assertEquals("baitong", Screen.banner(ads.MyActivity));
        ads.ShowChaPing();
        Screen.idle();
        assertEquals("", Screen.banner(ads.MyActivity));
        assertEquals("gdt", Screen.dialog());
        Screen.close();
        assertEquals("baitong", Screen.banner(ads.MyActivity));
    }

    @Test
    public void gdtFailureFallsBackToBaiduAndResumesBanners() throws Exception {
        MyAdView ads = ads("{BannerData:{platforms:[{name:baitong,percent:0},{name:gdt,percent:100}]},"
                + "TableData:{platforms:[{name:baidu,percent:0},{name:gdt,percent:100}]}}");
        // The idle lets the baidu interstitial load while the network is connected, so it is still
        // ready after the network is removed.
        Screen.idle();
        assertEquals("baitong", Screen.banner(ads.MyActivity));
        // With no active network, every Placeholder.answer takes its failure path, so the gdt load
        // fails.
        shadowOf(ads.MyActivity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ads.ShowChaPing();
        Screen.idle();
        assertEquals("baidu", Screen.dialog());
        assertEquals("gdt", Screen.banner(ads.MyActivity));
    }

    @Test
    public void dodingListsOnlyAppsNotInstalled() throws Exception {
        MyAdView ads = ads("{TableData:{platforms:[{name:doding,percent:100}]},DodingAdList:{apps:["
                + "{name:Own,package:com.solderio.babycolor,url:'https://example.org/own'},"
                + "{name:Puzzle,package:com.example.puzzle,url:'https://example.org/puzzle'}]}}");
        ads.ShowChaPing();
        // Own's package is this app, which is installed, so TjChoiceLogic drops it and only Puzzle
        // is listed.
        assertEquals("apps Puzzle", Screen.dialog());
        Screen.close();

        cached("{DodingAdList:{apps:[{name:Own,package:com.solderio.babycolor,url:'https://example.org/own'}]}}");
        ads.ShowChaPing();
        assertEquals("", Screen.dialog());
        // The quoted value is a string whose app has no package or url, so getAdBin returns an
        // empty bin and no dialog opens.
        cached("{DodingAdList:'{apps:[{name:Puzzle}]}'}");
        ads.ShowChaPing();
        assertEquals("", Screen.dialog());
    }
}
