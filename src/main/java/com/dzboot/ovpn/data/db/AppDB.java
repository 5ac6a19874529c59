package com.dzboot.ovpn.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dzboot.ovpn.data.models.Notification;
import com.dzboot.ovpn.data.models.Server;

import app.dao.ServerDao;
import app.providers.AppDatabaseProvider;
import dao.NotificationDao;

/** The app's database: the server list and the notifications. */
@Database(entities = {Server.class, Notification.class}, version = 1, exportSchema = false)
public abstract class AppDB extends RoomDatabase {
    public static final Holder Companion = new Holder();
    public static final AppDatabaseProvider provider = AppDatabaseProvider.INSTANCE;
    private static volatile AppDB instance;
    private static Context instanceContext;

    public abstract ServerDao serverDao();

    public abstract NotificationDao notificationDao();

    /** The DAO that replaces the stored server list as a whole. */
    public dao.Dao itemDao() {
        return serverDao();
    }

    /** AppDB.Companion as callers write it. */
    public static final class Holder {
        private Holder() {
        }

        /** One database per application; a new application (as in tests) gets its own. */
        public AppDB getInstance(Context context) {
            Context app = context.getApplicationContext();
            synchronized (AppDB.class) {
                if (instance == null || instanceContext != app) {
                    instance = Room.databaseBuilder(app, AppDB.class, "app.db").build();
                    instanceContext = app;
                }
                return instance;
            }
        }
    }
}
