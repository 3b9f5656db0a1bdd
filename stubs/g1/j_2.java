// Stand-in under the made-up name the decompiled code uses for androidx.room.DatabaseConfiguration: R8's short
// constructor takes what the app sets (name, open-helper factory, migrations, journal mode, executors); the rest are
// the defaults Room.databaseBuilder(...).build() gives (no callbacks, no main-thread queries, migrations required,
// no prepackaged database, no type converters or auto-migration specs).
package g1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class j_2 extends DatabaseConfiguration {
    /** journalMode: 3 for write-ahead logging, 2 for truncate (the two modes Room resolves AUTOMATIC to). */
    public j_2(Context context, String name, SupportSQLiteOpenHelper.Factory factory, RoomDatabase.MigrationContainer migrations,
            int journalMode, Executor queryExecutor, Executor transactionExecutor) {
        super(context, name, factory, migrations, new ArrayList<>(), false,
                journalMode == 3 ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE,
                queryExecutor, transactionExecutor, null, true, false, null, null, null, null, null,
                new ArrayList<>(), new ArrayList<>());
    }
}
