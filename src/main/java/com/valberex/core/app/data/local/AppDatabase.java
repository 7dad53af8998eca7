/*
 * Abstract BaseDatabase subclass declaring eight DAO accessors that a concrete implementation must
 * supply. Pick an accessor by its return type: tripLocationDao yields a TripDaoHolder, pairDao a
 * TripDaoHolderAlt, deviceSettingsDao a SettingsDao and settingsDao a NotificationDao.
 */
package com.valberex.core.app.data.local;

import notification.NotificationDao;
import app.settings.SettingsDao;
import app.trip.cache.TripDao;
import app.trip.cache.TripDaoHolder;
import app.trip.cache.TripDaoHolderAlt;

import database.BaseDatabase;

import app.subscription2.SubscriptionDao;

import v4.UserDao;
import v4.VehicleDao;

public abstract class AppDatabase extends BaseDatabase {
    public abstract UserDao userDao();

    public abstract SubscriptionDao subscriptionDao();

    public abstract VehicleDao vehicleDao();

    public abstract TripDaoHolder tripLocationDao();

    public abstract TripDao tripDetailsDao();

    public abstract TripDaoHolderAlt pairDao();

    public abstract SettingsDao deviceSettingsDao();

    public abstract NotificationDao settingsDao();
}
