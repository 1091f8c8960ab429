// Stand-in for LitePal (not served by any registry): a small ORM over android.database.sqlite.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
  private static Context context;
  private static SQLiteDatabase db;

  public static void initialize(Context appContext) {
    if (db != null) db.close();
    context = appContext;
    db = null;
  }

  public static SQLiteDatabase getDatabase() {
    if (db == null || !db.isOpen()) db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    return db;
  }

  public static FluentQuery where(String... conditions) { return new FluentQuery().where(conditions); }

  public static FluentQuery order(String orderBy) { return new FluentQuery().order(orderBy); }

  public static <T> List<T> findAll(Class<T> modelClass) { return find(modelClass, null, null, "id"); }

  public static int update(Class<?> modelClass, ContentValues values, long id) {
    return db(modelClass).update(modelClass.getSimpleName(), values, "id=?", new String[] {"" + id});
  }

  public static int delete(Class<?> modelClass, long id) {
    return db(modelClass).delete(modelClass.getSimpleName(), "id=?", new String[] {"" + id});
  }

  // Used by LitePalSupport.save().
  public static boolean save(Object model) {
    Class<?> modelClass = model.getClass();
    ContentValues values = new ContentValues();
    try {
      Field id = modelClass.getDeclaredField("id");
      id.setAccessible(true);
      for (Field field : fields(modelClass)) {
        Object value = field.get(model);
        if (!field.getName().equals("id")) {
          values.put(field.getName(), value instanceof Boolean ? ((Boolean) value ? "1" : "0") : value == null ? null : value.toString());
        }
      }
      if (id.getLong(model) > 0) update(modelClass, values, id.getLong(model));
      else id.setLong(model, db(modelClass).insert(modelClass.getSimpleName(), null, values));
      return id.getLong(model) > 0;
    } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
  }

  static <T> List<T> find(Class<T> modelClass, String selection, String[] selectionArgs, String orderBy) {
    List<T> models = new ArrayList<>();
    try (Cursor cursor = db(modelClass).query(modelClass.getSimpleName(), null, selection, selectionArgs, null, null,
        orderBy == null ? "id" : orderBy)) {
      List<Field> columns = fields(modelClass);
      while (cursor.moveToNext()) {
        T model = modelClass.getDeclaredConstructor().newInstance();
        for (Field field : columns) {
          int i = cursor.getColumnIndex(field.getName());
          Class<?> type = field.getType();
          // Only String, int, long, double and boolean fields load back here, whereas LitePal also
          // maps float, Date and other types.
          field.set(model, type == String.class ? cursor.getString(i) : type == int.class ? (Object) cursor.getInt(i)
              : type == long.class ? (Object) cursor.getLong(i) : type == double.class ? (Object) cursor.getDouble(i)
              : (Object) (cursor.getInt(i) != 0));
        }
        models.add(model);
      }
    } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
    return models;
  }

  private static List<Field> fields(Class<?> modelClass) {
    List<Field> columns = new ArrayList<>();
    for (Field field : modelClass.getDeclaredFields()) {
      if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
        field.setAccessible(true);
        columns.add(field);
      }
    }
    return columns;
  }

  private static SQLiteDatabase db(Class<?> modelClass) {
    // Creates the table from the class fields at each use, and never adds columns to an existing
    // table, unlike LitePal, which builds tables from its litepal.xml mapping and upgrades them
    // when the version changes.
    StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName() + "(id INTEGER PRIMARY KEY AUTOINCREMENT");
    for (Field field : fields(modelClass)) {
      Class<?> type = field.getType();
      if (!field.getName().equals("id")) {
        sql.append(',').append(field.getName()).append(type == String.class ? " TEXT" : type == double.class ? " REAL" : " INTEGER");
      }
    }
    getDatabase().execSQL(sql + ")");
    return db;
  }
}
