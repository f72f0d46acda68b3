/*
 * Gathers standalone helpers used across the app: checks that throw with formatted messages,
 * integer rounding and bit math, float packing, coroutine-context element helpers and view-model
 * lookup. Compose pieces draw the BACS mandate checkbox, an outlined form field, a middle-ellipsis
 * text and the OTP verification screen. In that screen, VerificationScreen obtains a
 * VerificationViewModel and passes its state to VerificationContent, which shows
 * VerificationLoaded and then VerificationOtpSection. Serialization descriptor builders, payment
 * option list building and matching, address bundle reading and an abstract one-dimensional
 * barcode writer complete the set. The top-level functions share no mutable state;
 * VerificationLoaded keeps a saveable flag so focus is requested only after the OTP field is
 * composed.
 */
package app.support

import address.AddressDetails
import address.AddressLauncherConfig

import android.content.Context
import android.os.Bundle
import android.view.HapticFeedbackConstants

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.intl.Locale as ComposeLocale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import barcode.BarcodeWriter
import barcode.BitMatrix
import barcode.EncodeHintType

import codec.StringCodec

import com.google.android.gms.internal.firebase_auth_api.zzahk
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

import common.AnnotatedText
import common.StringAnnotation
import common.StringResourceText
import common.Strings

import errors.DisplayableError
import errors.ErrorContent

import fctheme.DordeVikTheme

import forms.BacsMandateController
import forms.IsPlacesAvailable
import forms.OtpElement
import forms.OtpField

import java.math.RoundingMode
import java.text.BreakIterator
import java.util.Collections
import java.util.EnumMap

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import loading.LoadingContent

import model.PaymentMethod
import model.PaymentMethodType
import model.ValidatableModel

import options.AddCardItem
import options.Address
import options.DisplayableSavedMethod
import options.GooglePayItem
import options.LinkItem
import options.OptionItem
import options.SavedMethodItem

import recaptcha.RecaptchaFallback
import recaptcha.RecaptchaHelper
import recaptcha.RecaptchaTaskContinuation

import screen.Async
import screen.Fail
import screen.Loading
import screen.NativeSheetViewModel
import screen.Success
import screen.Uninitialized
import screen.parentActivity

import selection.ExternalSelection
import selection.GooglePaySelection
import selection.LinkSelection
import selection.NewSelection
import selection.PaymentSelection
import selection.SavedSelection

import session.AnalyticsRequestFactory
import session.ApiRepository
import session.CredentialsRepository
import session.LocaleProvider
import session.Loggers
import session.MinimalClient
import session.NetworkClient
import session.SessionBackend
import session.TokenRepository
import session.readPublishableKey

import status.ErrorStatus
import status.toErrorStatus

import stripetheme.StripeShapes
import stripetheme.StripeTheme
import stripetheme.StripeThemeDefaults
import stripetheme.stripeColors

import text.ResolvableString

import textfield.rememberTextSelectionColors

import validation.validate

import verification.VerificationPayload
import verification.VerificationState
import verification.VerificationViewModel

/**
 * Throws IllegalArgumentException only when condition is false; the message is built from message
 * and value through Strings.lenientFormat, so no formatting happens when the check passes.
 */
fun requireArgumentWith(value: Any?, message: String?, condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException(Strings.lenientFormat(message, value))
    }
}

/**
 * Same check as requireArgumentWith, but the message is passed on as is; a null message gives an
 * exception with no message.
 */
fun requireArgumentMessage(message: String?, condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException(message)
    }
}

/**
 * Bare form: a false condition throws IllegalArgumentException with no message.
 */
fun requireTrue(condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException()
    }
}

/**
 * Long variant: value is boxed with Long.valueOf only on failure, then formatted into message.
 */
fun requireArgumentLong(condition: Boolean, message: String?, value: Long) {
    if (!condition) {
        throw IllegalArgumentException(Strings.lenientFormat(message, java.lang.Long.valueOf(value)))
    }
}

/**
 * Accepts 0 <= index < size, the range for an existing element, so index == size fails; index 5
 * with size 3 throws IndexOutOfBoundsException reading "index (5) must be less than size (3)".
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    // A negative size is reported as IllegalArgumentException, but only when the index itself is
    // non-negative; a negative index is reported first.
    if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = Strings.lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * A null value throws NullPointerException; message.toString() turns a null message into the text
 * "null".
 */
fun requireNonNullMessage(value: Any?, message: String?) {
    if (value == null) {
        throw NullPointerException(message.toString())
    }
}

/**
 * Unlike checkElementIndex, index == size is allowed, since a position may sit just past the last
 * element; only index < 0 or index > size throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(formatIndexMessage(index, size, "index"))
    }
}

/**
 * Valid ranges satisfy 0 <= start <= end <= size, so an empty range with start == end == size
 * passes.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        // The message names the first bad bound: a start outside [0, size] is reported first, then
        // an end outside it, and only when both lie inside is the order blamed; start 4, end 2,
        // size 5 gives "end index (2) must not be less than start index (4)".
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    Strings.lenientFormat(
                        "end index (%s) must not be less than start index (%s)",
                        Integer.valueOf(end),
                        Integer.valueOf(start)
                    )
                } else {
                    formatIndexMessage(end, size, "end index")
                }
            } else {
                formatIndexMessage(start, size, "start index")
            }
        )
    }
}

/**
 * State counterpart of requireArgumentWith: a false condition throws IllegalStateException with
 * value formatted into message.
 */
