// Stands for the reCAPTCHA SDK's action name; the SDK can't run here.
package com.google.android.recaptcha

data class RecaptchaAction(val action: String)
