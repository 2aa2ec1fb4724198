/*
 * Process-wide application object that sets up analytics, the Bmob backend, push and other SDKs at
 * startup, then opens the local greenDAO database and starts a background task. The static
 * instance is set in onCreate before the database and the background task are set up, so code
 * reached from them can use getInstance; before onCreate it returns null.
 */
package com.lannovia.oil;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.multidex.MultiDexApplication;

import cn.bmob.v3.Bmob;
import cn.jpush.android.api.JPushInterface;

import com.lannovia.oil.greenDao.DaoMaster;
import com.lannovia.oil.greenDao.DaoSession;
import com.lannovia.oil.utils.JniUtils;
import com.baidu.mobstat.StatService;
import com.bun.miitmdid.core.JLibrary;
import com.mob.MobSDK;

import unnamed.DbOpenHelper;
import unnamed.InitBackgroundTask;
import unnamed.TaskRunner;

public class MyApplication extends MultiDexApplication {
    public static MyApplication instance;
    public DbOpenHelper dbHelper;
    public SQLiteDatabase database;
    public DaoMaster daoMaster;
    public DaoSession daoSession;

    public static MyApplication getInstance(){
        return instance;
    }

    /**
     * Creates a new session on every call and overwrites the field, so callers get separate
     * sessions. It needs initDatabase to have run first, because daoMaster is null until then.
     */
    public DaoSession getDaoSession(){
        daoSession = daoMaster.newSession();
        return daoSession;
    }

    /**
     * Each step runs only while its field is null, so repeated calls reuse the same helper,
     * connection and master for the database named oilDb.
     */
    public final void initDatabase() throws SQLiteException {
        if(null == dbHelper){
            dbHelper = new DbOpenHelper(this,"oilDb",null);
        }
        if(null==database){
            database = dbHelper.getWritableDatabase();
        }
        //获取DaoMaster
        if(null ==daoMaster){
            daoMaster = new DaoMaster(database);
        }

    }

    public final void initBackground(){
        TaskRunner.execute(new InitBackgroundTask(this));
    }

    @Override
    public void onCreate() {
        StatService.setDebugOn(false);

        StatService.setAppKey("YOUR_BAIDU_MTJ_APP_KEY");

        StatService.setStartType(true);

        StatService.autoTrace(this);
        super.onCreate();
        Bmob.resetDomain("https://backend.example/8/");
        Bmob.initialize(this, JniUtils.getBmobKey());
        instance = this;
        initDatabase();
        MobSDK.init(this);
        initBackground();
        // Failures from this SDK are only printed, so startup still goes on to JPush.
        try {
            JLibrary.InitEntry(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JPushInterface.init(this);          	// 初始化 JPush

    }
}
