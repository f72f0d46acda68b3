// Stands for Compose UI's AutofillType under its compiled name: the entries the code names, each the
// real enum entry.
package f0;

import androidx.compose.ui.autofill.AutofillType;

public final class j_2 {
    public static final AutofillType PhoneNumberNational = AutofillType.PhoneNumberNational;

    private j_2() {
    }
}
