// Stand-in for the AMap input tips (a server): the places of the "amap.places" file whose title or address holds the keyword
// (and the city, when limited to it), answered later on the main looper.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    /**
     * The context is ignored in this stub.
     */
    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<Tip> tips = new ArrayList<>();
                int code = Places.OK;
                try {
                    for (PoiItem item : Places.load()) {
                        boolean inCity = !query.cityLimit || item.getSnippet().contains(query.city);
                        // Only plain, case-sensitive substring matches count here, whereas the
                        // AMap service picks the tips on its own server.
                        if (inCity && (item.getTitle().contains(query.keyword) || item.getSnippet().contains(query.keyword))) {
                            tips.add(new Tip(item.getTitle(), item.getSnippet(), item.getLatLonPoint()));
                        }
                    }
                } catch (IOException e) {
                    code = Places.ERROR_UNKNOWN;
                }
                if (listener != null) {
                    listener.onGetInputtips(code == Places.OK ? tips : null, code);
                }
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }
}
