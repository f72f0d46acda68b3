/*
 * Maps a fixed integer switchId to one payment, networking, analytics or view-model object, built
 * from the values of two InstanceProvider inputs. get() branches on switchId, usually calls
 * firstProvider.get() and then secondProvider.get(), casts each result to the type that branch
 * needs, and passes them to a constructor or factory. This class caches nothing, so every get()
 * call repeats the provider lookups and the construction. The companion createAppInfo builds an
 * AppInfo from a Context and a provider that it does not resolve, and branch 16 delegates to it.
 */
package app.payments.factory

import app.config.ApiConstants
import app.config.PublishableKeyLookup
import app.elements.ListElement
import app.source.ValueSource
import app.core.ApiVersion
import app.core.Logger
import app.payment.PaymentConfigurationProvider
import app.payment.SelectionHolder
import app.intent.IntentHandler
import app.intent.IntentRepository
import app.intent.PaymentLauncherViewModel
import app.intent.PaymentViewModel
import app.network.AppContextHolder
import app.network.AppInfo
import app.network.ApiRepository
import app.network.RequestFactory
import app.network.StripeNetworkClient
import app.analytics.AnalyticsRepository
import app.request.RequestHandler
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.SelectionViewModel
import app.googlepay.GooglePayConfig
import app.googlepay.PaymentsClientFactory
import com.stripe.android.link.WebLinkActivityContract
import app.store.PaymentInfoStore
import app.supplier.ApplicationSupplier
import app.link.LinkHandler
import app.strings.StringResolver
import app.options.ApiOptions
import app.connection.ConnectionHelper
import app.reporting.AnalyticsReporter
import app.reporting.Request
import app.resources.ResourceStrings
import app.launcher.BankLauncher
import app.launcher.CardProvider
import app.launcher.ConfirmationFactory
import app.launcher.ElementsRepository
import app.launcher.FinalFactory
import app.launcher.PaymentLauncher
import app.launcher.PaymentMethodsFactory
import app.launcher.SetupIntentFactory
import app.configuration.PaymentConfiguration
import app.inject.InstanceFactory
import app.inject.InstanceProvider
import app.context.WorkContext
import app.client.ClientHelper
import app.api.StripeApiClient

/**
 * All three properties are read-only, so an instance serves a single switchId for its lifetime.
 * The types the providers must yield depend on that id, and a mismatch shows up only as a
 * ClassCastException when get() runs.
 */
