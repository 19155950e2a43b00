/* Stand-in for LitePal (org.litepal), written from this app's callers: the start-up call and the history query. */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A tiny ORM on one SQLite database: a table per model class, a column per String/int/long field.
 */
public class LitePal {

    private static Context context;
    private static SQLiteDatabase db;
    private static final Set<String> tables = new HashSet<>();

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext();
        db = null;
        tables.clear();
    }

    public static FluentQuery order(String orderBy) {
        return new FluentQuery(orderBy);
    }

    /**
     * Called by {@link org.litepal.crud.LitePalSupport#saveOrUpdate}: updates the rows matching
     * conditions[0] (a where clause with ? placeholders, the other conditions its values), else
     * inserts the model as a new row.
     */
    public static synchronized boolean saveOrUpdate(Object model, String... conditions) {
        SQLiteDatabase db = database(model.getClass());
        String table = tableName(model.getClass());
        ContentValues values = values(model);
        if (conditions != null && conditions.length > 0) {
            String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
            if (db.update(table, values, conditions[0], args) > 0) {
                return true;
            }
        }
        // Tables get no id column here, unlike LitePal, which gives each table an id key; so with
        // no conditions a model is always inserted as a new row.
        return db.insert(table, null, values) != -1;
    }

    /** Opens the database and creates the model's table on first use. */
    private static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (db == null) {
            // The database file name is fixed here, and tables come from each model's fields on
            // first use; LitePal itself reads the database name and the list of models from
            // litepal.xml.
            db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        String table = tableName(modelClass);
        if (tables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (");
            List<Field> fields = fields(modelClass);
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                sql.append(i > 0 ? ", " : "").append('"').append(f.getName()).append('"')
                        .append(f.getType() == String.class ? " TEXT" : " INTEGER");
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The stored fields: String, int and long fields that are neither static nor transient. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                int m = f.getModifiers();
                // Only String, int and long fields become columns here; LitePal also maps types
                // such as boolean, float, double and Date.
                if ((t == String.class || t == int.class || t == long.class)
                        && !Modifier.isStatic(m) && !Modifier.isTransient(m)) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                Object v = f.get(model);
                if (v instanceof String) values.put(f.getName(), (String) v);
                else if (v instanceof Integer) values.put(f.getName(), (Integer) v);
                else if (v instanceof Long) values.put(f.getName(), (Long) v);
                else values.putNull(f.getName());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    static <T> List<T> find(Class<T> modelClass, String orderBy) {
        List<T> list = new ArrayList<>();
        List<Field> fields = fields(modelClass);
        try (Cursor c = database(modelClass).query(tableName(modelClass), null, null, null, null, null, orderBy)) {
            while (c.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (c.isNull(i)) continue;
                    if (f.getType() == String.class) f.set(model, c.getString(i));
                    else if (f.getType() == int.class) f.setInt(model, c.getInt(i));
                    else f.setLong(model, c.getLong(i));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }
}
