/*
 * Refreshes two local greenDAO tables from the Bmob backend: one for oil types and one for station
 * brands. run() starts two independent asynchronous queries. Each callback maps the returned
 * backend objects to local entity rows and then replaces the whole table. Both callbacks share the
 * one DaoSession taken at the start of run(). Neither waits for the other, so the two tables may
 * be refreshed in either order.
 */
package unnamed;

import com.lannovia.oil.MyApplication;
import com.lannovia.oil.bean.OilStationType;
import com.lannovia.oil.bean.OilType;
import com.lannovia.oil.greenDao.DaoSession;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

// Copies the backend's oil types and station brands into the local tables.
public class InitBackgroundTask implements Runnable {
    public final MyApplication application;

    public InitBackgroundTask(MyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        // Fetched once here and captured by both callbacks, so both write through the same
        // session.
        final DaoSession session = application.getDaoSession();
        new BmobQuery<OilType>().findObjects(new FindListener<OilType>() {
            @Override
            public void done(List<OilType> list, BmobException e) {
                // On a failed query the callback returns before deleting, so the table keeps its
                // previous rows.
                if (e != null) {
                    return;
                }
                List<OilTypeItem> items = new ArrayList<>();
                for (OilType type : list) {
                    // A null id lets greenDAO assign the autoincrement key on insert.
                    items.add(new OilTypeItem(null, type.getOilType(), type.getOilName()));
                }
                // Deleting and then inserting replaces the table, so an empty result list leaves
                // it empty.
                session.getOilTypeDao().deleteAll();
                session.getOilTypeDao().insertInTx(items);
            }
        });
        new BmobQuery<OilStationType>().findObjects(new FindListener<OilStationType>() {
            @Override
            public void done(List<OilStationType> list, BmobException e) {
                if (e != null) {
                    return;
                }
                List<OilStationItem> items = new ArrayList<>();
                for (OilStationType type : list) {
                    items.add(new OilStationItem(null, type.getGasType(), type.getGasName()));
                }
                session.getOilStationDao().deleteAll();
                session.getOilStationDao().insertInTx(items);
            }
        });
    }
}
