/*
 * Builds the QR scanner's Compose UI by driving the Composer directly. Each screen opens a restart
 * group, decides from change flags whether its body must run, emits layout nodes by hand and
 * registers a restarter with its arguments. WifiConnectGuide, CameraAccessPrompt and
 * QrScannerContent each read the orientation, split the screen into a weighted row or column, and
 * hand the text and button to ScanPromptContent; QrScannerContent also hosts CameraPreview.
 * QrScannerScreen owns the remembered PreviewView, the camera permission helper, two result
 * launchers, the state collected from the view model, and the effects and dialogs built on them.
 * getErrorMessage maps numeric result codes to fixed English messages.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Compose screens of the QR scanner: the Wi-Fi and camera permission prompts,
 * the scanner layout with its camera preview, and the scanner screen itself.
 * Each layout is split into a row in landscape and a column in portrait.
 */
public abstract class QrScannerUi {

    // ── Wi-Fi connect instruction screen ────────────────────────────────────

    public static final void WifiConnectGuide(
            Modifier modifier,
            SyncTask callback,
            ColorScheme colorScheme,
            Composer internalComposer,
            int changed) {

        // Both arguments must be non-null. Intrinsics throws before any composer group is opened,
        // so a null argument never leaves a group half-entered.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Opens the restart group whose fixed key identifies this call site in the slot table. The
        // endRestartGroup at the end of the method must balance it on both the executing path and
        // the skipping path.
        internalComposer.startRestartGroup(-983462131);

        // Packs one change state per parameter into three-bit slots above bit 0. The modifier uses
        // bits 1-3 (2 when equal to last time, 4 when different), the callback uses bits 4-6 (16
        // or 32), colorScheme is fixed at 128, and the caller's bits are ORed in. Example: an
        // unchanged modifier with a new callback instance gives 2 | 32 | 128 = 162 before changed
        // is added.
        int value = (internalComposer.changed(modifier) ? 4 : 2)
                | (internalComposer.changedInstance(callback) ? 32 : 16)
                | 128 | changed;

        ColorScheme scheme;

        // The mask 147 keeps bit 0 and the unchanged bit of each slot (2, 16 and 128). The result
        // equals 146 only when all three slots report unchanged and bit 0 is clear, which is the
        // only case that allows skipping. With the 162 above, 162 & 147 = 130, so the body runs.
        if (internalComposer.shouldExecute((value & 147) != 146, value & 1)) {

            internalComposer.startDefaults();

            int dirty;
            // Resolves the colorScheme default. When bit 0 of changed is set and the stored
            // defaults are still valid, the default group is skipped and the passed colorScheme is
            // kept; otherwise the theme's current scheme is used. Either way the colorScheme slot
            // (bits 7-9, mask 896) is cleared in dirty.
            if ((1 & changed) != 0 && !internalComposer.getDefaultsInvalid()) {
                internalComposer.skipToGroupEnd();
                dirty = value & ~896;
                scheme = colorScheme;
            } else {
                scheme = ThemeColors.current(internalComposer);
                dirty = value & ~896;
            }

            internalComposer.endDefaults();

            // Reading LocalContext and LocalConfiguration through consume subscribes this group to
            // those locals, so a new Configuration value recomposes it with the new orientation.
            Context context = (Context) internalComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            int orientation = ((Configuration) internalComposer.consume(
                    AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation;

            // root container
            Modifier root = androidx.compose.foundation.FoundationModifiers.background(
                    modifier.then(androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize),
                    ColorUtils.BACKDROP,
                    Shapes.RECTANGLE);

            ColorScheme colorScheme2 = scheme;

            // Emits the root Box node by hand. Each node follows a fixed sequence: build the
            // measure policy, read the compound key hash and current locals, materialize the
            // modifier, call startReusableNode, create the node when inserting or reuse the
            // existing one, then set the measure policy, locals, key hash and modifier. Each node
            // opened here needs exactly one endNode, and its children must be emitted between the
            // two.
            MeasurePolicy box = BoxLayout.measurePolicy(Alignments.BOX_DEFAULT, false);
            int hash = Long.hashCode(internalComposer.getCompoundKeyHash());
            CompositionLocalMap den = internalComposer.getCurrentCompositionLocalMap();
            Modifier c = androidx.compose.ui.ComposedModifierKt.materializeModifier(internalComposer, root);

            NodeFactory.DEFAULT.getClass();
            NodeConstructor node = NodeOps.CONSTRUCTOR;

            internalComposer.startReusableNode();

            if (internalComposer.getInserting()) {
                internalComposer.createNode(node);
            } else {
                internalComposer.useNode();
            }

            NodeUpdater.set(internalComposer, NodeOps.SET_MEASURE_POLICY, box);
            NodeUpdater.set(internalComposer, NodeOps.SET_LOCAL_MAP, den);
            // The key hash is written only on first insertion or when the remembered value differs
            // from the current compound key hash, which avoids a redundant update on every
            // recomposition.
            if (internalComposer.getInserting() || !Intrinsics.areEqual(internalComposer.rememberedValue(), hash)) {
                CompositeKeys.update(hash, internalComposer, hash, NodeOps.SET_KEY_HASH);
            }
            NodeUpdater.set(internalComposer, NodeOps.SET_MODIFIER, c);

            // layout split logic
            if (orientation == 2) {

                // Configuration orientation 2 is Android's landscape value; any other value,
                // including undefined, takes the portrait column. The two branches use different
                // replace-group keys, so a change of orientation discards the old subtree instead
                // of matching row nodes against column nodes.
                internalComposer.startReplaceGroup(1776450736);

                Context ctx = context;
                ColorScheme scheme2 = colorScheme2;

                AlignOf align = AlignOf.INSTANCE;

                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.ROW_DEFAULT,
                        Alignments.ROW_VERTICAL,
                        internalComposer,
                        0);

                // The row node repeats the emission sequence of the root box and becomes the
                // root's only child. Its two weighted children below split its width 0.4 to 0.6.
                int rowHash = Long.hashCode(internalComposer.getCompoundKeyHash());
                CompositionLocalMap rowDen = internalComposer.getCurrentCompositionLocalMap();
                Modifier rowMod = androidx.compose.ui.ComposedModifierKt.materializeModifier(internalComposer, align);

                internalComposer.startReusableNode();

                if (internalComposer.getInserting()) {
                    internalComposer.createNode(node);
                } else {
                    internalComposer.useNode();
                }

                NodeUpdater.set(internalComposer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                NodeUpdater.set(internalComposer, NodeOps.SET_LOCAL_MAP, rowDen);
                if (internalComposer.getInserting() || !Intrinsics.areEqual(internalComposer.rememberedValue(), rowHash)) {
                    CompositeKeys.update(rowHash, internalComposer, rowHash, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(internalComposer, NodeOps.SET_MODIFIER, rowMod);

                // left panel
                Modifier leftPanel = androidx.compose.foundation.FoundationModifiers.background(
                        RowWeights.weight(androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize, 0.4f),
                        scheme2.panelColor,
                        Shapes.RECTANGLE);

                // The left child takes weight 0.4 of the row, paints the scheme's panelColor and
                // places its single icon with ICON_IN_ROW.
                MeasurePolicy leftPolicy = BoxLayout.measurePolicy(Alignments.ICON_IN_ROW, false);

                int leftHash = Long.hashCode(internalComposer.getCompoundKeyHash());
                CompositionLocalMap leftDen = internalComposer.getCurrentCompositionLocalMap();
                Modifier leftMod = androidx.compose.ui.ComposedModifierKt.materializeModifier(internalComposer, leftPanel);

                internalComposer.startReusableNode();

                if (internalComposer.getInserting()) internalComposer.createNode(node);
                else internalComposer.useNode();

                NodeUpdater.set(internalComposer, NodeOps.SET_MEASURE_POLICY, leftPolicy);
                NodeUpdater.set(internalComposer, NodeOps.SET_LOCAL_MAP, leftDen);
                if (internalComposer.getInserting() || !Intrinsics.areEqual(internalComposer.rememberedValue(), leftHash)) {
                    CompositeKeys.update(leftHash, internalComposer, leftHash, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(internalComposer, NodeOps.SET_MODIFIER, leftMod);

                IconImage.draw(
                        Painters.fromResource(Drawables.ic_wifi_connect_alert, internalComposer, 6),
                        internalComposer);

                // Closes the left panel before the right one opens. Without this call, the right
                // panel would become a child of the left box instead of its sibling in the row.
                internalComposer.endNode();

                // right panel
                Modifier rightPanel = androidx.compose.foundation.FoundationModifiers.background(
                        RowWeights.weight(androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize, 0.6f),
                        scheme2.panelColor,
                        Shapes.RECTANGLE);

                // The right child takes the remaining 0.6 weight, uses the same panel color and
                // holds the prompt content.
                MeasurePolicy rightPolicy = BoxLayout.measurePolicy(Alignments.BOX_DEFAULT, false);

                int rightHash = Long.hashCode(internalComposer.getCompoundKeyHash());
                CompositionLocalMap rightDen = internalComposer.getCurrentCompositionLocalMap();
                Modifier rightMod = androidx.compose.ui.ComposedModifierKt.materializeModifier(internalComposer, rightPanel);

                internalComposer.startReusableNode();

                if (internalComposer.getInserting()) internalComposer.createNode(node);
                else internalComposer.useNode();

                NodeUpdater.set(internalComposer, NodeOps.SET_MEASURE_POLICY, rightPolicy);
                NodeUpdater.set(internalComposer, NodeOps.SET_LOCAL_MAP, rightDen);
                if (internalComposer.getInserting() || !Intrinsics.areEqual(internalComposer.rememberedValue(), rightHash)) {
                    CompositeKeys.update(rightHash, internalComposer, rightHash, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(internalComposer, NodeOps.SET_MODIFIER, rightMod);

                // content
                ScanPromptContent(
                        Arrangements.LANDSCAPE_PROMPT,
                        ctx.getString(StringRes.lib_velveza_qr_scanner_title_before_you_scan),
                        ctx.getString(StringRes.lib_velveza_qr_scanner_msg_connect_wifi_description),
                        ctx.getString(StringRes.lib_velveza_qr_scanner_action_button_continue),
                        scheme2,
                        callback,
                        internalComposer,
                        6 | ((dirty << 12) & 458752));

                // The call above passes 6 in the arrangement slot, so ScanPromptContent skips its
                // own comparison of arrangement. (dirty << 12) & 458752 moves the callback's bits
                // 4-6 up to bits 16-18, the slot ScanPromptContent reads for its callback; for
                // example, a changed callback's 32 becomes 131072. This first endNode closes the
                // right panel.
                internalComposer.endNode();

                // Closes the row node. The root box is closed only after the replace group ends.
                internalComposer.endNode();

                internalComposer.endReplaceGroup();

            } else {

                // portrait fallback
                internalComposer.startReplaceGroup(1777916106);

                TopArrangement portrait = Arrangements.COLUMN_DEFAULT;

                ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(
                        portrait,
                        Alignments.COLUMN_HORIZONTAL,
                        internalComposer,
                        0);

                int pH = Long.hashCode(internalComposer.getCompoundKeyHash());
                CompositionLocalMap pD = internalComposer.getCurrentCompositionLocalMap();
                Modifier pM = androidx.compose.ui.ComposedModifierKt.materializeModifier(internalComposer, AlignOf.INSTANCE);

                internalComposer.startReusableNode();

                if (internalComposer.getInserting()) internalComposer.createNode(node);
                else internalComposer.useNode();

                NodeUpdater.set(internalComposer, NodeOps.SET_MEASURE_POLICY, policy);
                NodeUpdater.set(internalComposer, NodeOps.SET_LOCAL_MAP, pD);
                if (internalComposer.getInserting() || !Intrinsics.areEqual(internalComposer.rememberedValue(), pH)) {
                    CompositeKeys.update(pH, internalComposer, pH, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(internalComposer, NodeOps.SET_MODIFIER, pM);

                // top panel
                Modifier topPanel = androidx.compose.foundation.FoundationModifiers.background(
                        ColumnWeights.weight(androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize, 0.4f),
                        colorScheme2.panelColor,
                        Shapes.RECTANGLE);

                MeasurePolicy topPolicy = BoxLayout.measurePolicy(Alignments.ICON_IN_COLUMN, false);

                int topHash = Long.hashCode(internalComposer.getCompoundKeyHash());
                CompositionLocalMap topDen = internalComposer.getCurrentCompositionLocalMap();
                Modifier topMod = androidx.compose.ui.ComposedModifierKt.materializeModifier(internalComposer, topPanel);

                internalComposer.startReusableNode();

                if (internalComposer.getInserting()) internalComposer.createNode(node);
                else internalComposer.useNode();

                NodeUpdater.set(internalComposer, NodeOps.SET_MEASURE_POLICY, topPolicy);
                NodeUpdater.set(internalComposer, NodeOps.SET_LOCAL_MAP, topDen);
                if (internalComposer.getInserting() || !Intrinsics.areEqual(internalComposer.rememberedValue(), topHash)) {
                    CompositeKeys.update(topHash, internalComposer, topHash, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(internalComposer, NodeOps.SET_MODIFIER, topMod);

                IconImage.draw(
                        Painters.fromResource(Drawables.ic_wifi_connect_alert, internalComposer, 6),
                        internalComposer);

                internalComposer.endNode();

                // bottom panel
                Modifier bottomPanel = androidx.compose.foundation.FoundationModifiers.background(
                        ColumnWeights.weight(androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize, 0.6f),
                        colorScheme2.panelColor,
                        Shapes.RECTANGLE);

                MeasurePolicy bottomPolicy = BoxLayout.measurePolicy(Alignments.BOX_DEFAULT, false);

                int bottomHash = Long.hashCode(internalComposer.getCompoundKeyHash());
                CompositionLocalMap bottomDen = internalComposer.getCurrentCompositionLocalMap();
                Modifier bottomMod = androidx.compose.ui.ComposedModifierKt.materializeModifier(internalComposer, bottomPanel);

                internalComposer.startReusableNode();

                if (internalComposer.getInserting()) internalComposer.createNode(node);
                else internalComposer.useNode();

                NodeUpdater.set(internalComposer, NodeOps.SET_MEASURE_POLICY, bottomPolicy);
                NodeUpdater.set(internalComposer, NodeOps.SET_LOCAL_MAP, bottomDen);
                if (internalComposer.getInserting() || !Intrinsics.areEqual(internalComposer.rememberedValue(), bottomHash)) {
                    CompositeKeys.update(bottomHash, internalComposer, bottomHash, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(internalComposer, NodeOps.SET_MODIFIER, bottomMod);

                // Uses the outer column's arrangement for the prompt where landscape passes
                // LANDSCAPE_PROMPT. The flag expression is the same as in the landscape call.
                ScanPromptContent(
                        portrait,
                        context.getString(StringRes.lib_velveza_qr_scanner_title_before_you_scan),
                        context.getString(StringRes.lib_velveza_qr_scanner_msg_connect_wifi_description),
                        context.getString(StringRes.lib_velveza_qr_scanner_action_button_continue),
                        colorScheme2,
                        callback,
                        internalComposer,
                        6 | ((dirty << 12) & 458752));

                // Closes the bottom panel, then the column, then the replace group, in the reverse
                // of the order they were opened.
                internalComposer.endNode();
                internalComposer.endNode();
                internalComposer.endReplaceGroup();
            }

            // Closes the root box opened before the orientation check, whichever branch ran.
            internalComposer.endNode();

        } else {

            // On the skipped path the composer keeps the previously emitted nodes. The restarter
            // below records the passed colorScheme because no default was resolved.
            internalComposer.skipToGroupEnd();
            scheme = colorScheme;
        }

        // endRestartGroup returns null when no recomposition scope is needed. Otherwise the stored
        // lambda re-invokes the screen with the same modifier and callback, the resolved scheme
        // and the original changed bits.
        androidx.compose.runtime.ScopeUpdateScope end = internalComposer.endRestartGroup();
        if (end != null) {
            end.updateScope(new TaggedCallback(modifier, callback, scheme, changed, 3));
        }
    }

    // ── Shared prompt: title, description and action button ────────────────

    public static final void ScanPromptContent(
            VerticalArrangement arrangement,
            String title,
            String description,
            String action,
            ColorScheme colors,
            SyncTask callback,
            Composer composer,
            int i) {

        // Only callback is null-checked. colors is dereferenced for titleColor and bodyColor, so
        // it must be non-null whenever the body runs.
        Intrinsics.checkNotNullParameter(callback, "callback");

        composer.startRestartGroup(-840634729);

        // flags starts from the caller's bits. Each slot is compared here only when the caller
        // left it at 0, so a parent that already knows a parameter's state spares a second
        // comparison.
        int flags = i;

        // Slot layout, three bits per parameter, with the lower value meaning unchanged:
        // arrangement 2/4, title 16/32, description 128/256, action 1024/2048, colors 8192/16384,
        // callback 65536/131072.
        if ((i & 6) == 0) {
            flags |= composer.changed(arrangement) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            flags |= composer.changed(title) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.changed(description) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            flags |= composer.changed(action) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            flags |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            flags |= composer.changedInstance(callback) ? 131072 : 65536;
        }

        // 74899 is bit 0 plus the unchanged bit of all six slots, and 74898 is the same without
        // bit 0. The body may be skipped only when every slot reports unchanged. The caller's 6 in
        // the arrangement slot contains bit 2, so it counts as unchanged here.
        if (composer.shouldExecute((flags & 74899) != 74898, flags & 1)) {

            composer.startDefaults();

            // There are no default values to resolve, so the defaults group only skips its content
            // when bit 0 is set and the defaults are still valid.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }

            composer.endDefaults();

            // The column's flag argument carries only the arrangement slot. (flags << 3) & 112
            // lifts bits 1-3 to bits 4-6, | 390 adds fixed bits, >> 3 & 14 brings the arrangement
            // back to bits 1-3, and | 48 adds a fixed slot. Example: with the arrangement passed
            // as 6, the result is 6 | 48 = 54.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                    arrangement,
                    Alignments.PROMPT_HORIZONTAL,
                    composer,
                    ((flags << 3) & 112 | 390) >> 3 & 14 | 48);

            int hash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap den = composer.getCurrentCompositionLocalMap();

            // The column fills its parent box. Unlike the outer screens, it takes no caller
            // modifier.
            Modifier c = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize);

            NodeFactory.DEFAULT.getClass();
            NodeConstructor node = NodeOps.CONSTRUCTOR;

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, den);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CompositeKeys.update(hash, composer, hash, NodeOps.SET_KEY_HASH);
            }
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, c);

            // The title and description both get padH on their two horizontal edges. The title
            // uses 24 and 4 for its other two paddings, and the description uses padV and
            // actionBottom.
            float padH = 16;
            float padV = 8;
            float actionBottom = 16;
            Modifier fillWidth = androidx.compose.foundation.layout.LayoutModifiers.fillMaxWidth;

            // The title is 17 sp in the TITLE weight and titleColor. (flags >> 3) & 14 moves the
            // title slot from bits 4-6 down to bits 1-3, so the text call sees it as its first
            // parameter.
            Texts.text(
                    title,
                    androidx.compose.foundation.layout.LayoutModifiers.padding(fillWidth, padH, 24, padH, 4),
                    colors.titleColor,
                    TextUnits.sp(17),
                    FontWeights.TITLE,
                    0L, new TextAlign(3), 0L, 0, false, 0, 0, null,
                    composer,
                    ((flags >> 3) & 14) | 199728,
                    0, 130512);

            // The description is 14 sp in the BODY weight and bodyColor. Its slot (bits 7-9) is
            // shifted down by 6 into the text call's first slot.
            Texts.text(
                    description,
                    androidx.compose.foundation.layout.LayoutModifiers.padding(fillWidth, padH, padV, padH, actionBottom),
                    colors.bodyColor,
                    TextUnits.sp(14),
                    FontWeights.BODY,
                    0L, new TextAlign(3), 0L, 0, false, 0, 0, null,
                    composer,
                    ((flags >> 6) & 14) | 199728,
                    0, 130512);

            // The button gets action in its first slot ((flags >> 9) & 14 moves bits 10-12) and
            // callback in its second ((flags >> 12) & 112 moves bits 16-18 to bits 4-6). The
            // colors slot is not forwarded to it.
            ActionButtons.button(
                    action,
                    callback,
                    null,
                    composer,
                    384 | ((flags >> 9) & 14) | (((flags >> 12) & 112) | 384));

            // Closes the column. The children were emitted as title, description, button, which is
            // also their top-to-bottom order in the column.
            composer.endNode();

        } else {
            composer.skipToGroupEnd();
        }

        // The restarter captures all six arguments and the original i, not the computed flags.
        androidx.compose.runtime.ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new PromptRestarter(arrangement, title, description, action, colors, callback, i));
        }
    }

    // ── Camera permission prompt ───────────────────────────────────────────

    public static final void CameraAccessPrompt(
            boolean visible,
            ColorScheme colors,
            SyncTask callback,
            Composer composer,
            int i) {

        Intrinsics.checkNotNullParameter(callback, "callback");

        composer.startRestartGroup(-1400154776);

        // Here 128 is always set, and the callback comparison lands in bits 10-12 (1024 unchanged,
        // 2048 changed). visible and colors are never compared, so their bits come only from i.
        int flags = i | 128 | (composer.changedInstance(callback) ? 2048 : 1024);

        ColorScheme scheme;

        // 1155 keeps bit 0, bit 1, 128 and 1024. The body can be skipped only when i sets bit 1
        // and the callback is unchanged, because nothing here sets bit 1. Example: with i = 0,
        // flags is 1152 or 2176, and neither masks to 1154, so the body runs.
        if (composer.shouldExecute((flags & 1155) != 1154, flags & 1)) {

            composer.startDefaults();

            int dirty;
            // Resolves the default as WifiConnectGuide does, with the branches in the opposite
            // order: the theme scheme is used unless bit 0 of i is set and the defaults are still
            // valid.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                scheme = ThemeColors.current(composer);
                dirty = flags & ~896;
            } else {
                composer.skipToGroupEnd();
                dirty = flags & ~896;
                scheme = colors;
            }

            composer.endDefaults();

            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            int orientation = ((Configuration) composer.consume(
                    AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation;

            // The root box fills the available size on the backdrop color. This prompt takes no
            // caller modifier.
            Modifier root = androidx.compose.foundation.FoundationModifiers.background(
                    androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize,
                    ColorUtils.BACKDROP,
                    Shapes.RECTANGLE);

            MeasurePolicy box = BoxLayout.measurePolicy(Alignments.BOX_DEFAULT, false);
            int hashA = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap denA = composer.getCurrentCompositionLocalMap();
            Modifier cA = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, root);

            NodeFactory.DEFAULT.getClass();
            NodeConstructor node = NodeOps.CONSTRUCTOR;

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, box);
            NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, denA);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashA)) {
                CompositeKeys.update(hashA, composer, hashA, NodeOps.SET_KEY_HASH);
            }
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, cA);

            if (orientation == 2) {

                // The landscape row puts the camera-access drawable in a 0.4-weight left panel and
                // the prompt in a 0.6-weight right panel.
                composer.startReplaceGroup(1557989429);

                Context ctx = context;

                RowMeasurePolicy pRow = RowLayout.measurePolicy(
                        Arrangements.ROW_DEFAULT,
                        Alignments.ROW_VERTICAL,
                        composer,
                        0);

                int hB = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap dB = composer.getCurrentCompositionLocalMap();
                Modifier cB = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, AlignOf.INSTANCE);

                composer.startReusableNode();

                if (composer.getInserting()) composer.createNode(node);
                else composer.useNode();

                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, pRow);
                NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, dB);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hB)) {
                    CompositeKeys.update(hB, composer, hB, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, cB);

                Modifier left = androidx.compose.foundation.FoundationModifiers.background(
                        RowWeights.weight(androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize, 0.4f),
                        scheme.panelColor,
                        Shapes.RECTANGLE);

                MeasurePolicy pLeft = BoxLayout.measurePolicy(Alignments.ICON_IN_ROW, false);
                int hL = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap dL = composer.getCurrentCompositionLocalMap();
                Modifier cL = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, left);

