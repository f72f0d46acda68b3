/*
 * Captures up to three arguments, a boolean and a bit value, and when invoked with a Composer
 * renders one of eight composables chosen by caseIndex. Each branch casts firstArg, secondArg and
 * thirdArg to the types its composable needs and places flag where that composable expects it.
 * Each branch also derives the final int from changedBits with the low bit set. Four constructors
 * set the fields: three pin caseIndex to 0, 6 or 7, and one takes it as an argument for the
 * remaining branches.
 */
package app.checkout;

import java.util.Set;

import app.ui.callbacks.Category;
import app.ui.callbacks.SelectionHandler;

public final class ComposableDispatcher implements kotlin.jvm.functions.Function2 {

    /**
     * Branch selector: 0 text panel, 1 item row, 2 group section, 3 filter section, 4 category
     * section, 5 picker section and 6 bank account form. 7 and any other value fall to the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Passed to every branch, but at different positions: first for the item row and the sections,
     * third for the text panel, fourth for the bank form and second in the default branch.
     */
    public final boolean flag;

    // Arguments forwarded to the composable selected by caseIndex
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Raw bits from the creator. Each branch ORs in 1 before passing them through S.d_2.U, so 4
     * becomes 5 and 5 stays 5.
     */
    public final int changedBits;

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Each branch casts its own arguments and then the Composer and Integer, so a wrongly
        // typed value fails only once its branch is chosen. The unboxed int is discarded.
        switch (caseIndex) {
            case 0: {
                String title = (String) firstArg;
                String body = (String) secondArg;
                String note = (String) thirdArg;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) param1;
                ((Integer) param2).intValue();
                int bits = S.d_2.U(changedBits | 1);
                app.panel.Panel.TextPanel(title, body, flag, note, c, bits);
                break;
            }
            case 1: {
                app.data.DataItem a1 = (app.data.DataItem) firstArg;
                app.data.DataItem a2 = (app.data.DataItem) secondArg;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) thirdArg;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) param1;
                ((Integer) param2).intValue();
                int bits = S.d_2.U(changedBits | 1);
                app.ui.components.Components.ItemRow(flag, a1, a2, modifier, c, bits);
                break;
            }
            case 2: {
                app.layout.GroupModel group = (app.layout.GroupModel) firstArg;
                SelectionHandler handler = (SelectionHandler) secondArg;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) thirdArg;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) param1;
                ((Integer) param2).intValue();
                int bits = S.d_2.U(changedBits | 1);
                app.groups.GroupViews.GroupSection(flag, group, handler, modifier, c, bits);
                break;
            }
            case 3: {
                app.layout.FilterModel model = (app.layout.FilterModel) firstArg;
                Set active = (Set) secondArg;
                SelectionHandler handler = (SelectionHandler) thirdArg;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) param1;
                ((Integer) param2).intValue();
                int bits = S.d_2.U(changedBits | 1);
                app.filters.FilterViews.FilterSection(flag, model, active, handler, c, bits);
                break;
            }
            case 4: {
                Category category = (Category) firstArg;
                Set selected = (Set) secondArg;
                SelectionHandler handler = (SelectionHandler) thirdArg;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) param1;
                ((Integer) param2).intValue();
                int bits = S.d_2.U(changedBits | 1);
                app.forms.CategoryViews.CategorySection(flag, category, selected, handler, c, bits);
                break;
            }
            case 5: {
                Category category = (Category) firstArg;
                Set picked = (Set) secondArg;
                SelectionHandler handler = (SelectionHandler) thirdArg;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) param1;
                ((Integer) param2).intValue();
                int bits = S.d_2.U(changedBits | 1);
                app.picker.PickerViews.PickerSection(flag, category, picked, handler, c, bits);
                break;
            }
            case 6: {
                app.bank.BankAccount account = (app.bank.BankAccount) firstArg;
                app.bankform.FormState form = (app.bankform.FormState) secondArg;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) thirdArg;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) param1;
                ((Integer) param2).intValue();
                int bits = S.d_2.U(changedBits | 1);
                // The flag goes fourth here, after the Modifier, in the same order the
                // bank-account constructor receives it.
                app.automatic_payment_methods.components.AppHelpers.UsBankAccountForm(account, form, modifier, flag, c, bits);
                break;
            }
            // Reached by caseIndex 7 from the data-source constructor, and by any value outside 0
            // to 6 given to the generic constructor. Here secondArg and thirdArg are the continue
            // and cancel callbacks.
            default: {
                app.data.DataSource source = (app.data.DataSource) firstArg;
                kotlin.jvm.functions.Function0 onContinue = (kotlin.jvm.functions.Function0) secondArg;
                kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) thirdArg;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) param1;
                ((Integer) param2).intValue();
                int bits = S.d_2.U(changedBits | 1);
                com.bumptech.glide.e_2.h(source, flag, onContinue, onCancel, c, bits);
                break;
            }
        }
        // The result is always kotlin.Unit.INSTANCE, whichever case ran.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Text-panel form, caseIndex 0, with three strings; the boolean is passed between the body and
     * the note.
     */
    public ComposableDispatcher(
            String param0,
            String param1,
            boolean param2,
            String param3,
            int param4
    ) {
        this.caseIndex    = 0;
        this.firstArg     = param0;
        this.secondArg    = param1;
        this.flag         = param2;
        this.thirdArg     = param3;
        this.changedBits  = param4;
    }

    /**
     * Generic form: param5 chooses the branch, so the three Object arguments must match that
     * branch's casts. For example, case 2 needs a GroupModel, a SelectionHandler and a Modifier,
     * while cases 4 and 5 need a Category, a Set and a SelectionHandler.
     */
    public ComposableDispatcher(
            boolean param0,
            Object param1,
            Object param2,
            Object param3,
            int param4,
            int param5
    ) {
        this.caseIndex    = param5;
        this.flag         = param0;
        this.firstArg     = param1;
        this.secondArg    = param2;
        this.thirdArg     = param3;
        this.changedBits  = param4;
    }

    /**
     * Bank-account form, caseIndex 6; the boolean is taken last here and stored in flag.
     */
    public ComposableDispatcher(
            app.bank.BankAccount param0,
            app.bankform.FormState param1,
            androidx.compose.ui.Modifier param2,
            boolean param3,
            int param4
    ) {
        this.caseIndex    = 6;
        this.firstArg      = param0;
        this.secondArg     = param1;
        this.thirdArg      = param2;
        this.flag          = param3;
        this.changedBits   = param4;
    }

    /**
     * Data-source form, caseIndex 7, which the switch handles in its default branch.
     */
    public ComposableDispatcher(
            app.data.DataSource param0,
            boolean param1,
            kotlin.jvm.functions.Function0 param2,
            kotlin.jvm.functions.Function0 param3,
            int param4
    ) {
        this.caseIndex    = 7;
        this.firstArg     = param0;
        this.flag         = param1;
        this.secondArg    = param2;
        this.thirdArg     = param3;
        this.changedBits  = param4;
    }
}
