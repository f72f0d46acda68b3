// Stand-in for Play services wallet's obfuscated client (the Google Pay service can't run here):
// zzt asks whether the user is ready to pay; with no service the task fails.
package com.google.android.gms.internal.wallet;

import com.google.android.gms.tasks.TaskCompletionSource;

public class zzy {
    public void zzt(Object request, TaskCompletionSource<Object> source) {
        source.trySetException(new IllegalStateException("Google Pay service is not available"));
    }
}
