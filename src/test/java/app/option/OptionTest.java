/*
 * Checks that Option equality and hash code depend only on the key, not on the value, and that
 * Option.create rejects an empty or null key with IllegalArgumentException.
 */
package app.option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionTest {
    @Test
    public void identityIsTheKey() {
        Option a = Option.create(1, "k");
        Option b = Option.create(2, "k");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, Option.create(1, "other"));
        // Equal options keep their own values: b holds 2 while it equals a, which holds 1.
        assertEquals(2, b.value);
    }

    @Test
    public void emptyOrNullKeyIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> Option.create(1, ""));
        assertThrows(IllegalArgumentException.class, () -> Option.create(1, null));
    }
}