fun requireStateWith(value: Any?, message: String?, condition: Boolean) {
    if (!condition) {
        throw IllegalStateException(Strings.lenientFormat(message, value))
    }
}

/**
 * A null message becomes the text "null" through toString().
 */
fun requireStateMessage(message: String?, condition: Boolean) {
    if (!condition) {
        throw IllegalStateException(message.toString())
    }
}

/**
 * Builds the option list for payment choice; with showGooglePay false, showLink true and two saved
 * methods, the result is AddCardItem, LinkItem, then the two saved items.
 */
fun buildFieldItems(
    inputItems: List<PaymentMethod>,
    showGooglePay: Boolean,
    showLink: Boolean,
    nameProvider: (String?) -> ResolvableString,
    addressCaptureEnabled: Boolean,
    selectedOption: String?,
): List<OptionItem> {
    // AddCardItem always comes first. GooglePayItem follows only when showGooglePay is true, and
    // LinkItem only when showLink is true. Saved methods come after, in input order.
    val prefixItems: List<OptionItem> = listOfNotNull(
        AddCardItem,
        GooglePayItem.takeIf { showGooglePay },
        LinkItem.takeIf { showLink },
    )

    // Each saved method is wrapped with a display name looked up from its type code, which is null
    // when the type is null.
    val itemList = inputItems.map { item ->
        val type: PaymentMethodType? = item.type
        val itemId: String? = item.id
        // An item is marked selected only when its id is non-null and equals selectedOption, so a
        // null selectedOption selects nothing.
        SavedMethodItem(
            DisplayableSavedMethod.create(
                nameProvider(type?.code),
                item,
                addressCaptureEnabled,
                itemId != null && itemId == selectedOption,
            )
        )
    }

    return prefixItems + itemList
}

/**
 * Integer division rounded toward positive infinity; a zero divisor throws ArithmeticException
 * before dividing.
 */
fun ceilDivide(dividend: Int, divisor: Int): Int {
    val mode = RoundingMode.CEILING
    if (divisor == 0) {
        throw ArithmeticException("/ by zero")
    }
    // Kotlin division truncates toward zero, so quotient is already the ceiling when the remainder
    // is zero or the exact result is negative.
    val quotient = dividend / divisor
    val remainder = dividend - divisor * quotient
    if (remainder == 0) {
        return quotient
    }
    // +1 when dividend and divisor share a sign, -1 otherwise
    val signum = ((dividend xor divisor) shr 31) or 1
    // With CEILING the quotient moves only when signum is positive: 7 / 2 gives quotient 3,
    // remainder 1, signum 1 and result 4, while -7 / 2 gives quotient -3, remainder -1, signum -1
    // and stays -3.
    val increment = when (mode) {
        RoundingMode.UNNECESSARY -> {
            if (remainder != 0) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
            false
        }
        RoundingMode.DOWN -> false
        RoundingMode.FLOOR -> signum < 0
        RoundingMode.UP -> true
        RoundingMode.CEILING -> signum > 0
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val absRemainder = abs(remainder)
            val cmpRemHalfDivisor = absRemainder - (abs(divisor) - absRemainder)
            if (cmpRemHalfDivisor == 0) {
                false
            } else {
                cmpRemHalfDivisor > 0
            }
        }
        else -> throw AssertionError()
    }
    return if (increment) quotient + signum else quotient
}

// Spreads the low 16 bits so that each lands on an even bit position.
fun spreadBits(x: Int): Int {
    var x = x
    // Bits above the low 16 are discarded first, so the result never exceeds 0x55555555.
    x = x and 0xffff
    // Each step doubles the gap between groups of bytes, nibbles, pairs and then single bits, and
    // the mask clears bits shifted into the wrong group; input 3 (binary 11) becomes 5 (binary
    // 101).
    x = (x or (x shl 8)) and 0x00FF00FF
    x = (x or (x shl 4)) and 0x0F0F0F0F
    x = (x or (x shl 2)) and 0x33333333
    x = (x or (x shl 1)) and 0x55555555
    return x
}

/**
 * Picks the factory in this order: the explicit factory, then the owner's default factory when it
 * has one, then the provider's own default; extras are passed only in the first two cases.
 */
