/*
 * Round-trips ExternalPaymentOption through a Parcel by calling writeToParcel and CREATOR
 * directly, once with billing details and once without.
 */
package payment.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Ba.o1_2;

@RunWith(RobolectricTestRunner.class)
public class ExternalPaymentOptionTest {
    /**
     * Because writeParcelable is not used, no class name precedes the fields. setDataPosition(0)
     * rewinds the parcel so that reading starts where writing began.
     */
    private static ExternalPaymentOption roundTrip(ExternalPaymentOption option) {
        Parcel parcel = Parcel.obtain();
        option.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ExternalPaymentOption read = ExternalPaymentOption.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void roundTripsTypeAndBillingDetails() {
        ExternalPaymentOption option = new ExternalPaymentOption("external_paypal",
                new o1_2("Ada Lovelace", "ada@example.com", null));
        assertEquals(option, roundTrip(option));
    }

    @Test
    public void roundTripsWithoutBillingDetails() {
        ExternalPaymentOption read = roundTrip(new ExternalPaymentOption("external_venmo", null));
        assertEquals("external_venmo", read.type);
        // A null billing details object must come back as null, so the writer has to mark its
        // absence.
        assertNull(read.billingDetails);
    }
}
