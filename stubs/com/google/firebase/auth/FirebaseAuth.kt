// Stands for Firebase Auth's entry point; sign-in can't run here. `n()` is its reCAPTCHA helper,
// null when none was set up.
package com.google.firebase.auth

import recaptcha.RecaptchaHelper

class FirebaseAuth(private val recaptchaHelper: RecaptchaHelper? = null) {
    fun n(): RecaptchaHelper? = recaptchaHelper
}
