package com.velnorio.tq.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velnorio.tq.model.entity.NotificationUIModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stores NotificationUIModel objects in the notification table as Java-serialized blobs, keyed by
 * package name. Every method opens and closes its own database, and any exception is only printed,
 * so callers never see a failure.
 */
public class NotificationHelper {
    private SQLiteHelper sqliteHelper;
    private String TABLE_NAME = "notification";//表名

    public NotificationHelper(Context context) {
        sqliteHelper = new SQLiteHelper(context);
    }

    public void insert(NotificationUIModel model) {
        try {
            SQLiteDatabase db = sqliteHelper.getWritableDatabase();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(os);
            //序列化通知对象
            out.writeObject(model);
            //准备写入数据库
            ContentValues values = new ContentValues();
            values.put("object", os.toByteArray());
            values.put("pkg", model.getPkg());
            // pkg is unique in this table, so inserting a second model for the same package
            // replaces the earlier row rather than adding one.
            db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<NotificationUIModel> query() {
        List<NotificationUIModel> list = new ArrayList<>();
        try (SQLiteDatabase db = sqliteHelper.getReadableDatabase();
             Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // A row that fails to deserialize ends the loop through the catch; models read
                // before it are kept.
                byte[] bytes = cursor.getBlob(cursor.getColumnIndex("object"));
                ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
                ObjectInputStream ois = new ObjectInputStream(inputStream);
                NotificationUIModel notificationUIModel = (NotificationUIModel) ois.readObject();
                list.add(notificationUIModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //加载随机数量数据，补充
        if (list.size() == 0) {
            // An empty table, or a read that fails before the first row, is filled with random
            // sample entries. These entries are never written back to the database.
            list.addAll(NotificationRandom.randomList());
        }
        //降序
        Collections.sort(list, new Comparator<NotificationUIModel>() {
            @Override
            public int compare(NotificationUIModel o1, NotificationUIModel o2) {
                Long time1 = o1.getTime();
                Long time2 = o2.getTime();
                return time2.compareTo(time1);
            }
        });
        return list;
    }

    public void delete(String pkg) {
        try {
            SQLiteDatabase db = sqliteHelper.getWritableDatabase();
            db.delete(TABLE_NAME, "pkg=?", new String[]{pkg});
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteAll() {
        try {
            SQLiteDatabase db = sqliteHelper.getWritableDatabase();
            db.delete(TABLE_NAME, null, null);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(NotificationUIModel model, String pkg) {
        try {
            SQLiteDatabase db = sqliteHelper.getWritableDatabase();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(os);
            //序列化通知对象
            out.writeObject(model);
            //准备写入数据库
            ContentValues values = new ContentValues();
            values.put("object", os.toByteArray());
            values.put("pkg", model.getPkg());
            // Rows are matched by the pkg argument, while the stored pkg becomes model.getPkg(),
            // so this can change a row's key. If the new key already exists in another row, the
            // unique constraint fails and the error is only printed.
            db.update(TABLE_NAME, values, "pkg=?", new String[]{pkg});//执行修改语句
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void replace(NotificationUIModel model) {
        try {
            SQLiteDatabase db = sqliteHelper.getWritableDatabase();

            ByteArrayOutputStream os = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(os);
            //序列化通知对象
            out.writeObject(model);
            //准备写入数据库
            ContentValues values = new ContentValues();
            values.put("object", os.toByteArray());
            values.put("pkg", model.getPkg());

            // replace is INSERT OR REPLACE, so on this table it has the same effect as insert
            // above.
            db.replace(TABLE_NAME, null, values);

            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
