/*
 * Draws the account list's header as a lazy-list item: invoke ignores the item scope and hands the
 * held data to AccountRows.AccountHeader, which shows how many accounts were found.
 */
package app.accountpicker.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.accountpicker.model.AccountListData;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The header item of the account list; kind 0 is the only kind. */
public final class AccountListHeader implements Function3<LazyItemScope, Composer, Integer, Unit> {
    private final AccountListData data;
    private final int kind;

    public AccountListHeader(AccountListData data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        // Passes 0 as the change flags rather than the caller's changed value.
        AccountRows.AccountHeader(data, composer, 0);
        return Unit.INSTANCE;
    }
}
