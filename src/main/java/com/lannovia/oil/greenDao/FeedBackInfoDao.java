/*
 * Maps FeedBackInfo to the FEED_BACK_INFO table. Static methods create and drop the table, and the
 * bindValues pair writes an entity's fields into insert and update statements. The readers turn
 * cursor rows back into entities, and updateKeyAfterInsert writes the generated key back. Column
 * order is fixed, so Properties ordinals, bind positions and cursor offsets must all agree.
 */
package com.lannovia.oil.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class FeedBackInfoDao extends AbstractDao<FeedBackInfo, Long> {
    public static final String TABLENAME = "FEED_BACK_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OilStationActivityId = new Property(1, String.class, "oilStationActivityId", false, "OIL_STATION_ACTIVITY_ID");
    }

    public FeedBackInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on an existing table; with false,
        // creating the table a second time fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FEED_BACK_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"OIL_STATION_ACTIVITY_ID\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEED_BACK_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedBackInfo entity) {
        // Clearing first matters because statements are reused. A null field is skipped below, and
        // clearing keeps it from inheriting the previous entity's value, so it binds as NULL. A
        // null id therefore lets AUTOINCREMENT choose the key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String oilStationActivityId = entity.getOilStationActivityId();
        if (oilStationActivityId != null) {
            stmt.bindString(2, oilStationActivityId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedBackInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String oilStationActivityId = entity.getOilStationActivityId();
        if (oilStationActivityId != null) {
            stmt.bindString(2, oilStationActivityId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FeedBackInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row. With offset 3, the id is read
        // from column 3 and the text from column 4.
        return new FeedBackInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, FeedBackInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOilStationActivityId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(FeedBackInfo entity, long rowId) {
        // rowId is the new row's id; setting it lets later updates and deletes of the same object
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FeedBackInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(FeedBackInfo entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
