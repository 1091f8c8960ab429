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
  private static Context ctx;
  private static SQLiteDatabase db;

  public static void initialize(Context c) {
    if (db != null) db.close();
    ctx = c;
    db = null;
  }

  public static SQLiteDatabase getDatabase() {
    if (db == null || !db.isOpen()) db = ctx.openOrCreateDatabase("litepal.db", 0, null);
    return db;
  }

  public static FluentQuery where(String... c) { return new FluentQuery().where(c); }

  public static FluentQuery order(String o) { return new FluentQuery().order(o); }

  public static <T> List<T> findAll(Class<T> c) { return find(c, null, null, "id"); }

  public static int update(Class<?> c, ContentValues v, long id) {
    return db(c).update(c.getSimpleName(), v, "id=?", new String[] {"" + id});
  }

  public static int delete(Class<?> c, long id) {
    return db(c).delete(c.getSimpleName(), "id=?", new String[] {"" + id});
  }

  // Used by LitePalSupport.save().
  public static boolean save(Object m) {
    Class<?> c = m.getClass();
    ContentValues v = new ContentValues();
    try {
      Field id = c.getDeclaredField("id");
      id.setAccessible(true);
      for (Field f : fields(c)) {
        Object o = f.get(m);
        if (!f.getName().equals("id")) v.put(f.getName(), o instanceof Boolean ? ((Boolean) o ? "1" : "0") : o == null ? null : o.toString());
      }
      if (id.getLong(m) > 0) update(c, v, id.getLong(m));
      else id.setLong(m, db(c).insert(c.getSimpleName(), null, v));
      return id.getLong(m) > 0;
    } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
  }

  static <T> List<T> find(Class<T> c, String w, String[] a, String o) {
    List<T> r = new ArrayList<>();
    try (Cursor q = db(c).query(c.getSimpleName(), null, w, a, null, null, o == null ? "id" : o)) {
      List<Field> fs = fields(c);
      while (q.moveToNext()) {
        T m = c.getDeclaredConstructor().newInstance();
        for (Field f : fs) {
          int i = q.getColumnIndex(f.getName());
          Class<?> t = f.getType();
          f.set(m, t == String.class ? q.getString(i) : t == int.class ? (Object) q.getInt(i) : t == long.class ? (Object) q.getLong(i)
              : t == double.class ? (Object) q.getDouble(i) : (Object) (q.getInt(i) != 0));
        }
        r.add(m);
      }
    } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
    return r;
  }

  private static List<Field> fields(Class<?> c) {
    List<Field> r = new ArrayList<>();
    for (Field f : c.getDeclaredFields())
      if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) { f.setAccessible(true); r.add(f); }
    return r;
  }

  private static SQLiteDatabase db(Class<?> c) {
    StringBuilder s = new StringBuilder("CREATE TABLE IF NOT EXISTS " + c.getSimpleName() + "(id INTEGER PRIMARY KEY AUTOINCREMENT");
    for (Field f : fields(c)) {
      Class<?> t = f.getType();
      if (!f.getName().equals("id")) s.append(',').append(f.getName()).append(t == String.class ? " TEXT" : t == double.class ? " REAL" : " INTEGER");
    }
    getDatabase().execSQL(s + ")");
    return db;
  }
}