fun <T : ViewModel> obtainViewModel(
    owner: ViewModelStoreOwner,
    modelClass: KClass<T>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): T {
    val provider = if (factory != null) {
        ViewModelProvider.create(owner.viewModelStore, factory, extras)
    } else if (owner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider.create(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
    } else {
        ViewModelProvider.create(owner)
    }
    // Without a key, the provider's default key for the class is used, giving one instance per
    // class in the store; a non-null key gives a separate instance per key.
    return when (key) {
        null -> provider[modelClass]

        else -> provider[key, modelClass]
    }
}

/**
 * Single-element lookup as used by CoroutineContext.get: returns the element only when its key
 * matches, else null.
 */
fun getElementForKey(
    element: CoroutineContext.Element,
    key: CoroutineContext.Key<*>,
): CoroutineContext.Element? {
    return if (element.key == key) element else null
}

/**
 * Returns the first option matching the current selection; a null selection, NewSelection and
 * ExternalSelection never match an item.
 */
fun findMatchingItem(items: List<OptionItem>, selected: PaymentSelection?): OptionItem? {
    if (selected == null) return null
    // Saved selections match by payment method id, so the first SavedMethodItem with the same id
    // wins; Google Pay and Link match by item type alone.
    return items.firstOrNull { item ->
        when (selected) {
            is NewSelection,
            is ExternalSelection -> false

            is GooglePaySelection -> item is GooglePayItem
            is LinkSelection -> item is LinkItem
            is SavedSelection -> (item is SavedMethodItem && selected.paymentMethod.id == item.paymentMethod.id)
        }
    }
}

/**
 * Linear interpolation: fraction 0 gives start, 1 gives stop, and values outside 0..1 extrapolate;
 * start 2, stop 4, fraction 0.25 gives 2.5.
 */
fun lerpFloat(start: Float, stop: Float, fraction: Float): Float {
    return (1 - fraction) * start + fraction * stop
}

/**
 * Interpolates the difference in double precision and rounds it, so start 0, stop 3, fraction 0.5
 * gives 0 + round(1.5) = 2, and the endpoints come back exactly.
 */
fun lerpRoundedInt(fraction: Float, start: Int, stop: Int): Int =
    start + ((stop - start) * fraction.toDouble()).roundToInt()

/**
 * Base-2 logarithm for exact powers of two only: a non-positive x throws IllegalArgumentException,
 * and an x with more than one bit set throws ArithmeticException.
 */
fun log2Int(x: Int): Int {
    val mode = RoundingMode.UNNECESSARY
    if (x <= 0) {
        throw IllegalArgumentException("x ($x) must be > 0")
    }
    when (mode) {
        RoundingMode.UNNECESSARY -> {
            // x and (x - 1) clears the lowest set bit, so the result is zero only for a single-bit
            // value; 8 passes, while 12 (binary 1100) leaves 8 and throws.
            if (!(x > 0 && (x and (x - 1)) == 0)) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }
        RoundingMode.DOWN, RoundingMode.FLOOR -> {
        }
        RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val leadingZeros = Integer.numberOfLeadingZeros(x)
            // compares x with the square root of two times the floor power of two
            return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x).inv().inv() ushr 31)
        }
        else -> throw AssertionError()
    }
    // For a power of two, the answer is the bit position: 8 has 28 leading zeros, giving 31 - 28 =
    // 3.
    return 31 - Integer.numberOfLeadingZeros(x)
}

/**
 * Single-element removal as used by CoroutineContext.minusKey: a matching key leaves
 * EmptyCoroutineContext, and any other key leaves the element unchanged.
 */
fun minusContextKey(
    context: CoroutineContext.Element,
    key: CoroutineContext.Key<*>,
): CoroutineContext {
    return if (context.key == key) EmptyCoroutineContext else context
}

/**
 * Takes the view model from the activity given by parentActivity() rather than from
 * LocalViewModelStoreOwner; VerificationScreen uses it for the close-on-error callback.
 */
@Composable
fun parentViewModel(): NativeSheetViewModel {
    return parentActivity().viewModel
}

/**
 * Adapts a BacsMandateController to BacsMandateCheckbox: checked state and error are read on each
 * composition, and toggles go straight to controller.onValueChange. The error is wrapped into a
 * composable only when non-null, which is what makes the checkbox draw its error row.
 */
@Composable
fun BacsMandateCheckboxElement(
    modifier: Modifier,
    controller: BacsMandateController,
    isEnabled: Boolean,
) {
    val isChecked = com.bumptech.glide.c_2.F(controller.isChecked).value
    val error = com.bumptech.glide.c_2.F(controller.error).value
    BacsMandateCheckbox(
        modifier = modifier,
        isChecked = isChecked,
        isEnabled = isEnabled,
        onValueChange = controller::onValueChange,
        label = { stringResource(controller.label) },
        error = error?.let { fieldError -> @Composable { stringResource(fieldError.errorMessage) } },
    )
}

/**
 * Draws a checkbox row with an optional error row below it, both inside one column.
 */
@Composable
fun BacsMandateCheckbox(
    modifier: Modifier,
    isChecked: Boolean,
    isEnabled: Boolean,
    onValueChange: (Boolean) -> Unit,
    label: @Composable () -> String,
    error: (@Composable () -> String)?,
) {
    // The state description read by accessibility services switches between two string resources
    // with isChecked.
    val checkedDescription = stringResource(if (isChecked) 2131886329 else 2131886312)
    val errorColor = stripeColors().materialColors.error
    // With an error, errorColor is passed for all three colour arguments; without one, the
    // primary, subtitle and surface colours are used.
    val checkboxColors = (if (error == null) null else com.bumptech.glide.c_2.I(errorColor, errorColor, errorColor))
        ?: com.bumptech.glide.c_2.I(MaterialTheme.colors.primary, stripeColors().subtitle, MaterialTheme.colors.surface)
    Column(
        modifier = modifier.semantics(mergeDescendants = false) {
            stateDescription = checkedDescription
        },
    ) {
        // The whole row, label included, is the click target; Checkbox gets onCheckedChange =
        // null, so it only shows isChecked and does not handle clicks itself.
        Row(
            modifier = Modifier
                .toggleable(
                    value = isChecked,
                    enabled = isEnabled,
                    role = Role.Checkbox,
                    onValueChange = onValueChange,
                )
                .testTag("BACS_MANDATE_CHECKBOX")
                .fillMaxWidth(),
        ) {
            Checkbox(
                checked = isChecked,
                onCheckedChange = null,
                modifier = Modifier.padding(end = 8.dp),
                enabled = isEnabled,
                colors = checkboxColors,
            )
            Text(
                text = label(),
                color = stripeColors().placeholderText,
                style = MaterialTheme.typography.body1,
            )
        }
        // The error lambda runs inside BacsMandateError, so its message resource is resolved only
        // when an error exists.
        if (error != null) {
            BacsMandateError(error = error, color = errorColor)
        }
    }
}

