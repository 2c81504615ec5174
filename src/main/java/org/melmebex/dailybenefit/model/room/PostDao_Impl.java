/*
 * Implements PostDao on a Room database for the posts table. StoredPost rows are written through
 * three statement adapters and read back through SQL queries that map each cursor row into a
 * StoredPost. Every write method wraps its adapter call in a transaction on the shared database
 * and commits only if the statement completes. The ...Once methods and getPostsEarliest run at
 * once on the calling thread and return a value, while the Flowable methods hand a Callable to
 * RxRoom, which re-runs it whenever the posts table changes. Every read maps the six columns the
 * same way, turning SQL NULL into Java null and the displayed integer into a boolean.
 */
package org.melmebex.dailybenefit.model.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDao_Impl implements PostDao {
  // Database shared by every adapter and query; the transaction calls and the table-change
  // tracking that RxRoom relies on both go through it.
  private final RoomDatabase __db;

  // Writes a whole StoredPost with INSERT OR REPLACE, so a row that conflicts on a unique key is
  // replaced instead of making the insert fail.
  private final EntityInsertionAdapter<StoredPost> __insertionAdapterOfStoredPost;

  // Deletes by matching only the post's _id; no other field is bound.
  private final EntityDeletionOrUpdateAdapter<StoredPost> __deletionAdapterOfStoredPost;

  // Rewrites all six columns of the row whose _id equals the post's id.
  private final EntityDeletionOrUpdateAdapter<StoredPost> __updateAdapterOfStoredPost;

  public PostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoredPost = new EntityInsertionAdapter<StoredPost>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a post whose id is 0 is inserted without an
        // explicit key and the database assigns one; any other id is written as given and, with OR
        // REPLACE, overwrites the row already holding it.
        return "INSERT OR REPLACE INTO `posts` (`_id`,`feed_item_id`,`post_datetime`,`post_title`,`post_text`,`displayed`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoredPost value) {
        // Bind positions 1 to 6 follow the column list in the query above; each nullable field
        // binds SQL NULL rather than passing null to bindString or bindLong.
        stmt.bindLong(1, value.getId());
        if (value.getFeedItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeedItemId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        final int _tmp;
        // displayed is stored as an integer, with true as 1 and false as 0; the reads below treat
        // any nonzero value as true.
        _tmp = value.isDisplayed() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfStoredPost = new EntityDeletionOrUpdateAdapter<StoredPost>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `posts` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoredPost value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfStoredPost = new EntityDeletionOrUpdateAdapter<StoredPost>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a constraint conflict skip the row instead of raising an error, so the
        // caller gets a count of 0 rather than an exception.
        return "UPDATE OR IGNORE `posts` SET `_id` = ?,`feed_item_id` = ?,`post_datetime` = ?,`post_title` = ?,`post_text` = ?,`displayed` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoredPost value) {
        stmt.bindLong(1, value.getId());
        if (value.getFeedItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeedItemId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        final int _tmp;
        _tmp = value.isDisplayed() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Parameter 7 feeds the WHERE clause with the same id as parameter 1, so the key is
        // rewritten to its own value and only the other columns change.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public long insertPost(final StoredPost post) {
    // Room check that fails fast when this blocking call is made from within a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the rowid of the written row, which tells a caller holding a post
      // with id 0 the key it was stored under.
      final long _result = __insertionAdapterOfStoredPost.insertAndReturnId(post);
      // Success is marked only after the insert returns; if it throws, this line is skipped and
      // endTransaction in the finally block rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePosts(final List<StoredPost> posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per post and sums the affected rows, so a post whose
      // id is not stored adds 0 and an empty list returns 0; because all deletes share one
      // transaction, a failure partway through rolls back the earlier ones too.
      _total +=__deletionAdapterOfStoredPost.handleMultiple(posts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePost(final StoredPost post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed: 1 when a row with the post's id exists and is
      // updated, 0 when none exists or the update was ignored.
      _total +=__updateAdapterOfStoredPost.handle(post);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public StoredPost getPostByFeedItemIdOnce(final String feedItemId) {
    // A null feedItemId binds NULL, and because feed_item_id = NULL is never true in SQL, that
    // call finds no row and returns null.
    final String _sql = "SELECT * FROM posts WHERE feed_item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedItemId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name rather than assumed from SELECT *; the lookup
      // throws if the table lacks any of the six columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_datetime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "post_title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "post_text");
      final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed");
      final StoredPost _result;
      // Only the first matching row is read, so if several posts share this feed item id the rest
      // are ignored; no match yields null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFeedItemId;
        if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
          _tmpFeedItemId = null;
        } else {
          _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
        }
        // post_datetime maps to a boxed Long so that a NULL column stays null instead of becoming
        // 0.
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final boolean _tmpIsDisplayed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDisplayed);
        _tmpIsDisplayed = _tmp != 0;
        // Arguments follow the constructor order: id, feed item id, date, title, text, displayed.
        _result = new StoredPost(_tmpId,_tmpFeedItemId,_tmpDate,_tmpTitle,_tmpText,_tmpIsDisplayed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled statement acquired above, even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StoredPost getPostByIdOnce(final long id) {
    final String _sql = "SELECT * FROM posts WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_datetime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "post_title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "post_text");
      final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed");
      final StoredPost _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFeedItemId;
        if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
          _tmpFeedItemId = null;
        } else {
          _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
        }
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final boolean _tmpIsDisplayed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDisplayed);
        _tmpIsDisplayed = _tmp != 0;
        _result = new StoredPost(_tmpId,_tmpFeedItemId,_tmpDate,_tmpTitle,_tmpText,_tmpIsDisplayed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<StoredPost> getPostById(final long id) {
    final String _sql = "SELECT * FROM posts WHERE _id = ?";
    // Bound once here and reused by every re-run of the Callable below, so the statement must
    // outlive this method rather than be released in a finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // RxRoom runs call() again after each change to the posts table and emits the new result; the
    // Callable owns the statement and releases it in finalize once the Callable itself is garbage
    // collected.
    return RxRoom.createFlowable(__db, false, new String[]{"posts"}, new Callable<StoredPost>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public StoredPost call() throws Exception {
        // The cursor is closed after each run, but the statement is not released here, because the
        // next change to posts re-runs this same query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_datetime");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "post_title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "post_text");
          final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed");
          final StoredPost _result;
          // Maps the first row only; an absent id makes call() return null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFeedItemId;
            if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
              _tmpFeedItemId = null;
            } else {
              _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final boolean _tmpIsDisplayed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisplayed);
            _tmpIsDisplayed = _tmp != 0;
            _result = new StoredPost(_tmpId,_tmpFeedItemId,_tmpDate,_tmpTitle,_tmpText,_tmpIsDisplayed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<StoredPost> getPostLatest() {
    // DESC puts the newest post_datetime first; SQLite sorts NULL below every value, so a post
    // with no date comes back only when no post has a date.
    final String _sql = "SELECT * FROM posts ORDER BY post_datetime DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Because the query re-runs on each change to posts, subscribers see a new latest post after
    // an insert, update or delete through this DAO.
    return RxRoom.createFlowable(__db, false, new String[]{"posts"}, new Callable<StoredPost>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public StoredPost call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_datetime");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "post_title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "post_text");
          final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed");
          final StoredPost _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFeedItemId;
            if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
              _tmpFeedItemId = null;
            } else {
              _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final boolean _tmpIsDisplayed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisplayed);
            _tmpIsDisplayed = _tmp != 0;
            _result = new StoredPost(_tmpId,_tmpFeedItemId,_tmpDate,_tmpTitle,_tmpText,_tmpIsDisplayed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public StoredPost getPostLatestOnce() {
    // Same query as getPostLatest, run once on the calling thread; an empty table gives null.
    final String _sql = "SELECT * FROM posts ORDER BY post_datetime DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_datetime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "post_title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "post_text");
      final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed");
      final StoredPost _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFeedItemId;
        if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
          _tmpFeedItemId = null;
        } else {
          _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
        }
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final boolean _tmpIsDisplayed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDisplayed);
        _tmpIsDisplayed = _tmp != 0;
        _result = new StoredPost(_tmpId,_tmpFeedItemId,_tmpDate,_tmpTitle,_tmpText,_tmpIsDisplayed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<StoredPost> getPostRandom() {
    // RANDOM() gives each row a fresh random sort key on every run, so each re-query after a
    // change to posts can pick a different post; an empty table gives null.
    final String _sql = "SELECT * FROM posts ORDER BY RANDOM() LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"posts"}, new Callable<StoredPost>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public StoredPost call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_datetime");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "post_title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "post_text");
          final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed");
          final StoredPost _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFeedItemId;
            if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
              _tmpFeedItemId = null;
            } else {
              _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final boolean _tmpIsDisplayed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisplayed);
            _tmpIsDisplayed = _tmp != 0;
            _result = new StoredPost(_tmpId,_tmpFeedItemId,_tmpDate,_tmpTitle,_tmpText,_tmpIsDisplayed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<List<StoredPost>> getPosts() {
    // Returns at most the 100 newest posts, newest first.
    final String _sql = "SELECT * FROM posts ORDER BY post_datetime DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"posts"}, new Callable<List<StoredPost>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<StoredPost> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_datetime");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "post_title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "post_text");
          final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<StoredPost> _result = new ArrayList<StoredPost>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoredPost _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFeedItemId;
            if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
              _tmpFeedItemId = null;
            } else {
              _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final boolean _tmpIsDisplayed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisplayed);
            _tmpIsDisplayed = _tmp != 0;
            _item = new StoredPost(_tmpId,_tmpFeedItemId,_tmpDate,_tmpTitle,_tmpText,_tmpIsDisplayed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<StoredPost> getPostsEarliest(final int n) {
    // LIMIT -1 means no row limit in SQLite, so OFFSET n skips the n newest posts and returns all
    // older ones, newest first. With 105 posts and n = 100 the 5 oldest come back, and with n = 0
    // every post does.
    final String _sql = "SELECT * FROM posts ORDER BY post_datetime DESC LIMIT -1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, n);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_datetime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "post_title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "post_text");
      final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed");
      final List<StoredPost> _result = new ArrayList<StoredPost>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoredPost _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFeedItemId;
        if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
          _tmpFeedItemId = null;
        } else {
          _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
        }
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final boolean _tmpIsDisplayed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDisplayed);
        _tmpIsDisplayed = _tmp != 0;
        _item = new StoredPost(_tmpId,_tmpFeedItemId,_tmpDate,_tmpTitle,_tmpText,_tmpIsDisplayed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed, since each column maps directly to a String, long,
  // Long or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
