/*
 * Places rotating banner ads and on-demand interstitial ads from several ad networks over an
 * activity, choosing the networks from Umeng online config. The constructor stores the BannerData
 * and TableData config and creates one hidden layer per listed banner network. It also registers
 * and preloads interstitials. A Handler runnable then, every 20 seconds, hides the visible layer
 * and shows one picked at random by weight. ShowChaPing picks an interstitial network the same
 * way; the GDT path shows only from its load callback, which pauses the rotation until the ad
 * closes or fails.
 */
package com.solderio.babycolor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.InterstitialAdListener;
import com.baidu.ops.appunion.sdk.AppUnionSDK;
import com.baidu.ops.appunion.sdk.banner.BaiduBanner;
import com.baidu.ops.appunion.sdk.banner.BannerType;
import com.doding.base.logic.TjChoiceLogic;
import com.doding.base.model.DodingBaseManager;
import com.doding.base.model.TjAtom;
import com.doding.base.model.TjBin;
import com.doding.base.utils.DecoderTools;
import com.doding.base.utils.IoTools;
import com.doding.base.utils.JsonConvertTools;
import com.qq.e.ads.AdListener;
import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;
import com.qq.e.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAdView {

    /**
     * Current instance, replaced whenever getInstance receives a different activity.
     */
    private static MyAdView instance = null;
    /**
     * GDT interstitial; holds the last one AddGDTInterstitial created, and stays null if none was.
     */
    private InterstitialAd gdtChaPing = null;
    private com.baidu.mobads.InterstitialAd baiDuChaPing = null;
    /**
     * Set by ShowChaPing before a GDT load, so onAdReceive shows only ads that were asked for.
     * Cleared when the ad closes or the load fails.
     */
    private boolean gdtChaPingWanted = false;
    /**
     * Banner layers in creation order, each tagged with its network name; the rotation matches
     * these tags against getBannerRandomAD.
     */
    private List<RelativeLayout> lsLayer = null;
    /**
     * Interstitial network names registered by AddBanner. If it is non-empty, like lsLayer,
     * AddBanner does not run again.
     */
    private List<String> lsChaPingString = null;

    /**
     * Counts ShowChaPing calls that passed the nIndexSize check.
     */
    int nChaPingIndex = 0;
    /**
     * Number of interstitial entries added; ShowChaPing does nothing while it is zero.
     */
    int nIndexSize = 0;

    /**
     * Rotation period in milliseconds: 20 * 1000 = 20000, twenty seconds.
     */
    private int DELYED = 20 * 1000;

    /**
     * Activity whose content view receives the layers; getInstance compares it by reference.
     */
    Activity MyActivity = null;

    private boolean BannerFlag = true;
    private boolean ChapinFlag = true;

    /**
     * Bound to the Looper of the thread that creates the instance. The runnable reposts itself
     * here, and GDT callbacks remove and repost it to pause or restart the rotation.
     */
    Handler handlerTime = new Handler();
    // 定时轮换 banner：隐藏当前显示的层，再按配置随机显示一个平台
    Runnable runnable = new Runnable() {
        @Override
        public void run()
        {
            try{
                // A destroyed activity ends the cycle, because nothing is reposted.
                if(MyActivity.isDestroyed())
                {
                    return;
                }

                // While the activity lives, reposted before any other work, so rotation keeps going
                // even when the code below throws into the catch.
                MyAdView.this.handlerTime.postDelayed(this, MyAdView.this.DELYED);

                // Hides every visible layer first, so at most one banner shows after this tick.
                for(int n=0; n<lsLayer.size(); n++)
                {
                    RelativeLayout layer = lsLayer.get(n);
                    if(layer.getVisibility() == RelativeLayout.VISIBLE)
                    {
                        layer.setVisibility(RelativeLayout.INVISIBLE);
                        if(n != lsLayer.size() - 1)
                        {
                        }
                    }
                }

                // An empty result, which comes from a config parse error, matches no tag.
                String RandomName = getBannerRandomAD();

                // The first layer of the chosen platform is shown. When no layer holds that
                // platform, every layer stays hidden until the next tick.
                for(int n=0; n<lsLayer.size(); n++)
                {
                    if(RandomName.equals(lsLayer.get(n).getTag()))
                    {
                        lsLayer.get(n).setVisibility(RelativeLayout.VISIBLE);
                        break;
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Later calls with the same activity return the same instance; a new activity, such as one
     * recreated, gets a new instance, and the rotation of the destroyed one stops.
     */
    public static MyAdView getInstance(Activity activity)
    {
        // Compared by reference, so only the exact same activity object reuses the instance.
        if(instance == null || instance.MyActivity != activity)
        {
            Log.v("","AddBanner:");
            instance = new MyAdView(activity);
        }
        return instance;
    }

    private MyAdView(Activity activity)
    {
        // Width and height are read in pixels and, in this class, only logged.
        Display mDisplay = activity.getWindowManager().getDefaultDisplay();
        W = mDisplay.getWidth();
        H = mDisplay.getHeight();

        Log.v("", "W:" + W);
        Log.v("","H:" + H);

        lsLayer = new ArrayList<RelativeLayout>();
        lsChaPingString = new ArrayList<String>();
        MyActivity = activity;
        context = activity;
        // Stores the current BannerData and TableData in preferences; this runs again on every
        // config update.
        getJson();

        Log.v("","AddBanner0:");

        AppUnionSDK.getInstance(MyActivity).initSdk();
        // Requests fresh online config. When it arrives, preferences are refreshed and AddBanner
        // is retried. The retry adds ads only if the first pass created none, for example when the
        // cached config named no known network.
        MobclickAgent.updateOnlineConfig(MyActivity);
        MobclickAgent.setOnlineConfigureListener(new UmengOnlineConfigureListener() {
            @Override
            public void onDataReceived(JSONObject jsonObject) {
                getJson();
                AddBanner();
            }
        });

        // The first pass uses whatever config is cached now; an empty BannerData or TableData
        // enables every network.
        AddBanner();
        // The first rotation runs after 20 seconds; until then the layer made visible by AddBanner
        // stays up.
        handlerTime.postDelayed(runnable, DELYED);

        // Created after AddBanner; only the doding branch of ShowChaPing uses them.
        choiceLogic = new TjChoiceLogic(context);
        doding = new DodingBaseManager(context);

    }

    /**
     * Builds the banner layers and the interstitial list from config, at most once per instance.
     */
    private void AddBanner()
    {

        Log.v("","AddBanner1:" + lsLayer.size());
        // Any layer or interstitial entry already created makes later calls, such as those from
        // the config listener, return at once.
        if(lsLayer.size() > 0 || lsChaPingString.size()>0)
        {
            return;
        }

        String strAdBanner = MobclickAgent.getConfigParams(MyActivity, "AdBannerType");
        String strCharPinValue = MobclickAgent.getConfigParams(MyActivity, "AdChaPingType");

        String strVersion = MobclickAgent.getConfigParams(MyActivity, "TestVersion");
        Log.e("Touch","Version0:" + strVersion +"  Version1:" + getVersion());
        // Test keys are used when TestVersion lists this app's versionName. For example,
        // "1.2,1.3" matches version "1.3", but not "1.1" or "3".
        if(("," + strVersion.replace(" ", "") + ",").contains("," + getVersion().trim() + ",") == true)
        {
            Log.e("Touch","Version11111:" + strVersion +"  Version1:" + getVersion());
            strAdBanner = MobclickAgent.getConfigParams(MyActivity, "TestAdBannerType");
            strCharPinValue = MobclickAgent.getConfigParams(MyActivity, "TestAdChaPingType");
        }

        String[] bannerArray = strAdBanner.split("|");

        // Three passes, each adding one layer per listed banner network. With empty BannerData
        // that gives nine layers: baitong, baidu and gdt, repeated three times.
        int ADcount = 3;

        //显示所有广告
        int n=0;
        for(n=0; n<ADcount; n++)
        {
            if(isBannerAdView("baitong") == true)
            {
                AddBaiTongBanner();
                Log.v("getJson","baitongLoad");
            }

            if(isBannerAdView("baidu") == true)
            {
                AddBaiDuBanner();
                Log.v("getJson","baiduLoad");
            }

            if(isBannerAdView("gdt") == true){

                AddGDTBanner();
                Log.v("getJson","gdtLoad");
            }

        }

        // Shows the first layer at once, so a banner is visible before the first tick; with no
        // layers the loop is skipped.
        for(n=0; n<lsLayer.size(); n++)
        {
            RelativeLayout layout = lsLayer.get(0);
            layout.setVisibility(RelativeLayout.VISIBLE);
        }

        // Same three passes for interstitials. Baitong and doding are only named, while baidu and
        // gdt also create and preload an ad, and only the last one created stays in the field.
        // With empty TableData this gives twelve entries and nIndexSize 12.
        for(n=0; n<ADcount; n++)
        {
            if(isChapingAdView("baitong") == true)
            {
                nIndexSize ++;
                lsChaPingString.add("baitong");
                Log.v("getJson","CP_baitongLoad");
            }

            if(isChapingAdView("baidu") == true)
            {
                nIndexSize ++;
                lsChaPingString.add("baidu");
                AddBaiDuInterstitial();
                Log.v("getJson","CP_baiduLoad");
            }

            if(isChapingAdView("gdt") == true){
                nIndexSize ++;
                lsChaPingString.add("gdt");
                AddGDTInterstitial();
                Log.v("getJson","CP_gdtLoad");
            }

            if(isChapingAdView("doding") == true){
                nIndexSize ++;
                lsChaPingString.add("doding");
                Log.v("getJson","CP_dodingLoad");
            }
        }

    }

    /**
     * Shows one interstitial from a network picked by weight among the TableData platforms.
     */
    public void ShowChaPing()
    {
        if(nIndexSize >= 1)
        {
            String strCPValue = getChapinRandomAD();
            Log.e("Touch","ChaPingValue:" + strCPValue);


            if(strCPValue.contains("baitong"))
            {
                AddBaiTongInterstitial();
            }

            if(strCPValue.contains("baidu"))
            {
                if(baiDuChaPing != null)
                {
                    // An ad that is not ready is only loaded here, so it can show on a later call.
                    if(baiDuChaPing.isAdReady())
                    {
                        baiDuChaPing.showAd(MyActivity);
                    }else
                    {
                        baiDuChaPing.loadAd();
                    }
                }

            }

            if(strCPValue.contains("gdt"))
            {
                if(gdtChaPing != null)
                {
                    // Marks the load as wanted, so onAdReceive shows it, or onFail falls back to
                    // baidu.
                    gdtChaPingWanted = true;
                    gdtChaPing.loadAd();
                }
            }
            if(strCPValue.contains("doding"))
            {
                // Doding ads come from the DodingAdList config. It is turned into a TjBin and
                // filtered by choiceLogic, and nothing shows when the filter returns no atoms.
                String DodingAdList = MobclickAgent.getConfigParams(context, "DodingAdList");
                DodingAdList = DecoderTools.replaceBlank(DodingAdList);
                Log.v("showtable", DodingAdList);
                TjBin tjBin = JsonConvertTools.getAdBin(DodingAdList);

                List<TjAtom> atoms =choiceLogic.choiceAdList(tjBin);
                Log.v("showtable", String.valueOf(atoms.size()));
                if(atoms.size()!=0)
                    doding.ShowMyTableAd(atoms);
            }
            nChaPingIndex ++;
        }
    }

    private RelativeLayout createLayout()
    {
        RelativeLayout layer = new RelativeLayout(MyActivity);
        // The layer starts invisible so the rotation decides which one appears.
        RelativeLayout.LayoutParams localLayoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

        // addContentView stacks the layer over the existing content; each call adds another layer,
        // so every banner has its own.
        MyActivity.addContentView(layer, localLayoutParams);

        layer.setVisibility(RelativeLayout.INVISIBLE);

        return layer;
    }

    /**
     * 百通
     */
    private void AddBaiTongBanner() {

        RelativeLayout layer = createLayout();
        lsLayer.add(layer);
        // The tag must equal a name getBannerRandomAD returns, or the rotation never shows this
        // layer.
        layer.setTag("baitong");

        // 创建LayoutParams，为了让广告居中
        RelativeLayout.LayoutParams localLayoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        localLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                RelativeLayout.TRUE);


        // 创建广告Banner
        BaiduBanner baiTongBanner = new BaiduBanner(MyActivity);
        /** 设置广告条只显示图片，即不显示文字 */
        baiTongBanner.setBannerType(BannerType.IMAGE_ONLY);

        layer.addView(baiTongBanner, localLayoutParams);
    }

    private void AddBaiTongInterstitial() {
        // Asks the SDK to show its interstitial on each request, without any preload in this
        // class.
        AppUnionSDK.getInstance(MyActivity).showInterstitialAd(MyActivity);
    }

    /**
     * 百度
     */
    private void AddBaiDuBanner() {

        RelativeLayout layer = createLayout();
        lsLayer.add(layer);
        // Tag matched by the rotation against the picked network name.
        layer.setTag("baidu");

        // 创建LayoutParams，为了让广告居中
        RelativeLayout.LayoutParams localLayoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        localLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                RelativeLayout.TRUE);

        String adPlaceId = "YOUR_BAIDU_BANNER_PLACE_ID";

        // A global SDK setting, applied again each time a baidu layer is created.
        AdSettings.setKey(new String[]{"baidu", "\u6d93\ue15e\u6d57"});

        // 创建广告View
        AdView adView = new AdView(MyActivity, adPlaceId);
        // Only clicks are logged; the other callbacks do nothing.
        adView.setListener(new AdViewListener() {
            public void onAdSwitch() {
            }

            public void onAdShow(JSONObject info) {
            }


            public void onAdReady(AdView adView) {
            }

            public void onAdFailed(String reason) {
            }

            public void onAdClick(JSONObject arg0) {
                Log.v("", "onAdClick");
            }
        });

        layer.addView(adView, localLayoutParams);
    }

    private void AddBaiDuInterstitial() {

        String adPlaceId = "YOUR_BAIDU_INTERSTITIAL_PLACE_ID";
        // Each call replaces the field, so ShowChaPing and the GDT fallback use only the last ad
        // created.
        baiDuChaPing = new com.baidu.mobads.InterstitialAd(MyActivity, adPlaceId);
        baiDuChaPing.setListener(new InterstitialAdListener() {

            public void onAdReady() {
            }

            public void onAdPresent() {
            }

            public void onAdFailed(String arg0) {
            }

            public void onAdDismissed() {
                // Reloads after the ad closes, so the next ShowChaPing finds an ad ready.
                baiDuChaPing.loadAd();
            }

            public void onAdClick(com.baidu.mobads.InterstitialAd arg0) {
            }
        });

        // 加载广告
        baiDuChaPing.loadAd();


    }

    private void AddAppXBanner() {
    }

    private void AddAppXInterstitialAd() {
    }

    /**
     * 腾讯广点通
     */
    private void AddGDTBanner() {

        RelativeLayout layer = createLayout();
        lsLayer.add(layer);
        // Tag matched by the rotation against the picked network name.
        layer.setTag("gdt");

        RelativeLayout.LayoutParams localLayoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        localLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                RelativeLayout.TRUE);

        com.qq.e.ads.AdView adView = new com.qq.e.ads.AdView(MyActivity, AdSize.BANNER,
                "YOUR_GDT_APP_ID", "YOUR_GDT_BANNER_POS_ID");
        layer.addView(adView, localLayoutParams);
        AdRequest re = new AdRequest();
        re.setRefresh(20);
        re.setShowCloseBtn(false); //设置是否显示关闭按钮
        adView.setAdListener(new AdListener() {
            @Override
            public void onBannerClosed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdExposure() {
            }

            public void onNoAd(int arg0) {
            }

            @Override
            public void onNoAd() {
            }

            @Override
            public void onAdReceiv() {
            }
        });
        // 拉取广告
        adView.fetchAd(re);
    }


    private void AddGDTInterstitial() {
        // Each call replaces the field; only the last created GDT interstitial is kept and shown.
        gdtChaPing = new InterstitialAd(MyActivity,
                "YOUR_GDT_APP_ID", "YOUR_GDT_INTERSTITIAL_POS_ID");
        gdtChaPing.setAdListener(new com.qq.e.ads.InterstitialAdListener() {
            @Override
            public void onFail() {
                // When a load that ShowChaPing asked for fails, the baidu interstitial is used
                // instead, if one exists.
                if (gdtChaPingWanted && baiDuChaPing != null) {
                    if (baiDuChaPing.isAdReady()) {
                        baiDuChaPing.showAd(MyActivity);
                    } else {
                        baiDuChaPing.loadAd();
                    }
                }
                gdtChaPingWanted = false;

                // Removing the callback first leaves only one pending tick. The zero delay shows a
                // banner now and restarts the 20-second cycle. This also happens when the unwanted
                // preload fails.
                handlerTime.removeCallbacks(runnable);
                handlerTime.postDelayed(runnable, 0L);
            };

            @Override
            public void onBack() {
                // 全屏广告展示后，点击关闭按钮的回调函数
                gdtChaPingWanted = false;
                // Restarts the rotation that onAdReceive paused, showing a banner at once.
                handlerTime.removeCallbacks(runnable);
                handlerTime.postDelayed(runnable, 0L);

            };

            @Override
            public void onAdReceive() {
                // 全屏广告数据拉取成功的回调函数
                // The load that AddGDTInterstitial starts only prepares the ad: it shows once
                // ShowChaPing asks for it.
                if (!gdtChaPingWanted) {
                    return;
                }
                // Stops the rotation so no banner reappears over the interstitial; onBack or
                // onFail restarts it.
                handlerTime.removeCallbacks(runnable);

                for (int n = 0; n < lsLayer.size(); n++) {
                    RelativeLayout layer = lsLayer.get(n);
                    if (layer.getVisibility() == RelativeLayout.VISIBLE) {
                        layer.setVisibility(RelativeLayout.INVISIBLE);
                    }
                }

                gdtChaPing.show();
            }

            @Override
            public void onExposure() {
            }

            @Override
            public void onClicked() {
            }
        });
        // Preloads while the wanted flag is false, so a successful result is not shown.
        gdtChaPing.loadAd();
    }

    /**
     * Returns the app's versionName, or an empty string when the lookup throws.
     */
    private String getVersion() {
        String version = "";
        try {
            PackageManager manager = MyActivity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(MyActivity.getPackageName(), 0);
            version = info.versionName;

        } catch (Exception e) {

        }
        return version;
    }

    /**
     * Same object as MyActivity, kept as a Context for the doding classes and the config reads.
     */
    private Context context;
    private TjChoiceLogic choiceLogic;
    private DodingBaseManager doding;

    /**
     * Display size in pixels, set in the constructor.
     */
    private int W;
    private int H;
    /**
     * Copies the BannerData and TableData config into preferences as BannerADData and TableADData;
     * ifBannerAD reads the banner copy.
     */
    private void getJson(){
        String BannerData = MobclickAgent.getConfigParams(MyActivity, "BannerData");
        IoTools.saveStringInPreferences("BannerADData", BannerData, MyActivity);
        String TableData = MobclickAgent.getConfigParams(MyActivity, "TableData");
        IoTools.saveStringInPreferences("TableADData", TableData, MyActivity);
    }
    /**
     * True only when the stored banner config's switcher array starts with an entry whose switcher
     * is "on". Malformed JSON, including an empty string, gives false.
     */
    private boolean ifBannerAD(){
        String BannerData = IoTools.getStringInPreferences("BannerADData", MyActivity);
        boolean flag = false;
        try {
            JSONObject jsonObject = new JSONObject(BannerData);
            JSONArray platJsonArray = jsonObject.getJSONArray("switcher");
            JSONObject platJsonObject = platJsonArray.getJSONObject(0);
            Log.v("getJson","switcher:" + platJsonObject.getString("switcher"));
            if(platJsonObject.getString("switcher").equals("on")){
                flag = true;
            } else {
                flag = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Picks a banner network by weight from the live BannerData. Percent values act as cumulative
     * bounds in array order, and the first entry with key <= percent wins. With baidu 30 and gdt
     * 100, key 17 gives baidu and key 64 gives gdt. With percents 30 and 60, key 80 matches
     * nothing and gives baitong.
     */
    private String getBannerRandomAD(){
        String BannerData = MobclickAgent.getConfigParams(MyActivity, "BannerData");
        // With no config, baitong is the default.
        if(BannerData.equals(""))
        {
            return "baitong";
        }
        else
        {
            Log.v("getJson","BannerData:" + BannerData);
            try {
                String result = "";
                JSONArray platJsonArray = new JSONObject(BannerData).getJSONArray("platforms");
                // Math.random is in [0,1), so key ranges from 1 to 99.
                int key = (int)(Math.random()  * 99 + 1);
                for(int i = 0; i < platJsonArray.length(); i++){
                    JSONObject platJsonObject = platJsonArray.getJSONObject(i);
                    Log.v("getJson","key:" + key);
                    Log.v("getJson","name:" + platJsonObject.getString("name") + ",percent:" + platJsonObject.getInt("percent"));
                    if(key <= platJsonObject.getInt("percent")){
                        result = platJsonObject.getString("name");
                        break;
                    }else{
                        Log.v("getJson","NowName:" + result);
                    }
                }
                if(result.equals("")) return "baitong";
                else return result;

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached only after a JSON error; the empty name matches no layer.
        return "";
    }
    /**
     * Same weighted pick over TableData for interstitials. The empty result after a JSON error
     * makes ShowChaPing run no branch.
     */
    private String getChapinRandomAD(){
        String TableData = MobclickAgent.getConfigParams(MyActivity, "TableData");
        if(TableData.equals(""))
        {
            return "baitong";
        }
        else
        {
            Log.v("getJson","TableData:" + TableData);
            try {
                String result = "";
                JSONArray platJsonArray = new JSONObject(TableData).getJSONArray("platforms");
                int key = (int)(Math.random()  * 99 + 1);
                for(int i = 0; i < platJsonArray.length(); i++){
                    JSONObject platJsonObject = platJsonArray.getJSONObject(i);
                    Log.v("getJson","key:" + key);
                    Log.v("getJson","name:" + platJsonObject.getString("name") + ",percent:" + platJsonObject.getInt("percent"));
                    if(key <= platJsonObject.getInt("percent")){
                        result = platJsonObject.getString("name");
                        break;
                    }else{
                        Log.v("getJson","NowName:" + result);
                    }
                }
                if(result.equals("")) return "baitong";
                else return result;

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }
    /**
     * True when BannerData is empty or lists AdName; percent is only logged. An entry without an
     * integer percent throws in that log line, and the catch then returns false.
     */
    private boolean isBannerAdView(String AdName){
        String BannerData = MobclickAgent.getConfigParams(MyActivity, "BannerData");
        if(BannerData.equals(""))
        {
            return true;
        }
        else
        {
            Log.v("getJson","BannerData:" + BannerData);
            try {
                JSONArray platJsonArray = new JSONObject(BannerData).getJSONArray("platforms");
                for(int i = 0; i < platJsonArray.length(); i++){
                    JSONObject platJsonObject = platJsonArray.getJSONObject(i);
                    Log.v("getJson","name:" + platJsonObject.getString("name") + ",percent:" + platJsonObject.getInt("percent"));
                    if(platJsonObject.getString("name").equals(AdName)){
                        return true;
                    }
                }
                return false;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Same test over TableData, which can also list doding.
     */
    private boolean isChapingAdView(String AdName){
        String TableData = MobclickAgent.getConfigParams(MyActivity, "TableData");
        if(TableData.equals(""))
        {
            return true;
        }
        else
        {
            Log.v("getJson","TableData:" + TableData);
            try {
                JSONArray platJsonArray = new JSONObject(TableData).getJSONArray("platforms");
                for(int i = 0; i < platJsonArray.length(); i++){
                    JSONObject platJsonObject = platJsonArray.getJSONObject(i);
                    Log.v("getJson","name:" + platJsonObject.getString("name") + ",percent:" + platJsonObject.getInt("percent"));
                    if(platJsonObject.getString("name").equals(AdName)){
                        return true;
                    }
                }
                return false;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