/**
 * Stores f1 in the high 32 bits and f2 in the low 32 bits as raw bit patterns, so NaN payloads are
 * kept.
 */
fun packFloatPair(f1: Float, f2: Float): Long {
    val i1 = java.lang.Float.floatToRawIntBits(f1).toLong()
    // The mask stops a negative f2 bit pattern from sign-extending into the high half where f1
    // sits.
    val i2 = java.lang.Float.floatToRawIntBits(f2).toLong() and 0xffffffffL
    return (i1 shl 32) or i2
}

/**
 * Merges other into context by the rules of CoroutineContext.plus: an element of other replaces
 * any element with the same key, and a ContinuationInterceptor is moved to the end.
 */
fun plusContext(context: CoroutineContext.Element, other: CoroutineContext): CoroutineContext {
    // fast path -- avoid lambda creation
    if (other == EmptyCoroutineContext) return context
    return other.fold<CoroutineContext>(context) { acc, element ->
        val removed = acc.minusKey(element.key)
        if (removed === EmptyCoroutineContext) element else {
            // Adding the interceptor back after element keeps it last; with context =
            // Dispatchers.IO and other = CoroutineName("x"), the fold yields the name followed by
            // Dispatchers.IO.
            val interceptor = removed[ContinuationInterceptor]
            if (interceptor == null) removed + element
            else {
                val left = removed.minusKey(ContinuationInterceptor)
                // When only the interceptor remained, element + interceptor is built directly,
                // without an empty left side.
                if (left === EmptyCoroutineContext) element + interceptor
                else left + element + interceptor
            }
        }
    }
}

/**
 * Wires a new SessionBackend on each call: workContext is shared by the minimal client, the locale
 * provider and the backend, while the network client runs on Dispatchers.IO with Loggers.noop.
 */
fun Context.createSessionBackend(workContext: CoroutineContext): SessionBackend {
    val minimalClient = MinimalClient(this, workContext)

    val tokenRepository = TokenRepository(this)
    val localeProvider = LocaleProvider(workContext = workContext)

    val applicationContext = this.applicationContext
    val networkClient = NetworkClient(Loggers.noop, Dispatchers.IO)

    // The publishable key is not read here; it is read from the application context each time the
    // factory invokes the lambda.
    val analyticsRequestFactory = AnalyticsRequestFactory(
        applicationContext,
        { readPublishableKey(applicationContext) },
        emptySet(),
    )

    val mergedApiRepository = ApiRepository(networkClient, analyticsRequestFactory)
    val credentialsRepository = CredentialsRepository(4)

    return SessionBackend(
        client = minimalClient,
        tokenRepository = tokenRepository,
        localeProvider = localeProvider,
        apiRepository = mergedApiRepository,
        workContext = workContext,
        credentialsRepository = credentialsRepository
    )
}

/**
 * Returns an immutable one-element set; null is allowed as that element.
 */
fun singletonSet(element: Any?): Set<Any?> = Collections.singleton(element)

/**
 * Error row with an info icon and the message in the given colour; the icon has no content
 * description, so only the text carries meaning for accessibility.
 */
@Composable
fun BacsMandateError(error: @Composable () -> String, color: Color) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp),
            tint = color,
        )
        Text(text = error(), color = color)
    }
}

/**
 * Shrinks a packed width and height pair by padding in each dimension, clamping at zero; width 10
 * and height 4 with padding 6 give 4 and 0.
 */
fun deflateSize(padding: Float, size: Long): Long {
    return packFloatPair(
        max(0f, unpackFloat1(size) - padding),
        max(0f, unpackFloat2(size) - padding)
    )
}

/**
 * Material outlined text field with this app's text selection colours and a rounded shape; an
 * extra border in the current content colour is drawn over the field's own outline.
 */
@Composable
fun OutlinedFormTextField(
    value: String,
    isError: Boolean,
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    label: @Composable () -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    val borderThickness = if (isError) {
        com.bumptech.glide.d_2.L()
    } else {
        com.bumptech.glide.d_2.H()
    }
    // RoundedCornerShape with an Int takes a percentage of the smaller side; the same shape goes
    // to both the border and the field so their corners line up.
    val shape = RoundedCornerShape(12)
    CompositionLocalProvider(LocalTextSelectionColors provides rememberTextSelectionColors()) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.border(borderThickness, LocalContentColor.current, shape),
            readOnly = readOnly,
            label = label,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation,
            shape = shape,
        )
    }
}

/**
 * Autocomplete is offered only when all of these hold: the country is listed in
 * autocompleteCountries, the Places SDK class loads, and a non-blank Places API key is set.
 */
fun supportsAutocomplete(
    config: AddressLauncherConfig,
    country: String?,
    isPlacesAvailable: IsPlacesAvailable,
): Boolean {
    val supportedCountries = config.autocompleteCountries
    // A null country list disables autocomplete rather than allowing every country; both sides are
    // lowercased with the current locale, so "us" matches "US", and a null country never matches.
    val countrySupported = if (supportedCountries != null) {
        val lowercaseCountries = supportedCountries.map { it.lowercase(ComposeLocale.current.platformLocale) }
        lowercaseCountries.contains(country?.lowercase(ComposeLocale.current.platformLocale))
    } else {
        false
    }
    // the Places SDK is looked up directly on the classpath
    val placesAvailable = try {
        Class.forName("com.google.android.libraries.places.api.Places")
        true
    } catch (e: Exception) {
        false
    }
    // The key is checked only when the SDK class was found; a null or blank key disables
    // autocomplete.
    val hasApiKey = placesAvailable && config.googlePlacesApiKey.let { it != null && !it.isBlank() }
    return countrySupported && hasApiKey
}