                composer.startReusableNode();

                if (composer.getInserting()) composer.createNode(node);
                else composer.useNode();

                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, pLeft);
                NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, dL);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hL)) {
                    CompositeKeys.update(hL, composer, hL, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, cL);

                IconImage.draw(
                        Painters.fromResource(Drawables.ic_avator_camera_allow, composer, 6),
                        composer);

                composer.endNode();

                Modifier right = androidx.compose.foundation.FoundationModifiers.background(
                        RowWeights.weight(androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize, 0.6f),
                        scheme.panelColor,
                        Shapes.RECTANGLE);

                MeasurePolicy pRight = BoxLayout.measurePolicy(Alignments.BOX_DEFAULT, false);
                int hR = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap dR = composer.getCurrentCompositionLocalMap();
                Modifier cR = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, right);

                composer.startReusableNode();

                if (composer.getInserting()) composer.createNode(node);
                else composer.useNode();

                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, pRight);
                NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, dR);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hR)) {
                    CompositeKeys.update(hR, composer, hR, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, cR);

                // Here the callback's change bits sit at 1024/2048, so (dirty << 6) & 458752 moves
                // bits 10-12 up to bits 16-18, ScanPromptContent's callback slot; for example,
                // 2048 becomes 131072. The leading 6 again spares ScanPromptContent its
                // arrangement comparison.
                ScanPromptContent(
                        Arrangements.LANDSCAPE_PROMPT,
                        ctx.getString(StringRes.lib_velveza_qr_scanner_title_allow_camera_access),
                        ctx.getString(StringRes.lib_velveza_qr_scanner_title_allow_camera_access_description),
                        ctx.getString(StringRes.lib_velveza_qr_scanner_action_enable_camera),
                        scheme,
                        callback,
                        composer,
                        6 | ((dirty << 6) & 458752));

                // Closes the right panel and then the row. The root box closes after the replace
                // group.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();

            } else {

                // Portrait keys this replace group separately from landscape, so a change of
                // orientation replaces the subtree. The column puts a 0.4-weight icon panel above
                // a 0.6-weight prompt panel.
                composer.startReplaceGroup(1559466672);

                TopArrangement portrait = Arrangements.COLUMN_DEFAULT;

                ColumnMeasurePolicy pPort = ColumnLayout.measurePolicy(
                        portrait,
                        Alignments.COLUMN_HORIZONTAL,
                        composer,
                        0);

                int hP = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap dP = composer.getCurrentCompositionLocalMap();
                Modifier cP = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, AlignOf.INSTANCE);

                composer.startReusableNode();

                if (composer.getInserting()) composer.createNode(node);
                else composer.useNode();

                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, pPort);
                NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, dP);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hP)) {
                    CompositeKeys.update(hP, composer, hP, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, cP);

                Modifier body = androidx.compose.foundation.FoundationModifiers.background(
                        ColumnWeights.weight(androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize, 0.4f),
                        scheme.panelColor,
                        Shapes.RECTANGLE);

                MeasurePolicy pBody = BoxLayout.measurePolicy(Alignments.ICON_IN_COLUMN, false);
                int hB = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap dB = composer.getCurrentCompositionLocalMap();
                Modifier cB = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, body);

                composer.startReusableNode();

                if (composer.getInserting()) composer.createNode(node);
                else composer.useNode();

                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, pBody);
                NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, dB);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hB)) {
                    CompositeKeys.update(hB, composer, hB, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, cB);

                IconImage.draw(
                        Painters.fromResource(Drawables.ic_wifi_connect_alert, composer, 6),
                        composer);

                composer.endNode();

                Modifier bottom = androidx.compose.foundation.FoundationModifiers.background(
                        ColumnWeights.weight(androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize, 0.6f),
                        scheme.panelColor,
                        Shapes.RECTANGLE);

                MeasurePolicy pBottom = BoxLayout.measurePolicy(Alignments.BOX_DEFAULT, false);
                int hBot = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap dBot = composer.getCurrentCompositionLocalMap();
                Modifier cBot = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bottom);

                composer.startReusableNode();

                if (composer.getInserting()) composer.createNode(node);
                else composer.useNode();

                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, pBottom);
                NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, dBot);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hBot)) {
                    CompositeKeys.update(hBot, composer, hBot, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, cBot);

                // Uses the same strings and flag mapping as the landscape call, with the outer
                // column's arrangement in place of LANDSCAPE_PROMPT.
                ScanPromptContent(
                        portrait,
                        context.getString(StringRes.lib_velveza_qr_scanner_title_allow_camera_access),
                        context.getString(StringRes.lib_velveza_qr_scanner_title_allow_camera_access_description),
                        context.getString(StringRes.lib_velveza_qr_scanner_action_enable_camera),
                        scheme,
                        callback,
                        composer,
                        6 | ((dirty << 6) & 458752));

                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }

            // Closes the root box for either branch.
            composer.endNode();

        } else {
            composer.skipToGroupEnd();
            scheme = colors;
        }

        // The restarter stores visible, the callback, the original i and the scheme: the resolved
        // one when the body ran, the passed colors when it was skipped.
        androidx.compose.runtime.ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new CameraPromptRestarter(visible, scheme, callback, i));
        }
    }

    // ── Scanner layout: camera preview next to the prompt ──────────────────

    public static final void QrScannerContent(
            Modifier modifier,
            PreviewView previewView,
            SyncTask onImagePick,
            ColorScheme colorScheme,
            Composer composer,
            int i) {

        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onImagePick, "onImagePick");

        composer.startRestartGroup(1476262929);

        // Slots: modifier in bits 1-3 (2/4), previewView in bits 4-6 (16/32), onImagePick in bits
        // 7-9 (128/256), and 1024 marks colorScheme in bits 10-12 as unchanged. previewView is
        // compared by instance, so a new PreviewView object always counts as changed.
        int flags = i
                | (composer.changed(modifier) ? 4 : 2)
                | (composer.changedInstance(previewView) ? 32 : 16)
                | (composer.changedInstance(onImagePick) ? 256 : 128)
                | 1024;

        ColorScheme scheme;

        // 1171 covers bit 0 and the unchanged bits 2, 16, 128 and 1024. Example: replacing only
        // the preview view gives 2 | 32 | 128 | 1024 = 1186, and 1186 & 1171 = 1154, which is not
        // 1170, so the body runs.
        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {

            composer.startDefaults();

            int dirty;
            // dirty drops bits 10-12 (7168), the colorScheme slot, before any bits are forwarded
            // to children.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                scheme = ThemeColors.current(composer);
                dirty = flags & ~7168;
            } else {
                composer.skipToGroupEnd();
                dirty = flags & ~7168;
                scheme = colorScheme;
            }

            composer.endDefaults();

            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            int orientation = ((Configuration) composer.consume(
                    AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation;

            ColorScheme scheme2 = scheme;

            Modifier root = androidx.compose.foundation.FoundationModifiers.background(
                    modifier.then(androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize),
                    ColorUtils.BACKDROP,
                    Shapes.RECTANGLE);

            MeasurePolicy box = BoxLayout.measurePolicy(Alignments.BOX_DEFAULT, false);
            int hash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap den = composer.getCurrentCompositionLocalMap();
            Modifier c = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, root);

            NodeFactory.DEFAULT.getClass();
            NodeConstructor node = NodeOps.CONSTRUCTOR;

            composer.startReusableNode();

            if (composer.getInserting()) composer.createNode(node);
            else composer.useNode();

            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, box);
            NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, den);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CompositeKeys.update(hash, composer, hash, NodeOps.SET_KEY_HASH);
            }
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, c);

            if (orientation == 2) {

                // Landscape gives the camera preview 0.7 of the row width on the backdrop color
                // and the prompt 0.3 on panelColor.
                composer.startReplaceGroup(1820727935);

                Context ctx = context;

                RowMeasurePolicy pRow = RowLayout.measurePolicy(
                        Arrangements.ROW_DEFAULT,
                        Alignments.ROW_VERTICAL,
                        composer,
                        0);

                int hash2 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap den2 = composer.getCurrentCompositionLocalMap();
                Modifier c2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, AlignOf.INSTANCE);

                composer.startReusableNode();

                if (composer.getInserting()) composer.createNode(node);
                else composer.useNode();

                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, pRow);
                NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, den2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                    CompositeKeys.update(hash2, composer, hash2, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, c2);

                Modifier end = androidx.compose.foundation.FoundationModifiers.background(
                        RowWeights.weight(androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize, 0.7f),
                        ColorUtils.BACKDROP,
                        Shapes.RECTANGLE);

                MeasurePolicy pEnd = BoxLayout.measurePolicy(Alignments.BOX_DEFAULT, false);
                int hashEnd = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap denEnd = composer.getCurrentCompositionLocalMap();
                Modifier cEnd = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, end);

                composer.startReusableNode();

                if (composer.getInserting()) composer.createNode(node);
                else composer.useNode();

                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, pEnd);
                NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, denEnd);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashEnd)) {
                    CompositeKeys.update(hashEnd, composer, hashEnd, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, cEnd);

                ColorScheme cs = scheme2;

                // (dirty >> 3) & 1022 shifts previewView from bits 4-6 to bits 1-3 and onImagePick
                // from bits 7-9 to bits 4-6, matching CameraPreview's first two slots. The cleared
                // colorScheme bits land in bits 7-9, so the third slot stays 0. Example: a
                // replaced preview view's 32 arrives as 4, so CameraPreview's test (flags & 3) !=
                // 2 holds and it runs.
                CameraPreview(
                        previewView,
                        onImagePick,
                        cs,
                        composer,
                        ((dirty >> 3) & 1022));

                composer.endNode();

                Modifier side = androidx.compose.foundation.FoundationModifiers.background(
                        RowWeights.weight(androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize, 0.3f),
                        scheme2.panelColor,
                        Shapes.RECTANGLE);

                MeasurePolicy pSide = BoxLayout.measurePolicy(Alignments.BOX_DEFAULT, false);
                int hashSide = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap denSide = composer.getCurrentCompositionLocalMap();
                Modifier cSide = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, side);

                composer.startReusableNode();

                if (composer.getInserting()) composer.createNode(node);
                else composer.useNode();

                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, pSide);
                NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, denSide);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashSide)) {
                    CompositeKeys.update(hashSide, composer, hashSide, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, cSide);

                // onImagePick doubles as the prompt's button callback. (dirty << 9) & 458752 lifts
                // its bits 7-9 into ScanPromptContent's callback slot at bits 16-18; for example,
                // an unchanged 128 becomes 65536.
                ScanPromptContent(
                        Arrangements.LANDSCAPE_PROMPT,
                        ctx.getString(StringRes.lib_velveza_qr_scanner_navi_title_scan_qr_code),
                        ctx.getString(StringRes.lib_velveza_qr_scanner_msg_scan_qr_on_nas),
                        ctx.getString(StringRes.lib_velveza_qr_scanner_action_choose_from_photos),
                        scheme2,
                        onImagePick,
                        composer,
                        6 | ((dirty << 9) & 458752));

                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();

            } else {

                // Portrait uses its own replace-group key. The preview box takes weight 0.6 of the
                // column height above the 0.4-weight prompt box.
                composer.startReplaceGroup(1822142527);

                TopArrangement portrait = Arrangements.COLUMN_DEFAULT;

                ColumnMeasurePolicy pPort = ColumnLayout.measurePolicy(
                        portrait,
                        Alignments.COLUMN_HORIZONTAL,
                        composer,
                        0);

                int hPort = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap dPort = composer.getCurrentCompositionLocalMap();
                Modifier cPort = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, AlignOf.INSTANCE);

                composer.startReusableNode();

                if (composer.getInserting()) composer.createNode(node);
                else composer.useNode();

                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, pPort);
                NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, dPort);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hPort)) {
                    CompositeKeys.update(hPort, composer, hPort, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, cPort);

                Modifier preview = androidx.compose.foundation.FoundationModifiers.background(
                        ColumnWeights.weight(androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize, 0.6f),
                        ColorUtils.BACKDROP,
                        Shapes.RECTANGLE);

                MeasurePolicy pPreview = BoxLayout.measurePolicy(Alignments.BOX_DEFAULT, false);
                int hPrev = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap dPrev = composer.getCurrentCompositionLocalMap();
                Modifier cPrev = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, preview);

                composer.startReusableNode();

                if (composer.getInserting()) composer.createNode(node);
                else composer.useNode();

                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, pPreview);
                NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, dPrev);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hPrev)) {
                    CompositeKeys.update(hPrev, composer, hPrev, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, cPrev);

                // Uses the same flag mapping as the landscape preview call, so the preview's
                // change state reaches CameraPreview unchanged.
                CameraPreview(
                        previewView,
                        onImagePick,
                        scheme2,
                        composer,
                        ((dirty >> 3) & 1022));

                composer.endNode();

                Modifier prompt = androidx.compose.foundation.FoundationModifiers.background(
                        ColumnWeights.weight(androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize, 0.4f),
                        scheme2.panelColor,
                        Shapes.RECTANGLE);

                MeasurePolicy pPrompt = BoxLayout.measurePolicy(Alignments.BOX_DEFAULT, false);
                int hPrompt = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap dPrompt = composer.getCurrentCompositionLocalMap();
                Modifier cPrompt = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, prompt);

                composer.startReusableNode();

                if (composer.getInserting()) composer.createNode(node);
                else composer.useNode();

                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, pPrompt);
                NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, dPrompt);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hPrompt)) {
                    CompositeKeys.update(hPrompt, composer, hPrompt, NodeOps.SET_KEY_HASH);
                }
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, cPrompt);

                ScanPromptContent(
                        portrait,
                        context.getString(StringRes.lib_velveza_qr_scanner_navi_title_scan_qr_code),
                        context.getString(StringRes.lib_velveza_qr_scanner_msg_scan_qr_on_nas),
                        context.getString(StringRes.lib_velveza_qr_scanner_action_choose_from_photos),
                        scheme2,
                        onImagePick,
                        composer,
                        6 | ((dirty << 9) & 458752));

                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }

            // Closes the root box after either orientation branch.
            composer.endNode();

        } else {
            composer.skipToGroupEnd();
            scheme = colorScheme;
        }

        // The restarter records the modifier, the view, the callback, the scheme that was used and
        // the original i.
        androidx.compose.runtime.ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new ScannerContentRestarter(modifier, previewView, onImagePick, scheme, i));
        }
    }

    // ── Camera live preview ────────────────────────────────────────────────

    /**
     * Hosts the given PreviewView through an AndroidView filling the available
     * space; shows nothing when there is no view.
     */
    public static final void CameraPreview(
            PreviewView previewView,
            SyncTask onImagePick,
            ColorScheme colors,
            Composer composer,
            int i) {

        Intrinsics.checkNotNullParameter(onImagePick, "onImagePick");

        composer.startRestartGroup(86331068);

        int flags = i;

        // Only previewView is compared, and only when the caller left bits 1-3 empty.
        // QrScannerContent's calls always set those bits, so the comparison made one level up is
        // reused.
        if ((i & 6) == 0) {
            flags |= composer.changedInstance(previewView) ? 4 : 2;
        }

        // (flags & 3) == 2 means bit 0 is clear and previewView is unchanged; only then may the
        // body be skipped. onImagePick and colors are not part of this test.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {

            composer.startDefaults();

            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }

            composer.endDefaults();

            MeasurePolicy policy = BoxLayout.measurePolicy(Alignments.BOX_DEFAULT, false);

            int hash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap den = composer.getCurrentCompositionLocalMap();

            // The outer box takes AlignOf.INSTANCE as its modifier and has at most one child, the
            // AndroidView.
            Modifier c = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, AlignOf.INSTANCE);

            NodeFactory.DEFAULT.getClass();
            NodeConstructor node = NodeOps.CONSTRUCTOR;

            composer.startReusableNode();

            if (composer.getInserting()) composer.createNode(node);
            else composer.useNode();

            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, den);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CompositeKeys.update(hash, composer, hash, NodeOps.SET_KEY_HASH);
            }
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, c);

            // A null view still opens and ends a replace group, under a key one less than the
            // non-null branch. Switching between null and a view therefore swaps groups cleanly,
            // and the box stays empty.
            if (previewView == null) {
                composer.startReplaceGroup(-1778479304);
            } else {

                composer.startReplaceGroup(-1778479303);

                // The factory lambda is remembered and rebuilt only when a different PreviewView
                // instance arrives. CallbackRouter kind 11 is constructed with that view.
                boolean viewChanged = composer.changedInstance(previewView);
                Object factory = composer.rememberedValue();
                // SlotMarkers.EMPTY marks a slot that has never been written, so the first
                // composition always builds the factory.
                if (viewChanged || factory == SlotMarkers.EMPTY) {
                    factory = new CallbackRouter(11, previewView);
                    composer.updateRememberedValue(factory);
                }

                // The last argument 4 leaves update (null here) at AndroidView's no-op default.
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(
                        (Function1) factory,
                        androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize,
                        null,
                        composer,
                        48,
                        4);
            }

            // Closes whichever replace group was opened, then the box node.
            composer.endReplaceGroup();
            composer.endNode();

        } else {
            composer.skipToGroupEnd();
        }

        // The restarter keeps previewView, onImagePick, colors and the original i.
        androidx.compose.runtime.ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new TaggedRestarter(previewView, onImagePick, colors, i, 6));
        }
    }

    // ── Main camera scanner screen ───────────────────────────────────────────

    public static final void QrScannerScreen(
            PipelineHolder viewModel,
            LifecycleOwner lifecycle,
            Function1 onQrCodeDetected,
            SyncTask onPermissionDenied,
            Function1 onMediaPicked,
            SyncTask onCancel,
            Composer composer,
            int i) {

        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onQrCodeDetected, "onQrCodeDetected");
        Intrinsics.checkNotNullParameter(onPermissionDenied, "onPermissionDenied");
        Intrinsics.checkNotNullParameter(onMediaPicked, "onMediaPicked");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");

        composer.startRestartGroup(1601489573);

        // viewModel 2/4, lifecycle 16/32, onQrCodeDetected 128/256, onMediaPicked 8192/16384 and
        // onCancel 65536/131072 are compared by instance. onPermissionDenied is not compared, so
        // its slot (bits 10-12) comes only from i.
        int flags = i
                | (composer.changedInstance(viewModel) ? 4 : 2)
                | (composer.changedInstance(lifecycle) ? 32 : 16)
                | (composer.changedInstance(onQrCodeDetected) ? 256 : 128)
                | (composer.changedInstance(onMediaPicked) ? 16384 : 8192)
                | (composer.changedInstance(onCancel) ? 131072 : 65536);

        // 73875 is bit 0 plus the unchanged bits of viewModel, lifecycle, onQrCodeDetected,
        // onMediaPicked and onCancel. The body can be skipped only when all five are the same
        // instances as before and bit 0 is clear.
        if (composer.shouldExecute((flags & 73875) != 73874, flags & 1)) {

            // The context key is kept so the permission block below can consume the same
            // LocalContext again inside its own group.
            androidx.compose.runtime.ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(contextKey);
            Configuration configuration = (Configuration) composer.consume(
                    AndroidCompositionLocals_androidKt.getLocalConfiguration());

            // The PreviewView is created once, on first composition, from the local context. This
            // slot holds it for the life of the composition, and it is not rebuilt when the
            // context changes. The same instance goes to the camera binding effect and to the body
            // lambda.
            Object state0 = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;

            if (state0 == empty) {
                state0 = new PreviewView(context, null);
                composer.updateRememberedValue(state0);
            }
            PreviewView previewView = (PreviewView) state0;

            // Three nested replaceable groups wrap the permission setup. The innermost closes
            // right after the helper is resolved; the outer two close, innermost first, after the
            // disposable effect. Any change here must keep every start paired with its end.
            composer.startReplaceableGroup(923020361);
            PermissionCallback permissionCallback = PermissionCallback.DEFAULT;
            composer.startReplaceableGroup(1424240517);

            Context permissionContext = (Context) composer.consume(contextKey);

            composer.startReplaceableGroup(-1903070007);
            Object permissionSlot = composer.rememberedValue();
            // The helper is built only on first composition and is never rebuilt afterwards.
            if (permissionSlot == empty) {
                // Walk the wrapper chain up to the hosting Activity
                Context current = permissionContext;
                // Unwraps ContextWrapper layers through getBaseContext until an Activity is found.
                // The wrapper test comes first and still accepts an Activity, since Activity is
                // itself a ContextWrapper.
                while (true) {
                    if (!(current instanceof ContextWrapper)) {
                        // Reached when the chain ends at a context that wraps nothing before an
                        // Activity appears, so the screen must be composed under an Activity.
                        throw new IllegalStateException(
                                "Permissions should be called in the context of an Activity");
                    }
                    if (current instanceof Activity) {
                        Activity activity = (Activity) current;
                        permissionSlot = new CameraPermissionHelper(permissionContext, activity);
                        composer.updateRememberedValue(permissionSlot);
                        break;
                    }
                    current = ((ContextWrapper) current).getBaseContext();
                }
            }
            CameraPermissionHelper permissionState = (CameraPermissionHelper) permissionSlot;
            composer.endReplaceableGroup();

            PermissionLifecycle.observe(permissionState, null, composer, 0);

            ResultContract contract = new ResultContract(2);

            composer.startReplaceableGroup(-1903069605);
            // The permission-result callback is rebuilt when the helper or the permission callback
            // changes. The changed calls are joined with | so both run on every pass and the
            // composer reads the same slots each time.
            boolean c2 = composer.changed(permissionState) | composer.changedInstance(permissionCallback);
            Object requestSlot = composer.rememberedValue();
            if (c2 || requestSlot == empty) {
                requestSlot = new PermissionLambda(10, permissionState, permissionCallback);
                composer.updateRememberedValue(requestSlot);
            }
            Function1 launcher = (Function1) requestSlot;
            composer.endReplaceableGroup();

            ActivityResultLauncher permissionLauncher = Launchers.remember(
                    contract,
                    launcher,
                    composer,
                    8);

            // The disposable effect receives the helper and the permission launcher, both directly
            // and inside PermissionLambda kind 9.
            Effects.disposable(
                    permissionState,
                    permissionLauncher,
                    new PermissionLambda(9, permissionState, permissionLauncher),
                    composer);

            // These two ends close the groups opened before the permission helper, innermost
            // first.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            ResultContract pickContract = new ResultContract(0);

            // (flags & 57344) == 16384 tests whether onMediaPicked's slot (bits 13-15) reports a
            // changed instance. Together with a new viewModel instance, this rebuilds the
            // picked-media callback, which is built with both onMediaPicked and the view model.
            boolean c3 = (flags & 57344) == 16384 | composer.changedInstance(viewModel);
            Object pickSlot = composer.rememberedValue();
            if (c3 || pickSlot == empty) {
                pickSlot = new MultiActionCallback(5, onMediaPicked, viewModel);
                composer.updateRememberedValue(pickSlot);
            }

            // The media launcher pairs ResultContract(0) with that callback and is later handed to
            // the camera binding effect.
            ActivityResultLauncher mediaLauncher = Launchers.remember(pickContract, (Function1) pickSlot, composer, 0);

            // Both StateFlows are collected into Compose State, so a new value from the view model
            // recomposes this body: isDeniedState comes from isFirstScanned and scanState from
            // state.
            androidx.compose.runtime.State isDeniedState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.isFirstScanned.stateFlow, null, composer, 0, 1);
            androidx.compose.runtime.State scanState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.state.stateFlow, null, composer, 0, 1);

            // The camera binding effect is rebuilt when any of its five inputs changes: view
            // model, media launcher, permission helper, lifecycle owner or preview view. Every
            // changed call runs because | does not short-circuit.
            boolean c4 = composer.changedInstance(viewModel) | composer.changedInstance(mediaLauncher)
                    | composer.changed(permissionState) | composer.changedInstance(lifecycle)
                    | composer.changedInstance(previewView);
            Object bindSlot = composer.rememberedValue();
            if (c4 || bindSlot == empty) {
                bindSlot = new CameraBindEffect(viewModel, mediaLauncher, permissionState, lifecycle, previewView, null);
                composer.updateRememberedValue(bindSlot);
            }
            Function2 bindEffect = (Function2) bindSlot;
            Unit unit = Unit.INSTANCE;
            Effects.launched(composer, bindEffect, unit);

            // (flags & 896) == 256 is true when onQrCodeDetected's slot reports a changed
            // instance. Together with a new view model, this rebuilds the detection effect built
            // with the view model and onQrCodeDetected.
            boolean c5 = composer.changedInstance(viewModel) | (flags & 896) == 256;
            Object detectSlot = composer.rememberedValue();
            if (c5 || detectSlot == empty) {
                detectSlot = new QrCodeEffect(viewModel, onQrCodeDetected, null, 6);
                composer.updateRememberedValue(detectSlot);
            }
            Effects.launched(composer, (Function2) detectSlot, unit);

            // Both values are read on every pass and passed to the permission dialog: the
            // collected isFirstScanned value and the helper's current permission result.
            Boolean isDenied = (Boolean) isDeniedState.getValue();
            PermissionResult status = (PermissionResult) permissionState.permissionState.getValue();

            // The dialog callback depends on the helper, the view model and the two State holders.
            // The holders themselves are compared here, not their current values.
            boolean c6 = composer.changed(permissionState) | composer.changedInstance(viewModel)
                    | composer.changed(isDeniedState) | composer.changed(scanState);
            Object dialogSlot = composer.rememberedValue();
            if (c6 || dialogSlot == empty) {
                PermissionDialogCallback dialogCallback =
                        new PermissionDialogCallback(permissionState, viewModel, isDeniedState, scanState, 4);
                composer.updateRememberedValue(dialogCallback);
                dialogSlot = dialogCallback;
            }
            ScannerDialogs.permissionDialog(isDenied, status, null, (Function1) dialogSlot, composer, 0);

            // The scan state is read as a plain value on each pass and decides what
            // scanStateDialog shows.
            Object currentScanState = scanState.getValue();
            // The resume effect reads the screen's lifecycle state (MultiActionCallback kind 6).
            androidx.compose.runtime.MutableState lifecycleState = ScreenLifecycleState.of(lifecycle, composer, 0);
            // The resume callback is rebuilt when the lifecycle state holder or the view model
            // changes.
            boolean c7 = composer.changed(lifecycleState) | composer.changedInstance(viewModel);
            Object scanSlot = composer.rememberedValue();
            if (c7 || scanSlot == empty) {
                scanSlot = new MultiActionCallback(6, viewModel, lifecycleState);
                composer.updateRememberedValue(scanSlot);
            }
            ScannerDialogs.scanStateDialog(currentScanState, null, (Function1) scanSlot, composer, 0);

            // The scaffold receives two remembered composable lambdas under fixed keys. The first
            // is built with the configuration, onCancel and the context; the second with the
            // preview view, view model, permission helper, context and both State holders.
            ScreenScaffold.show(
                    null,
                    ComposableLambdas.remember(1624049001, new TaggedCallback(configuration, onCancel, context, 4), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(-137386828, new ScannerBodyLambda(previewView, viewModel,
                            permissionState, context, scanState, isDeniedState, 0),
                            composer),
                    composer,
                    805306416, 509);

        } else {
            // On the skipped path no effect, launcher or dialog is re-evaluated, and the
            // remembered PreviewView stays in its slot.
            composer.skipToGroupEnd();
        }

        // The restarter records all six callbacks and holders, including onPermissionDenied, and
        // the original i.
        androidx.compose.runtime.ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new ScannerScreenRestarter(viewModel, lifecycle, onQrCodeDetected,
                    onPermissionDenied, onMediaPicked, onCancel, i));
        }
    }

    // ── Error message for a result code ──────────────────────────────────────

    /** getErrorMessage under the name ActivityObserver (the face-group rename failure) calls. */
    public static String errorText(int code) {
        return getErrorMessage(code);
    }

    /**
     * Maps a result code to a fixed English message: 8888 gives "Network Error", 9999 gives "NAS
     * is busy", 9001 to 9011 each give their own message, and any other code gives an empty
     * string. Example: 9005 returns "The source file not found", while 9012 falls to the default.
     */
    public static String getErrorMessage(int i) {
        // 8888 skips every check and reaches the final return; all other codes go through the
        // tests below.
        if (i != 8888) {
            if (i == 9999) {
                return "NAS is busy";
            }
            switch (i) {
                case 9001:
                    return "JSON error";
                case 9002:
                    return "I/O error";
                case 9003:
                    return "Can not find Server from database";
                case 9004:
                    return "The target file lost or destroy";
                case 9005:
                    return "The source file not found";
                case 9006:
                    return "Storage not enough";
                case 9007:
                    return "Login fail after retry";
                case 9008:
                    return "Lose network";
                case 9009:
                    return "Params Error";
                case 9010:
                    return "Over receiver limit";
                case 9011:
                    return "Can not find NAS";
                // Unknown codes, including 0 and negative values, produce an empty string rather
                // than null.
                default:
                    return "";
            }
        }
        return "Network Error";
    }
}
