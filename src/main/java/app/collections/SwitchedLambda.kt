/*
 * Packs many unrelated zero-argument actions into one function class: switchId picks the branch,
 * and target holds the single object that branch casts and works on. Each call runs only the
 * branch for its id, so a target of the wrong type fails at the cast. Some branches produce a
 * value, such as a context read, a new helper object, a Boolean answer, a shader or a grouped
 * table. Others perform a side effect and return Unit. Ids from 29 up, and negative ids, fall
 * through to the frame scheduler branch. settleLoop builds one with id 0 so a snapshot flow can
 * read context values from its scope.
 */
package app.collections

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.LocalView
import brush.ShaderSource
import collections.EmptyValue
import collections.ListFilters
import convert.Converters
import coroutines.Awaiter
import coroutines.AwaiterContinuation
import kotlinx.coroutines.CoroutineScope
import focus.FocusKind
import focus.FocusNode
import focusops.FocusRequests
import geometry.Bounds
import geometry.Extent
import gesture.ActionNode
import gesture.PressDefaults
import gesture.PressNode
import gesture.TraversalNode
import grid.ItemLayout
import insets.EdgeKinds
import insets.EdgeSource
import insets.EntryMatcher
import insets.InsetsAction
import insets.InsetsKinds
import insets.InsetsSource
import insets.Registry
import items.ItemSource
import java.io.File
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lists.ValueLists
import maps.KeyedTable
import metrics.MetricSource
import modifier.TreeNode
import node.ForwardingNode
import node.NodeUtils
import panes.LayeredPane
import panes.MeasuredPane
import paragraph.TextBlock
import platform.PlatformLocals
import platform.ReferenceHolder
import prefs.FileProvider
import runtime.CompositeKey
import runtime.Entry
import runtime.EntryList
import runtime.FrameScheduler
import runtime.GroupedEntries
import runtime.SchedulerState
import scroll.ScrollIndicator
import scroll.ScrollOffset
import segment.TextSegmenter
import service.ServiceHost
import sizing.SizeSource
import sizing.SizeValue
import textinput.InputHost
import toggle.ToggleNode
import vector.GrowableArray
import widget.CallbackNode
import widget.FrameRequester
import widget.LocalReaderNode
import widget.PendingRequest
import widget.ScrollSource
import widget.StateNode

