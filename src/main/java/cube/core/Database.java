/*
 * Stores plain objects in SQLite by reflecting over their fields, and sends string events to
 * listeners kept in memory. Row methods are synchronized and go through ensureTable, which creates
 * a class's table the first time that class is seen, and through columns, which picks the fields
 * that become columns. query builds objects with the class's no-argument constructor and fills the
 * fields whose columns are present and not NULL. Event state lives in three concurrent
 * collections, handlers by class, subscribers bound to a class and registered subscribers, and
 * post reads them without taking the lock.
 */
package cube.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's local store and event hub.
 * <p>
 * Rows: each stored class has a table of its own name whose columns are the class's own fields of
 * type long, int, boolean, String or byte[]. The field "id" is the key; a text key is looked up in
 * the field "stamp". Tables are created on first use.
 * <p>
 * Events: post(sender, args) reaches the handlers added for the sender's class, the subscribers
 * bound to that class and the registered subscribers, each of them that is an EventHandler.
 */
public class Database {

    /**
     * Only the context can be set; the file name always stays at its default.
     */
    public static class DatabaseBuilder {
        private Context context;
        private String name = "cube_core.db";

        public void setContext(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * "id" becomes the primary key in ensureTable and is what remove matches; "stamp" is matched
     * when replaceBinding gets a String key.
     */
    private static final String KEY = "id";
    private static final String TEXT_KEY = "stamp";

    private final SQLiteOpenHelper helper;
    /**
     * Classes whose table was already created in this process, so the CREATE statement runs once
     * per class.
     */
    private final Set<Class<?>> tables = new HashSet<>();

    /**
     * Copy-on-write lists let post iterate while subscribers or handlers are added or removed on
     * other threads.
     */
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, List<EventHandler>> handlers = new ConcurrentHashMap<>();
    private final Map<Class<?>, List<Object>> bindings = new ConcurrentHashMap<>();

    Database(DatabaseBuilder builder) {
        // Version 1 with empty create and upgrade callbacks: tables are built one class at a time
        // in ensureTable instead.
        this.helper = new SQLiteOpenHelper(builder.getContext(), builder.getName(), null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    // ---- events

    public void register(Object subscriber) {
        // Null and duplicate subscribers are ignored, so registering twice still gives one entry
        // in this list.
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
        // The subscriber is also removed from every class it was bound to, so one call detaches it
        // everywhere.
        for (List<Object> bound : bindings.values()) {
            bound.remove(subscriber);
        }
    }

    public void bind(Class<?> clazz, Object subscriber) {
        // The list for a class is made on first bind; binding the same subscriber to a class twice
        // keeps one entry.
        List<Object> bound = bindings.computeIfAbsent(clazz, k -> new CopyOnWriteArrayList<>());
        if (!bound.contains(subscriber)) {
            bound.add(subscriber);
        }
    }

    public void addHandler(Class<?> clazz, EventHandler handler) {
        List<EventHandler> list = handlers.computeIfAbsent(clazz, k -> new CopyOnWriteArrayList<>());
        // Unlike bind, no duplicate check: adding the same handler twice makes post call it twice.
        list.add(handler);
    }

    public void removeHandlers(Class<?> clazz) {
        // Drops both the handlers and the bound subscribers of the class; registered subscribers
        // stay.
        handlers.remove(clazz);
        bindings.remove(clazz);
    }

    public void post(Object sender, String... args) {
        if (sender == null) {
            return;
        }
        // Lookup is by the sender's exact class, so entries added for a superclass or interface
        // are not reached. Handlers run before any subscriber.
        List<EventHandler> list = handlers.get(sender.getClass());
        if (list != null) {
            for (EventHandler handler : list) {
                handler.onEvent(sender, args);
            }
        }
        // Registered subscribers come first, then those bound to the sender's class; one present
        // in both lists is called twice, and receivers that are not EventHandlers are skipped.
        List<Object> receivers = new ArrayList<>(subscribers);
        List<Object> bound = bindings.get(sender.getClass());
        if (bound != null) {
            receivers.addAll(bound);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof EventHandler) {
                ((EventHandler) receiver).onEvent(sender, args);
            }
        }
    }

    // ---- rows

    /** Inserts the row, replacing the one with the same key. */
    public synchronized void save(Object row) {
        // The table is created first, so the first save of a new class works.
        ensureTable(row.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(row.getClass())) {
                // Null field values become SQL NULL, which query leaves unset when reading back.
                put(values, field.getName(), field.get(row));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // CONFLICT_REPLACE swaps out the row with the same id; a class without an id field has no
        // primary key, so each save adds a new row.
        helper.getWritableDatabase().insertWithOnConflict(table(row.getClass()), null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Deletes the stored row with the key of this object. */
    public synchronized void remove(Object row) {
        // A class with no id column cannot be matched, so nothing is deleted.
        Field key = field(row.getClass(), KEY);
        if (key == null) {
            return;
        }
        ensureTable(row.getClass());
        try {
            // SQLite delete takes only string arguments, so the key is bound as its string form,
            // e.g. id 7 as "7".
            helper.getWritableDatabase().delete(table(row.getClass()), "\"" + KEY + "\" = ?",
                    new String[]{String.valueOf(key.get(row))});
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The row whose key is the given number, or whose stamp is the given text; null if none. */
    public <T> T replaceBinding(Class<T> clazz, Object key) {
        // A String key searches the stamp column, any other key the id column: 42L looks for id
        // "42", "abc" for stamp "abc".
        String column = key instanceof String ? TEXT_KEY : KEY;
        List<T> rows = query(clazz, "SELECT * FROM \"" + table(clazz) + "\" WHERE \"" + column + "\" = ? LIMIT 1",
                new String[]{String.valueOf(key)});
        return rows.isEmpty() ? null : rows.get(0);
    }

    public <T> T resolve(Class<T> clazz, Object key) {
        return replaceBinding(clazz, key);
    }

    public <T> T findInstance(Class<T> clazz) {
        // The first row in SQLite's scan order, as no ORDER BY is given; null when the table is
        // empty.
        List<T> rows = query(clazz, "SELECT * FROM \"" + table(clazz) + "\" LIMIT 1", new String[0]);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public <T> List<T> findAll(Class<T> clazz) {
        return query(clazz, "SELECT * FROM \"" + table(clazz) + "\"", new String[0]);
    }

    public <T> QueryBuilder<T> observeAll(Class<T> clazz) {
        return new QueryBuilder<>(this, clazz);
    }

    String table(Class<?> clazz) {
        // Only the simple name is used: a class a.b.User is stored in table "User".
        return clazz.getSimpleName();
    }

    synchronized <T> List<T> query(Class<T> clazz, String sql, String[] args) {
        // Creating the table first means querying a class never saved returns an empty list rather
        // than failing.
        ensureTable(clazz);
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args)) {
            List<Field> fields = columns(clazz);
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            // The no-argument constructor may be private; a class without one ends in
            // IllegalStateException.
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T row = constructor.newInstance();
                for (Field field : fields) {
                    // Columns are matched by field name; fields with no column in the result, or a
                    // NULL value, keep what the constructor gave them.
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(row, read(cursor, index, field.getType()));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    private void ensureTable(Class<?> clazz) {
        // Every caller of this method is synchronized, so the tables set is read and written under
        // the instance lock.
        if (tables.contains(clazz)) {
            return;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table(clazz)).append("\" (");
        List<Field> fields = columns(clazz);
        for (int i = 0; i < fields.size(); ++i) {
            Field field = fields.get(i);
            Class<?> type = field.getType();
            // String maps to TEXT, byte[] to BLOB, all other column types to INTEGER: fields long
            // id and String name give CREATE TABLE IF NOT EXISTS "User" ("id" INTEGER PRIMARY KEY,
            // "name" TEXT).
            sql.append(i > 0 ? ", " : "").append('"').append(field.getName()).append("\" ")
                    .append(type == String.class ? "TEXT" : type == byte[].class ? "BLOB" : "INTEGER");
            if (KEY.equals(field.getName())) {
                sql.append(" PRIMARY KEY");
            }
        }
        sql.append(')');
        helper.getWritableDatabase().execSQL(sql.toString());
        // IF NOT EXISTS leaves a table already on disk from an earlier run as it is, columns
        // included; the class is then remembered for this process.
        tables.add(clazz);
    }

    private static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Only the class's own declared fields are seen; inherited fields never become columns.
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            Class<?> type = field.getType();
            // Static and transient fields are skipped, and so is any field not of the listed
            // types.
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) {
                continue;
            }
            if (type == long.class || type == Long.class || type == int.class || type == Integer.class
                    || type == boolean.class || type == Boolean.class || type == String.class || type == byte[].class) {
                // Lets save and query read and write private fields.
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field field(Class<?> clazz, String name) {
        for (Field field : columns(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    /**
     * Booleans are stored as 1 or 0; with the types columns allows, only Strings reach the last
     * branch.
     */
    private static void put(ContentValues values, String name, Object value) {
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof Long) {
            values.put(name, (Long) value);
        } else if (value instanceof Integer) {
            values.put(name, (Integer) value);
        } else if (value instanceof Boolean) {
            values.put(name, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof byte[]) {
            values.put(name, (byte[]) value);
        } else {
            values.put(name, value.toString());
        }
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            // Any non-zero integer reads back as true, matching the 1 that save writes.
            return cursor.getInt(index) != 0;
        } else if (type == byte[].class) {
            return cursor.getBlob(index);
        }
        // The remaining column type is String.
        return cursor.getString(index);
    }
}
