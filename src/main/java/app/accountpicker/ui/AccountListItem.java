/*
 * Draws the lazy list's row for an index: invoke takes the account at that index from the held
 * list and hands it, with the click callback, to AccountRows.AccountRow.
 */
package app.accountpicker.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.accountpicker.model.PartnerAccount;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The account list's item at an index; kind 0 is the only kind. */
public final class AccountListItem implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    private final int kind;
    private final List<PartnerAccount> accounts;
    private final Function1<Object, Object> onAccountClick;

    public AccountListItem(int kind, List<PartnerAccount> accounts, Function1<Object, Object> onAccountClick) {
        this.kind = kind;
        this.accounts = accounts;
        this.onAccountClick = onAccountClick;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        // The index must lie in 0 until accounts.size, or get throws; a null index fails on
        // unboxing.
        AccountRows.AccountRow(accounts.get(index), onAccountClick, composer, 0);
        return Unit.INSTANCE;
    }
}
