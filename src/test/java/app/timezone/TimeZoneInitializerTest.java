/*
 * Checks that TimeZoneInitializer.init, given the application, makes threetenbp zone lookups work:
 * a named region resolves and reports its offset at a given instant.
 */
package app.timezone;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

@RunWith(RobolectricTestRunner.class)
public class TimeZoneInitializerTest {

    // The zone rules come from the database in the app's assets once the initializer is installed.
    @Test
    public void zoneRulesLoadFromAssets() {
        // Init runs before any ZoneId lookup, so the lookup below goes through the rules it
        // installs.
        TimeZoneInitializer.init(RuntimeEnvironment.getApplication());

        // The instant lies 1.7 billion seconds after the epoch, and Kuala Lumpur must report
        // +08:00 at that instant.
        assertEquals(ZoneOffset.ofHours(8), ZoneId.of("Asia/Kuala_Lumpur").getRules().getOffset(Instant.EPOCH.plusSeconds(1_700_000_000L)));
    }
}
