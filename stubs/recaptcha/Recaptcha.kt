// Stands for Firebase Auth's reCAPTCHA helper and the task continuations around a protected call;
// reCAPTCHA can't run here, so verification fails and the continuations hand each result on.
package recaptcha

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

class RecaptchaHelper(val config: Any?) {
    val lock = Any()

    /**
     * Always fails here, ignoring every argument, unlike Firebase Auth's real reCAPTCHA check.
     */
    fun verify(email: String?, forceRefresh: Boolean, action: RecaptchaAction): Task<Any?> =
        Tasks.forException(UnsupportedOperationException("reCAPTCHA is not available"))
}

class RecaptchaFallback(val kind: Int) : Continuation<Any?, Task<Any?>> {
    var owner: Any? = null

    override fun then(task: Task<Any?>): Task<Any?> = task
}

class RecaptchaTaskContinuation(val kind: Int, val forceRefresh: Boolean) : Continuation<Any?, Task<Any?>> {
    var email: String? = null
    var helper: RecaptchaHelper? = null
    var action: RecaptchaAction? = null
    var fallback: RecaptchaFallback? = null
    var auth: FirebaseAuth? = null

    constructor(email: String?, helper: RecaptchaHelper, action: RecaptchaAction, fallback: RecaptchaFallback, kind: Int) :
        this(kind, false) {
        this.email = email
        this.helper = helper
        this.action = action
        this.fallback = fallback
    }

    override fun then(task: Task<Any?>): Task<Any?> = task
}
