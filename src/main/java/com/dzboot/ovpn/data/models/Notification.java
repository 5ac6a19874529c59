package com.dzboot.ovpn.data.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A message to the user, kept in the notifications table until read. */
@Entity(tableName = "notifications")
public class Notification {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public String message;
    public long time;
    public boolean read;

    public Notification() {
    }

    @Ignore
    public Notification(String title, String message, long time) {
        this.title = title;
        this.message = message;
        this.time = time;
    }
}
