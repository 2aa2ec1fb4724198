/*
 * Opens the greenDao database under the given name and cursor factory, leaving all the work to
 * DaoMaster.OpenHelper.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lannovia.oil.greenDao.DaoMaster;

public class DbOpenHelper extends DaoMaster.OpenHelper {
    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
}
