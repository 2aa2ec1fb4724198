/*
 * Static helpers that pass station data to other apps through implicit intents (send text, dial,
 * open a geo URI) and re-encode bitmaps as JPEG. Each intent is started with the context the
 * caller supplies.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.lannovia.oil.bean.OilStationInfo;

import java.io.ByteArrayOutputStream;

public final class ShareHelper {
    public static void share(OilStationInfo station, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text joins the station name, short description and address with full-width
        // Chinese punctuation.
        intent.putExtra(Intent.EXTRA_TEXT, station.getOilStationName() + "：" + station.getOilShortDes()
                + "，地址：" + station.getOilStationAddress());
        context.startActivity(intent);
    }

    public static void callPhone(String phone, Context context) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void navigateTo(Context context, OilStationInfo station) {
        double lat = station.getOilStationLocation().getLatitude();
        double lng = station.getOilStationLocation().getLongitude();
        // Example: lat 30.5, lng 114.3 and name X give geo:30.5,114.3?q=30.5,114.3(X). The name is
        // URI-encoded so spaces or brackets in it do not break the query.
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(station.getOilStationName()) + ")");
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    // Lowers the JPEG quality until the picture fits in kb kilobytes.
    public static Bitmap compressBitmap(Bitmap bitmap, long kb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Example: with kb 100 and a 300 KB first result, it retries at quality 90, 80 and so on.
        // The loop stops at quality 10 even if the output is still over the limit.
        while (out.size() > kb * 1024 && quality > 10) {
            // Emptying the stream makes each pass measure only its own output.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // Decodes the final bytes into a new Bitmap; the input bitmap is left as it was.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static byte[] bitmapToByteArray(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Recycling comes after compress has written the bytes, so the returned array is complete.
        // When recycle is true, the caller must not use the bitmap afterwards.
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
