/*
 * Checks small helpers through the library interfaces they plug into. These are a Gson type
 * adapter for BigDecimal and a Glide cache-key generator whose keys are SHA-256 hex digests. They
 * also include a Glide center-crop transformation, a window-insets listener that reports keyboard
 * visibility against a height threshold, and a timer whose last active time, kept under a named
 * key, is seen by later instances.
 */
package com.lannovia.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BigDecimalTypeAdapter;
import unnamed.CenterCropTransformation;
import unnamed.InsetsCallback;
import unnamed.IntervalTimer;
import unnamed.KeyboardInsetListener;
import unnamed.SafeKeyGenerator;

/** Library remnants of unnamed, through their real library types. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Before
    public void freshStart() throws Exception {
        TestSupport.freshStart();
    }

    @Test
    public void bigDecimalThroughGson() {
        Gson gson = new GsonBuilder().registerTypeAdapter(BigDecimal.class, new BigDecimalTypeAdapter()).create();
        // Scale is kept: BigDecimal.equals compares scale, so reading "7.10" as 7.1 would fail
        // this check.
        assertEquals(new BigDecimal("7.10"), gson.fromJson("7.10", BigDecimal.class));
        // A JSON null reads as a null BigDecimal rather than raising an exception.
        assertNull(gson.fromJson("null", BigDecimal.class));
        assertEquals("2.5", gson.toJson(new BigDecimal("2.5")));
        try {
            // A quoted non-number must raise JsonSyntaxException; reaching the next line means the
            // text was accepted.
            gson.fromJson("\"abc\"", BigDecimal.class);
            throw new AssertionError("bad text read");
        } catch (JsonSyntaxException expected) {
        }
    }

    @Test
    public void safeKeyIsTheSha256HexOfTheKey() throws Exception {
        SafeKeyGenerator generator = new SafeKeyGenerator();
        String a = generator.calculateDigest(new ObjectKey("a"));
        // a pooled digest starts empty on reuse
        assertEquals(a, generator.calculateDigest(new ObjectKey("a")));
        // A fresh generator's getKey agrees with calculateDigest, and a different key gives a
        // different digest.
        assertEquals(a, new SafeKeyGenerator().getKey(new ObjectKey("a")));
        assertNotEquals(a, generator.getKey(new ObjectKey("b")));
        byte[] sha = MessageDigest.getInstance("SHA-256").digest("a".getBytes("UTF-8"));
        // The expected value is the lowercase hex of SHA-256 over the UTF-8 bytes of "a"; %064x
        // pads to 64 digits, keeping leading zeros that BigInteger drops.
        assertEquals(String.format("%064x", new BigInteger(1, sha)), a);
    }

    @Test
    public void centerCropThroughGlide() {
        Bitmap wide = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        // A 100x50 source, twice as wide as tall, must still come out exactly at the requested
        // 20x20.
        Bitmap out = new CenterCropTransformation().transform(new BitmapPoolAdapter(), wide, 20, 20);
        assertEquals(20, out.getWidth());
        assertEquals(20, out.getHeight());
        // Glide compares transformations when matching cache entries, so two separately built
        // instances must be equal.
        assertEquals(new CenterCropTransformation(), new CenterCropTransformation());
    }

    @Test
    public void keyboardInsetAboveThresholdIsReportedAsShown() {
        final List<String> reports = new ArrayList<>();
        // With a threshold of 100, a bottom inset of 600 reports shown with height 600, and an
        // inset of 0 reports hidden with height 0.
        KeyboardInsetListener listener = new KeyboardInsetListener(100, new InsetsCallback() {
            @Override
            public void onInsetsChanged(boolean keyboardShown, int height) {
                reports.add(keyboardShown + " " + height);
            }
        });
        View view = new View(RuntimeEnvironment.getApplication());
        listener.onApplyWindowInsets(view, new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, 600)).build());
        listener.onApplyWindowInsets(view, new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, 0)).build());
        assertEquals(Arrays.asList("true 600", "false 0"), reports);
    }

    @Test
    public void intervalTimerExpiresFromItsStoredTime() {
        // 60000 ms interval under the key "lastRun"; with no time stored yet, the timer is
        // expired.
        IntervalTimer timer = new IntervalTimer(RuntimeEnvironment.getApplication(), 60000, "lastRun", null);
        assertTrue(timer.isExpired());
        timer.markActive(false);
        assertTrue(timer.isExpired());
        // markActive(true) records the current time, so a new timer on the same key is not
        // expired, while an interval of 0 is expired at once.
        timer.markActive(true);
        assertFalse(new IntervalTimer(RuntimeEnvironment.getApplication(), 60000, "lastRun", null).isExpired());
        assertTrue(new IntervalTimer(RuntimeEnvironment.getApplication(), 0, "lastRun", null).isExpired());
    }
}
