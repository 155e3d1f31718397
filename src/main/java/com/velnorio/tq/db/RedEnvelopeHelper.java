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
 * Uses the same one-blob-per-row storage as NotificationHelper, but in the red table, whose pkg
 * column is not unique.
 */
public class RedEnvelopeHelper {
    private SQLiteHelper sqliteHelper;
    private String TABLE_NAME = "red";//表名

    public RedEnvelopeHelper(Context context) {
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
            // The red table has no unique column besides the autoincrement _id, so
            // CONFLICT_REPLACE never fires here. Each call adds a new row, even for a repeated
            // pkg.
            db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the rows newest first. Unlike NotificationHelper.query, an empty table yields an
     * empty list with no random entries.
     */
    public List<NotificationUIModel> query() {
        List<NotificationUIModel> list = new ArrayList<>();
        try (SQLiteDatabase db = sqliteHelper.getReadableDatabase();
             Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                byte[] bytes = cursor.getBlob(cursor.getColumnIndex("object"));
                ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
                ObjectInputStream ois = new ObjectInputStream(inputStream);
                NotificationUIModel redPacketModel = (NotificationUIModel) ois.readObject();
                list.add(redPacketModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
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
            // Removes every row with this pkg, which may be several.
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
            // Every row whose pkg matches receives the same serialized model.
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

            // Like insert, this always appends a row, since nothing in this table can conflict.
            db.replace(TABLE_NAME, null, values);

            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
