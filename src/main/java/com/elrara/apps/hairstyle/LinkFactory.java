/*
 * Turns a link string into either an in-app action or an external browser launch. execute parses
 * the link and compares its scheme with the link_scheme string resource. On a match, dispatchLink
 * picks a handler by the URI authority; otherwise the whole string goes to a browser intent. The
 * handlers read query parameters and start screens, downloads, upgrade checks or the market
 * through the static currentActivity. execute sets that field before dispatch and clears it
 * afterwards, so the private handlers only work inside an execute call.
 */
package com.elrara.apps.hairstyle;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.article.HairstyleSetActivity;
import com.elrara.apps.hairstyle.article.category.HairstyleCategoryActivity;
import com.elrara.apps.hairstyle.article.detail.HairstyleDetailActivity;
import com.elrara.apps.hairstyle.browser.BrowserActivity;
import com.elrara.apps.hairstyle.test.HairstyleTestActivity;
import com.elrara.libs.download.DownloadHelper;
import com.elrara.libs.market.MarketHelper;
import com.elrara.libs.util.UpgradeHelper;
import com.lib.core.base.ui.ToastUtil;
import com.lib.core.base.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class LinkFactory {

    private static final String TAG = LinkFactory.class.getSimpleName();

    /**
     * Set and cleared by execute. The private handlers read it instead of taking a context
     * parameter.
     */
    private static Activity currentActivity;

    /**
     * Returns false for null or empty input and for any exception while parsing or dispatching.
     * Otherwise it returns true, even when the authority matches no handler and nothing happens.
     */
    public static boolean execute(Activity context, String params) {
        LogUtil.d(TAG, "LinkFactory.execute() link = " + params);

        if (params == null || "".equals(params)) {
            return false;
        }

        try {
            params = params.trim();
            currentActivity = context;
            Uri uri = Uri.parse(params);
            String scheme = uri.getScheme();
            if (context.getString(R.string.link_scheme).equals(scheme)) {
                dispatchLink(uri);
            } else {
                openInBrowser(currentActivity, params);
            }
            currentActivity = null;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Cleared on failure too, so a failed link leaves no Activity reference behind.
            currentActivity = null;
            return false;
        }
    }

    /**
     * A missing browser is caught here and reported with a toast, so execute still returns true in
     * that case.
     */
    public static void openInBrowser(Activity context, String params) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setData(Uri.parse(params));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show(context, "打开失败，未找到浏览器");
        }
    }

    private static void dispatchLink(Uri uri) {
        String host = uri.getAuthority();
        if ("webview".equals(host)) {
            openWebView(uri);
        } else if ("upgrade".equals(host)) {
            openUpgrade();
        } else if ("download".equals(host)) {
            startDownload(uri);
        } else if ("hair_set".equals(host)) {
            openHairSet(uri);
        } else if ("hair_detail".equals(host)) {
            openDetail(uri);
        } else if ("hair_category".equals(host)) {
            openCategory(uri);
        } else if ("hair_test".equals(host)) {
            openHairTest(uri);
        } else if ("market".equals(host)) {
            openMarket(uri);
        }
    }

    private static void openMarket(Uri uri) {
        String pkg = uri.getQueryParameter("package");
        MarketHelper.openMarket(currentActivity, pkg);
    }

    private static void openHairTest(Uri uri) {
        HairstyleTestActivity.launch(currentActivity);
    }

    private static void openCategory(Uri uri) {
        String id = uri.getQueryParameter("id");
        String title = uri.getQueryParameter("title");
        HairstyleCategoryActivity.launch(currentActivity, id, title);
    }

    private static void openDetail(Uri uri) {
        String id = uri.getQueryParameter("id");
        String title = uri.getQueryParameter("title");
        HairstyleDetailActivity.launch(currentActivity, id, title);
    }

    private static void openHairSet(Uri uri) {
        HairstyleSetActivity.launch(currentActivity);
    }


    private static void openWebView(Uri uri) {
        String title = uri.getQueryParameter("title");
        // getQueryParameter already returns the value decoded once, and the decode below decodes
        // it a second time.
        String url = uri.getQueryParameter("url");
        try {
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BrowserActivity.launch(currentActivity, title, url);
    }

    private static void openUpgrade() {
        UpgradeHelper.check(currentActivity);
    }

    // The query is split by hand so that the url value may itself contain '&'.
    private static void startDownload(Uri uri) {
        String query = uri.getQuery();
        // If any of the three keys is missing, the download is silently skipped. The url value is
        // taken as everything before the first of the other two keys, minus the leading url=, so
        // url must come first in the query.
        if (query.indexOf("url=") < 0 || query.indexOf("&title=") < 0 || query.indexOf("&desc=") < 0) {
            return;
        }

        String downloadUrl;
        String desc;
        String title;

        String[] args;

        // Example: url=x.apk&title=App&desc=New splits on &title= into url=x.apk and App&desc=New,
        // then on &desc= into App and New. When desc comes before title, the two keys swap roles.
        if (query.indexOf("&title=") < query.indexOf("&desc=")) {
            args = query.split("&title=");
            downloadUrl = args[0].substring("url=".length());
            args = args[1].split("&desc=");
            title = args[0];
            desc = args[1];
        } else {
            args = query.split("&desc=");
            downloadUrl = args[0].substring("url=".length());
            args = args[1].split("&title=");
            desc = args[0];
            title = args[1];
        }

        try {
            downloadUrl = URLDecoder.decode(downloadUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        DownloadHelper.download(currentActivity, downloadUrl, title, desc);
    }
}
