/*
 * Holds the arguments of one of four composable calls and replays that call when invoked with a
 * Composer and an int. Each constructor fixes caseIndex and stores its arguments into shared
 * untyped slots. invoke switches on caseIndex, casts each slot back to the type that case expects,
 * and passes them on with a bit value derived from changedBits. The slot a value lands in differs
 * by constructor, so the casts in invoke must match the assignments of the constructor that chose
 * the case.
 */
package app.checkout;

import app.accounts.AccountList;
import app.config.ConfigState;
import app.connections.ConnectionStep;
import app.outcome.OutcomeDetails;
import app.paymentsettings.PaymentSettings;
import app.ui.payment.Summary;
import app.viewmodel.CardStyle;
import app.viewmodel.Entry;
import dordevik.parcel.Route;

public final class ComposableBinder implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch in invoke. 0 and 3 come from the two typed constructors, while 1, 2 or
     * any other value come from the last constructor's final argument. Every value other than 0, 1
     * and 2 runs the summary-card branch.
     */
    public final int caseIndex;

    public final boolean firstFlag;
    public final boolean secondFlag;

    // bindable fields (used in different ways depending on constructor)
    public final Object target;
    public final Object detail;
    public final Object extra;
    public final kotlin.jvm.functions.Function0 callback;
    public final Object handler;

    /**
     * Stored bits that invoke ORs with 1 before handing them to S.d_2.U; the int passed to invoke
     * plays no part in this.
     */
    public final int changedBits;

    /**
     * Entry-card form, caseIndex 0. The Modifier goes to detail, the CardStyle to extra and the
     * three-argument function to handler, which is where case 0 reads them back.
     */
    public ComposableBinder(
            Entry param0,
            boolean param1,
            boolean param2,
            androidx.compose.ui.Modifier param3,
            CardStyle param4,
            kotlin.jvm.functions.Function0 param5,
            kotlin.jvm.functions.Function3 param6,
            int param7
    ) {
        this.caseIndex = 0;

        this.target = param0;
        this.firstFlag = param1;
        this.secondFlag = param2;
        this.detail = param3;
        this.extra = param4;
        this.callback = param5;
        this.handler = param6;

        this.changedBits = param7;
    }

    /**
     * Summary-card form, caseIndex 3, which reaches the default branch. OutcomeDetails sits in
     * target, ConfigState in extra, the Modifier in detail and PaymentSettings in handler.
     */
    public ComposableBinder(
            boolean param0,
            OutcomeDetails param1,
            ConfigState param2,
            boolean param3,
            kotlin.jvm.functions.Function0 param4,
            androidx.compose.ui.Modifier param5,
            PaymentSettings param6,
            int param7
    ) {
        this.caseIndex = 3;

        this.firstFlag = param0;
        this.target = param1;
        this.extra = param2;
        this.secondFlag = param3;
        this.callback = param4;
        this.detail = param5;
        this.handler = param6;

        this.changedBits = param7;
    }

    /**
     * Generic form for cases 1 and 2, where param8 becomes caseIndex; the second Function0 is
     * stored in extra and the Function1 in handler. For case 1, target must be a Route and detail
     * a ConnectionStep. For case 2, target must be an AccountList and detail a Route; otherwise
     * the casts in invoke throw ClassCastException.
     */
    public ComposableBinder(
            boolean param0,
            boolean param1,
            Object param2,
            Object param3,
            kotlin.jvm.functions.Function0 param4,
            kotlin.jvm.functions.Function0 param5,
            kotlin.jvm.functions.Function1 param6,
            int param7,
            int param8
    ) {
        this.caseIndex = param8;
        this.firstFlag = param0;
        this.secondFlag = param1;
        this.target = param2;
        this.detail = param3;
        this.callback = param4;
        this.extra = param5;
        this.handler = param6;
        this.changedBits = param7;
    }

    @Override
    public Object invoke(Object composer, Object changedInt) {
        // The composer cast and the unboxing that follows fail fast on a wrong type or, for the
        // Integer, on null; the unboxed int itself is discarded.
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedInt).intValue();

        switch (caseIndex) {
            case 1: {
                // The low bit is always set first: for example, changedBits 6 becomes 7, while 7
                // stays 7. The result is passed as the last argument.
                int adjusted = S.d_2.U(changedBits | 1);
                com.bumptech.glide.e_2.k(
                        firstFlag,
                        secondFlag,
                        (Route) target,
                        (ConnectionStep) detail,
                        callback,
                        (kotlin.jvm.functions.Function0) extra,
                        (kotlin.jvm.functions.Function1) handler,
                        c,
                        adjusted
                );
                break;
            }

            case 2: {
                int adjusted = S.d_2.U(changedBits | 1);
                com.bumptech.glide.e_2.m(
                        firstFlag,
                        secondFlag,
                        (AccountList) target,
                        (Route) detail,
                        callback,
                        (kotlin.jvm.functions.Function0) extra,
                        (kotlin.jvm.functions.Function1) handler,
                        c,
                        adjusted
                );
                break;
            }

            case 0: {
                int adjusted = S.d_2.U(changedBits | 1);
                app.forms.FieldViews.EntryCard(
                        (Entry) target,
                        firstFlag,
                        secondFlag,
                        (androidx.compose.ui.Modifier) detail,
                        (CardStyle) extra,
                        callback,
                        (kotlin.jvm.functions.Function3) handler,
                        c,
                        adjusted
                );
                break;
            }

            // Reached by caseIndex 3 from the summary-card constructor and by any unmatched value
            // from the generic one.
            default: {
                int adjusted = S.d_2.U(changedBits | 1);
                Summary.SummaryCard(
                        firstFlag,
                        (OutcomeDetails) target,
                        (ConfigState) extra,
                        secondFlag,
                        callback,
                        (androidx.compose.ui.Modifier) detail,
                        (PaymentSettings) handler,
                        c,
                        adjusted
                );
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