class SwitchingProvider(
    @JvmField val firstProvider: InstanceProvider,
    @JvmField val secondProvider: InstanceProvider,
    @JvmField val switchId: Int
) : InstanceFactory {

    // Builds the dependency selected by switchId from the two wrapped providers.
    override fun get(): Any {
        // The when runs on every call. Any id that is not listed, including negative ones, falls
        // through to the else branch.
        when (switchId) {
            0 -> {
                // The casts are checked only at runtime. A provider that yields another type, or
                // null for a non-null type, throws on that line rather than when the factory is
                // wired.
                val context = firstProvider.get() as Context
                val apiRepository = secondProvider.get() as ApiRepository
                return PaymentsRepository(context, apiRepository)
            }
            1 -> {
                val context = firstProvider.get() as Context
                // The provider object itself is kept, not the value from its get(), so
                // secondProvider.get() is never called in this branch.
                val paymentConfiguration = secondProvider
                val packageManager = context.packageManager
                // orEmpty turns a null package name into an empty string for AppInfo. The lookup
                // below still passes the raw context.packageName.
                val packageName = context.packageName.orEmpty()
                // runCatching absorbs anything getPackageInfo throws, such as the not-found
                // exception for an unknown package, leaving packageInfo null so AppInfo is still
                // built.
                val packageInfo = runCatching {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }.getOrNull()
                val paymentConfigurationProvider = PaymentConfigurationProvider(paymentConfiguration, 0)
                // Branch 13 and createAppInfo repeat this construction, each wrapping the context
                // in a new AppContextHolder.
                val appSupplier = ApplicationSupplier(AppContextHolder(context), 23)
                return AppInfo(
                    packageManager,
                    packageInfo,
                    packageName,
                    paymentConfigurationProvider,
                    appSupplier
                )
            }
            2 -> {
                val savedStateHandle = firstProvider.get() as SavedStateHandle
                val holder = secondProvider.get() as SelectionHolder
                // Only holder.selection is passed on, read at the moment get() runs.
                return SelectionViewModel(savedStateHandle, holder.selection)
            }
            3 -> {
                val savedStateHandle = firstProvider.get() as SavedStateHandle
                val logger = secondProvider.get() as Logger
                return PaymentViewModel(savedStateHandle, logger)
            }
            4 -> {
                val savedStateHandle = firstProvider.get() as SavedStateHandle
                val logger = secondProvider.get() as Logger
                return PaymentLauncherViewModel(savedStateHandle, logger)
            }
            5 -> {
                val firstFactory = firstProvider.get() as ValueSource
                val secondFactory = secondProvider.get() as ValueSource
                return RequestFactory(firstFactory, secondFactory)
            }
            6 -> {
                val logger = firstProvider.get() as Logger
                val workContext = secondProvider.get() as WorkContext
                return ApiRepository(logger, workContext)
            }
            7 -> {
                val repository = firstProvider.get() as ApiRepository
                val appInfo = secondProvider.get() as AppInfo
                return AnalyticsRepository(repository, appInfo)
            }
            8 -> {
                val logger = firstProvider.get() as Logger
                val requestSender = secondProvider.get() as Request
                return RequestHandler(logger, requestSender)
            }
            9 -> {
                val config = firstProvider.get() as GooglePayConfig
                val factory = secondProvider.get() as PaymentsClientFactory
                // The result is whatever the factory creates for the configured environment, not a
                // type built in this class. config contributes only its environment.
                return factory.create(config.environment)
            }
            10 -> {
                val config = firstProvider.get() as ListElement
                val analyticsRepository = secondProvider.get() as AnalyticsRepository
                return WebLinkActivityContract(config, analyticsRepository)
            }
            11 -> {
                val store = firstProvider.get() as PaymentInfoStore
                val logger = secondProvider.get() as Logger
                return LinkHandler(store, logger)
            }
            12 -> {
                val logger = firstProvider.get() as Logger
                val workContext = secondProvider.get() as WorkContext
                val sdkInfo = ApiConstants.sdkInfo
                // A new StripeNetworkClient is built inline for each call. Branch 14 produces the
                // same combination from the same provider order, Logger first and WorkContext
                // second.
                return StripeApiClient(
                    StripeNetworkClient(workContext, logger, 14),
                    ApiConstants.sdkName,
                    sdkInfo
                )
            }
            13 -> {
                val context = firstProvider.get() as Context
                val keySupplier = secondProvider.get() as ValueSource
                val packageManager = context.packageManager
                val packageName = context.packageName.orEmpty()
                val packageInfo = runCatching {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }.getOrNull()
                // Unlike branches 1 and 16, the second input is resolved at once and wrapped in
                // PublishableKeyLookup instead of PaymentConfigurationProvider.
                val keyLookup = PublishableKeyLookup(keySupplier, 4)
                val appSupplier = ApplicationSupplier(AppContextHolder(context), 23)
                return AppInfo(
                    packageManager,
                    packageInfo,
                    packageName,
                    keyLookup,
                    appSupplier
                )
            }
            14 -> {
                val logger = firstProvider.get() as Logger
                val workContext = secondProvider.get() as WorkContext
                val sdkInfo = ApiConstants.sdkInfo
                return StripeApiClient(
                    StripeNetworkClient(workContext, logger, 14),
                    ApiConstants.sdkName,
                    sdkInfo
                )
            }
            15 -> {
                val apiOptions = firstProvider.get() as ApiOptions
                val logger = secondProvider.get() as Logger
                return AnalyticsReporter(apiOptions, logger)
            }
            16 -> {
                // Like branch 1, secondProvider itself is handed on, to be resolved by
                // PaymentConfigurationProvider.
                return createAppInfo(
                    firstProvider.get() as Context,
                    secondProvider
                )
            }
            17 -> {
                val context = firstProvider.get() as Context
                val workContext = secondProvider.get() as WorkContext
                return ClientHelper(1, context, workContext)
            }
            18 -> {
                val apiVersion = firstProvider.get() as ApiVersion
                val networkClient = secondProvider.get() as StripeNetworkClient
                // The version string is read from apiVersion.version() at build time, and null
                // takes the place of the sdkInfo that branches 12 and 14 pass.
                val version = apiVersion.version()
                return StripeApiClient(networkClient, version, null)
            }
            19 -> {
                val workContext = firstProvider.get() as WorkContext
                val logger = secondProvider.get() as Logger
                // The providers here yield WorkContext first and Logger second, the reverse of
                // branches 12 and 14, though the constructor receives the same argument order.
                return StripeNetworkClient(workContext, logger, 14)
            }
            20 -> {
                val first = firstProvider.get() as String
                // The nullable cast lets secondProvider yield null. A null from firstProvider
                // makes the non-null cast above throw instead.
                val second = secondProvider.get() as String?
                return RequestFactory(4, first, second)
            }
            21 -> {
                val resources = firstProvider.get() as Resources
                val resolver = secondProvider.get() as StringResolver
                return ResourceStrings(resources, resolver)
            }
            22 -> {
                // firstProvider yields the IntentRepository and secondProvider the
                // ConnectionHelper, matching the constructor order, as in branch 26.
                val intentRepository = firstProvider.get() as IntentRepository
                val connectionHelper = secondProvider.get() as ConnectionHelper
                return CardProvider(intentRepository, connectionHelper)
            }
            23 -> {
                val connectionHelper = firstProvider.get() as ConnectionHelper
                // Here the ConnectionHelper comes from firstProvider, yet the constructor takes
                // the repository first. Branches 27 and 28 use the same crossed order, so swapping
                // providers while editing would break the casts.
                val intentRepository = secondProvider.get() as IntentRepository
                return BankLauncher(intentRepository, connectionHelper)
            }
            24 -> {
                val intentHandler = firstProvider.get() as IntentHandler
                val connectionHelper = secondProvider.get() as ConnectionHelper
                // Branches 24, 25 and the else branch all expect an IntentHandler from the first
                // provider and a ConnectionHelper from the second, passed in that order.
                return ElementsRepository(intentHandler, connectionHelper)
            }
            25 -> {
                val intentHandler = firstProvider.get() as IntentHandler
                val connectionHelper = secondProvider.get() as ConnectionHelper
                return PaymentLauncher(intentHandler, connectionHelper)
            }
            26 -> {
                val intentRepository = firstProvider.get() as IntentRepository
                val connectionHelper = secondProvider.get() as ConnectionHelper
                return PaymentMethodsFactory(intentRepository, connectionHelper)
            }
            27 -> {
                val connectionHelper = firstProvider.get() as ConnectionHelper
                val intentRepository = secondProvider.get() as IntentRepository
                return SetupIntentFactory(intentRepository, connectionHelper)
            }
            28 -> {
                val connectionHelper = firstProvider.get() as ConnectionHelper
                val intentRepository = secondProvider.get() as IntentRepository
                return ConfirmationFactory(intentRepository, connectionHelper)
            }
            else -> {
                // Every id above 28 or below 0 lands here, so a mistyped switchId builds a
                // FinalFactory whenever its providers happen to yield these two types.
                val intentHandler = firstProvider.get() as IntentHandler
                val connectionHelper = secondProvider.get() as ConnectionHelper
                return FinalFactory(intentHandler, connectionHelper)
            }
        }
    }

    companion object {
        @JvmStatic
        fun createAppInfo(
            context: Context,
            paymentConfiguration: InstanceProvider
        ): AppInfo {
            val packageManager = context.packageManager
            val packageName = context.packageName.orEmpty()
            // If the package lookup throws, packageInfo is null and the AppInfo is still returned.
            val packageInfo = runCatching {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }.getOrNull()
            // This mirrors branch 1 step by step. It differs only in passing 1 instead of 0 as the
            // second argument and in taking the Context as a parameter instead of from
            // firstProvider.
            val paymentConfigurationProvider = PaymentConfigurationProvider(paymentConfiguration, 1)
            val appSupplier = ApplicationSupplier(AppContextHolder(context), 23)
            return AppInfo(
                packageManager,
                packageInfo,
                packageName,
                paymentConfigurationProvider,
                appSupplier
            )
        }
    }
}
