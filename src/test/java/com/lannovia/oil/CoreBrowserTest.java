/*
 * Drives BrowserActivity under Robolectric. One test starts it with a file URL in the
 * "android_ad_url" extra and checks three things: the page is replaced by the bundled notice
 * asset, mixed content is never allowed, and the installed WebViewClient loads web links itself,
 * swaps file links for the notice page and hands other schemes to an outside activity. The other
 * test shows the activity finishing when it is started without any URL.
 */
package com.lannovia.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.lannovia.oil.activity.BrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CoreBrowserTest {

    @Before
    public void freshStart() throws Exception {
        TestSupport.freshStart();
    }

    @Test
    public void keepsWebLinksInsideSendsFilesToNoticeAndOtherSchemesOut() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("android_ad_url", "file:///sdcard/page.html");
        // setup() runs create, start and resume, so the first load has already happened when the
        // WebView shadow is read.
        BrowserActivity a = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        ShadowWebView wv = shadowOf(a.webView);
        assertEquals("file:///android_asset/notice.html", wv.getLastLoadedUrl());
        assertEquals("活动页", a.tvTitle.getText().toString());

        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, a.webView.getSettings().getMixedContentMode());

        // each link is loaded once, by the client itself
        WebViewClient client = wv.getWebViewClient();
        // A true return means the client consumed the navigation, and the changed last-loaded URL
        // shows that it loaded the link itself.
        assertTrue(client.shouldOverrideUrlLoading(a.webView, "https://m.example/p"));
        assertEquals("https://m.example/p", wv.getLastLoadedUrl());
        // A file link is not loaded; the client loads the notice asset in its place, as it did at
        // start-up.
        assertTrue(client.shouldOverrideUrlLoading(a.webView, "file:///etc/hosts"));
        assertEquals("file:///android_asset/notice.html", wv.getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(a.webView, "tel:10086"));
        // A tel: link is neither web nor file, so the client starts an activity whose data is the
        // same Uri.
        assertEquals(Uri.parse("tel:10086"), shadowOf(a).getNextStartedActivity().getData());
    }

    @Test
    public void withoutUrlItCloses() {
        assertTrue(Robolectric.buildActivity(BrowserActivity.class).setup().get().isFinishing());
    }
}
