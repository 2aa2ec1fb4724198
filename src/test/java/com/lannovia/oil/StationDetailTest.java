/*
 * Robolectric test of the station detail page, reached as a user reaches it: by tapping a station
 * row on the oil list. It reuses OilListTest's station(), locate() and idle(), and saves comments
 * at station positions. It builds StationDetailActivity from the intent the row tap started. It
 * then checks which comments are listed, and how posting handles empty text, success, the stored
 * author and a second post from the same device.
 */
package com.lannovia.oil;

import static com.lannovia.oil.OilListTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobGeoPoint;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.lannovia.oil.activity.MainActivity;
import com.lannovia.oil.activity.StationDetailActivity;
import com.lannovia.oil.bean.StationComment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.DeviceInfo;

@RunWith(RobolectricTestRunner.class)
public class StationDetailTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Saves a comment at longitude 121.48 and the given latitude; only comments at the station's
     * own position and with status 1 are expected on its page.
     */
    private void comment(String content, int status, double lat) {
        StationComment comment = new StationComment();
        comment.setAuthor("****1234");
        comment.setContent(content);
        comment.setStatus(status);
        comment.setStationPos(new BmobGeoPoint(121.48, lat));
        comment.save(new SaveListener<String>() {
            @Override
            public void done(String id, BmobException e) {
            }
        });
        idle();
    }

    /**
     * Reads only the laid-out comment rows, since getChildCount counts children, not adapter
     * items; a row without tv_content gives null.
     */
    private List<String> shown(StationDetailActivity detail) {
        List<String> texts = new ArrayList<>();
        RecyclerView rows = detail.findViewById(R.id.ry_comment);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView content = rows.getChildAt(i).findViewById(R.id.tv_content);
            texts.add(content == null ? null : content.getText().toString());
        }
        return texts;
    }

    private void post(StationDetailActivity detail, String text) {
        detail.edComment.setText(text);
        detail.findViewById(R.id.tv_comment).performClick();
        idle();
    }

    @Before
    public void freshStart() throws Exception {
        TestSupport.freshStart();
    }

    @Test
    public void detailListsNearbyCommentsAndPostsOne() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(1);
        OilListTest.station("近站", 1, 1, 31.24, 121.48, 1);
        // Latitude 31.24 matches 近站; the status 0 comment and the one at 31.25 must not appear.
        comment("油价真便宜", 1, 31.24);
        comment("审核中", 0, 31.24);
        comment("隔壁站", 1, 31.25);
        OilListTest.locate(app);
        RecyclerView rows = main.oilListFragment.getView().findViewById(R.id.rv_oil_info);
        // Adapter position 1 is the first station, because position 0 is the banner.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();

        StationDetailActivity detail = Robolectric.buildActivity(StationDetailActivity.class, intent).setup().get();
        idle();
        assertEquals("近站", detail.tvStationName.getText().toString());
        assertTrue(detail.tvNavi.getText().toString().endsWith("公里"));
        assertEquals(List.of("油价真便宜"), shown(detail));

        post(detail, "");
        // This toast carries a custom view, so its text is read from the message view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入内容", toast.getText().toString());
        assertEquals(1, shown(detail).size());

        post(detail, "加满送洗车");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", detail.edComment.getText().toString());
        assertEquals(List.of("油价真便宜", "加满送洗车"), shown(detail));
        List<StationComment> saved = new ArrayList<>();
        BmobQuery<StationComment> query = new BmobQuery<>();
        query.addWhereEqualTo("content", "加满送洗车");
        query.findObjectsObservable(StationComment.class).subscribe(saved::addAll);
        idle();
        // The stored author is four asterisks plus the device id from its fifth character on; for
        // example, an id abcd5678 is stored as ****5678.
        assertEquals("****" + DeviceInfo.getDeviceId(app).substring(4), saved.get(0).getAuthor());

        // A second post from the same device is refused and not listed.
        post(detail, "再说一次");
        assertEquals("您已评论过该油站", ShadowToast.getTextOfLatestToast());
        assertEquals(2, shown(detail).size());
    }
}
