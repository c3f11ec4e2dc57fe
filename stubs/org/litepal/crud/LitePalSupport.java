// Stand-in for LitePal (org.litepal), not served here: base class of stored models. The row id lives
// in baseObjId (0 until saved).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    private long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    /** Inserts a new row, or updates this model's row once it has been saved. */
    public boolean save() {
        SQLiteDatabase db = LitePal.databaseFor(getClass());
        ContentValues values = LitePal.values(this);
        if (isSaved()) {
            return db.update(LitePal.table(getClass()), values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(LitePal.table(getClass()), null, values);
        if (id > 0) baseObjId = id;
        return id > 0;
    }

    public boolean saveOrUpdate() {
        return save();
    }

    /** Deletes this model's row; returns the number of rows removed. */
    public int delete() {
        if (!isSaved()) return 0;
        int n = LitePal.databaseFor(getClass()).delete(LitePal.table(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return n;
    }
}
