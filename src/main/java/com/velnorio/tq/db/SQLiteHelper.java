package com.velnorio.tq.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns notification.db, which NotificationHelper and RedEnvelopeHelper share; each of them creates
 * its own SQLiteHelper instance.
 */
public class SQLiteHelper extends SQLiteOpenHelper {
    // 数据库版本
    private static final int VERSION = 1;
    // 数据库名
    private static final String DB_NAME = "notification.db";

    public SQLiteHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    /**
     * The unique pkg lets notification keep one row per package; red has no such constraint.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //通知
        db.execSQL("CREATE TABLE notification" +
                "(_id integer primary key autoincrement, pkg unique" +
                ",object BLOB" +
                ")");
        //红包
        db.execSQL("CREATE TABLE red" +
                "(_id integer primary key autoincrement, pkg varchar" +
                ",object BLOB" +
                ")");
    }

    /**
     * This method is empty, so raising VERSION would leave existing tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
