/*
 * Checks the flags and message specs of the ValidationResult kinds. The two shared valid instances
 * carry no message and differ only in isError. ArrayResult and IntResult carry a resource id, and
 * ArrayResult also carries format arguments. ResourceStringResult.DEFAULT reports success yet is
 * not valid, and its resource resolves to a fixed message.
 */
package app.ui.callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidationResultTest {

    @Test
    public void validResultsCarryNoMessageAndOnlyTheFlagDiffers() {
        // Both shared instances are valid, not successes, reject accepts(true), and have no spec.
        for (ValidationResult r : new ValidationResult[] {DisabledResult.instance, EnabledResult.instance}) {
            assertTrue(r.isValid());
            assertFalse(r.isSuccess());
            assertFalse(r.accepts(true));
            assertNull(r.toSpec());
        }
        assertFalse(DisabledResult.instance.isError());
        // isError is the only flag that tells the two instances apart.
        assertTrue(EnabledResult.instance.isError());
    }

    @Test
    public void failedResultsCarryTheirResourceAndArguments() {
        Object[] args = {"12"};
        // With 0 as the last argument, the spec keeps resource 7 and the arguments.
        ArrayResult full = new ArrayResult(args, 7, 0);
        assertFalse(full.isValid());
        assertTrue(full.isError());
        assertTrue(full.accepts(false));
        assertEquals(7, full.toSpec().resId);
        assertArrayEquals(args, full.toSpec().args);

        // With 6 instead of 0, the spec drops the arguments and the result no longer reports an
        // error.
        ArrayResult masked = new ArrayResult(args, 7, 6);
        assertNull(masked.toSpec().args);
        assertFalse(masked.isError());

        IntResult plain = new IntResult(9);
        // IntResult accepts false only.
        assertTrue(plain.accepts(false));
        assertFalse(plain.accepts(true));
        assertEquals(9, plain.toSpec().resId);
        // IntResult specs carry no format arguments.
        assertNull(plain.toSpec().args);

        // DEFAULT counts as a success while not being valid, which is unlike the other kinds.
        assertTrue(ResourceStringResult.DEFAULT.isSuccess());
        assertFalse(ResourceStringResult.DEFAULT.isValid());
        assertFalse(ResourceStringResult.DEFAULT.accepts(true));
        Resources res = ApplicationProvider.getApplicationContext().getResources();
        // The resource id is checked by resolving it against the test application's resources.
        assertEquals("Check this entry.", res.getString(ResourceStringResult.DEFAULT.toSpec().resId));
    }
}
