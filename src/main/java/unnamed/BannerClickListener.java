/*
 * Links banner pages to urls by position, opening each through the adapter's openBrowser with an
 * empty second argument.
 */
package unnamed;

import com.youth.banner.listener.OnBannerListener;

/**
 * Opens the url that belongs to the clicked banner page.
 */
public class BannerClickListener implements OnBannerListener {
    public final OilStationAdapter adapter;
    public final String[] urls;

    public BannerClickListener(OilStationAdapter adapter, String[] urls) {
        this.adapter = adapter;
        this.urls = urls;
    }

    @Override
    public void OnBannerClick(int position) {
        // Positions past the end of urls are ignored, so with 3 urls a click on page index 3 opens
        // nothing.
        if (position < urls.length) {
            adapter.openBrowser(urls[position], "");
        }
    }
}
