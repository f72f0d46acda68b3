/*
 * A single one-argument function object picks its behaviour from the integer kind fixed at
 * construction, casts the captured target and the argument to the types that branch expects, and
 * runs one step: effect results, frame signalling, overscroll and border drawing, clicks, focus
 * bounds, scroll consumption, pointer drags, semantics, sheet hiding, edit-command logging,
 * recomposer shutdown, fragment removal, deep-link argument checks and navigation. A target or
 * argument of the wrong type for its kind fails with ClassCastException at the first cast. Most
 * branches return Unit, but several return data the caller uses, such as a consumed scroll amount,
 * a DrawResult, a String, a Boolean or a back-stack entry.
 */
package app.lambdas

import android.os.Bundle
import android.view.View
import android.widget.EdgeEffect
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import animation.AnimatedGroup
import animation.AnimatedHost
import animation.FadeNode
import channels.SignalChannel
import com.google.common.util.concurrent.ListenableFuture
import content.SemanticValue
import conversions.SizeConversions
import datastore.FinalStoreState
import datastore.ProcessStore
import datastore.StoreConnection
import drawcache.DrawCacheScope
import drawing.DrawResult
import drawstyle.DrawStyleBase
import drawstyle.FillStyle
import drawstyle.StrokeStyle
import editing.CodePointDeleteCommand
import editing.CommitTextCommand
import editing.ComposingRegionCommand
import editing.DeleteAllCommand
import editing.EditCommand
import editing.FinishComposingTextCommand
import editing.SelectionCommand
import editing.SetComposingTextCommand
import editing.SurroundingDeleteCommand
import entries.EntryFactory
import errors.MissingBranchException
import typefaces.FontRequest
import typefaces.FontResolver
import foundation.BorderCache
import foundation.BorderDraws
import foundation.BorderNode
import foundation.ClickNode
import foundation.EdgeOverscrollEffect
import foundation.FocusBoundsLocals
import foundation.FocusBoundsNode
import foundation.PaymentCallbacks
import foundation.RectBorderDraw
import foundation.RoundedBorderDraw
import geometry.OffsetValue
import geometry.RoundedRect
import geometry.SizeMath
import gestures.PointerDragHandler
import gestures.SwitchLambda
import graphics.LayerScope
import graphics.PlainOutline
import graphics.RoundedOutline
import graphics.ShapeOutline
import graphics.TransformMatrix
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import layout.Coordinates
import layout.LayoutNodes
import lazylayout.LayoutSnapshot
import lazylayout.LazyScrollState
import listutil.CollectionOps
import listutil.ListOps
import navigation.BackStackEntry
import navigation.DeepLinkPattern
import navigation.DestinationNavigator
import navigation.QueryParam
import numbers.Rounding
import offsets.OffsetPacking
import pointer.PointerChange
import pointer.PointerChanges
import radii.CornerMath
import ranges.RangeMath
import runtime.CompositionTracker
import runtime.EffectScope
import runtime.FrameClock
import runtime.RecomposeLoop
import runtime.RecomposePhase
import runtime.RuntimeLambda
import scrolling.ScrollerState
import semantics.SemanticsKeys
import semantics.SemanticsProps
import semantics.SemanticsReceiver
import semantics.SemanticsValueHolder
import shapes.RoundRectChecks
import sheets.SheetCallback
import sheets.SheetController
import sheets.SheetHideAction
import sizes.SizePacking
import text.TextCoreNode
import units.DensityInfo
import units.DpMath
import units.PixelSize
import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Single-argument function whose behaviour is selected by [kind]; [target] is the captured value.
 */
class LambdaDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // The third argument is not used.
    constructor(kind: Int, target: Any?, unused: Any?) : this(target, kind)

    /**
     * Each call goes only to the branch matching kind. Kinds 0 to 28 have their own branches, and
     * every other value falls through to the final else.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            arg as EffectScope
            // The argument is only cast, to check its type. The result wraps the target with tag
            // 0, and kinds 13 and 14 build the same result type with tags 1 and 2.
            DisposeEffectResult(target as DisposableViewHost, 0)
        }

        1 -> {
            val unit = Unit
            // Only a caller that flips the shared flag from false to true sends on the channel, so
            // repeated calls before the flag is cleared elsewhere send nothing. Unit is returned
            // either way.
            if (FrameSignal.sentFlag.compareAndSet(false, true)) {
                (target as SignalChannel).trySend(unit)
            }
            unit
        }

        2 -> {
            // The packed long holds the width in its high 32 bits and the height in its low 32
            // bits; for example (300 shl 32) or 200 gives width 300 and height 200.
            val packed = (arg as PixelSize).packed
            val newIntSize = SizeConversions.toSize(packed)
            val overscroll = target as EdgeOverscrollEffect
            // The comparison must happen before containerSize is overwritten on the next line, or
            // it would always report the same size.
            val sameSize = SizeMath.equal(newIntSize, overscroll.containerSize)
            overscroll.containerSize = SizeConversions.toSize(packed)
            if (!sameSize) {
                val topEffect: EdgeEffect = overscroll.topEdge
                val width = (packed shr 32).toInt()
                val height = (packed and 0xffffffffL).toInt()
                topEffect.setSize(width, height)
                overscroll.bottomEdge.setSize(width, height)
                // The left and right edge effects, and their retract twins below, receive height
                // first and width second, unlike the top and bottom effects.
                overscroll.leftEdge.setSize(height, width)
                overscroll.rightEdge.setSize(height, width)
                overscroll.topEdgeRetract.setSize(width, height)
                overscroll.bottomEdgeRetract.setSize(width, height)
                overscroll.leftEdgeRetract.setSize(height, width)
                overscroll.rightEdgeRetract.setSize(height, width)
            }
            // Effects are invalidated and synced only after all eight edges have been resized, and
            // only when the size actually changed.
            if (!sameSize) {
                overscroll.invalidateEffects()
                overscroll.syncEffects()
            }
            Unit
        }

        3 -> {
            val cacheScope = arg as DrawCacheScope
            val border = target as BorderNode
            val borderWidth = border.width
            val drawResult: DrawResult
            // Drawing happens only when the scaled width is non-negative and the smaller side of
            // the draw area is positive. Otherwise the empty draw at the end of this branch is
            // used.
            if (cacheScope.density() * borderWidth >= 0f && SizeMath.minDimension(cacheScope.drawContext.size()) > 0f) {
                // A zero-width border still draws a one-pixel hairline. Other widths are scaled by
                // density and rounded up.
                val scaledWidth = if (DpMath.equal(border.width, 0f)) {
                    1f
                } else {
                    ceil(cacheScope.density() * border.width)
                }
                val minDimension = SizeMath.minDimension(cacheScope.drawContext.size())
                val two = 2f
                // The stroke is capped at half the smaller side, rounded up. For example, density
                // 2, width 4 and size 9x40 give scaled 8, cap ceil(4.5)=5, stroke 5, and fillArea
                // is true because 10 > 9.
                val strokeWidth = min(scaledWidth, ceil(minDimension / two))
                val halfStroke = strokeWidth / two
                // Insetting by half the stroke keeps a stroke centred on the outline inside the
                // draw bounds. With stroke 5 on 10x40, topLeft is (2.5, 2.5) and borderSize is (5,
                // 35).
                val topLeft = OffsetPacking.pack(halfStroke, halfStroke)
                val borderSize = SizePacking.pack(
                    SizeMath.width(cacheScope.drawContext.size()) - strokeWidth,
                    SizeMath.height(cacheScope.drawContext.size()) - strokeWidth,
                )
                // The stroke covers the whole shape when it is wider than half of the smaller side.
                val fillArea = two * strokeWidth > SizeMath.minDimension(cacheScope.drawContext.size())
                val outline = border.shape.createOutline(
                    cacheScope.drawContext.size(),
                    cacheScope.drawContext.layoutDirection,
                    cacheScope,
                )
                // A rounded outline whose corners pass the simple check is drawn with one corner
                // radius. Other rounded outlines are drawn from a path built below.
                if (outline is RoundedOutline) {
                    val brush = border.brush
                    val roundRect = outline.roundRect
                    if (RoundRectChecks.isSimple(roundRect)) {
                        val cornerRadius = roundRect.topLeftRadius
                        val stroke = StrokeStyle(strokeWidth, 0f, 0, 0, 30)
                        drawResult = cacheScope.onDrawWithContent(
                            RoundedBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                        )
                    } else {
                        // The cache and its path are created lazily and then kept on the border
                        // node, so later cache rebuilds reuse the same path object.
                        if (border.cache == null) {
                            val newCache = BorderCache()
                            newCache.path = null
                            border.cache = newCache
                        }
                        val cache = border.cache!!
                        var path = cache.path
                        if (path == null) {
                            path = ShapeOutline.newPath()
                            cache.path = path
                        }
                        // The reused path is reset first, so shapes added on earlier rebuilds
                        // don't pile up.
                        path.reset()
                        path.addRoundRect(roundRect)
                        if (!fillArea) {
                            // Cut out the inner rounded rectangle so only the stroke remains.
                            val innerPath = ShapeOutline.newPath()
                            val innerWidth = roundRect.width() - strokeWidth
                            val innerHeight = roundRect.height() - strokeWidth
                            // Each inner corner radius is shrunk by the stroke width, so the inner
                            // edge follows the outer curve.
                            val topLeftRadius = CornerMath.shrink(strokeWidth, roundRect.topLeftRadius)
                            val topRightRadius = CornerMath.shrink(strokeWidth, roundRect.topRightRadius)
                            val bottomLeftRadius = CornerMath.shrink(strokeWidth, roundRect.bottomLeftRadius)
                            val bottomRightRadius = CornerMath.shrink(strokeWidth, roundRect.bottomRightRadius)
                            innerPath.addRoundRect(
                                RoundedRect(
                                    strokeWidth, strokeWidth, innerWidth, innerHeight,
                                    topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius,
                                )
                            )
                            path.combine(path, innerPath, 0)
                        }
                        // The same cached path instance is captured in the draw callback together
                        // with the border brush.
                        drawResult = cacheScope.onDrawWithContent(SwitchLambda(8, path, brush))
                    }
                } else {
                    // Only rounded and plain outlines are handled, and any other outline type
                    // throws MissingBranchException.
                    if (outline !is PlainOutline) {
                        throw MissingBranchException()
                    }
                    val brush = border.brush
                    // When the stroke would cover the whole shape, the full draw area is filled
                    // from the origin. Otherwise the inset rectangle is stroked.
                    val drawTopLeft = if (fillArea) OffsetValue.zero else topLeft
                    val drawSize = if (fillArea) cacheScope.drawContext.size() else borderSize
                    val style: DrawStyleBase = if (fillArea) FillStyle.instance else StrokeStyle(strokeWidth, 0f, 0, 0, 30)
                    drawResult = cacheScope.onDrawWithContent(RectBorderDraw(brush, drawTopLeft, drawSize, style, 0))
                }
            } else {
                drawResult = cacheScope.onDrawWithContent(BorderDraws.nothing)
            }
            drawResult
        }

        4 -> {
            arg as OffsetValue
            val clickNode = target as ClickNode
            // The click offset is ignored, and a disabled node drops the click.
            if (clickNode.enabled) {
                clickNode.onClick.invoke()
            }
            Unit
        }

        5 -> {
            val coordinates = arg as Coordinates
            val node = target as FocusBoundsNode
            // onPositioned runs first, then an observer read from the node's local, if one is
            // present, gets the same coordinates.
            if (node.focused) {
                node.onPositioned.invoke(coordinates)
                var observer: Function1<Any?, Any?>? = null
                if (node.focused) {
                    @Suppress("UNCHECKED_CAST")
                    observer = node.readLocal(FocusBoundsLocals.observer) as Function1<Any?, Any?>?
                }
                observer?.invoke(coordinates)
            }
            Unit
        }

        6 -> {
            // The offset is clamped to [0, max], and the sub-pixel remainder is carried to the
            // next call. For example, position 10, remainder 0.3 and delta 5.4 with max 100 give
            // absolute 15.7, new position 16 and remainder -0.3, and the call returns 5.4.
            val delta = (arg as Number).toFloat()
            val scroll = target as PaymentCallbacks
            val position = scroll.position
            val absolute = position.current() + delta + scroll.remainder
            val newOffset = RangeMath.clamp(absolute, 0f, scroll.maxPosition.current().toFloat())
            val consumed = absolute == newOffset
            val roundedOffset = newOffset - position.current()
            val consumedScroll = Rounding.roundToInt(roundedOffset)
            position.update(position.current() + consumedScroll)
            scroll.remainder = roundedOffset - consumedScroll
            // When clamping changed the target, only the distance actually moved is returned. For
            // example, position 95 with delta 10 and max 100 returns 5.
            if (consumed) delta else roundedOffset
        }

        7 -> {
            val change = arg as PointerChange
            val handler = target as PointerDragHandler
            // The handler receives the change and its position delta, and the change is then
            // consumed.
            val positionDelta = PointerChanges.positionChange(change, false)
            handler.invoke(change, OffsetValue(positionDelta))
            change.consume()
            Unit
        }

        // Each call overwrites the text layout state's coordinates with the newly received ones.
        8 -> {
            (target as TextCoreNode).layoutState.coordinates = arg as Coordinates
            Unit
        }

        // A non-null cause records a final state carrying that cause. A null cause leaves the
        // state as it is.
        9 -> {
            val cause = arg as Throwable?
            val store = target as ProcessStore
            if (cause != null) {
                store.state.update(FinalStoreState(cause))
            }
            // The connection is closed only if its lazy value was already created, so shutting
            // down never creates a connection just to close it.
            if (store.connection.isInitialized()) {
                (store.connection.value as StoreConnection).close()
            }
            Unit
        }

        // The drag delta is negated into distance. A drag toward a side that can't scroll returns
        // zero and changes nothing, for example delta 10 when canScrollForward() is false.
        10 -> {
            val delta = (arg as Number).toFloat()
            val state = target as LazyScrollState
            var consumed = 0f
            var distance = -delta
            if ((!(distance < 0f) || state.canScrollForward()) && (!(distance > 0f) || state.canScrollBackward())) {
                // A new drag requires that at most half a pixel of earlier scroll is still
                // pending; otherwise check throws IllegalStateException.
                check(abs(state.scrollToBeConsumed) <= 0.5f) {
                    "entered drag with non-zero pending scroll: " + state.scrollToBeConsumed
                }
                state.scrollToBeConsumed += distance
                // Scroll is applied only once more than half a pixel is pending, and it is rounded
                // to whole pixels.
                if (abs(state.scrollToBeConsumed) > 0.5f) {
                    val layout = state.layoutState.value as LayoutSnapshot
                    val pending = state.scrollToBeConsumed
                    val intDelta = Rounding.roundToInt(pending)
                    val postLookahead = state.postLookaheadLayout
                    val applied = layout.tryApplyScroll(intDelta, !state.hasLookahead)
                    // With a post-lookahead layout present, both layouts must accept the rounded
                    // delta. Without one, the first layout's answer decides alone.
                    if (if (applied && postLookahead != null) postLookahead.tryApplyScroll(intDelta, true) else applied) {
                        state.applyMeasureResult(layout, state.hasLookahead, true)
                        state.scrollInvalidator.value = Unit
                        // Prefetch is told how much of the pending amount was used, measured as
                        // the pending amount minus what is still left.
                        state.notifyPrefetch(pending - state.scrollToBeConsumed, layout)
                    } else {
                        state.remeasurement?.j()
                        // If the scroll can't be applied to the snapshot, prefetch is notified
                        // against currentLayout() instead.
                        state.notifyPrefetch(pending - state.scrollToBeConsumed, state.currentLayout())
                    }
                }
                // Any pending amount still above half a pixel is taken out of the consumed
                // distance and cleared, so that part is reported back as not consumed.
                if (abs(state.scrollToBeConsumed) > 0.5f) {
                    distance -= state.scrollToBeConsumed
                    state.scrollToBeConsumed = 0f
                }
                consumed = distance
            }
            -consumed
        }

        11 -> {
            // The holder's current value is assigned to the semantics receiver.
            SemanticsProps.assign(arg as SemanticsReceiver, (target as SemanticsValueHolder).value)
            Unit
        }

        // The layer alpha is set from the fade node's alpha, read each time this block runs.
        12 -> {
            (arg as LayerScope).setAlpha((target as FadeNode).alpha.read())
            Unit
        }

        13 -> {
            arg as EffectScope
            DisposeEffectResult(target as AnimatedHost, 1)
        }

        14 -> {
            arg as EffectScope
            DisposeEffectResult(target as AnimatedGroup, 2)
        }

        15 -> {
            val receiver = arg as SemanticsReceiver
            val value = target as SemanticValue
            val key = SemanticsKeys.textKey
            SemanticsProps.delegatedProperties[20]
            // The captured value is stored on the receiver under the text semantics key.
            key.setValue(receiver, value)
            Unit
        }

        16 -> {
            val values = (arg as TransformMatrix).values
            val coordinates = target as Coordinates
            // The matrix's value array is passed, together with the coordinates, to the
            // transformToScreen call on the owner of those coordinates.
            LayoutNodes.ownerOf(coordinates).transformToScreen(coordinates, values)
            Unit
        }

        // The delta is clamped so the offset stays in [0, maxOffset]. For example, offset 90, max
        // 100 and delta 25 move to 100 and return 10, while offset 5 and delta -8 move to 0 and
        // return -5.
        17 -> {
            var delta = (arg as Number).toFloat()
            val scroller = target as ScrollerState
            val offset = scroller.offset
            val newOffset = offset.read() + delta
            val maxOffset = scroller.maxOffset
            if (newOffset > maxOffset.read()) {
                delta = maxOffset.read() - offset.read()
            } else if (newOffset < 0f) {
                delta = -offset.read()
            }
            offset.write(offset.read() + delta)
            delta
        }

        18 -> {
            val request = arg as FontRequest
            val resolver = target as FontResolver
            // The request is copied with its first field set to null and the other fields kept,
            // and the resolved value is returned.
            resolver.resolve(FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)).value
        }

        19 -> {
            (arg as Number).toFloat()
            // The hide action is launched in the controller's scope no matter which number is
            // passed in.
            SheetController.scopeOf(target as SheetController).launchAction(SheetHideAction.instance)
        }

        20 -> {
            // The offset only has its type checked, and the callback runs with no arguments.
            arg as OffsetValue
            (target as SheetCallback).invoke()
            Unit
        }

        21 -> {
            val command = arg as EditCommand
            // The target command is marked with " > ", and every other command gets three spaces,
            // so the lines stay aligned.
            val sb = StringBuilder(if (target as EditCommand === command) " > " else "   ")
            // Text commands log only the text length and cursor, never the text itself. For
            // example, committing "hello" with cursor 1 gives "CommitTextCommand(text.length=5,
            // newCursorPosition=1)".
            val description = when (command) {
                is CommitTextCommand ->
                    "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                is SetComposingTextCommand ->
                    "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                is SelectionCommand -> command.toString()
                is SurroundingDeleteCommand -> command.toString()
                is CodePointDeleteCommand -> command.toString()
                is ComposingRegionCommand -> command.toString()
                is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is DeleteAllCommand -> "DeleteAllCommand()"
                else -> {
                    // Anonymous command classes have no qualified name, so a placeholder is
                    // printed instead.
                    val className = command::class.qualifiedName
                    "Unknown EditCommand: " + (className ?: "{anonymous EditCommand}")
                }
            }
            sb.append(description).toString()
        }

        // The frame callback is removed from the choreographer whether or not a cause was given.
        22 -> {
            arg as Throwable?
            FrameClock.choreographer.removeFrameCallback(target as FrameCallbackRelay)
            Unit
        }

        // The cause is attached to a new CancellationException. All reads and writes of runnerJob,
        // the phase and closeCause happen under stateLock.
        23 -> {
            val cause = arg as Throwable?
            val cancellationException = CancellationException("Recomposer effect job completed")
            cancellationException.initCause(cause)
            val loop = target as RecomposeLoop
            synchronized(loop.stateLock) {
                val job = loop.runnerJob
                // With a runner job, the loop moves to ShuttingDown, cancels the job, drops its
                // continuation and registers a completion handler. Without one, it records the
                // close cause and goes straight to ShutDown.
                if (job != null) {
                    loop.stateFlow.updateState(null, RecomposePhase.ShuttingDown)
                    job.cancel(cancellationException)
                    loop.workContinuation = null
                    job.invokeOnCompletion(RuntimeLambda(1, loop, cause))
                } else {
                    loop.closeCause = cancellationException
                    loop.stateFlow.updateState(null, RecomposePhase.ShutDown)
                }
            }
            Unit
        }

        // The argument, whatever its type, is recorded as a read on the tracker.
        24 -> {
            (target as CompositionTracker).recordRead(arg)
            Unit
        }

        25 -> {
            // The fragment is removed only if a manager exists, a fragment is found under the
            // container's id and the manager's state is not saved, because androidx rejects
            // commits after state is saved.
            val view: View = arg as FragmentContainerView
            val manager = target as FragmentManager?
            var fragment: Fragment? = null
            if (manager != null) {
                fragment = manager.findFragmentById(view.id)
            }
            if (fragment != null && !manager!!.isStateSaved) {
                // Removes the fragment and executes the transaction right away.
                val transaction = manager.beginTransaction()
                transaction.remove(fragment)
                transaction.commitNow()
            }
            Unit
        }

        26 -> {
            (target as androidx.compose.ui.node.a_2).T(arg as DensityInfo)
            Unit
        }

        27 -> {
            // Path arguments, every query parameter's argument names and the fragment arguments
            // are joined, forcing both lazy values. The branch returns true when the key isn't
            // among them.
            val key = arg as String
            val pattern = target as DeepLinkPattern
            val pathArgs = pattern.pathArgs
            val queryParams = (pattern.queryParams as Lazy<*>).value as Map<*, *>
            val list = ArrayList<Any?>()
            for (value in queryParams.values) {
                val param = value as QueryParam
                CollectionOps.addAll(param.argumentNames, list)
            }
            // For example, path [id], query names [sort] and no fragment args give true for "page"
            // and false for "id".
            !ListOps.plus(ListOps.plus(pathArgs, list), (pattern.fragmentArgs as Lazy<*>).value as List<*>).contains(key)
        }

        // A missing destination, or a null navigate() result, yields null.
        28 -> {
            val entry = arg as BackStackEntry
            val navigator = target as DestinationNavigator
            var result: Any? = null
            val destination = entry.destination
            if (destination != null) {
                val navigated = navigator.navigate(destination, entry.arguments)
                if (navigated != null) {
                    // When navigate() returns the same destination, the original entry is reused.
                    // Otherwise a new entry is built for the returned destination with its default
                    // arguments merged in.
                    if (navigated == destination) {
                        result = entry
                    } else {
                        val state = navigator.state()
                        val arguments: Bundle? = navigated.addInDefaultArgs(entry.arguments)
                        val controller = state.controller
                        result = EntryFactory.create(
                            controller.context,
                            navigated,
                            arguments,
                            controller.hostLifecycleState(),
                            controller.viewModel,
                        )
                    }
                }
            }
            result
        }

        else -> {
            // Every kind not listed above cancels the captured future with mayInterruptIfRunning
            // false, so a task that is already running is not interrupted.
            arg as Throwable?
            (target as ListenableFuture<*>).cancel(false)
            Unit
        }
    }
}
