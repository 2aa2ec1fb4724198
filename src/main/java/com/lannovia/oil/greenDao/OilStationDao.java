/*
 * Maps OilStationItem to OIL_STATION_ITEM with a generated key, a required integer gasType and a
 * nullable name. It binds entities into statements by column position and rebuilds them from
 * cursor rows at a given offset. After an insert it copies the generated row id back. Properties
 * ordinals, bind positions minus one, and cursor offsets all name the same columns.
 */
package com.lannovia.oil.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.OilStationItem;

public class OilStationDao extends AbstractDao<OilStationItem, Long> {
    public static final String TABLENAME = "OIL_STATION_ITEM";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * An int type with NOT NULL in the table, so gasType always has a value, unlike id and
         * name.
         */
        public final static Property GasType = new Property(1, int.class, "gasType", false, "GAS_TYPE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }

    public OilStationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"OIL_STATION_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"GAS_TYPE\" INTEGER NOT NULL ," +
                "\"NAME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OIL_STATION_ITEM\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OilStationItem entity) {
        // Resets bindings so a null id or name is sent as NULL instead of a value left over from
        // the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound; the int widens to long, so a gasType of 2 binds as 2L.
        stmt.bindLong(2, entity.getGasType());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OilStationItem entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGasType());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OilStationItem readEntity(Cursor cursor, int offset) {
        // Column offset+1 is read with getInt without a null check, which the NOT NULL column
        // allows. With offset 0, the columns are id at 0, gasType at 1 and name at 2.
        return new OilStationItem(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, OilStationItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGasType(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(OilStationItem entity, long rowId) {
        // Writes the generated row id into the entity so it can be updated or deleted later.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OilStationItem entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(OilStationItem entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
