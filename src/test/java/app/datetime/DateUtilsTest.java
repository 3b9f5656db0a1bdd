/*
 * Checks that both date-conversion methods of DateUtils return text they cannot read unchanged,
 * and that parse gives null for it rather than a date.
 */
package app.datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

// Readable dates are the screens' tests' (voucher rows, register and pre-sign-up birth dates, inbox and redeem dates)
public class DateUtilsTest {

    @Test
    public void unreadableTextIsShownAsItCame() {
        assertEquals("soon", DateUtils.convertDate("soon", "yyyy-MM-dd", "dd MMM yyyy"));
        assertEquals("soon", DateUtils.convertDateWithFallback("soon", "dd MMM yyyy"));
        assertNull(DateUtils.parse(new DateUtils(), "soon"));
    }
}
