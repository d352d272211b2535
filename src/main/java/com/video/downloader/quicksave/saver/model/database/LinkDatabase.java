/*
 * Room generates the subclass; linkDao returns the DAO over LinkItem, the only entity in schema
 * version 1.
 */
package com.video.downloader.quicksave.saver.model.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.link.LinkDao;
import app.model.LinkItem;

/**
 * The favourites database ("link-database").
 */
@Database(entities = {LinkItem.class}, version = 1, exportSchema = false)
public abstract class LinkDatabase extends RoomDatabase {
    public abstract LinkDao linkDao();
}
