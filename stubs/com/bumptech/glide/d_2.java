// Stand-in for a merged static helper class under its compiled name; T maps a state flow
// (kotlinx StateFlow) into a derived one.
package com.bumptech.glide;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;
import results.LoadResult;

public final class d_2 {
    private d_2() {
    }

    public static LoadResult T(StateFlow<Object> flow, Function1<Object, Object> mapper) {
        return new LoadResult(flow, mapper);
    }
}
