package app.datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Locale;

public class DateUtilsTest {
    private final Locale saved = Locale.getDefault();

    @Before
    public void englishMonths() {
        Locale.setDefault(Locale.UK);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void convertsBetweenPatterns() {
        assertEquals("05 Mar 2024", DateUtils.convertDate("2024-03-05", "yyyy-MM-dd", "dd MMM yyyy"));
        assertEquals("05/03/1990", DateUtils.convertDate("1990-03-05", "yyyy-MM-dd", "dd/MM/yyyy"));
    }

    @Test
    public void unreadableTextIsShownAsItCame() {
        assertEquals("soon", DateUtils.convertDate("soon", "yyyy-MM-dd", "dd MMM yyyy"));
        assertEquals("soon", DateUtils.convertDateWithFallback("soon", "dd MMM yyyy"));
        assertNull(DateUtils.parse(new DateUtils(), "soon"));
    }

    @Test
    public void serverDatesWithOrWithoutTime() {
        assertEquals("05 mar 2024, 03:15pm", DateUtils.convertDateWithFallback("2024-03-05T15:15:00", "dd MMM yyyy, hh:mma").toLowerCase(Locale.ROOT));
        assertEquals("05 Mar 2024", DateUtils.convertDateWithFallback("2024-03-05", "dd MMM yyyy"));
    }
}
