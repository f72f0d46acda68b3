// Stands for Firebase Auth's reCAPTCHA config: `zzc(provider)` tells whether reCAPTCHA is enforced
// for that sign-in provider.
package com.google.android.gms.internal.firebase_auth_api

class zzahk(private val enforcedProviders: Set<String>) {
    fun zzc(provider: String): Boolean = provider in enforcedProviders
}
