/*
 * Builds the SQLite database behind the posts DAO. createOpenHelper wraps a RoomOpenHelper whose
 * delegate creates or drops the single `posts` table and records the schema identity hash, then
 * passes the configured helper to the factory from the DatabaseConfiguration. The invalidation
 * tracker watches `posts`, so Flowable queries on that table emit again after writes. postDao
 * builds one PostDao_Impl lazily and shares it with every caller of this database instance.
 */
package org.melmebex.dailybenefit.model.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room.databaseBuilder loads this class by name: it creates the `posts` table with the columns
 * PostDao_Impl reads and writes, and hands out one PostDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyBenefitDatabase_Impl extends DailyBenefitDatabase {
  // volatile so that the unlocked null check in postDao sees a DAO another thread has fully built.
  private volatile PostDao _postDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given here is the schema version the helper checks on open, and the same hash string
    // is passed as both identity hashes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows. Only `displayed` is NOT
        // NULL, so a stored post may lack a feed item id, a date, a title or a text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feed_item_id` TEXT, `post_datetime` INTEGER, `post_title` TEXT, `post_text` TEXT, `displayed` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1f8a9e2f4b1c3d7e6a0b9c8d7e6f51')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `posts`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored before the tracker is initialised on it, so the tracker's
        // setup runs against this open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "5d1f8a9e2f4b1c3d7e6a0b9c8d7e6f51", "5d1f8a9e2f4b1c3d7e6a0b9c8d7e6f51");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only `posts` is observed, because there are no shadow or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "posts");
  }

  @Override
  public void clearAllTables() {
    performClear(false, "posts");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PostDao.class, PostDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PostDao postDao() {
    if (_postDao != null) {
      return _postDao;
    } else {
      // The recheck under the lock keeps two threads that both saw null from each building a DAO.
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDao_Impl(this);
        }
        return _postDao;
      }
    }
  }
}