/**
 * Shows a title and a subtitle that formats payload.contact into its string resource, spaced 16 dp
 * apart.
 */
@Composable
fun VerificationHeader(payload: VerificationPayload) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            text = stringResource(2131886592),
            color = DordeVikTheme.colors.textDefault,
            style = DordeVikTheme.typography.headingLarge,
        )
        Text(
            text = stringResource(2131886591, payload.contact),
            color = DordeVikTheme.colors.textDefault,
            style = DordeVikTheme.typography.bodyMedium,
        )
    }
}

/**
 * key becomes first and input second.
 */
fun pairWith(input: Any?, key: String) = Pair(key, input)

/**
 * Shows text on one line and, when it overflows, replaces the middle with ellipsisCharCount copies
 * of ellipsisChar, so both the start and the end stay visible.
 */
@Composable
fun MiddleEllipsisText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    softWrap: Boolean = true,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    ellipsisChar: Char = '.',
    ellipsisCharCount: Int = 3,
) {
    // Empty text skips measuring and goes to a plain Text at the end.
    if (text.isNotEmpty()) {
        var textLayoutResult: TextLayoutResult? = null
        val ellipsisText = ellipsisChar.toString().repeat(ellipsisCharCount)
        // Character-instance breaks keep cuts on grapheme boundaries, so a surrogate pair or a
        // combining accent is never split.
        val breakIterator = BreakIterator.getCharacterInstance()
        breakIterator.setText(text)
        // end offsets of every grapheme cluster
        val charSplitIndexList = mutableListOf<Int>()
        // Each cluster's end offset is stored; for "abcdefghij" the list is 1 to 10.
        while (breakIterator.next() != BreakIterator.DONE) {
            charSplitIndexList.add(breakIterator.current())
        }
        // The full text is measured first, and the shortened one is composed only if that
        // measurement overflows, all within the same layout pass.
        SubcomposeLayout(modifier = modifier) { constraints ->
            val fullPlaceable = subcompose("full") {
                Text(
                    text = text,
                    color = color,
                    fontSize = fontSize,
                    letterSpacing = letterSpacing,
                    textDecoration = textDecoration,
                    lineHeight = lineHeight,
                    softWrap = softWrap,
                    maxLines = 1,
                    onTextLayout = {
                        textLayoutResult = it
                        onTextLayout(it)
                    },
                    style = style,
                )
            }.first().measure(constraints)
            // textLayoutResult is set by the full Text's onTextLayout during measure, so it holds
            // this pass's layout; if it is still null, the full text is placed.
            val layoutResult = textLayoutResult
            val placeable = if (layoutResult == null || !layoutResult.hasVisualOverflow) {
                fullPlaceable
            } else {
                // keeps the same number of clusters at both ends around the ellipsis
                val visibleEnd = layoutResult.getLineEnd(0, visibleEnd = true)
                // For "abcdefghij" with visibleEnd 7, seven clusters fit; taking away 3 for the
                // ellipsis leaves 4, and halving gives keptCount 2.
                val keptCount = (charSplitIndexList.count { it <= visibleEnd } - ellipsisCharCount).coerceAtLeast(0) / 2
                // With keptCount 2, headEnd is 2 and tailStart is charSplitIndexList[10 - 2 - 1] =
                // 8, so the text becomes "ab...ij"; keptCount 0 keeps only the ellipsis.
                val headEnd = if (keptCount == 0) 0 else charSplitIndexList[keptCount - 1]
                val tailStart = if (keptCount == 0) {
                    text.length
                } else {
                    charSplitIndexList[charSplitIndexList.size - keptCount - 1]
                }
                val shortenedText = text.substring(0, headEnd) + ellipsisText + text.substring(tailStart)
                // The shortened Text does not update textLayoutResult, so the caller's
                // onTextLayout sees both layouts in this pass.
                subcompose("shortened") {
                    Text(
                        text = shortenedText,
                        color = color,
                        fontSize = fontSize,
                        letterSpacing = letterSpacing,
                        textDecoration = textDecoration,
                        lineHeight = lineHeight,
                        softWrap = softWrap,
                        maxLines = 1,
                        onTextLayout = onTextLayout,
                        style = style,
                    )
                }.first().measure(constraints)
            }
            // The chosen placeable sizes the layout, so the composable takes the width of
            // whichever text was placed.
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
    } else {
        // Empty text is drawn without maxLines, so Text's default line limit applies.
        Text(
            text = text,
            color = color,
            fontSize = fontSize,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            lineHeight = lineHeight,
            softWrap = softWrap,
            onTextLayout = onTextLayout,
            style = style,
        )
    }
}

/**
 * Returns null when validate passes; otherwise whatever it threw, errors included, is mapped to an
 * ErrorStatus through toErrorStatus.
 */
fun ValidatableModel.runCatchingResult(): ErrorStatus? {
    val error = runCatching {
        validate(this)
        this
    }.exceptionOrNull()
    return error?.let { toErrorStatus(it) }
}

/**
 * Composable wrapper that calls obtainViewModel directly with no remember; the view-model store
 * returns the stored instance on later recompositions.
 */
@Composable
fun <T : ViewModel> obtainViewModelScoped(
    modelClass: KClass<T>,
    owner: ViewModelStoreOwner,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): T {
    return obtainViewModel(
        owner = owner,
        modelClass = modelClass,
        key = key,
        factory = factory,
        extras = extras,
    )
}

/**
 * Chooses by payload state: Uninitialized and Loading show LoadingContent, Success shows the
 * loaded form with the confirmation state, and Fail shows ErrorContent whose close passes the load
 * error up.
 */
@Composable
fun VerificationContent(
    state: VerificationState,
    onCloseFromErrorClick: (Throwable) -> Unit,
) {
    Box {
        when (val payload = state.payload) {
            Uninitialized,
            is Loading -> LoadingContent()

            is Success -> VerificationLoaded(
                confirmVerification = state.confirmVerification,
                payload = payload.value,
                onCloseFromErrorClick = onCloseFromErrorClick,
            )

            is Fail -> ErrorContent(
                onCloseClick = { onCloseFromErrorClick(payload.error) },
            )
        }
    }
}

@Composable
fun VerificationLoaded(
    confirmVerification: Async<*>,
    payload: VerificationPayload,
    onCloseFromErrorClick: (Throwable) -> Unit,
) {
    // Shows code entry once the payload has loaded; confirmVerification holds the state of the
    // confirm request.
    val focusManager = LocalFocusManager.current
    val textInputService = LocalTextInputService.current
    val focusRequester = remember { FocusRequester() }
    // The flag is saveable, so after recreation the focus request below runs again at once.
    val shouldRequestFocus = rememberSaveable { mutableStateOf(false) }
    if (shouldRequestFocus.value) {
        // The request waits for the flag set from the OTP item below, so requestFocus runs only
        // after the field holding focusRequester has been composed.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
    // Keyed on confirmVerification, so each new Fail value clears focus and hides the keyboard
    // once.
    LaunchedEffect(confirmVerification) {
        if (confirmVerification is Fail) {
            focusManager.clearFocus(true)
            textInputService?.hideSoftwareKeyboard()
        }
    }
    // An error that is not a DisplayableError replaces the whole form with ErrorContent; a
    // displayable one keeps the form and appears under the OTP field.
    if (confirmVerification is Fail && confirmVerification.error !is DisplayableError) {
        ErrorContent(
            onCloseClick = { onCloseFromErrorClick(confirmVerification.error) },
        )
    } else {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(24.dp)) {
            item {
                VerificationHeader(payload)
            }
            item {
                // The field is disabled while confirmation is Loading, and it gets an error only
                // for a Fail.
                VerificationOtpSection(
                    focusRequester = focusRequester,
                    otpElement = payload.otpElement,
                    enabled = confirmVerification !is Loading,
                    error = (confirmVerification as? Fail)?.error,
                    modifier = Modifier,
                )
                // Setting the flag recomposes VerificationLoaded, which then starts the focus
                // request above.
                LaunchedEffect(Unit) {
                    shouldRequestFocus.value = true
                }
            }
        }
    }
}

/**
 * Builds a VerificationViewModel from the parent activity's activityRetainedComponent and renders
 * its state; close-on-error goes to the parent view model.
 */
@Composable
fun VerificationScreen() {
    val parentComponent = parentActivity().viewModel.activityRetainedComponent
    // The initializer runs only when the store holds no VerificationViewModel yet; later calls get
    // the stored one.
    val factory = viewModelFactory {
        initializer { VerificationViewModel.create(parentComponent) }
    }
    // A missing LocalViewModelStoreOwner fails with IllegalStateException carrying the message
    // below.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners that supply default creation extras pass them on; others get CreationExtras.Empty.
    val extras = if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // A null key stores the instance under the class's default key.
    val viewModel = obtainViewModelScoped(VerificationViewModel::class, owner, null, factory, extras)
    val parentViewModel = parentViewModel()
    val state = com.bumptech.glide.c_2.F(viewModel.stateFlow).value
    VerificationContent(state, parentViewModel::onCloseFromErrorClick)
}

/**
 * Builds a primitive descriptor whose kind is always PrimitiveKind.STRING.
 */
fun createPrimitiveDescriptor(
    serialName: String,
): SerialDescriptor {
    val kind = PrimitiveKind.STRING
    // A blank name, whitespace only included, is rejected here before the library is called.
    if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")

    // The name must not equal any built-in serializer's serial name: the library's own check
    // throws IllegalArgumentException naming the existing serializer.
    return PrimitiveSerialDescriptor(serialName, kind)
}

/**
 * Maps DordeVikTheme colours onto the light Stripe defaults (component background, border, text,
 * cursor, placeholder, and the primary and error material colours), so Stripe components inside
 * content match the screen around them.
 */
@Composable
fun ConnectionsStripeTheme(content: @Composable () -> Unit) {
    val defaultColors = StripeThemeDefaults.colorsLight
    val colors = defaultColors.copy(
        component = DordeVikTheme.colors.background,
        componentBorder = DordeVikTheme.colors.border,
        onComponent = DordeVikTheme.colors.textDefault,
        textCursor = DordeVikTheme.colors.textDefault,
        placeholderText = DordeVikTheme.colors.textSubdued,
        materialColors = defaultColors.materialColors.copy(
            primary = DordeVikTheme.colors.primary,
            error = DordeVikTheme.colors.textCritical,
        ),
    )
    // Corners use 12f while the border stroke width keeps the default.
    StripeTheme(
        colors = colors,
        shapes = StripeShapes(12.0f, StripeThemeDefaults.shapes.borderStrokeWidth),
        typography = StripeThemeDefaults.typography,
        content = { content() },
    )
}

/**
 * Shows the error message as centred small text in the critical colour; its clickable annotations
 * open their URI through LocalUriHandler.
 */
@Composable
fun VerificationErrorText(error: DisplayableError) {
    val uriHandler = LocalUriHandler.current
    val modifier = Modifier.fillMaxWidth()
    // The message resource follows the ordinal of reason, one of three; an ordinal above 2 throws
    // NoWhenBranchMatchedException.
    val textResource = when (error.reason.ordinal) {
        0 -> 2131886769
        1 -> 2131886770
        2 -> 2131886771
        else -> throw NoWhenBranchMatchedException()
    }
    val defaultStyle = DordeVikTheme.typography.bodySmall.copy(
        color = DordeVikTheme.colors.textCritical,
        textAlign = TextAlign.Center,
    )
    // Links keep the body colour and alignment, and textDecoration is null, so this style adds no
    // underline.
    val clickableStyle = DordeVikTheme.typography.bodySmall.copy(
        color = DordeVikTheme.colors.textCritical,
        textDecoration = null,
        textAlign = TextAlign.Center,
    ).toSpanStyle()
    AnnotatedText(
        text = StringResourceText(textResource),
        onClickableTextClick = { uriHandler.openUri(it) },
        defaultStyle = defaultStyle,
        modifier = modifier,
        annotationStyles = mapOf(StringAnnotation.CLICKABLE to clickableStyle),
    )
}

/**
 * Stacks the OTP field, themed by ConnectionsStripeTheme, above an optional error message.
 */
@Composable
fun VerificationOtpSection(
    focusRequester: FocusRequester,
    otpElement: OtpElement,
    enabled: Boolean,
    error: Throwable?,
    modifier: Modifier,
) {
    val view = LocalView.current
    Column(modifier = modifier) {
        ConnectionsStripeTheme {
            OtpField(
                enabled = enabled,
                element = otpElement,
                focusRequester = focusRequester,
            )
        }
        // Keyed on error, so the long-press haptic fires once per new non-null error, not on every
        // recomposition.
        LaunchedEffect(error) {
            if (error != null) {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            }
        }
        // Only a DisplayableError gets text here, after a 16 dp spacer; other errors lead
        // VerificationLoaded to replace the form.
        if (error is DisplayableError) {
            Spacer(modifier = Modifier.height(16.dp))
            VerificationErrorText(error)
        }
    }
}

/**
 * Returns the border stroke for a text field: thickness follows focus, and colour follows
 * colors.indicatorColor for the enabled, error and interaction state.
 */
@Composable
fun animateBorderStrokeAsState(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    focusedBorderThickness: Dp,
    unfocusedBorderThickness: Dp,
): State<BorderStroke> {
    val focused = com.bumptech.glide.e_2.A(interactionSource)
    val indicatorColor = colors.indicatorColor(enabled, isError, interactionSource)
    val targetThickness = if (focused.value) focusedBorderThickness else unfocusedBorderThickness
    // Enabled fields animate between thicknesses over 150 ms; disabled ones use the unfocused
    // thickness at once, even when focused.
    val animatedThickness = if (enabled) {
        animateDpAsState(targetThickness, tween(durationMillis = 150))
    } else {
        rememberUpdatedState(unfocusedBorderThickness)
    }
    // A new BorderStroke is built on each recomposition and exposed through rememberUpdatedState,
    // so readers of the State see the latest animated value.
    return rememberUpdatedState(BorderStroke(animatedThickness.value, SolidColor(indicatorColor.value)))
}

/**
 * Writes runs of equal values into output from startIndex, flipping the value after each run, and
 * returns the total written; runSize [2, 1, 3] with targetColor true writes true, true, false,
 * true, true, true and returns 6.
 */
fun fillAlternatingRuns(output: BooleanArray, startIndex: Int, runSize: IntArray, targetColor: Boolean): Int {
    var writeIndex = startIndex
    var isTargetColor = targetColor
    var numAdded = 0
    for (run in runSize) {
        // output must have room for startIndex plus the sum of runSize, or the write throws
        // ArrayIndexOutOfBoundsException; a zero run writes nothing but still flips the value.
        for (k in 0 until run) {
            output[writeIndex++] = isTargetColor
        }
        numAdded += run
        isTargetColor = !isTargetColor
    }
    return numAdded
}

/**
 * This is called only for an out-of-range index, so a non-negative index is reported as greater than
 * size.
 */
fun formatIndexMessage(index: Int, size: Int, desc: String): String {
    // A negative index is reported first; after that, a negative size throws
    // IllegalArgumentException instead of returning a message.
    return if (index < 0) {
        Strings.lenientFormat("%s (%s) must not be negative", desc, index)
    } else if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    } else {
        Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
}

/**
 * Shorthand that wraps a plain colour in SolidColor for the brush-based border overload.
 */
inline fun Modifier.borderModifier(width: Dp, color: Color, shape: Shape): Modifier =
    this.border(width, SolidColor(color), shape)

/**
 * Returns the shared empty set when the input has no elements and the input itself otherwise;
 * backing is used only for its size.
 */
fun emptyIfNoItems(list: Set<*>): Set<*> {
    val backing = buildSet { addAll(list) }
    return if (backing.size <= 0) {
        emptySet<Any?>()
    } else {
        list
    }
}

/**
 * Reads AddressDetails from fixed keys: absent strings become null, an absent isCheckboxSelected
 * becomes false, and address is null unless the nested "address" bundle exists.
 */
fun readAddressFromBundle(bundle: Bundle): AddressDetails {
    return AddressDetails(
        name = bundle.getString(
            "name"
        ),
        address = bundle.getBundle("address")?.let {
            Address(
                city = it.getString("city"),
                country = it.getString("country"),
                line1 = it.getString("line1"),
                line2 = it.getString("line2"),
                postalCode = it.getString("postalCode"),
                state = it.getString("state")
            )
        },
        phone = bundle.getString("phone"),
        isCheckboxSelected = bundle.getBoolean("isCheckboxSelected"),
    )
}

/**
 * Runs two checks before kotlinx.serialization's buildSerialDescriptor, then spreads
 * typeParameters into its vararg and lets builder add the elements.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder.() -> Unit,
): SerialDescriptor {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    // A CLASS kind must go through buildClassSerialDescriptor, so it is rejected here with
    // IllegalArgumentException.
    if (kind == StructureKind.CLASS) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    return kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)
}

/**
 * Same checks as buildSerialDescriptor, but the library's default empty builder is used, so the
 * descriptor has no elements.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun buildEmptySerialDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
): SerialDescriptor {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    if (kind == StructureKind.CLASS) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    return kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters)
}

/**
 * Int variant of requireArgumentWith; value is boxed with Integer.valueOf only when the check
 * fails.
 */
fun requireIntArgument(value: Int, message: String?, condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException(Strings.lenientFormat(message, java.lang.Integer.valueOf(value)))
    }
}

