/*
 * Robolectric tests of MainActivity and the screens around it: the splash hand-over, the entry
 * buttons and app wall, the rating prompt, double back to exit, links passed as the push_link
 * extra, and the unlock reminder. Helpers build MainActivity with an optional link, idle the main
 * looper and read the next started intent, and opens checks which class that intent targets. A
 * started activity is only built where TestSupport.next is called.
 */
package com.elrara.apps.hairstyle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.view.*;
import android.webkit.WebView;

import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.article.HairstyleSetActivity;
import com.elrara.apps.hairstyle.article.category.HairstyleCategoryActivity;
import com.elrara.apps.hairstyle.article.detail.HairstyleDetailActivity;
import com.elrara.apps.hairstyle.browser.BrowserActivity;
import com.elrara.apps.hairstyle.config.*;
import com.elrara.apps.hairstyle.push.PushEnabledChecker;
import com.elrara.apps.hairstyle.splashscreen.WelcomeActivity;
import com.elrara.apps.hairstyle.test.HairstyleTestActivity;
import com.elrara.libs.server.ServerConfig;
import com.elrara.libs.util.RecordStore;
import com.lib.core.base.util.IdentityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.List;

/** Start, main screen, push links, unlock reminder. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The market page that the rating prompt, the like button and the market link are each
     * expected to open.
     */
    private static final String RATING_PAGE = "market://details?id=com.elrara.apps.hair";
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * A null link starts the main screen plainly; setup takes it through create, start and resume.
     */
    private MainActivity start(String pushLink) {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("push_link", pushLink)).setup().get();
    }

    /**
     * Idling first lets posted work run. getNextStartedActivity removes the intent it returns, so
     * each started intent can be read once.
     */
    private Intent next(MainActivity main) {
        shadowOf(getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private Intent click(MainActivity main, int viewId) {
        main.findViewById(viewId).performClick();
        return next(main);
    }

    private Intent opens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private String idAndTitle(Intent intent) {
        return intent.getStringExtra("id") + " " + intent.getStringExtra("title");
    }

    /**
     * Registers an app that handles the rating page, so the page can be opened once this has run.
     */
    private void addMarketApp() {
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(RATING_PAGE)),
                ShadowResolveInfo.newResolveInfo("market", "com.example.market"));
    }

    @Test
    public void splashOpensMainWithLibrariesAndAds() throws Exception {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Two seconds of looper time for the splash to set the server host and start MainActivity.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ApiConfig.HOST, ServerConfig.getHost());
        MainActivity main = TestSupport.next(splash);
        View ad = main.findViewById(R.id.main_app_ic_desc_ad);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // The ad view starts visible, and a failed render through MainAdRenderCallback must hide
        // it.
        new MainAdRenderCallback(main).onRenderFail();
        assertEquals(View.GONE, ad.getVisibility());
    }

    @Test
    public void entriesOpenScreensAndAppWallHidesOnceOpened() throws Exception {
        MainActivity main = start(null);
        opens(HairstyleSetActivity.class, click(main, R.id.main_article_entry_txt));
        opens(HairstyleTestActivity.class, click(main, R.id.main_test_entry_txt));
        // The app wall opens a BrowserActivity, and TestSupport.next builds it so its WebView can
        // be read.
        main.findViewById(R.id.main_app_wall_entry_layout).performClick();
        BrowserActivity browser = TestSupport.next(main);
        assertEquals("更多女神必备app", browser.getIntent().getStringExtra("title"));
        // The test expects the browser's content root to hold one page whose second child is the
        // WebView that loaded the app-wall URL.
        ViewGroup page = (ViewGroup) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(AppUrls.APP_WALL_URL, shadowOf((WebView) page.getChildAt(1)).getLastLoadedUrl());
        // Storing the user id as a record is expected to hide the entry at once, with no restart
        // of the screen.
        RecordStore.addRecord(main, IdentityUtil.getUserId(main));
        assertEquals(View.GONE, main.findViewById(R.id.main_app_wall_entry_layout).getVisibility());
    }

    @Test
    public void likeAndPromptOpenRatingPageWithAppStore() {
        MainActivity first = start(null);
        // On the first start no app can open the rating page yet, and the like button is expected
        // hidden. The prompt shown on that start is confirmed only after the market app is
        // registered.
        assertEquals(View.GONE, first.findViewById(R.id.main_like_imageview).getVisibility());
        addMarketApp();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(RATING_PAGE, next(first).getDataString());
        // A second start must open the same page from the like button, and the latest dialog must
        // still be the first prompt, so the prompt is not shown again.
        assertEquals(RATING_PAGE, click(start(null), R.id.main_like_imageview).getDataString());
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void secondBackWithinTwoSecondsLeaves() {
        MainActivity main = start(null);
        // The same down event is sent twice: the first only shows the toast, and the second must
        // finish the activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出女神发型", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void pushLinksOpenTheirScreens() {
        // The url parameter is encoded so its own ? and = stay inside it, and the browser intent
        // must carry the decoded value.
        Intent web = opens(BrowserActivity.class, next(start("hairstyle://webview?title=Hi&url=" + Uri.encode("http://localhost/a?b=1"))));
        assertEquals("Hi http://localhost/a?b=1", web.getStringExtra("title") + " " + web.getStringExtra("url"));
        opens(HairstyleSetActivity.class, next(start("hairstyle://hair_set")));
        assertEquals("3 Bob", idAndTitle(opens(HairstyleDetailActivity.class, next(start("hairstyle://hair_detail?id=3&title=Bob")))));
        assertEquals("1 Short", idAndTitle(opens(HairstyleCategoryActivity.class, next(start("hairstyle://hair_category?id=1&title=Short")))));
        opens(HairstyleTestActivity.class, next(start("hairstyle://hair_test")));
        addMarketApp();
        assertEquals(RATING_PAGE, next(start("hairstyle://market?package=com.elrara.apps.hair")).getDataString());
        assertEquals("http://localhost/page", next(start("http://localhost/page")).getDataString());
        // An upgrade link and an empty link start no screen.
        assertNull(next(start("hairstyle://upgrade")));
        assertNull(next(start("")));
        // Both download links carry the same parameters in different orders. Requests 0 and 1 must
        // each hold the same url, title and description, so parameter order does not matter.
        String url = "http://localhost/app.apk?a=1&b=2", link = "hairstyle://download?url=" + Uri.encode(url);
        start(link + "&title=App&desc=New");
        start(link + "&desc=New&title=App");
        for (long id = 0; id < 2; id++) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(app.getSystemService(DownloadManager.class)).getRequest(id));
            assertEquals(url + " App New", request.getUri() + " " + request.getTitle() + " " + request.getDescription());
        }
    }

    /**
     * Sends the unlock broadcast, runs the looper and returns every notification posted so far.
     */
    private List<Notification> unlock() {
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(getMainLooper()).idle();
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void unlockRemindsOnlyAfterADayAway() {
        MainActivity main = start(null);
        // Right after the main screen opens, an unlock posts nothing.
        assertTrue(unlock().isEmpty());
        // The main screen last opened two days ago.
        PushEnabledChecker.check(main, System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L);
        // With the last visit two days back, an unlock posts a reminder whose tap opens
        // MainActivity.
        PendingIntent tap = unlock().get(0).contentIntent;
        opens(MainActivity.class, shadowOf(tap).getSavedIntent());
    }
}
