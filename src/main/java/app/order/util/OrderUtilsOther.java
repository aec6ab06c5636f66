package app.order.util;

import template.LazyInstance;
import template.Tag2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import korlibs.template.KorteException;

import ranges.TextRangeUtils;
import rangepacking.PackedRanges;
import textformat.TextConcat;

/**
 * Library code (collections, Compose animation and text ranges, geometry, the template engine) that R8 merged
 * into OrderUtils; kept apart from the order helpers, out of the build.
 */
public abstract class OrderUtilsOther {
    public static int clampInt(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    // Marks the builder read-only and hands back the shared empty instance when nothing was added.
    public static collections.BufferBuilder finishBuffer(collections.BufferBuilder finishBuffer) {
        finishBuffer.checkMutable();
        finishBuffer.readOnly = true;
        return finishBuffer.size > 0 ? finishBuffer : collections.BufferBuilder.EMPTY;
    }

    public abstract boolean isReady();

    public void onEnabledChanged(boolean enabled) {}

    public abstract void reset();

    public abstract void setState(int state);

    public abstract void setLoading(boolean loading);

    public static volatile LazyInstance primaryInstance;

    public static volatile LazyInstance secondaryInstance;

    public static void requireNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void clearArrayElement(int i, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        if (i < array.length) {
            array[i] = null;
        }
    }

    public static final spec.StyleSpec createAnimationSpec(long durationMillis, float startDelayMultiplier) {
        return new spec.StyleSpec(startDelayMultiplier, new graphics.ColorValue(durationMillis));
    }
    // True when both components of all four packed points equal the x of the first one.
    public static final boolean isIdentityMatrix(geometry.PointQuad quad) {
        if (geometry.PackedPoint.x(quad.first) != geometry.PackedPoint.y(quad.first)
                || geometry.PackedPoint.x(quad.first) != geometry.PackedPoint.x(quad.second)
                || geometry.PackedPoint.x(quad.first) != geometry.PackedPoint.y(quad.second)
                || geometry.PackedPoint.x(quad.first) != geometry.PackedPoint.x(quad.third)
                || geometry.PackedPoint.x(quad.first) != geometry.PackedPoint.y(quad.third)
                || geometry.PackedPoint.x(quad.first) != geometry.PackedPoint.x(quad.fourth)
                || geometry.PackedPoint.x(quad.first) != geometry.PackedPoint.y(quad.fourth)) {
            return false;
        }
        return true;
    }

    // A fully transparent but visible view is reported with the same state as an invisible one.
    public static int getVisibilityState(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        float alpha = view.getAlpha();
        int state = 4;
        if (alpha != 0.0F || view.getVisibility() != 0) {
            int visibility = view.getVisibility();
            if (visibility != 0) {
                if (visibility != 4) {
                    if (visibility != 8) {
                        throw new IllegalArgumentException(TextConcat.concat(visibility, "Unknown visibility "));
                    }
                    state = 3;
                }
            } else {
                state = 2;
            }
        }
        return state;
    }

    public static final void throwTemplateException(String message, Tag2 context) {
        throw new KorteException(message, context);
    }

    // Scrambles the bits of a hash code so that nearby values spread apart.
    public static int smear(int hashCode) {
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    public static int smearedHash(Object value) {
        return smear(value == null ? 0 : value.hashCode());
    }

    // Moves a packed range so it stays consistent after the removed range has been taken out of the text.
    public static final long shiftRangeAfterRemoval(long range, long removed) {
        int start = TextRangeUtils.start(range);
        int end = TextRangeUtils.end(range);
        int length;
        if (TextRangeUtils.start(removed) < TextRangeUtils.end(range) && TextRangeUtils.start(range) < TextRangeUtils.end(removed)) {
            if (TextRangeUtils.start(removed) <= TextRangeUtils.start(range) && TextRangeUtils.end(range) <= TextRangeUtils.end(removed)) {
                start = TextRangeUtils.start(removed);
                end = start;
            } else if (TextRangeUtils.start(range) <= TextRangeUtils.start(removed) && TextRangeUtils.end(removed) <= TextRangeUtils.end(range)) {
                length = TextRangeUtils.length(removed);
                end -= length;
            } else {
                int removedStart = TextRangeUtils.start(removed);
                if (start >= TextRangeUtils.end(removed) || removedStart > start) {
                    end = TextRangeUtils.start(removed);
                } else {
                    start = TextRangeUtils.start(removed);
                    length = TextRangeUtils.length(removed);
                    end -= length;
                }
            }
        } else if (end > TextRangeUtils.start(removed)) {
            start -= TextRangeUtils.length(removed);
            length = TextRangeUtils.length(removed);
            end -= length;
        }
        return PackedRanges.pack(start, end);
    }
}
