// Stand-in for LitePal (org.litepal), not served here: select(...).where(clause, args...).find(Class).
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String[] columns;
    private String selection;
    private String[] args;

    FluentQuery() {
    }

    public FluentQuery select(String... columns) {
        this.columns = columns == null || columns.length == 0 ? null : columns;
        return this;
    }

    /** conditions[0] is the clause with ? marks, the rest its values. */
    public FluentQuery where(String... conditions) {
        if (conditions != null && conditions.length > 0) {
            selection = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = LitePal.databaseFor(modelClass);
        String[] cols = null;
        if (columns != null) {
            cols = Arrays.copyOf(columns, columns.length + 1);
            cols[columns.length] = "id";
        }
        List<T> out = new ArrayList<>();
        // Rows always come back sorted by id in this stub; LitePal adds an ORDER BY only when
        // order() is called.
        try (Cursor c = db.query(LitePal.table(modelClass), cols, selection, args, null, null, "id")) {
            while (c.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                LitePal.fill(model, c);
                if (model instanceof LitePalSupport) ((LitePalSupport) model).assignBaseObjId(c.getLong(c.getColumnIndexOrThrow("id")));
                out.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
        return out;
    }
}