/**
 * One-dimensional barcode writer: subclasses turn contents into a row of modules with
 * encodeContents, and encode scales and centres that row in a matrix at least 200 wide and exactly
 * 200 high. The same object also serves as a StringCodec and starts a reCAPTCHA task chain through
 * callWithRecaptcha.
 */
abstract class AbstractCodeWriter : StringCodec, BarcodeWriter {

    /**
     * Margin, in modules, used when the hints have no MARGIN entry.
     */
    open fun defaultMargin(): Int = 10

    /**
     * A range counts as white only when computeChecksum over it returns zero.
     */
    open fun isWhiteBlock(byteArray: ByteArray, fromIndex: Int, toIndex: Int): Boolean =
        computeChecksum(byteArray, fromIndex, toIndex) == 0

    override fun encode(contents: String, format: Int, hints: EnumMap<EncodeHintType, Any>): BitMatrix {
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        val defaultMargin = defaultMargin()
        val marginHint = EncodeHintType.MARGIN
        // A MARGIN hint is read through toString() and parsed, so both an Int and a numeric String
        // work; anything else throws NumberFormatException.
        val margin = if (hints.containsKey(marginHint)) Integer.parseInt(hints[marginHint]!!.toString()) else defaultMargin
        val code = encodeContents(contents)
        val inputWidth = code.size
        val fullWidth = margin + inputWidth
        // The margin only raises the minimum width; for 95 modules and margin 10, fullWidth is
        // 105, outputWidth 200 and multiple 1.
        val outputWidth = Math.max(200, fullWidth)
        val outputHeight = Math.max(1, 200)
        val multiple = outputWidth / fullWidth
        // leftPadding centres the scaled bars: (200 - 95 * 1) / 2 = 52, so module i fills column
        // 52 + i; with 30 modules and margin 10, multiple is 5 and bars start at column 25.
        var leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        var inputX = 0
        while (inputX < inputWidth) {
            if (code[inputX]) {
                // Each true module fills a block multiple columns wide over the full height; false
                // modules leave their columns clear.
                output.setRegion(leftPadding, 0, multiple, outputHeight)
            }
            inputX++
            leftPadding += multiple
        }
        return output
    }

