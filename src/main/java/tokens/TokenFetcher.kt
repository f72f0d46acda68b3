package tokens

import appcheck.AppCheckToken
import java.util.concurrent.Executor

/** Exchanges an attestation token for an app-check token on [executor]. */
class TokenFetcher(val executor: Executor, val exchange: (String) -> AppCheckToken)