class SwitchedLambda(val target: Any?, val switchId: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (switchId) {
            // Reads from the scope's coroutine context on every call. settleLoop wraps this in a
            // snapshot flow and waits until the value passes its predicate.
            0 -> ContextValues.read(
                (target as CoroutineScope).coroutineContext
            )
            1 -> {
                (target as ReferenceHolder).value = null
                Unit
            }
            2 -> {
                (((target as Ref.ObjectRef<*>).element as () -> Unit)).invoke()
                Unit
            }
            3 -> {
                val pressNode = target as PressNode
                // When the local reads true, the branch answers true at once. Otherwise the answer
                // depends on the view's ancestors.
                if (!(pressNode.readLocal(androidx.compose.foundation.gestures.a_2.c) as Boolean)) {
                    // Only touches the press defaults; the value is not used
                    PressDefaults.value
                    val nativeView: View = NodeUtils.currentValueOf(pressNode, LocalView) as View
                    var parentView: ViewParent? = nativeView.parent
                    // Walks up the parents. The first ViewGroup that delays its children's pressed
                    // state gives true, while reaching a null or non-ViewGroup parent first
                    // returns false from invoke.
                    while (true) {
                        if (parentView == null || parentView !is ViewGroup) {
                            return false
                        }
                        if (parentView.shouldDelayChildPressedState()) {
                            break
                        }
                        parentView = parentView.parent
                    }
                }
                true
            }
            4 -> {
                (target as ActionNode).action.invoke()
                true
            }
            5 -> {
                val traversalNode: TreeNode = target as TraversalNode
                val focusKind = FocusKind.STANDARD
                // Starts at the node's own chain. A ForwardingNode with exactly one delegate
                // carrying the 0x400 bit is followed directly. With two or more, all such
                // delegates are pushed onto branches and popped one by one later.
                var current: TreeNode? = traversalNode.node
                var branches: GrowableArray<TreeNode>? = null
                var found = false
                // Looks for the first focus node, first along this node's delegates, then among its children
                while (true) {
                    // Once the node's own chain yields no FocusNode, the search moves on to
                    // descendants. An unattached node throws here instead.
                    if (current == null) {
                        val start = traversalNode.node
                        if (!start.attached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // Searches descendants depth-first with an explicit stack that starts with
                        // 16 slots. The start node's first child is pushed, or its children when
                        // it has no child.
                        val stack = GrowableArray(arrayOfNulls<TreeNode>(16))
                        val firstChild = start.child
                        if (firstChild == null) {
                            NodeUtils.addChildren(stack, start)
                        } else {
                            stack.add(firstChild)
                        }
                        search@ while (stack.isNotEmpty()) {
                            var candidate: TreeNode? = stack.removeAt(stack.size - 1) as TreeNode
                            // A candidate whose childKindSet lacks the 0x400 bit is not walked
                            // itself; its children go on the stack instead.
                            if ((candidate!!.childKindSet and 0x400) == 0) {
                                NodeUtils.addChildren(stack, candidate)
                                continue
                            }
                            while (candidate != null) {
                                // Only the first node in the candidate's child chain that has the
                                // 0x400 bit is explored through its delegates. The candidate is
                                // then dropped and the next stack entry is taken, unless a
                                // FocusNode was found.
                                if ((candidate.kindSet and 0x400) != 0) {
                                    var pending: GrowableArray<TreeNode>? = null
                                    var visited: TreeNode? = candidate
                                    visit@ while (visited != null) {
                                        if (visited is FocusNode) {
                                            // The first FocusNode reached decides the result and
                                            // stops the whole search. An enabled node goes through
                                            // one call, and a disabled one goes through
                                            // FocusRequests.request with 7 and the standard kind.
                                            found = if (visited.properties().enabled) {
                                                com.bumptech.glide.c_2.A0(visited)
                                            } else {
                                                FocusRequests.request(visited, 7, focusKind)
                                            }
                                            break@search
                                        }
                                        if ((visited.kindSet and 0x400) != 0 && visited is ForwardingNode) {
                                            var delegate = visited.firstDelegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        visited = delegate
                                                    } else {
                                                        if (pending == null) {
                                                            pending = GrowableArray(arrayOfNulls<TreeNode>(16))
                                                        }
                                                        if (visited != null) {
                                                            pending.add(visited)
                                                            visited = null
                                                        }
                                                        pending.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue@visit
                                            }
                                        }
                                        visited = NodeUtils.popOrNull(pending)
                                    }
                                    break
                                }
                                candidate = candidate.child
                            }
                        }
                        break
                    }
                    if (current !is FocusNode) {
                        if ((current.kindSet and 0x400) != 0 && current is ForwardingNode) {
                            var delegate = current.firstDelegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = GrowableArray(arrayOfNulls<TreeNode>(16))
                                        }
                                        if (current != null) {
                                            branches.add(current)
                                            current = null
                                        }
                                        branches.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = NodeUtils.popOrNull(branches)
                        continue
                    }
                    found = if (current.properties().enabled) {
                        com.bumptech.glide.c_2.A0(current)
                    } else {
                        FocusRequests.request(current, 7, focusKind)
                    }
                    break
                }
                // Stays false when neither the node's own chain nor any descendant yields a
                // FocusNode.
                found
            }
            6 -> {
                (target as CallbackNode).callback.invoke() as Boolean
            }
            7 -> {
                val requester = target as FrameRequester
                val requests = requester.requests
                // Resumes queued requests from the end until one is not yet satisfied
                while (true) {
                    // Works from the last queued request. A request whose rect is null, or is
                    // already covered within the requester's bounds, is removed and resumed with
                    // Unit. The first request with an uncovered rect stops the loop and stays
                    // queued.
                    val queue = requests.value as GrowableArray<*>
                    if (!queue.isNotEmpty()) {
                        break
                    }
                    if (queue.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val last = queue.size - 1
                    val rect = (queue.content[last] as PendingRequest).rectProvider.invoke() as Bounds?
                    if (if (rect == null) false else !requester.covers(rect, requester.bounds)) {
                        break
                    }
                    (queue.removeAt(queue.size - 1) as PendingRequest).continuation.resumeWith(Result.success(Unit))
                }
                // The pending flag clears only once the current rect exists and is covered. The
                // state is recomputed afterwards in every case.
                if (requester.pending) {
                    val rect = requester.currentRect()
                    if (rect != null && requester.covers(rect, requester.bounds)) {
                        requester.pending = false
                    }
                }
                requester.state.value = FrameRequester.computeState(requester)
                Unit
            }
            8 -> {
                val fieldState = (target as StateNode).state
                var active = false
                // Active when the tracker is active or the flag is true. With both off, only a
                // shown indicator makes it active, and a null indicator counts as not shown.
                if (!fieldState.tracker.isActive() && !(fieldState.flag.getValue() as Boolean)) {
                    val indicator = fieldState.indicator
                    if (if (indicator != null) indicator.isShown() else false) {
                        active = true
                    }
                } else {
                    active = true
                }
                active
            }
            9 -> {
                NodeUtils.currentValueOf(target as LocalReaderNode, PlatformLocals.local)
                Unit
            }
            10 -> {
                val locked = ActiveFiles.lock
                val file = target as File
                // Removal holds ActiveFiles.lock, so it cannot interleave with other code
                // synchronizing on that lock. The key is the file's absolute path.
                synchronized(locked) {
                    ActiveFiles.paths.remove(file.absolutePath)
                }
                Unit
            }
            11 -> ItemLayout(
                target as ItemSource,
                EmptyValue.INSTANCE
            )
            12 -> {
                val file: File = (target as FileProvider).invoke() as File
                // Takes the text after the last dot, or an empty string when the name has no dot.
                // For example, settings.preferences_pb passes, while settings.pb or a name without
                // a dot fails the check with an IllegalStateException.
                val fileExtension: String = file.name.substringAfterLast('.', "")
                check(
                    fileExtension == "preferences_pb") {
                        """File extension for file: $file does not match required extension for Preferences file: ${"preferences_pb"}"""
                    }
                // Only a file that passed the extension check reaches here, and its absolute form
                // is returned.
                val absoluteFile: File = file.getAbsoluteFile()
                absoluteFile
            }
            13 -> {
                val block = target as TextBlock
                // The segmenter gets the paint's text locale and the buffer's text as read at this
                // call.
                TextSegmenter(block.layout.paint.getTextLocale(), block.source.buffer.getText())
            }
            14 -> {
                SizeValue((target as SizeSource).size)
            }
            15 -> {
                (target as ScrollIndicator).current()
            }
            16 -> {
                ScrollOffset(target as ScrollSource, 0.0f)
            }
            17 -> {
                val pane = target as MeasuredPane
                // Drops the cached value, then marks measurement, layer and semantics as invalid,
                // answering true. The branch for id 18 does the same for a LayeredPane.
                pane.cache.setValue(null)
                NodeUtils.invalidateMeasurement(pane)
                NodeUtils.invalidateLayer(pane)
                NodeUtils.invalidateSemantics(pane)
                true
            }
            18 -> {
                val pane = target as LayeredPane
                pane.cache.setValue(null)
                NodeUtils.invalidateMeasurement(pane)
                NodeUtils.invalidateLayer(pane)
                NodeUtils.invalidateSemantics(pane)
                true
            }
            19 -> {
                Converters.convert((target as MetricSource).value())
            }
            20 -> {
                InsetsSource.of(target as InsetsSource).with(InsetsKinds.primary)
            }
            21 -> {
                (target as InsetsAction).invoke()
                true
            }
            22 -> {
                EdgeSource.of(target as EdgeSource).with(EdgeKinds.primary)
            }
            23 -> {
                val registry = target as Registry
                val anchor = registry.anchor
                // Nothing changes without an anchor. With one, entries matching EntryMatcher(1, 7)
                // are removed, and the scope's owner, when both exist, is asked to invalidate that
                // scope.
                if (null != anchor) {
                    ListFilters.removeMatching(
                        registry.entries,
                        EntryMatcher(
                            1,
                            7
                        )
                    )
                    val scope = registry.scope
                    if (scope != null) {
                        val owner = scope.owner
                        owner?.invalidate(
                            scope, null
                        )
                    }
                }
                Unit
            }
            24 -> {
                ((target as ServiceHost).owner as View).getContext()
                    .getSystemService("input_method") as InputMethodManager
            }
            25 -> {
                // Creates a connection for the host view with fullEditor set to false.
                BaseInputConnection((target as InputHost).view, false)
            }
            26 -> {
                val checked = (target as ToggleNode).checked
                // Flips the checked state. The stored value must be a Boolean for the cast to
                // hold.
                checked.setValue(!(checked.getValue() as Boolean))
                Unit
            }
            27 -> {
                val shaderSource = target as ShaderSource
                val size = shaderSource.size
                // A shader is built only for a packed size that is neither UNSPECIFIED nor empty.
                // Otherwise the branch returns null.
                if ((size.getValue() as Extent).packed != Extent.UNSPECIFIED && !Extent.isEmpty(
                        (size.getValue() as Extent).packed
                    )
                ) shaderSource.brush.createShader((size.getValue() as Extent).packed) else null
            }
            28 -> {
                val entries = (target as EntryList).entries
                val size = entries.size
                val table = KeyedTable(size)
                val count = entries.size
                // Groups the entries by key; several entries under one key are kept as a list
                for (index in 0 until count) {
                    val entry = entries[index] as Entry
                    var item: Any? = entry
                    val data = entry.data
                    val key = entry.key
                    // Entries with data are keyed by a CompositeKey of key and data, so the same
                    // key with different data lands in separate groups. Entries without data are
                    // keyed by key alone.
                    val tableKey: Any = if (data != null) CompositeKey(key, entry.data) else key
                    // A negative slot means the key is missing, and inv() turns it into the
                    // insertion index. For example, -3 becomes 2.
                    val slot = table.slotOf(tableKey)
                    val absent = slot < 0
                    val existing: Any? = if (absent) null else table.values[slot]
                    // A second entry under a key is combined with the first through
                    // ValueLists.join. When the stored value is already a MutableList, later
                    // entries are appended to it in place.
                    if (existing != null) {
                        item = if (existing is MutableList<*>) {
                            val list = existing as MutableList<Any?>
                            list.add(item)
                            list
                        } else {
                            ValueLists.join(existing, item)
                        }
                    }
                    if (absent) {
                        val insertIndex = slot.inv()
                        table.keys[insertIndex] = tableKey
                        table.values[insertIndex] = item
                    } else {
                        table.values[slot] = item
                    }
                }
                GroupedEntries(table)
            }
            else -> {
                val scheduler = target as FrameScheduler
                var pending: Awaiter? = null
                // Takes the awaiter under the scheduler lock. If the state orders at or before
                // ShuttingDown, a CancellationException carrying closeCause is thrown, and the
                // awaiter just taken is not resumed.
                synchronized(scheduler.lock) {
                    pending = scheduler.takeAwaiter()
                    if ((scheduler.state.getValue() as SchedulerState).compareTo(
                            SchedulerState.ShuttingDown
                        ) <= 0
                    ) {
                        val cause = scheduler.closeCause
                        val error = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        error.initCause(cause)
                        throw error
                    }
                }
                // Resumes only after the lock is released, so the continuation does not start
                // while scheduler.lock is held.
                if (pending != null) {
                    (pending as AwaiterContinuation).resumeWith(Result.success(Unit))
                }
                Unit
            }
        }
    }
}
