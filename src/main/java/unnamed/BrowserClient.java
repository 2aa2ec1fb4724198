/*
 * Keeps the browser activity's WebView navigation inside the app and hands resource loading to the
 * activity's sonic session when one exists. Web links stay in the WebView, file links are replaced
 * by a bundled notice page, and other schemes go to an outside app through a view intent. With no
 * session, page events and requests fall back to the WebView's normal behaviour.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lannovia.oil.activity.BrowserActivity;

/**
 * 描述：自定义WebViewClient子类
 */
public class BrowserClient extends WebViewClient {

    public final BrowserActivity activity;

    public BrowserClient(final BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        FileLogger.logDebug("shouldOverrideUrlLoading-----" + url);
        // http and https links are loaded inside this WebView instead of leaving the app. The
        // explicit load is the only one: returning true stops the WebView's own navigation.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            // 加载的url是http/https协议地址
            view.loadUrl(url);
            return true;
        } else if (url.startsWith("file")) {
            // Every URL beginning with "file" loads the bundled notice asset, never the requested
            // path.
            view.loadUrl("file:///android_asset/notice.html");
            return true;
        }
        // Any other scheme opens in whatever app handles it; if starting the activity throws, a
        // toast is shown, and true is still returned so the WebView never loads the URL itself.
        try {
            // 加载的url是自定义协议地址
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils2.show(activity.context, "暂无应用打开此链接");
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.sonicSession != null) {
            activity.sonicSession.getSessionClient().pageFinish(url);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling on every SSL error stops the page load rather than continuing past the bad
        // certificate.
        handler.cancel();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (activity.sonicSession != null) {
            return ((WebResourceResponse) activity.sonicSession.getSessionClient().requestResource(url));
        }
        return null;
    }

    @TargetApi(21)
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        String url = request.getUrl().toString();
        // The API 21 overload only extracts the URL string, so both overloads share one
        // interception path.
        return shouldInterceptRequest(view, url);
    }

}
