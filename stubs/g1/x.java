// Stand-in under the made-up name the decompiled code uses for androidx.room.RoomDatabase: only its migration
// container is named through it (x.b_2), which is Room's own.
package g1;

import androidx.room.RoomDatabase;

public final class x {
    private x() {
    }

    /** Room's RoomDatabase.MigrationContainer. */
    public static class b_2 extends RoomDatabase.MigrationContainer {
    }
}
