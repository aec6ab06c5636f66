/*
 * Parses a token list read through a TokenCursor into plain values: mappings become LinkedHashMaps
 * with String keys, sequences and flow lists become ArrayLists, and scalars become null, Boolean,
 * Integer, Double or String. parseBlock drives the cursor, using LineToken indents to recurse into
 * deeper blocks and to return at shallower ones. parseValue reads a mapping value either inline or
 * as a nested block, and parseTokens and parseScalar turn collected tokens into a scalar. All
 * parsing progress lives in the cursor's index, which each method advances in turn; flushText
 * emits pending text as an IdToken.
 */
package app.order;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import app.report2.ErrorDialogs;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public abstract class YamlParser {
    /**
     * Stop set for values inside a flow list, so that an inline item ends at the next ',' or ']'.
     */
    public static final Set flowTerminators = SetsKt.setOf(new String[]{",", "]"});

    /**
     * Maps the words null, true and false to null and the two Booleans, then tries Integer, then
     * Double, and otherwise returns the string unchanged. For example, "42" gives 42, "4.5" gives
     * 4.5, "yes" stays "yes", and "2147483648" overflows Int and becomes the Double 2.147483648E9.
     */
    public static final Object parseScalar(String value) {
        Object result;
        // The hash only narrows the choice, since each case still checks equals and any miss falls
        // through to the numeric attempts.
        switch (value.hashCode()) {
            case 3392903:
                if (value.equals("null")) {
                    result = null;
                    return result;
                }
                break;
            case 3569038:
                if (value.equals("true")) {
                    result = Boolean.TRUE;
                    return result;
                }
                break;
            case 97196323:
                if (value.equals("false")) {
                    result = Boolean.FALSE;
                    return result;
                }
                break;
            default:
                break;
        }

        result = StringsKt.toIntOrNull(value);
        if (result == null) {
            result = StringsKt.toDoubleOrNull(value);
            if (result == null) {
                result = value;
            }
        }

        return result;
    }

    /**
     * A lone StringToken yields its unquoted value as a String, with no scalar parsing. Any other
     * list has its token values joined with no separator and no length limit, then goes through
     * parseScalar; an empty list joins to "" and returns "".
     */
    public static final Object parseTokens(ArrayList tokens) {
        int count = tokens.size();
        Object result;
        if (count == 1 && tokens.get(0) instanceof StringToken) {
            result = ((Token)tokens.get(0)).value();
        } else {
            result = CollectionsKt.joinToString(tokens, "", "", "", -1, "...", TokenValue.instance);
            result = parseScalar((String)result);
        }

        return result;
    }

    // Parses a sequence ("- item"), a flow list ("[a, b]"), a mapping ("key: value") or a scalar at the given indent.
    public static final Object parseBlock(TokenCursor parser, int currentIndent) {
        // Reads lines at currentIndent until a shallower LineToken or the end of the tokens. A '-'
        // line adds an item to the open list and a 'key: value' line adds to mapMutable. A flow
        // list, a scalar line, or a deeper block with no list open returns at once. The result is
        // the map if any key was read, else the list, else null.
        ArrayList listResult = null;
        Object mapResult = null;
        LinkedHashMap mapMutable = null;
        String mapKey = null;
        Object mapValue = null;
        while(parser.hasNext()) {
            Token token = (Token)parser.peek();
            // Only LineTokens carry an indent; for any other token nextIndent is null and both
            // indent checks are skipped.
            LineToken lineToken = token instanceof LineToken ? (LineToken)token : null;
            Integer nextIndent = lineToken != null ? lineToken.line : null;
            if (nextIndent != null && nextIndent > currentIndent) {
                Object nested = parseBlock(parser, nextIndent);
                // While a list is open (mapResult and listResult are set and cleared together), a
                // deeper block becomes its next item; otherwise that block's value is this block's
                // value.
                if (mapResult != null) {
                    listResult.add(nested);
                    continue;
                }
                return nested;
            }
            // A shallower line ends this block, and its LineToken stays unread so that the caller
            // at that indent handles it.
            if (nextIndent != null && nextIndent < currentIndent) {
                break;
            }

            // A LineToken at this same indent is consumed before the line's content is read.
            if (lineToken != null) {
                parser.next();
            }

            int cursorIndex = parser.index;
            ArrayList cursorTokens = parser.tokens;
            // Tokens may run out right after a LineToken, and the loop then ends with what it has
            // built.
            if (cursorIndex >= cursorTokens.size()) {
                break;
            }

            String tokenText = ((Token)parser.peek()).text();
            if (Intrinsics.areEqual(tokenText, "-")) {
                if (!Intrinsics.areEqual(((Token)parser.next()).text(), "-")) {
                    throw new RuntimeException();
                }

                if (mapResult == null) {
                    listResult = new ArrayList();
                    mapResult = listResult;
                    // When the last key's value came out null, as for "key:" with nothing after it
                    // on the line, the new list is stored under that key.
                    if (mapMutable != null && mapKey != null && mapValue == null) {
                        mapMutable.put(mapKey, mapResult);
                    }
                }

                listResult.add(parseBlock(parser, currentIndent + 1));
                continue;
            }

            boolean isMultiline = false;
            // Values are read inline up to ',' or ']', and the finished list is returned as this
            // block's whole value, so "[]" gives an empty list. A list with no closing ']' runs
            // out of tokens and peek throws IndexOutOfBoundsException.
            if (Intrinsics.areEqual(tokenText, "[")) {
                if (!Intrinsics.areEqual(((Token)parser.next()).text(), "[")) {
                    throw new RuntimeException();
                }

                ArrayList items = new ArrayList();

                while(!Intrinsics.areEqual(((Token)parser.peek()).text(), "]")) {
                    items.add(parseValue(parser, currentIndent, flowTerminators, false));
                    String separator = ((Token)parser.peek()).text();
                    if (Intrinsics.areEqual(separator, ",")) {
                        parser.next();
                    } else {
                        if (!Intrinsics.areEqual(separator, "]")) {
                            throw new RuntimeException("Unexpected '" + separator + '\'');
                        }
                        break;
                    }
                }

                if (!Intrinsics.areEqual(((Token)parser.next()).text(), "]")) {
                    throw new RuntimeException();
                }

                return items;
            }

            // Gathers ids, strings, '-' symbols and ':' symbols joined to the next character, as
            // in a:b. The run stops at the first other token, such as a LineToken or a ':'
            // followed by whitespace.
            ArrayList collectedTokens = new ArrayList();

            while(parser.hasNext()) {
                Token candidate = (Token)parser.peek();
                if (!(candidate instanceof IdToken) && !(candidate instanceof StringToken)) {
                    boolean isSymbol = candidate instanceof SymbolToken;
                    if ((!isSymbol || !Intrinsics.areEqual(candidate.text(), "-")) && (!isSymbol || !Intrinsics.areEqual(candidate.text(), ":") || ((SymbolToken)candidate).isNextWhitespace())) {
                        break;
                    }
                }

                collectedTokens.add(candidate);
                parser.next();
            }

            // At the end of the list getOrNull returns null, and EmptyToken's empty text makes the
            // ':' test below fail without an exception.
            Token nextToken = (Token)CollectionsKt.getOrNull(cursorTokens, parser.index);
            if (nextToken == null) {
                nextToken = EmptyToken.empty;
            }

            // only a ':' followed by whitespace turns the collected tokens into a mapping key
            if (parser.index >= cursorTokens.size() || !Intrinsics.areEqual(nextToken.text(), ":") || nextToken instanceof SymbolToken && !((SymbolToken)nextToken).isNextWhitespace()) {
                // No key separator follows, so the collected tokens are returned as this block's
                // scalar value.
                return parseTokens(collectedTokens);
            }

            // Keys are always Strings, so a key written as 1 or null becomes "1" or "null" through
            // String.valueOf.
            mapKey = String.valueOf(parseTokens(collectedTokens));
            if (mapMutable == null) {
                mapMutable = new LinkedHashMap();
            }

            if (!Intrinsics.areEqual(((Token)parser.next()).text(), ":")) {
                throw new RuntimeException();
            }

            Token valueToken = (Token)CollectionsKt.getOrNull(cursorTokens, parser.index);
            String valueText;
            if (valueToken != null) {
                valueText = valueToken.text();
            } else {
                valueText = null;
            }

            boolean isNextWhiteSpace = valueToken instanceof SymbolToken && ((SymbolToken)valueToken).isNextWhitespace();
            // The value is read as a nested block when it starts with '[', '{' or a '-' followed
            // by whitespace. Otherwise stopAtNewLine is true, and an id or a joined symbol is read
            // inline to the end of the line.
            if (Intrinsics.areEqual(valueText, "[") || Intrinsics.areEqual(valueText, "{") || Intrinsics.areEqual(valueText, "-") && isNextWhiteSpace) {
                isMultiline = true;
            }

            // An empty stop set means that an inline value runs up to the next LineToken or the
            // end of the tokens.
            mapValue = parseValue(parser, currentIndent, EmptySet.INSTANCE, !isMultiline);
            mapMutable.put(mapKey, mapValue);
            // Clearing the list state makes a later '-' line start a new list instead of adding to
            // the one opened before this key.
            listResult = null;
            mapResult = null;
        }

        return mapMutable != null ? mapMutable : mapResult;
    }

    /**
     * An IdToken, or a SymbolToken joined to the next character while stopAtNewLine is set, starts
     * an inline value; token texts are concatenated up to a LineToken or a stopTokens member, then
     * passed to parseScalar. Anything else is parsed as a block one indent deeper than
     * startIndent. At least one token must remain, since peek reads it unconditionally.
     */
    public static final Object parseValue(TokenCursor parser, int startIndent, Set stopTokens, boolean stopAtNewLine) {
        Object valueResult = null;
        Token first = (Token)parser.peek();
        if (!(first instanceof IdToken) && (!stopAtNewLine || !(first instanceof SymbolToken) || ((SymbolToken)first).isNextWhitespace())) {
            valueResult = parseBlock(parser, startIndent + 1);
        } else {
            String valueString = "";

            while(parser.hasNext()) {
                Token tok = (Token)parser.peek();
                if (tok instanceof LineToken) {
                    break;
                }

                if (stopTokens.contains(tok.text())) {
                    break;
                }

                // Token texts are appended with no separator, so the scalar is their raw
                // concatenation.
                valueString = ErrorDialogs.startBuilder(valueString).append(((Token)parser.next()).text()).toString();
            }

            Object scalar = parseScalar(valueString);
            valueResult = scalar;
        }

        return valueResult;
    }

    // Emits the pending text as a trimmed IdToken and clears it.
    public static final void flushText(Ref.ObjectRef builder, ArrayList outTokens) {
        // Pending text that is empty or only whitespace emits nothing and stays in builder as it
        // is. Otherwise the trimmed text becomes one IdToken, so "  key " is emitted as key.
        if (!StringsKt.isBlank((CharSequence)builder.element) && ((CharSequence)builder.element).length() > 0) {
            CharSequence trimmed = StringsKt.trim((CharSequence)builder.element );
            String value = trimmed.toString();
            outTokens.add(new IdToken(value));
            builder.element = "";
        }

    }
}