    /**
     * When auth.n() gives a non-null helper whose config reports zzc("EMAIL_PASSWORD_PROVIDER") as
     * true, the chain starts with helper.verify and runs through fallback, then a continuation
     * built with the helper. Otherwise it starts with executeWithToken(null) and one continuation
     * that carries action, auth, email and fallback.
     */
    open fun callWithRecaptcha(auth: FirebaseAuth, email: String?, action: RecaptchaAction): Task<Any?> {
        val fallback = RecaptchaFallback(3)
        // fallback gets this writer as owner before either chain is built.
        fallback.owner = this
        val helper: RecaptchaHelper? = auth.n()
        if (helper != null) {
            // The config is read only while holding helper.lock; a null config counts as disabled.
            val providerEnabled = synchronized(helper.lock) {
                val config = helper.config as zzahk?
                config != null && config.zzc("EMAIL_PASSWORD_PROVIDER")
            }
            if (providerEnabled) {
                val task = helper.verify(email, false, action)
                val next = RecaptchaTaskContinuation(email, helper, action, fallback, 10)
                return task.continueWithTask(fallback).continueWithTask(next)
            }
        }
        val task = executeWithToken(null)
        val next = RecaptchaTaskContinuation(9, false)
        next.action = action
        next.auth = auth
        next.email = email
        next.fallback = fallback
        return task.continueWithTask(next)
    }

    abstract fun decode(bytes: ByteArray, index: Int, size: Int): String

    /**
     * Must return one entry per module, true for a bar; its length is the inputWidth that encode
     * scales.
     */
    abstract fun encodeContents(contents: String): BooleanArray

    abstract fun encodeInto(text: String, bytes: ByteArray, offset: Int, length: Int): Int

    /**
     * A zero result over a range is what isWhiteBlock treats as white.
     */
    abstract fun computeChecksum(byteArray: ByteArray, fromIndex: Int, toIndex: Int): Int

    /**
     * callWithRecaptcha calls this with null when the helper path is not taken.
     */
    abstract fun executeWithToken(token: String?): Task<Any?>
}
