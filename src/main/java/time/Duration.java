/*
 * Stores a duration as one packed long whose bit 0 selects milliseconds (1) or nanoseconds (0) and
 * whose higher bits hold the signed amount, with two reserved values for the infinities. Ordering,
 * equality and hashing use the packed long directly. toString and toMillis unpack it through
 * convertRawValue, and toString passes fractional parts to appendUnit.
 */
package time;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class Duration implements Comparable {
    /**
     * For example, 5 is 2 ms (5 >> 1 = 2, bit 0 set) and 4 is 2 ns.
     */
    public final long rawValue;
    public static final long INFINITE = Long.MAX_VALUE;
    public static final long NEG_INFINITE = -9223372036854775805L;
    public static final int ZERO = 0;

    static {
        // Reading the field makes sure DurationConfig is initialized along with this class.
        int configMode = DurationConfig.mode;
    }

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public int compareTo(Object obj) {
        long value = rawValue;
        long other = ((Duration) obj).rawValue;
        // Differing signs or a shared unit bit keep the packed order, so only a same-sign pair
        // with different units takes the special path.
        long mixed = value ^ other;
        int result = 1;
        if (mixed < 0 || (((int) mixed) & 1) == 0) {
            if (value < other) {
                result = -1;
            } else if (value == other) {
                result = 0;
            }
        } else {
            // Same sign but a different unit bit: the unit bit decides the order.
            result = (((int) value) & 1) - (((int) other) & 1);
            // For negatives the unit result flips: -3 (-2 ms) against -4 (-2 ns) gives 1 - 0,
            // which is negated to -1.
            if (value < 0) {
                result = -result;
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Duration) && rawValue == ((Duration) obj).rawValue;
    }

    @Override
    public int hashCode() {
        long value = rawValue;
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        long value = rawValue;
        // Zero needs its own text, because every part below would be skipped and leave an empty
        // string.
        if (value == 0) {
            return "0s";
        }
        if (value == INFINITE) {
            return "Infinity";
        }
        if (value == NEG_INFINITE) {
            return "-Infinity";
        }
        boolean negative = value < 0;
        StringBuilder sb = new StringBuilder();
        if (negative) {
            sb.append('-');
        }
        long absolute = value;
        if (negative) {
            // Negates the amount but keeps the unit bit: -3 >> 1 = -2, negated and shifted gives
            // 4, plus bit 1 gives 5, which is 2 ms.
            absolute = ((-(value >> 1)) << 1) + (value & 1);
            int configMode = DurationConfig.mode;
        }
        long days = convertRawValue(absolute, Continuation2.DAYS);
        boolean infinite = isInfiniteRaw(absolute);
        int parts = 0;
        int hours = infinite ? 0 : (int) (convertRawValue(absolute, Continuation2.HOURS) % 24);
        int minutes = isInfiniteRaw(absolute) ? 0 : (int) (convertRawValue(absolute, Continuation2.MINUTES) % 60);
        int seconds = isInfiniteRaw(absolute) ? 0 : (int) (convertRawValue(absolute, Continuation2.SECONDS) % 60);
        // A millisecond amount keeps its last three digits scaled to nanoseconds (1500 ms gives
        // 500000000), while a nanosecond amount keeps its last nine digits.
        int nanos = isInfiniteRaw(absolute) ? 0 : (int) ((((int) absolute) & 1) == 1 ? (absolute >> 1) % 1000 * 1000000 : (absolute >> 1) % 1000000000);
        boolean hasDays = days != 0;
        boolean hasHours = hours != 0;
        boolean hasMinutes = minutes != 0;
        boolean hasSeconds = (seconds != 0) || (nanos != 0);
        if (hasDays) {
            sb.append(days);
            sb.append('d');
            parts = 1;
        }
        // Zero-valued hours and minutes are still written between a larger part and a later one,
        // for example "1d 0h 5m".
        if (hasHours || (hasDays && (hasMinutes || hasSeconds))) {
            if (parts > 0) {
                sb.append(' ');
            }
            parts++;
            sb.append(hours);
            sb.append('h');
        }
        if (hasMinutes || (hasSeconds && (hasHours || hasDays))) {
            if (parts > 0) {
                sb.append(' ');
            }
            parts++;
            sb.append(minutes);
            sb.append('m');
        }
        if (hasSeconds) {
            if (parts > 0) {
                sb.append(' ');
            }
            parts++;
            // When a larger part or whole seconds are present, the fraction is written in seconds
            // (1500 ms prints "1.5s"). Otherwise the largest sub-second unit that reaches 1 is
            // used.
            if (seconds != 0 || hasDays || hasHours || hasMinutes) {
                appendUnit(sb, seconds, nanos, 9, "s", false);
            } else if (nanos >= 1000000) {
                appendUnit(sb, nanos / 1000000, nanos % 1000000, 6, "ms", false);
            } else if (nanos >= 1000) {
                appendUnit(sb, nanos / 1000, nanos % 1000, 3, "us", false);
            } else {
                sb.append(nanos);
                sb.append("ns");
            }
        }
        // The parenthesis goes after the '-', giving "-(1h 30m)", while a single part stays bare,
        // as in "-5s".
        if (negative && parts > 1) {
            sb.insert(1, '(').append(')');
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * The infinities map to the long extremes instead of being converted.
     */
    public static final long convertRawValue(long value, Continuation2 unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        if (value == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (value == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        long amount = value >> 1;
        Continuation2 sourceUnit = (((int) value) & 1) == 0 ? Continuation2.NANOSECONDS : Continuation2.MILLISECONDS;
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        return unit.timeUnit.convert(amount, sourceUnit.timeUnit);
    }

    public static final boolean isInfiniteRaw(long value) {
        return value == INFINITE || value == NEG_INFINITE;
    }

    public static final long toMillis(long value) {
        return ((((int) value) & 1) == 1 && !isInfiniteRaw(value)) ? value >> 1 : convertRawValue(value, Continuation2.MILLISECONDS);
    }

    /**
     * Trailing zeros are cut, and the kept digits are rounded up to a multiple of three when at
     * least three remain or groupByThree is set.
     */
    public static final void appendUnit(StringBuilder sb, int whole, int fraction, int fractionDigits, String unitName, boolean groupByThree) {
        sb.append(whole);
        if (fraction != 0) {
            sb.append('.');
            String digits = StringsKt.padStart(String.valueOf(fraction), fractionDigits, '0');
            int lastNonZero = digits.length();
            while (true) {
                lastNonZero--;
                if (lastNonZero < 0) {
                    lastNonZero = -1;
                    break;
                } else if (digits.charAt(lastNonZero) != '0') {
                    break;
                }
            }
            int end = lastNonZero + 1;
            if (groupByThree || end >= 3) {
                // For example, "000120000" has its last non-zero digit at index 4, so (4 + 3) / 3
                // * 3 = 6 digits, "000120", are kept.
                sb.append(digits, 0, (lastNonZero + 3) / 3 * 3);
            } else {
                sb.append(digits, 0, end);
            }
        }
        sb.append(unitName);
    }
}
