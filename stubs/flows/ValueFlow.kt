// Stand-in for kotlinx.coroutines' MutableStateFlow and StateFlow under invented names.
package flows

typealias ValueFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>

typealias ReadableFlow = kotlinx.coroutines.flow.StateFlow<Any?>
