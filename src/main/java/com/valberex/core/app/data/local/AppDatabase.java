package com.valberex.core.app.data.local;

import appdao.MapDao;
import appdao.SlidesDao;
import appdao.VehicleDao;

import database.BaseDatabase;

import locations.LocationDao;

import notifications.NotificationDao;

import pairing.PairDao;
import pairing.SettingsDao;

import app.subscription2.SubscriptionDao;

/**
 * Abstract database with one accessor per DAO. A concrete BaseDatabase subclass supplies each
 * instance, and callers reach every table through these methods, never by building a DAO.
 */
public abstract class AppDatabase extends BaseDatabase {
    public abstract NotificationDao notificationDao();

    public abstract MapDao mapDao();

    public abstract LocationDao locationDao();

    public abstract SubscriptionDao userDao();

    public abstract VehicleDao vehicleDao();

    public abstract SlidesDao slidesDao();

    public abstract PairDao pairDao();

    public abstract SettingsDao settingsDao();
}
