/*
 * Inserts an array of notification entities through the DAO's insertion adapter inside one
 * transaction.
 */
package app.data.notification;

import com.bririvik.data.model.entity.NotificationEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAllCallable implements Callable<Unit> {
    public final NotificationDaoImpl dao;
    public final NotificationEntity[] entities;

    public InsertAllCallable(NotificationDaoImpl notificationDaoImpl, NotificationEntity[] notificationEntities) {
        this.dao=notificationDaoImpl;
        this.entities=notificationEntities;
    }

    @Override
    public Unit call() throws Exception {
        dao.database.beginTransaction();
        try {
            dao.insertStatement.insert(entities);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If any insert throws, the success flag is never set, so ending the transaction rolls
            // back every row of the batch.
            dao.database.endTransaction();
        }
    }


}
