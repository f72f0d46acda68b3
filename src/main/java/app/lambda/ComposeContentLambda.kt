/*
 * Adapts a ComposableLambda to a three-argument function called with an optional scope, the
 * Composer and a changed bitmask; caseIndex picks how the call is forwarded. Each branch first
 * uses the bitmask and composer.skipping to decide whether this pass can be skipped, and otherwise
 * invokes content with fixed arguments. Cases 4 and 5 also emit a layout node with a TopStart box
 * measure policy around the content. Doing so opens groups and a reusable node that must be closed
 * in matching order. The file-level Suppress lets the code reach internal Compose members used for
 * that node setup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package app.lambda

import androidx.compose.foundation.layout.padding
import app.compose.BoxLayout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.BoxLayout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compose.ComposeOutlines

/**
 * caseIndex is fixed per instance. Values 0 to 8 have their own branch, and any other value runs
 * the last one. The first argument is read only by case 6.
 */
class ComposeContentLambda(val content: ComposableLambda, val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Skips only when changed has bit 0x10 set, bit 0x01 clear, and the composer
                // allows skipping. For example, changed 16 gives 16 & 0x11 = 16 and may skip,
                // while 17 gives 17 and always recomposes. Every branch except case 6 opens with
                // this same test.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val mask = 6
                    // content gets only the composer and the fixed value 6; the incoming changed
                    // bits are not passed on.
                    content.invoke(composer, mask)
                }
                return Unit
            }
            1 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val isWide = true
                    val mask = 6
                    // Cases 1 and 3 are identical and both pass true; case 2 makes the same call
                    // with false.
                    content.invoke(isWide, composer, mask)
                }
                return Unit
            }
            2 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val isWide = false
                    val mask = 6
                    content.invoke(isWide, composer, mask)
                }
                return Unit
            }
            3 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val isWide = true
                    val mask = 6
                    content.invoke(isWide, composer, mask)
                }
                return Unit
            }
            4 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // The value 0 serves both materializeAndStartGroup and the content call below.
                val mask = 0
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Box with the test tag around the content
                    val modifier = Modifier.testTag("BottomSheetContentTestTag")
                    // The keys passed to startReplaceableGroup identify these groups to the
                    // composer. They must stay the same between compositions for it to match the
                    // groups it already holds.
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The hash and the locals are read before the node starts, and both are
                    // written onto the node below.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    composer.startReusableNode()
                    // inserting is true on the first composition at this position, so a new
                    // ComposeUiNode is created from the factory. On later passes the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and resolved locals are written through Updater on every
                    // pass that reaches this point, whether the node was just created or reused.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash goes to applyKeyHash only on insertion or when the remembered
                    // value differs from the current hash, so a recomposition with an unchanged
                    // hash skips that update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOutlines.materializeAndStartGroup(composer, materializer, composer, mask, 2058660585)
                    // Emits the content inside the node, after the modifier has been materialized.
                    content.invoke(composer, mask)
                    // These calls close, innermost first, what was opened above. Adding, dropping
                    // or reordering one leaves the composer's group stack unbalanced.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                return Unit
            }
            5 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                val mask = 0
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Box with top padding around the content
                    val f = 16.dp
                    // Builds the same node as case 4, with a top padding modifier instead of the
                    // test tag. Keep the two sequences in step when changing either.
                    val modifier = Modifier.padding(top = f)
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOutlines.materializeAndStartGroup(composer, materializer, composer, mask, 2058660585)
                    content.invoke(composer, mask)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                return Unit
            }
            6 -> {
                val scope = o
                val composer = o1 as Composer
                var changed = (o2 as Number).toInt()
                // If neither bit 2 nor bit 4 is set, one of them is added from
                // composer.changed(scope): 4 when the scope changed, 2 when it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Skipping needs bits 0x10 and 0x02 set and bit 0x01 clear. For example, changed
                // 16 with an unchanged scope becomes 18 and may skip. With a changed scope it
                // becomes 20, and 20 & 0x13 = 16, so content runs.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only bits 0xe are passed on; for example, 20 becomes 4.
                    val mask = changed and 0xe
                    content.invoke(scope, composer, mask)
                }
                return Unit
            }
            7 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val mask = 0
                    // Case 7 passes 0 where cases 0, 8 and the default pass 6. Case 8 and the
                    // default are otherwise identical.
                    content.invoke(composer, mask)
                }
                return Unit
            }
            8 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val mask = 6
                    content.invoke(composer, mask)
                }
                return Unit
            }
            else -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val mask = 6
                    content.invoke(composer, mask)
                }
                return Unit
            }
        }
    }
}
