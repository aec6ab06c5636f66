/*
 * Builds the CursorAnchorInfo that an Android input method uses to place its candidate window, and
 * sends it through InputMethodManager. The text field value, offset mapping, layout result and two
 * rectangles are stored in fields, and all must be set before updateCursorAnchorInfo2 sends
 * anything; the include flags choose which parts go in. Positions are mapped from the original
 * text to the transformed text through OffsetMapping before the layout result is asked for
 * geometry. The matrix comes from the text input node's layout coordinates, read through host.
 */
package app.ui.support;

import textfield.OffsetMapping;
import textfield.TextFieldValue;

import text.TextLayoutResult;
import text.TextRangeUtils;

import graphics.Matrices;
import graphics.MatrixUtils;

import app.callbacks2.ComposeParcelUtils;
import kotlin.jvm.internal.Intrinsics;

import direction.BidiDirection;
import geometry.Rect2;
import layout.LayoutInfo;
import ranges.RangeUtils;
import shapes.RealmQueryUtil;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public final Object lock;
    public final Continuation2 host;
    public final ActionDispatcher inputMethod;
    public boolean monitoring;
    /**
     * Cleared only after a CursorAnchorInfo has been sent; when the method returns early it keeps
     * its value.
     */
    public boolean updatePending;
    public boolean includeInsertionMarker;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public boolean includeTextBounds;
    public TextFieldValue textFieldValue;
    public OffsetMapping offsetMapping;
    public TextLayoutResult textLayoutResult;
    public Rect2 visibleBounds;
    public Rect2 cursorRect;
    /**
     * The builder, the value array and the Matrix are reused on every call; each call resets or
     * overwrites them, so values from an earlier update do not carry into a new one.
     */
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    public final float[] matrixValues;
    public final Matrix matrix;

    public CursorAnchorUpdater(Continuation2 host, ActionDispatcher inputMethod) {
        this.host = host;
        this.inputMethod = inputMethod;
        this.lock = new Object();
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = Matrices.create();
        this.matrix = new Matrix();
    }

    public final void updateCursorAnchorInfo2() {
        InputMethodManager inputMethodManager = this.inputMethod.getInputMethodManager();
        View view = (View) this.inputMethod.context;
        // Nothing is sent while the view is not the active input target or while any required
        // field is null.
        if (inputMethodManager.isActive(view) && this.textFieldValue != null && this.offsetMapping != null && this.textLayoutResult != null && this.visibleBounds != null && this.cursorRect != null) {
            float[] matrixValues = this.matrixValues;
            Matrices.reset(matrixValues);
            // After the reset, transformToScreen is applied only when the text input node has
            // coordinates and they are attached; otherwise the reset values go straight to the
            // translation.
            LayoutInfo layoutInfo = (LayoutInfo) this.host.textInputNode.layoutCoordinates.getValue();
            if (layoutInfo != null) {
                if (!layoutInfo.isAttached()) {
                    layoutInfo = null;
                }
                if (layoutInfo != null) {
                    layoutInfo.transformToScreen(matrixValues);
                }
            }
            Rect2 cursorRect = this.cursorRect;
            Intrinsics.checkNotNull(cursorRect);
            float offsetX = -cursorRect.left;
            Rect2 cursorRect2 = this.cursorRect;
            Intrinsics.checkNotNull(cursorRect2);
            // Translating by the negated cursorRect origin shifts the transform by that
            // rectangle's top-left corner; for example, a cursorRect at (10, 40) adds (-10, -40).
            Matrices.translate(matrixValues, offsetX, -cursorRect2.top, 0.0F);
            Matrix matrix = this.matrix;
            MatrixUtils.setFrom(matrix, matrixValues);
            TextFieldValue textFieldValue = this.textFieldValue;
            Intrinsics.checkNotNull(textFieldValue);
            OffsetMapping offsetMapping = this.offsetMapping;
            Intrinsics.checkNotNull(offsetMapping);
            TextLayoutResult textLayoutResult = this.textLayoutResult;
            Intrinsics.checkNotNull(textLayoutResult);
            Rect2 visibleBounds = this.visibleBounds;
            Intrinsics.checkNotNull(visibleBounds);
            Rect2 cursorRect3 = this.cursorRect;
            Intrinsics.checkNotNull(cursorRect3);
            boolean includeInsertionMarker = this.includeInsertionMarker;
            boolean includeCharacterBounds = this.includeCharacterBounds;
            boolean includeEditorBounds = this.includeEditorBounds;
            boolean includeTextBounds = this.includeTextBounds;
            CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
            builder.reset();
            builder.setMatrix(matrix);
            long selection = textFieldValue.selection;
            int selectionStart = TextRangeUtils.getStart(selection);
            int selectionEnd = TextRangeUtils.getEnd(selection);
            builder.setSelectionRange(selectionStart, selectionEnd);
            BidiDirection rtl = BidiDirection.Rtl;
            // A negative selection start skips the insertion marker.
            if (includeInsertionMarker && selectionStart >= 0) {
                int markerOffset = offsetMapping.originalToTransformed(selectionStart);
                Rect2 markerRect = textLayoutResult.getCursorRect(markerOffset);
                // The high 32 bits of size hold the layout width, and the marker x is clamped into
                // 0..width; with a width of 300, an x of 312 becomes 300.
                float width = (int) (textLayoutResult.size >> 32);
                float markerX = RangeUtils.coerceIn(markerRect.left, 0.0F, width);
                boolean topVisible = RealmQueryUtil.contains(visibleBounds, markerX, markerRect.top);
                boolean bottomVisible = RealmQueryUtil.contains(visibleBounds, markerX, markerRect.bottom);
                int isRtl = textLayoutResult.getBidiRunDirection(markerOffset) == rtl ? 1 : 0;
                int markerFlags;
                // Flags follow CursorAnchorInfo: 1 when either end of the marker is inside
                // visibleBounds, 2 when either end is outside, and 4 for a right-to-left run. A
                // marker whose top is visible but whose bottom is not gets 1|2 = 3, or 7 in an RTL
                // run.
                if (!topVisible && !bottomVisible) {
                    markerFlags = 0;
                } else {
                    markerFlags = 1;
                }
                if (!topVisible || !bottomVisible) {
                    markerFlags |= 2;
                }
                int flags = isRtl != 0 ? markerFlags | 4 : markerFlags;
                float markerTop = markerRect.top;
                float markerBottom = markerRect.bottom;
                // The marker bottom is passed for both the baseline and the bottom arguments.
                builder.setInsertionMarkerLocation(markerX, markerTop, markerBottom, markerBottom, flags);
            }
            if (includeCharacterBounds) {
                int composingEnd = -1;
                TextRangeUtils composition = textFieldValue.composition;
                int composingStart;
                if (composition != null) {
                    composingStart = TextRangeUtils.getStart(composition.packedValue);
                } else {
                    composingStart = -1;
                }
                if (composition != null) {
                    composingEnd = TextRangeUtils.getEnd(composition.packedValue);
                }
                // Character bounds are sent only for a non-empty composing region; with no
                // composition both ends are -1 and this block is skipped.
                if (composingStart >= 0 && composingStart < composingEnd) {
                    builder.setComposingText(composingStart, textFieldValue.text.value.subSequence(composingStart, composingEnd));
                    int rangeStart = offsetMapping.originalToTransformed(composingStart);
                    int rangeEnd = offsetMapping.originalToTransformed(composingEnd);
                    // Holds four floats per character (left, top, right, bottom) over the
                    // transformed range; a composition mapped to 2..5 fills 12 floats, and
                    // transformed offset 3 reads from index 4.
                    float[] characterBounds = new float[(rangeEnd - rangeStart) * 4];
                    long packedRange = ComposeParcelUtils.packTextRange(rangeStart, rangeEnd);
                    textLayoutResult.paragraphs.fillBounds(packedRange, characterBounds);
                    for (; composingStart < composingEnd; composingStart++) {
                        int offset = offsetMapping.originalToTransformed(composingStart);
                        int base = (offset - rangeStart) * 4;
                        float left = characterBounds[base];
                        float top = characterBounds[base + 1];
                        float right = characterBounds[base + 2];
                        float bottom = characterBounds[base + 3];
                        int flags;
                        // Flag 1 is set when the character box overlaps visibleBounds with
                        // positive area, flag 2 when its top-left or bottom-right corner falls
                        // outside, and flag 4 for a right-to-left run.
                        if (!(visibleBounds.right <= left) && !(right <= visibleBounds.left) && !(visibleBounds.bottom <= top) && !(bottom <= visibleBounds.top)) {
                            flags = 1;
                        } else {
                            flags = 0;
                        }
                        if (!RealmQueryUtil.contains(visibleBounds, left, top) || !RealmQueryUtil.contains(visibleBounds, right, bottom)) {
                            flags |= 2;
                        }
                        if (textLayoutResult.getBidiRunDirection(offset) == rtl) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(composingStart, left, top, right, bottom, flags);
                    }
                }
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Editor bounds and visible line bounds are set only on the API levels that provide
            // them, 33 and 34, and only when requested.
            if (sdkInt >= 33 && includeEditorBounds) {
                InsertHolder.setEditorBounds(builder, cursorRect3);
            }
            if (sdkInt >= 34 && includeTextBounds) {
                PrinterDaoHolder.setVisibleLineBounds(builder, textLayoutResult, visibleBounds);
            }
            CursorAnchorInfo anchor = builder.build();
            inputMethodManager = this.inputMethod.getInputMethodManager();
            inputMethodManager.updateCursorAnchorInfo(view, anchor);
            this.updatePending = false;
        }
    }
}
