/*
 * Static helpers of several kinds: resource lookups that try the context before falling back to
 * the typed array, logging with a tag cut to the old length limit, loose number conversion,
 * array-range helpers, a Handler factory, and the Compose screens of the checker queue.
 * CheckerScreen obtains a CheckerViewModel, reads its checkers, time, selection and error as
 * state, and hands them with index-tagged handlers to CheckerScreenContent. CheckerScreenContent
 * composes a queue header above CheckerSection. CheckerSection splits a bordered row into
 * CheckerList (OrderHeaderRow, then the rows built by an ActionDispatcher) and, when a checker is
 * selected, CheckerSummaryCard with its call and complete buttons. In every composable here, each
 * composer.Q or composer.R call is closed by a later composer.p(false) and each node block by a
 * composer.p(true), and each starts with composer.S and ends with composer.r(); these pairs must
 * stay balanced when nodes are added.
 */
package app.order;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import B.F_2;
import B.J_2;
import B.L_2;
import B.M;
import B.t_2;

import C.G_2;

import D.E_2;

import D0.B0_2;

import L0.H_2;
import L0.I_2;

import O.m0_2;

import R.B_2;
import R.G0_2;
import R.P_2;
import R.Q0_2;
import R.W_2;
import R.g0_2;
import R.l0_2;
import R.v_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.callbacks.ActionDispatcher;
import app.callbacks.ButtonComposables;
import app.callbacks.CartItemLambda;
import app.callbacks.CheckerDetailsAction;
import app.callbacks.CheckerItemsContent;
import app.callbacks.CheckerSectionAction;
import app.callbacks.CheckerViewModel;
import app.callbacks.ComposableDelegate;
import app.callbacks.ComposableWrapper;
import app.callbacks.ConsumerCallback;
import app.callbacks.ListScreenRenderer;
import app.callbacks.NavigationAction;
import app.callbacks.OrderHeaderAction;
import app.callbacks.QueueStatusHandler;
import app.callbacks.SupplierLambda;
import app.callbacks2.BindingAdapters;
import app.callbacks2.VariantDao;
import app.data.RealmInstance;
import app.model.AggregatorMetadata;
import app.model.CallStatus;
import app.model.Card;
import app.model.CartItem;
import app.model.Checker;
import app.model.CheckerItem;
import app.model.DeliveryChannel;
import app.model.DeliveryInfo;
import app.model.Employee;
import app.model.EmployeeGroupColumnInfo;
import app.model.ItemStatus;
import app.model.Order;
import app.model.OrderChannel;
import app.model.OrderPromotion;
import app.model.OrderState;
import app.model.OrderStatus;
import app.model.OrderStatus2;
import app.model.Payment;
import app.model.PaymentStatus;
import app.model.Product;
import app.model.ProductCategory;
import app.model.ProductHelper;
import app.model.Promotion;
import app.model.QueueStatus;
import app.model.ReadStatus;
import app.model.SelectedModifier;
import app.prefs.ExceptionFactory;
import app.query.PromotionHelper2;
import app.realmutil.RealmQueryUtil;
import app.status.StatusLookup;
import app.theme.AppColors;
import app.report2.AppUtils2;
import app.report2.PromotionScope;
import app.report2.ServerUrls;

import com.androidnetworking.error.ANError;

import io.realm.K_2;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.S_2;
import io.realm.internal.OsObject;
import io.realm.internal.UncheckedRow;
import io.realm.internal.Util;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.navigation2.A_2;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Library and Compose code (Material resources, Compose text and layout, the KDS checker screens)
 * that the decompiler merged into OrderUtils, kept apart so that the order queries and parsing of
 * OrderUtils build. Out of the build: see README.
 */
public abstract class OrderUtilsOther {
    /**
     * Follows the same order as getColorStateList near the end of this class, but reads the
     * TypedArray out of attributes.b and falls back to attributes.n(index) rather than to the
     * typed array itself.
     */
    public static ColorStateList resolveColorStateList(Context context, l4.g attributes, int index) {
        TypedArray typedArray = (TypedArray) attributes.b;
        // A resource reference is resolved through the context first. A literal value, a zero id
        // or a null lookup falls back to the attribute's own value.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = m1.h_2.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return attributes.n(index);
    }

    public static String resourceName(Context context, int id) {
        // A null context throws here at once, even for a small id that would never reach the
        // resource lookup.
        Intrinsics.checkNotNullParameter(context, "context");
        String name;
        // Ids below the package range are not resources
        if (id <= 16777215) {
            // 16777215 is 0x00FFFFFF. App resource ids carry the package in the top byte, e.g.
            // 0x7f010000, so real resource ids are always larger.
            name = String.valueOf(id);
        } else {
            try {
                name = context.getResources().getResourceName(id);
            } catch (Resources.NotFoundException e) {
                // An id with no matching resource falls back to its decimal string instead of
                // throwing.
                name = String.valueOf(id);
            }
            // A found id gives the full resource name in package:type/entry form, for example
            // "android:id/content".
            Intrinsics.checkNotNullExpressionValue(name, "try {\n                  \u2026tring()\n                }");
        }
        return name;
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        // Same order as the color lookup: a referenced drawable is resolved through the context,
        // with the typed array's own drawable as the fallback.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = V9.a_2.i(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        // TypedArray.getDrawable returns null when the index holds no value, so callers can
        // receive null.
        return typedArray.getDrawable(index);
    }

    /**
     * A null destination throws before anything else runs. The result comes only from aa.h_2.B
     * applied to the destination and k2.b_2.v.
     */
    public static aa.f_2 hierarchy(A_2 destination) {
        Intrinsics.checkNotNullParameter(destination, "<this>");
        return aa.h_2.B(destination, k2.b_2.v);
    }

    public static String createLogTag(String tag) {
        // Log tags were limited to 23 characters before API 26
        if (Build.VERSION.SDK_INT < 26) {
            // "TRuntime." is 9 characters, so a 15-character tag gives 24 characters and is cut to
            // 23.
            String prefixed = "TRuntime.".concat(tag);
            return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
        }
        // From API 26 the prefixed tag is returned whole, however long it is.
        return "TRuntime.".concat(tag);
    }

    public static final W0.h_2 textDirectionForOffset(I_2 layoutResult, int offset) {
        H_2 input = layoutResult.a;
        // Empty text goes straight to layoutResult.i. Otherwise layoutResult.a is used only when
        // the previous or next offset lies on the same line as this one.
        if (input.a.a.length() != 0) {
            int line = layoutResult.e(offset);
            // At offset 0 only the next offset is compared, and at the text's end only the
            // previous one, so no neighbour outside the text is looked up. For example, in a
            // 5-character text, offset 5 compares only with offset 4.
            if (offset != 0 && line == layoutResult.e(offset - 1)
                    || offset != input.a.a.length() && line == layoutResult.e(offset + 1)) {
                return layoutResult.a(offset);
            }
        }
        return layoutResult.i(offset);
    }

    /**
     * The configuration is read on every call, so a change of font scale is seen the next time
     * this is called.
     */
    public static boolean isLargeFontScale(Context context) {
        // The threshold is inclusive, so a font scale of exactly 1.3 counts as large.
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }

    /**
     * '{', '[' and ':' are the characters just after 'z', 'Z' and '9'. The ranges are therefore
     * exactly the ASCII letters and digits, and non-ASCII letters are rejected.
     */
    public static final boolean isIdentifierChar(char c) {
        return 'a' <= c && c < '{' || 'A' <= c && c < '[' || '0' <= c && c < ':' || c == '_' || c == '$';
    }

    /**
     * fromIndex is inclusive and toIndex exclusive. When fromIndex >= toIndex nothing is cleared.
     */
    public static final void fillNulls(Object[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    /**
     * Converts loosely to double. null gives 0.0 and a Number is used as is. Anything else is
     * parsed from toString() by two parsers in turn, and text that neither accepts becomes NaN.
     */
    public static double toDouble(Object value) {
        Number number;
        if (value == null) {
            number = 0.0;
        } else if (value instanceof Number) {
            number = (Number) value;
        } else {
            // Any object that is not a Number, a Boolean for example, is converted through its
            // toString text.
            String text = value.toString();
            number = ba.o_2.d0(text);
            if (number == null) {
                number = null;
            }
            if (number == null) {
                number = ba.n_2.U(text);
                if (number == null) {
                    number = Double.NaN;
                }
            }
        }
        return number.doubleValue();
    }

    public static int toInt(Object value) {
        Number number;
        if (value == null) {
            number = 0.0;
        } else if (value instanceof Number) {
            number = (Number) value;
        } else {
            String text = value.toString();
            number = ba.o_2.d0(text);
            if (number == null) {
                number = null;
            }
            if (number == null) {
                number = ba.n_2.U(text);
                if (number == null) {
                    number = Double.NaN;
                }
            }
        }
        // A Long keeps only its low 32 bits here, while a Double outside the int range is clamped
        // to Integer.MAX_VALUE or Integer.MIN_VALUE.
        return number.intValue();
    }

    /**
     * Passes each element through mapper.b in iteration order into a new list of the same size as
     * the input. source is used only in the xa.a_2.f call.
     */
    public static ArrayList mapToList(Iterable iterable, Z8.a_2 mapper, I5.D_2 source) {
        xa.a_2.f(iterable);
        xa.a_2.f(mapper);
        xa.a_2.f(source);
        ArrayList list = new ArrayList<>();
        for (Object item : iterable) {
            list.add(mapper.b(item));
        }
        return list;
    }

    public static final void OrderHeaderRow(int changed, R.o_2 composer) {
        composer.S(1398989564);
        // Only changed == 0 together with a true composer.x() takes the composer.L branch. Any
        // non-zero changed always builds the row and all six titles.
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            d0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.f(d0.l_2.a, 8);
            L_2 rowPolicy = J_2.a(B.i_2.a, d0.b_2.v, composer, 0);
            int rowHash = composer.P;
            g0_2 rowLocals = composer.m();
            d0.o_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
            C0.g.h.getClass();
            C0.k rowFactory = C0.f_2.b;
            // Every node block in this class follows this pattern. composer.O picks composer.l
            // with the factory or composer.d0; the policy and the locals then go through R.d_2.R
            // under C0.f_2.e and C0.f_2.d; v.c_2.g runs only when composer.O is set or
            // composer.G() differs from the hash read from composer.P; and the materialized
            // modifier goes in last under C0.f_2.c.
            composer.U();
            if (composer.O) {
                composer.l(rowFactory);
            } else {
                composer.d0();
            }
            R.d_2.R(composer, C0.f_2.e, rowPolicy);
            R.d_2.R(composer, C0.f_2.d, rowLocals);
            C0.e_2 setHash = C0.f_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowHash)) {
                v.c_2.g(rowHash, composer, rowHash, setHash);
            }
            R.d_2.R(composer, C0.f_2.c, rowMaterialized);
            M rowScope = M.a;
            composer.Q(-559038822);
            // These six titles line up with the six equally weighted cells in CheckerDetails, in
            // the same order. Adding or moving a column means changing both places.
            for (String title : (List<String>) G9.n_2.y(new String[]{"Order ID", "Name", "Item(s)", "Time", "Duration",
                    "Status"})) {
                d0.o_2 cellModifier = rowScope.a(1.0F, true);
                A0.J_2 cellPolicy = B.n_2.e(d0.b_2.a, false);
                int cellHash = composer.P;
                g0_2 cellLocals = composer.m();
                d0.o_2 cellMaterialized = d0.a_2.d(composer, cellModifier);
                C0.g.h.getClass();
                C0.k cellFactory = C0.f_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(cellFactory);
                } else {
                    composer.d0();
                }
                R.d_2.R(composer, C0.f_2.e, cellPolicy);
                R.d_2.R(composer, C0.f_2.d, cellLocals);
                C0.e_2 setCellHash = C0.f_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.G(), cellHash)) {
                    v.c_2.g(cellHash, composer, cellHash, setCellHash);
                }
                R.d_2.R(composer, C0.f_2.c, cellMaterialized);
                m0_2.b(title, null, ((O.q_2) composer.k(O.s_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131066);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        // Every composable in this class ends this way. When composer.r() is non-null, its d field
        // gets an object built from this call's own arguments, so those arguments must stay in
        // step with that class's constructor.
        l0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new OrderHeaderAction(changed, 0);
        }
    }

    /**
     * Works in stages. The dirty masks for both changed words are worked out first. Then, unless
     * the composer.L branch is taken, several objects are read back from composer.G() and either
     * reused or rebuilt: the item provider, the semantic state, the scope holder, the measure
     * policy, the beyond-bounds state and the beyond-bounds modifier. Finally E_2.a composes the
     * provider, the built modifier and the measure policy.
     */
    public static final void OrderItemsSection(d0.o_2 modifier, G_2 state, F_2 contentPadding, boolean reverseLayout,
            boolean isVertical, z.m_2 flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount,
            d0.e_2 horizontalAlignment, B.g verticalArrangement, d0.f_2 verticalAlignment,
            B.e_2 horizontalArrangement, Function1 content, R.o_2 composer, int changed, int changed1, int defaults) {
        // Each parameter uses a 3-bit slot in changed and changed1. The defaults bits 0x100,
        // 0x200, 0x400 and 0x800 mark horizontalAlignment, verticalArrangement, verticalAlignment
        // and horizontalArrangement as omitted. Omitted values are then passed on as null.
        composer.S(620764179);
        // These locals hold 2, 16 and 128, the values written when composer.f or composer.h
        // returns false. They are reused below for the changed1 slots of verticalAlignment,
        // horizontalArrangement and content.
        int defaultBit2 = 2;
        int dirty;
        // A slot is examined only when the caller left it zero; otherwise the caller's bits are
        // kept. For modifier, a zero changed & 6 adds 4 when composer.f(modifier) is true and 2
        // when it is false.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultBit16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        int defaultBit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(reverseLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(userScrollEnabled) ? 1048576 : 524288;
        }
        // 0xc00000 fills both bits of the eighth slot, beyondBoundsItemCount, without calling the
        // composer, so that parameter is never examined.
        int dirtyFull = dirty | 0xc00000;
        int horizontalAlignmentDefault = defaults & 0x100;
        if (horizontalAlignmentDefault != 0) {
            // An omitted horizontalAlignment adds its whole slot, 0x6000000, on top of the
            // 0xc00000 above, which gives dirty | 0x6c00000.
            dirtyFull = dirty | 0x6c00000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyFull |= composer.f(horizontalAlignment) ? 67108864 : 33554432;
        }
        int verticalArrangementDefault = defaults & 0x200;
        if (verticalArrangementDefault != 0) {
            dirtyFull |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyFull |= composer.f(verticalArrangement) ? 536870912 : 268435456;
        }
        int verticalAlignmentDefault = 0x400 & defaults;
        int dirty1;
        if (verticalAlignmentDefault != 0) {
            // verticalAlignment and horizontalArrangement sit in changed1, whose slots start again
            // at bit 1 (mask 6) and bit 4 (mask 0x30). content uses the third slot, 0x180.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.f(verticalAlignment) ? 4 : defaultBit2);
        } else {
            dirty1 = changed1;
        }
        int horizontalArrangementDefault = defaults & 0x800;
        if (horizontalArrangementDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.f(horizontalArrangement) ? 32 : defaultBit16;
        }
        // content is checked with composer.h rather than composer.f, and a false result writes
        // 128.
        int dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.h(content) ? 256 : defaultBit128) : dirty1;
        d0.e_2 finalHorizontalAlignment;
        B.g finalVerticalArrangement;
        d0.f_2 finalVerticalAlignment;
        B.e_2 finalHorizontalArrangement;
        // 306783378 is 0x12492492, and 146 is 0x92. The test needs bit 0 clear and the low bit of
        // every slot (bits 1, 4, 7 … 28) set in dirtyFull, and bits 1, 4 and 7 set with bit 0
        // clear in dirty2. A slot written as 4 because composer.f or composer.g returned true
        // fails the test, while 2 or a default-filled 6 passes.
        if ((dirtyFull & 0x12492493) == 306783378 && (dirty2 & 0x93) == 146 && composer.x()) {
            composer.L();
            finalHorizontalAlignment = horizontalAlignment;
            finalVerticalArrangement = verticalArrangement;
            finalVerticalAlignment = verticalAlignment;
            finalHorizontalArrangement = horizontalArrangement;
        } else {
            B.e_2 arrangementH = null;
            d0.e_2 alignmentH;
            if (horizontalAlignmentDefault != 0) {
                alignmentH = null;
            } else {
                alignmentH = horizontalAlignment;
            }
            B.g arrangementV;
            if (verticalArrangementDefault != 0) {
                arrangementV = null;
            } else {
                arrangementV = verticalArrangement;
            }
            d0.f_2 alignmentV;
            if (verticalAlignmentDefault != 0) {
                alignmentV = null;
            } else {
                alignmentV = verticalAlignment;
            }
            if (horizontalArrangementDefault == 0) {
                arrangementH = horizontalArrangement;
            }
            // Moves the state slot (bits 4 to 6) down to bits 1 to 3 of a fresh mask. For example,
            // a state slot of 0x20 becomes 4.
            int stateBits = dirtyFull >> 3 & 0xe;
            // dirty2 >> 3 & 0x70 brings the content slot from 0x180 down to 0x30, so providerBits
            // holds state in its first slot and content in its second.
            int providerBits = stateBits | dirty2 >> 3 & 0x70;
            W_2 latestContent = R.d_2.N(content, composer);
            boolean alwaysTrue = true;
            // The state slot decides this flag. A value of 4 gives 1 at once. A value of 0, or any
            // value with bit 3 set, leaves the answer to composer.f(state). Values of 2 and 6 give
            // 0.
            int providerInvalid = (providerBits & 0xe ^ 6) > 4 && composer.f(state) || (providerBits & 6) == 4 ? 1 : 0;
            Object providerSlot = composer.G();
            P_2 empty = R.k.a;
            // The same rule holds for each cached object below: a new one is built and passed to
            // composer.a0 only when its invalid flag is set or composer.G() returned R.k.a.
            // Otherwise the object from composer.G() is cast and used again.
            if (providerInvalid != 0 || providerSlot == empty) {
                C.d_2 nearestRange = new C.d_2();
                nearestRange.a = R.d_2.J(Integer.MAX_VALUE);
                nearestRange.b = R.d_2.J(Integer.MAX_VALUE);
                P_2 policy = P_2.d;
                C.m_2 contentLambda = new C.m_2(latestContent, 0);
                U2.k equalityPolicy = G0_2.a;
                Class<R.P0_2> stateClass = R.P0_2.class;
                B_2 contentState = new B_2(policy, contentLambda);
                C.n_2 providerLambda = new C.n_2(contentState, state, nearestRange, 0);
                B_2 providerState = new B_2(policy, providerLambda);
                providerSlot = new C.l_2(0, 0, stateClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.a0(providerSlot);
            }
            Z9.c_2 itemProvider = (Z9.c_2) providerSlot;
            // Combines the state slot with the isVertical slot, which is shifted from bits 13 to
            // 15 down by 9 into bits 4 to 6.
            int semanticBits = stateBits | dirtyFull >> 9 & 0x70;
            int semanticStateChanged = (semanticBits & 0xe ^ 6) > 4 && composer.f(state) || (semanticBits & 6) == 4 ? 1 : 0;
            // This applies the same per-slot rule to the second slot: 0x20 gives 1 directly, and 0
            // leaves the answer to composer.g(isVertical).
            int semanticInvalid = ((semanticBits & 0x70 ^ 0x30) > 32 && composer.g(isVertical)
                    || (semanticBits & 0x30) == 32 ? 1 : 0) | semanticStateChanged;
            Object semanticSlot = composer.G();
            if (semanticInvalid != 0 || semanticSlot == empty) {
                semanticSlot = new C.e_2(state, isVertical);
                composer.a0(semanticSlot);
            }
            C.e_2 semanticState = (C.e_2) semanticSlot;
            Object scopeSlot = composer.G();
            // Unlike the other cached objects, this one has no invalid flag. A new v_2 around
            // R.d_2.z(composer) is built only when composer.G() returns R.k.a.
            if (scopeSlot == empty) {
                ia.c_2 createdScope = R.d_2.z(composer);
                v_2 scopeHolder = new v_2(createdScope);
                composer.a0(scopeHolder);
                scopeSlot = scopeHolder;
            }
            ia.c_2 coroutineScope = ((v_2) scopeSlot).a;
            k0.A_2 graphicsContext = (k0.A_2) composer.k(B0_2.e);
            boolean notInInspectionMode = !(Boolean) composer.k(B0_2.t);
            int reverseBits = dirtyFull & 0x1c00;
            int shiftedDirty = dirtyFull >> 6;
            int shiftedDirty1 = dirty2 << 21;
            // Rebuilds one mask in the order of the checks below. dirtyFull & 0xfff0 keeps state
            // through isVertical. Shifting dirtyFull down by 6 moves the eighth slot to 0x70000
            // and horizontalAlignment to 0x380000. Shifting dirty2 up by 21 moves
            // verticalAlignment to 0x1c00000 and horizontalArrangement to 0xe000000.
            // verticalArrangement stays in place at 0x70000000.
            int policyBits = dirtyFull & 0xfff0 | shiftedDirty & 0x70000 | shiftedDirty & 0x380000
                    | shiftedDirty1 & 0x1c00000 | shiftedDirty1 & 0xe000000 | dirtyFull & 0x70000000;
            boolean stateChanged = (policyBits & 0x70 ^ 0x30) > 32 && composer.f(state) || (policyBits & 0x30) == 32;
            boolean policyChanged = ((policyBits & 0x380 ^ 0x180) > 256 && composer.f(contentPadding)
                    || (policyBits & 0x180) == 256) | stateChanged
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.g(reverseLayout) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.g(isVertical) || (policyBits & 0x6000) == 16384)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.f(alignmentH)
                            || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(alignmentV)
                            || (policyBits & 0xc00000) == 8388608)
                    | ((policyBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(arrangementH)
                            || (policyBits & 0x6000000) == 67108864);
            boolean arrangementChanged;
            // This is the same per-slot rule written in negated form. It is true when the
            // verticalArrangement slot holds 0x20000000, or when the slot is 0 or has its top bit
            // set and composer.f(arrangementV) returns true.
            if (((0x70000000 & policyBits ^ 0x30000000) <= 536870912 || !composer.f(arrangementV))
                    && (policyBits & 0x30000000) != 536870912) {
                arrangementChanged = false;
            } else {
                arrangementChanged = true;
            }
            // graphicsContext and notInInspectionMode have no slot bits, so composer.f and
            // composer.g are always called for them.
            boolean measureInvalid = policyChanged | arrangementChanged | composer.f(graphicsContext)
                    | composer.g(notInInspectionMode);
            Object measureSlot = composer.G();
            // With nothing invalid and a stored C.r_2 at hand, the final values come from the
            // local copies. Otherwise they are assigned inside the constructor's argument list
            // below, so both branches leave all four set for the closing step.
            if (!measureInvalid && measureSlot != empty) {
                finalVerticalArrangement = arrangementV;
                finalVerticalAlignment = alignmentV;
                finalHorizontalArrangement = arrangementH;
                finalHorizontalAlignment = alignmentH;
            } else {
                // The final locals are assigned as side effects inside this argument list.
                composer.a0(measureSlot = new C.r_2(state, isVertical, contentPadding, reverseLayout, itemProvider,
                        finalVerticalArrangement = arrangementV, finalHorizontalArrangement = arrangementH,
                        notInInspectionMode, 0, coroutineScope, graphicsContext,
                        finalHorizontalAlignment = alignmentH, finalVerticalAlignment = alignmentV));
            }
            Function2 measurePolicy = (Function2) measureSlot;
            // isVertical picks the scroll orientation. The same flag also feeds the semantic state
            // and the beyond-bounds modifier.
            z.P_2 orientation = isVertical ? z.P_2.Vertical : z.P_2.Horizontal;
            // state.k and then state.l are appended to modifier before the lazy layout modifier is
            // built from the provider, the semantic state, the orientation and both scroll flags.
            d0.o_2 layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.i(state.k).i(state.l),
                    itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout);
            // Shifting dirtyFull down by 18 moves the eighth slot (bits 22 to 24) into the second
            // slot. That slot was filled with 0xc00000, so (boundsBits & 0x70 ^ 0x30) is 0,
            // composer.d(0) is never reached, and only the state slot can set boundsInvalid.
            int boundsBits = stateBits | dirtyFull >> 18 & 0x70;
            int boundsStateChanged = (boundsBits & 0xe ^ 6) > 4 && composer.f(state) || (boundsBits & 6) == 4 ? 1 : 0;
            int boundsInvalid = ((boundsBits & 0x70 ^ 0x30) > 32 && composer.d(0) ? 1 : 0) | boundsStateChanged;
            Object boundsSlot = composer.G();
            if (boundsInvalid != 0 || boundsSlot == empty) {
                boundsSlot = new C.f_2(state, 0);
                composer.a0(boundsSlot);
            }
            C.f_2 beyondBoundsState = (C.f_2) boundsSlot;
            X0.k layoutDirection = (X0.k) composer.k(B0_2.l);
            // 0x200 and the 0x380000 bits are fixed parts of this value; only its reverseLayout
            // slot (0x1c00 and 0xc00) is read below.
            int beyondBoundsBits = 0x200 | reverseBits | dirtyFull & 0x380000;
            // The beyond-bounds modifier is added only when user scrolling is enabled.
            if (!userScrollEnabled) {
                composer.Q(-1890658823);
                composer.p(false);
            } else {
                composer.Q(-1890632411);
                boolean beyondBoundsChanged = composer.f(beyondBoundsState);
                D.k beyondBoundsInfo = state.n;
                // The modifier is rebuilt when composer.f returns true for the bounds state,
                // state.n, the layout direction or the orientation, when the reverseLayout slot
                // calls for it, or when no modifier is stored yet.
                boolean beyondBoundsInvalid = beyondBoundsChanged | composer.f(beyondBoundsInfo)
                        | (((beyondBoundsBits & 0x1c00 ^ 0xc00) <= 2048 || !composer.g(reverseLayout))
                                && (beyondBoundsBits & 0xc00) != 2048 ? false : alwaysTrue)
                        | composer.f(layoutDirection) | composer.f(orientation);
                Object beyondBoundsSlot = composer.G();
                if (beyondBoundsInvalid || beyondBoundsSlot == empty) {
                    D.n_2 beyondBoundsModifier = new D.n_2(beyondBoundsState, beyondBoundsInfo, reverseLayout,
                            layoutDirection, orientation);
                    composer.a0(beyondBoundsModifier);
                    beyondBoundsSlot = beyondBoundsModifier;
                }
                layoutModifier = layoutModifier.i((D.n_2) beyondBoundsSlot);
                composer.p(false);
            }
            E_2.a(itemProvider, B8.k.y(layoutModifier.i(state.m.k_2), state, orientation, userScrollEnabled,
                    reverseLayout, flingBehavior, state.f, composer), state.o, measurePolicy, composer, 0);
            // Set to 0 before the closing step, so after this branch the object built there
            // receives 0 whatever the caller passed. The composer.L branch passes the caller's
            // value on.
            beyondBoundsItemCount = 0;
        }
        l0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new C.o_2(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior,
                    userScrollEnabled, beyondBoundsItemCount, finalHorizontalAlignment, finalVerticalArrangement,
                    finalVerticalAlignment, finalHorizontalArrangement, content, changed, changed1, defaults);
        }
    }

    public static final void CheckerDetails(d0.o_2 modifier, Checker checker, Date now, Function1 onClick,
            R.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(checker, "checker");
        Intrinsics.checkNotNullParameter(now, "now");
        composer.S(-1067393647);
        // onClick reaches the row only through the ConsumerCallback built here with the checker
        // and the value 2, so the click applies to the whole row rather than to a single cell.
        d0.o_2 rowModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.f(
                androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 8), false, null,
                new ConsumerCallback(onClick, checker, 2), 7);
        L_2 rowPolicy = J_2.a(B.i_2.a, d0.b_2.v, composer, 0);
        int rowHash = composer.P;
        g0_2 rowLocals = composer.m();
        d0.o_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
        C0.g.h.getClass();
        C0.k nodeFactory = C0.f_2.b;
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        C0.e_2 setPolicy = C0.f_2.e;
        R.d_2.R(composer, setPolicy, rowPolicy);
        C0.e_2 setLocals = C0.f_2.d;
        R.d_2.R(composer, setLocals, rowLocals);
        C0.e_2 setHash = C0.f_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.G(), rowHash)) {
            v.c_2.g(rowHash, composer, rowHash, setHash);
        }
        C0.e_2 setModifier = C0.f_2.c;
        R.d_2.R(composer, setModifier, rowMaterialized);
        M rowScope = M.a;
        // Each of the six cells repeats this block, rowScope.a(1.0F, true) with a
        // VerticalAlignElement; only their content differs.
        d0.o_2 numberCellModifier = rowScope.a(1.0F, true).i(new VerticalAlignElement());
        d0.g topStart = d0.b_2.a;
        A0.J_2 numberCellPolicy = B.n_2.e(topStart, false);
        int numberCellHash = composer.P;
        g0_2 numberCellLocals = composer.m();
        d0.o_2 numberCellMaterialized = d0.a_2.d(composer, numberCellModifier);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        R.d_2.R(composer, setPolicy, numberCellPolicy);
        R.d_2.R(composer, setLocals, numberCellLocals);
        if (composer.O || !Intrinsics.areEqual(composer.G(), numberCellHash)) {
            v.c_2.g(numberCellHash, composer, numberCellHash, setHash);
        }
        R.d_2.R(composer, setModifier, numberCellMaterialized);
        // getOrder() is used without a null check, so every checker shown must have an order.
        String orderNumber = checker.getOrder().getNumber();
        Q0.z_2 bold = Q0.z_2.s;
        // 196608 is 0x30000, the three-bit slot of the sixth argument. The final 131038 differs by
        // exactly 32 (bit 5) from the 131070 of the plain-text call in CheckerSummaryCard, which
        // matches the sixth argument, bold, being supplied here.
        m0_2.b(orderNumber, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                196608, 0, 131038);
        composer.p(true);
        d0.o_2 nameCellModifier = rowScope.a(1.0F, true).i(new VerticalAlignElement());
        A0.J_2 nameCellPolicy = B.n_2.e(topStart, false);
        int nameCellHash = composer.P;
        g0_2 nameCellLocals = composer.m();
        d0.o_2 nameCellMaterialized = d0.a_2.d(composer, nameCellModifier);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        R.d_2.R(composer, setPolicy, nameCellPolicy);
        R.d_2.R(composer, setLocals, nameCellLocals);
        if (composer.O || !Intrinsics.areEqual(composer.G(), nameCellHash)) {
            v.c_2.g(nameCellHash, composer, nameCellHash, setHash);
        }
        R.d_2.R(composer, setModifier, nameCellMaterialized);
        m0_2.b(checker.getName(), null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 196608, 0, 131038);
        composer.p(true);
        d0.o_2 itemsCellModifier = rowScope.a(1.0F, true).i(new VerticalAlignElement());
        A0.J_2 itemsCellPolicy = B.n_2.e(topStart, false);
        int itemsCellHash = composer.P;
        g0_2 itemsCellLocals = composer.m();
        d0.o_2 itemsCellMaterialized = d0.a_2.d(composer, itemsCellModifier);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        R.d_2.R(composer, setPolicy, itemsCellPolicy);
        R.d_2.R(composer, setLocals, itemsCellLocals);
        if (composer.O || !Intrinsics.areEqual(composer.G(), itemsCellHash)) {
            v.c_2.g(itemsCellHash, composer, itemsCellHash, setHash);
        }
        R.d_2.R(composer, setModifier, itemsCellMaterialized);
        // Shows the number of items as decimal text, for example "3".
        m0_2.b(String.valueOf(checker.getItems().size()), null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 196608, 0, 131038);
        composer.p(true);
        d0.o_2 timeCellModifier = rowScope.a(1.0F, true).i(new VerticalAlignElement());
        A0.J_2 timeCellPolicy = B.n_2.e(topStart, false);
        int timeCellHash = composer.P;
        g0_2 timeCellLocals = composer.m();
        d0.o_2 timeCellMaterialized = d0.a_2.d(composer, timeCellModifier);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        R.d_2.R(composer, setPolicy, timeCellPolicy);
        R.d_2.R(composer, setLocals, timeCellLocals);
        if (composer.O || !Intrinsics.areEqual(composer.G(), timeCellHash)) {
            v.c_2.g(timeCellHash, composer, timeCellHash, setHash);
        }
        R.d_2.R(composer, setModifier, timeCellMaterialized);
        // created must not be null: the check below throws before any formatting happens.
        Date created = checker.getCreated();
        Intrinsics.checkNotNullParameter(created, "<this>");
        // Shows the time of day only, formatted in the default locale.
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(created);
        Intrinsics.checkNotNullExpressionValue(time, "format(...)");
        m0_2.b(time, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608,
                0, 131038);
        composer.p(true);
        d0.o_2 durationCellModifier = rowScope.a(1.0F, true).i(new VerticalAlignElement());
        A0.J_2 durationCellPolicy = B.n_2.e(topStart, false);
        int durationCellHash = composer.P;
        g0_2 durationCellLocals = composer.m();
        d0.o_2 durationCellMaterialized = d0.a_2.d(composer, durationCellModifier);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        R.d_2.R(composer, setPolicy, durationCellPolicy);
        R.d_2.R(composer, setLocals, durationCellLocals);
        if (composer.O || !Intrinsics.areEqual(composer.G(), durationCellHash)) {
            v.c_2.g(durationCellHash, composer, durationCellHash, setHash);
        }
        R.d_2.R(composer, setModifier, durationCellMaterialized);
        Object[] durationParts = new Object[3];
        Date since = checker.getCreated();
        Intrinsics.checkNotNullParameter(since, "date1");
        // abs makes a creation time in the future show as a positive elapsed time. Hours are not
        // wrapped at 24: 3725000 ms shows "01:02:05" and 90000000 ms shows "25:00:00".
        long elapsed = Math.abs(now.getTime() - since.getTime());
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long hours = unit.toHours(elapsed);
        long totalMinutes = unit.toMinutes(elapsed);
        long sixty = 60;
        long minutes = totalMinutes % sixty;
        long seconds = unit.toSeconds(elapsed) % sixty % sixty;
        durationParts[0] = hours;
        durationParts[1] = minutes;
        durationParts[2] = seconds;
        // %02d pads to two digits but never truncates, so 100 hours of elapsed time shows as
        // "100:00:00".
        m0_2.b(String.format("%02d:%02d:%02d", Arrays.copyOf(durationParts, 3)), null, 0L, 0L, null, bold, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        composer.p(true);
        d0.o_2 statusCellModifier = rowScope.a(1.0F, true).i(new VerticalAlignElement());
        A0.J_2 statusCellPolicy = B.n_2.e(topStart, false);
        int statusCellHash = composer.P;
        g0_2 statusCellLocals = composer.m();
        d0.o_2 statusCellMaterialized = d0.a_2.d(composer, statusCellModifier);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        R.d_2.R(composer, setPolicy, statusCellPolicy);
        R.d_2.R(composer, setLocals, statusCellLocals);
        if (composer.O || !Intrinsics.areEqual(composer.G(), statusCellHash)) {
            v.c_2.g(statusCellHash, composer, statusCellHash, setHash);
        }
        R.d_2.R(composer, setModifier, statusCellMaterialized);
        // This cell renders a StatusBadge for the checker's call status instead of plain text.
        StatusBadge(checker.getCallStatus(), composer, 0);
        composer.p(true);
        composer.p(true);
        l0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CheckerDetailsAction(modifier, checker, now, onClick, changed);
        }
    }

    public static final void CheckerSection(List checkers, QueueStatusHandler onCheckerClick, QueueStatusHandler onCall,
            QueueStatusHandler onComplete, Date now, Checker selected, R.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(checkers, "checkers");
        Intrinsics.checkNotNullParameter(now, "now");
        composer.S(-1498929836);
        d0.l_2 base = d0.l_2.a;
        float padding = 10;
        d0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(base, padding, 0.0F, padding, padding, 2);
        Q0_2 colorsLocal = O.s_2.a;
        long borderColor = ((O.q_2) composer.k(colorsLocal)).B;
        float cornerRadius = 6;
        G.d_2 borderShape = G.e_2.b(cornerRadius);
        k0.P_2 borderBrush = new k0.P_2(borderColor);
        // Ga.g.f receives a second G.e_2.b(6) with the same cornerRadius as the border, so the two
        // must be changed together.
        d0.o_2 rowModifier = Ga.g.f(paddedModifier.i(new BorderModifierNodeElement(1, borderBrush, borderShape)),
                G.e_2.b(cornerRadius));
        L_2 rowPolicy = J_2.a(B.i_2.a, d0.b_2.v, composer, 0);
        int rowHash = composer.P;
        g0_2 rowLocals = composer.m();
        d0.o_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
        C0.g.h.getClass();
        C0.k nodeFactory = C0.f_2.b;
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        C0.e_2 setPolicy = C0.f_2.e;
        R.d_2.R(composer, setPolicy, rowPolicy);
        C0.e_2 setLocals = C0.f_2.d;
        R.d_2.R(composer, setLocals, rowLocals);
        C0.e_2 setHash = C0.f_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.G(), rowHash)) {
            v.c_2.g(rowHash, composer, rowHash, setHash);
        }
        C0.e_2 setModifier = C0.f_2.c;
        R.d_2.R(composer, setModifier, rowMaterialized);
        M rowScope = M.a;
        // The list and detail panes split the row by weight, 7 to 3.
        d0.o_2 listWeight = rowScope.a(7.0F, true);
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
        d0.o_2 listFilled = listWeight.i(fillMaxSize);
        long background = ((O.q_2) composer.k(colorsLocal)).p;
        I5.B_2 rectangle = k0.J_2.a_3;
        d0.o_2 listModifier = androidx.compose.foundation.a_2.a(listFilled, background, rectangle);
        B.c_2 top = B.i_2.b;
        d0.e_2 start = d0.b_2.x;
        t_2 listPolicy = B.r_2.a(top, start, composer, 0);
        int listHash = composer.P;
        g0_2 listLocals = composer.m();
        d0.o_2 listMaterialized = d0.a_2.d(composer, listModifier);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        R.d_2.R(composer, setPolicy, listPolicy);
        R.d_2.R(composer, setLocals, listLocals);
        if (composer.O || !Intrinsics.areEqual(composer.G(), listHash)) {
            v.c_2.g(listHash, composer, listHash, setHash);
        }
        R.d_2.R(composer, setModifier, listMaterialized);
        // changed & 0x70 passes the onCheckerClick slot on unchanged, because it is the second
        // parameter of both functions. 0x1208 sets the fourth bit of CheckerList's first, third
        // and fourth slots (0x8, 0x200 and 0x1000).
        CheckerList(checkers, onCheckerClick, now, selected, composer, changed & 0x70 | 0x1208);
        composer.p(true);
        O.J_2.e(null, 0.0F, 0L, composer, 0);
        d0.o_2 detailModifier = androidx.compose.foundation.a_2.a(rowScope.a(3.0F, true).i(fillMaxSize),
                ((O.q_2) composer.k(colorsLocal)).p, rectangle);
        t_2 detailPolicy = B.r_2.a(top, start, composer, 0);
        int detailHash = composer.P;
        g0_2 detailLocals = composer.m();
        d0.o_2 detailMaterialized = d0.a_2.d(composer, detailModifier);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        R.d_2.R(composer, setPolicy, detailPolicy);
        R.d_2.R(composer, setLocals, detailLocals);
        if (composer.O || !Intrinsics.areEqual(composer.G(), detailHash)) {
            v.c_2.g(detailHash, composer, detailHash, setHash);
        }
        R.d_2.R(composer, setModifier, detailMaterialized);
        composer.Q(-1461783472);
        // The summary card is shown only when a checker is selected.
        if (selected != null) {
            // Shifting changed right by 3 moves the onCall and onComplete slots (0x380 and 0x1c00
            // here) down one slot to CheckerSummaryCard's second and third slots (0x70 and 0x380).
            // The | 8 sets the fourth bit of the first slot.
            int shifted = changed >> 3;
            CheckerSummaryCard(selected, onCall, onComplete, composer, shifted & 0x380 | (shifted & 0x70 | 8));
        }
        composer.p(false);
        composer.p(true);
        composer.p(true);
        l0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CheckerSectionAction(checkers, onCheckerClick, onCall, onComplete, now, selected, changed);
        }
    }

    public static final void CheckerScreenContent(List checkers, QueueStatusHandler onCheckerClick,
            NavigationAction navigation, NavigationAction secondaryNavigation, Date now, Checker selected,
            QueueStatusHandler onCall, QueueStatusHandler onComplete, R.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(checkers, "checkers");
        Intrinsics.checkNotNullParameter(now, "now");
        composer.S(-1368473808);
        B.a_2 startArrangement = B.i_2.a;
        B.f_2 spacedBy = new B.f_2(8);
        d0.o_2 columnModifier = androidx.compose.foundation.a_2.a(d0.l_2.a, ((O.q_2) composer.k(O.s_2.a)).n,
                k0.J_2.a_3);
        t_2 columnPolicy = B.r_2.a(spacedBy, d0.b_2.x, composer, 6);
        int columnHash = composer.P;
        g0_2 columnLocals = composer.m();
        d0.o_2 columnMaterialized = d0.a_2.d(composer, columnModifier);
        C0.g.h.getClass();
        C0.k nodeFactory = C0.f_2.b;
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        R.d_2.R(composer, C0.f_2.e, columnPolicy);
        R.d_2.R(composer, C0.f_2.d, columnLocals);
        C0.e_2 setHash = C0.f_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
            v.c_2.g(columnHash, composer, columnHash, setHash);
        }
        R.d_2.R(composer, C0.f_2.c, columnMaterialized);
        // The queue header on this screen is always shown with the IN_QUEUE status.
        QueueStatus queueStatus = QueueStatus.IN_QUEUE;
        // Shifting changed right by 6 moves the slots of navigation and secondaryNavigation (third
        // and fourth, 0x380 and 0x1c00) to QueueHeader's first and second slots (0xe and 0x70).
        int navigationBits = changed >> 6;
        BindingAdapters.QueueHeader(navigation, secondaryNavigation, null, null, queueStatus, null, false, false,
                composer, navigationBits & 0xe | 0xc06000 | navigationBits & 0x70, 108);
        // Shifting changed right by 12 moves onCall (seventh, 0x380000) and onComplete (eighth,
        // 0xc00000 range) to CheckerSection's third and fourth slots. 0x48008 sets the fourth bit
        // of the first, fifth and sixth slots (checkers, now and selected).
        int handlerBits = changed >> 12;
        CheckerSection(checkers, onCheckerClick, onCall, onComplete, now, selected, composer,
                changed & 0x70 | 0x48008 | handlerBits & 0x380 | handlerBits & 0x1c00);
        composer.p(true);
        l0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ListScreenRenderer(checkers, onCheckerClick, navigation, secondaryNavigation, now, selected,
                    onCall, onComplete, changed);
        }
    }

    public static final void CheckerList(List checkers, QueueStatusHandler onCheckerClick, Date now, Checker selected,
            R.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(checkers, "checkers");
        Intrinsics.checkNotNullParameter(now, "now");
        composer.S(-1723730720);
        // Passing 0 for changed leaves OrderHeaderRow's composer.L branch to composer.x() alone.
        OrderHeaderRow(0, composer);
        O.J_2.d(null, 1, ((O.q_2) composer.k(O.s_2.a)).B, composer, 48, 1);
        // No rows are composed directly here: the checkers, selection, time and click handler go
        // into an ActionDispatcher with index 0, which is passed to Y1.G_2.a.
        Y1.G_2.a(null, null, null, false, null, null, null, false,
                new ActionDispatcher(checkers, selected, now, onCheckerClick, 0), composer, 0, 255);
        l0_2 scope = composer.r();
        if (scope != null) {
            // The closing object is a CheckerDetailsAction, the same class CheckerDetails uses,
            // but built here from this function's list arguments.
            scope.d = new CheckerDetailsAction(checkers, onCheckerClick, now, selected, changed);
        }
    }

    public static final void CheckerScreen(k2.F_2 navController, CheckerViewModel viewModel, R.o_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        composer.S(173801512);
        composer.R(1890788296);
        ViewModelStoreOwner owner = f2.b_2.a(composer);
        // Composition fails here when no ViewModelStoreOwner is available.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        Q8.f_2 factory = Ga.g.j(owner, composer);
        composer.R(1729797275);
        // An owner without a default factory gets e2.a_2.b as its extras.
        e2.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : e2.a_2.b;
        ViewModel created = u0.c_2.K(CheckerViewModel.class, owner, factory, extras, composer);
        composer.p(false);
        composer.p(false);
        CheckerViewModel checkerViewModel = (CheckerViewModel) created;
        G9.v_2 emptyList = G9.v_2.a;
        // The empty list and a Date created during this call are the second arguments for checkers
        // and now. selectedChecker and error go through R.d_2.u, which takes no such value.
        R.P0_2 checkersState = R.d_2.v(checkerViewModel.checkers, emptyList, null, composer, 72, 2);
        Date date = new Date();
        R.P0_2 nowState = R.d_2.v(checkerViewModel.now, date, null, composer, 72, 2);
        R.P0_2 selectedState = R.d_2.u(checkerViewModel.selectedChecker, composer, 8);
        R.P0_2 errorState = R.d_2.u(checkerViewModel.error, composer, 8);
        composer.Q(-124703762);
        // The error dialog is composed only while the view model holds a non-null error.
        if ((ANError) errorState.getValue() != null) {
            ANError error = (ANError) errorState.getValue();
            Intrinsics.checkNotNull(error);
            // The error and a SupplierLambda with index 0 over the view model go to
            // VariantDao.Show.
            VariantDao.Show(error, new SupplierLambda(checkerViewModel, 0), composer, 8);
        }
        composer.p(false);
        // 294920 is 0x48008, the same fixed bits CheckerScreenContent sets for CheckerSection. The
        // QueueStatusHandler indexes 0, 1 and 2 fill onCheckerClick, onCall and onComplete, and
        // NavigationAction indexes 0 and 1 fill the two navigation parameters.
        CheckerScreenContent((List) checkersState.getValue(), new QueueStatusHandler(checkerViewModel, 0),
                new NavigationAction(navController, 0), new NavigationAction(navController, 1),
                (Date) nowState.getValue(), (Checker) selectedState.getValue(),
                new QueueStatusHandler(checkerViewModel, 1), new QueueStatusHandler(checkerViewModel, 2), composer,
                294920);
        l0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableDelegate(navController, changed, 0, checkerViewModel);
        }
    }

    public static final void CheckerSummaryCard(Checker checker, QueueStatusHandler onCall,
            QueueStatusHandler onComplete, R.o_2 composer, int changed) {
        composer.S(1711657150);
        float spacing = 8;
        Q0_2 colorsLocal = O.s_2.a;
        O.J_2.d(null, spacing, ((O.q_2) composer.k(colorsLocal)).a, composer, 48, 1);
        d0.l_2 base = d0.l_2.a;
        d0.o_2 columnModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
        B.c_2 top = B.i_2.b;
        d0.e_2 start = d0.b_2.x;
        t_2 columnPolicy = B.r_2.a(top, start, composer, 0);
        int columnHash = composer.P;
        g0_2 columnLocals = composer.m();
        d0.o_2 columnMaterialized = d0.a_2.d(composer, columnModifier);
        C0.g.h.getClass();
        C0.k nodeFactory = C0.f_2.b;
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        C0.e_2 setPolicy = C0.f_2.e;
        R.d_2.R(composer, setPolicy, columnPolicy);
        C0.e_2 setLocals = C0.f_2.d;
        R.d_2.R(composer, setLocals, columnLocals);
        C0.e_2 setHash = C0.f_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
            v.c_2.g(columnHash, composer, columnHash, setHash);
        }
        C0.e_2 setModifier = C0.f_2.c;
        R.d_2.R(composer, setModifier, columnMaterialized);
        d0.o_2 headerBackground = androidx.compose.foundation.a_2.a(base, AppColors.panelBackground, k0.J_2.a_3);
        float headerPadding = 16;
        d0.o_2 headerModifier = androidx.compose.foundation.layout.b_2.f(headerBackground, headerPadding);
        L_2 headerPolicy = J_2.a(B.i_2.a, d0.b_2.v, composer, 0);
        int headerHash = composer.P;
        g0_2 headerLocals = composer.m();
        d0.o_2 headerMaterialized = d0.a_2.d(composer, headerModifier);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        R.d_2.R(composer, setPolicy, headerPolicy);
        R.d_2.R(composer, setLocals, headerLocals);
        if (composer.O || !Intrinsics.areEqual(composer.G(), headerHash)) {
            v.c_2.g(headerHash, composer, headerHash, setHash);
        }
        R.d_2.R(composer, setModifier, headerMaterialized);
        M rowScope = M.a;
        t_2 infoPolicy = B.r_2.a(new B.f_2(spacing), start, composer, 6);
        int infoHash = composer.P;
        g0_2 infoLocals = composer.m();
        d0.o_2 infoMaterialized = d0.a_2.d(composer, base);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        R.d_2.R(composer, setPolicy, infoPolicy);
        R.d_2.R(composer, setLocals, infoLocals);
        if (composer.O || !Intrinsics.areEqual(composer.G(), infoHash)) {
            v.c_2.g(infoHash, composer, infoHash, setHash);
        }
        R.d_2.R(composer, setModifier, infoMaterialized);
        String name = checker.getName();
        Q0.z_2 bold = Q0.z_2.s;
        m0_2.b(name, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608,
                0, 131038);
        // The order number uses the plain-text call (0 and 131070), unlike the bold name above it.
        m0_2.b(checker.getOrder().getNumber(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
        composer.p(true);
        // B.b_2.a with rowScope.a(1.0F, true) is placed between the name column and the item
        // count.
        B.b_2.a(composer, rowScope.a(1.0F, true));
        // No singular form is used: three items show "3 Items" and one item shows "1 Items".
        m0_2.b(checker.getItems().size() + " Items", null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 196608, 0, 131038);
        composer.p(true);
        float listPadding = 15;
        d0.o_2 listModifier = androidx.compose.foundation.layout.b_2.i(base, listPadding, listPadding, listPadding, 5);
        // The weight here is the constant 1.0, so this check cannot fail.
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        Y1.G_2.a(listModifier.i(new LayoutWeightElement(v5.e_2.f(1.0F, Float.MAX_VALUE), true)), null, null, false,
                new B.f_2(10), null, null, false, new CheckerItemsContent(checker, 0), composer, 24576, 238);
        d0.o_2 buttonsModifier = androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.b_2.f(base, headerPadding), 1.0F);
        t_2 buttonsPolicy = B.r_2.a(top, start, composer, 0);
        int buttonsHash = composer.P;
        g0_2 buttonsLocals = composer.m();
        d0.o_2 buttonsMaterialized = d0.a_2.d(composer, buttonsModifier);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        R.d_2.R(composer, setPolicy, buttonsPolicy);
        R.d_2.R(composer, setLocals, buttonsLocals);
        if (composer.O || !Intrinsics.areEqual(composer.G(), buttonsHash)) {
            v.c_2.g(buttonsHash, composer, buttonsHash, setHash);
        }
        R.d_2.R(composer, setModifier, buttonsMaterialized);
        O.J_2.d(null, 0.0F, 0L, composer, 0, 7);
        d0.o_2 callModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
        F_2 contentPadding = O.b_2.a;
        O.a_2 callColors = O.b_2.a(((O.q_2) composer.k(colorsLocal)).p, composer);
        G.d_2 callShape = G.e_2.a(10);
        float borderWidth = 1;
        x.t_2 callBorder = d8.u_2.a(((O.q_2) composer.k(colorsLocal)).B, borderWidth);
        // Call is enabled only while NOT_CALLED and Complete only while CALLED, so the two buttons
        // are never enabled at the same time.
        boolean callEnabled = checker.getCallStatus() == CallStatus.NOT_CALLED;
        // ConsumerCallback index 0 wraps onCall and index 1 wraps onComplete, each with this
        // checker.
        O.J_2.a(new ConsumerCallback(onCall, checker, 0), callModifier, callEnabled, callShape, callColors, null,
                callBorder, null, null, ButtonComposables.callButtonContent, composer, 805306416, 416);
        // B.b_2.a with c_2.j(base, 8) is placed between the two buttons.
        B.b_2.a(composer, androidx.compose.foundation.layout.c_2.j(base, spacing));
        d0.o_2 completeModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
        O.a_2 completeColors = O.b_2.a(((O.q_2) composer.k(colorsLocal)).a, composer);
        G.d_2 completeShape = G.e_2.a(10);
        x.t_2 completeBorder = d8.u_2.a(((O.q_2) composer.k(colorsLocal)).B, borderWidth);
        boolean completeEnabled = checker.getCallStatus() == CallStatus.CALLED;
        O.J_2.a(new ConsumerCallback(onComplete, checker, 1), completeModifier, completeEnabled, completeShape,
                completeColors, null, completeBorder, null, null, ButtonComposables.completeButtonContent, composer,
                805306416, 416);
        composer.p(true);
        composer.p(true);
        l0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableWrapper(checker, onCall, onComplete, changed, 0);
        }
    }

    public static final void StatusBadge(CallStatus status, R.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(status, "status");
        composer.S(446726647);
        // When the caller's slot is 0, composer.f(status) writes 4 or 2 first. The value & 0xb
        // must then equal 2, so bit 1 must be set and bits 0 and 3 clear, and composer.x() must be
        // true. For example, a changed of 0 with composer.f returning false gives 2, and the
        // branch then depends only on composer.x().
        if ((((changed & 0xe) == 0 ? (composer.f(status) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.x()) {
            composer.L();
        } else {
            d0.o_2 backgroundModifier = androidx.compose.foundation.a_2.a(d0.l_2.a, AppColors.badgeBackground,
                    G.e_2.a(50));
            long borderColor = ((O.q_2) composer.k(O.s_2.a)).n;
            G.d_2 borderShape = G.e_2.a(50);
            k0.P_2 borderBrush = new k0.P_2(borderColor);
            d0.o_2 badgeModifier = androidx.compose.foundation.layout.b_2.g(
                    backgroundModifier.i(new BorderModifierNodeElement(1, borderBrush, borderShape)), 12, 4);
            A0.J_2 boxPolicy = B.n_2.e(d0.b_2.a, false);
            int boxHash = composer.P;
            g0_2 boxLocals = composer.m();
            d0.o_2 boxMaterialized = d0.a_2.d(composer, badgeModifier);
            C0.g.h.getClass();
            C0.k nodeFactory = C0.f_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.R(composer, C0.f_2.e, boxPolicy);
            R.d_2.R(composer, C0.f_2.d, boxLocals);
            C0.e_2 setHash = C0.f_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), boxHash)) {
                v.c_2.g(boxHash, composer, boxHash, setHash);
            }
            R.d_2.R(composer, C0.f_2.c, boxMaterialized);
            // The size V9.a_2.k(14) and the weight Q0.z_2.f are fixed; only the text and the
            // colour vary with the status.
            long fontSize = V9.a_2.k(14);
            Q0.z_2 fontWeight = Q0.z_2.f;
            // Both the badge text and its colour come from the status itself.
            m0_2.b(status.label, null, status.color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 199680, 0, 131026);
            composer.p(true);
        }
        l0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CartItemLambda(status, changed, 0);
        }
    }

    public static final boolean isPointInsideNode(g0.d_2 node, long position) {
        // A node that fails this check returns false without any coordinates being read.
        boolean attached = ((d0.n_2) node).a_3.y;
        boolean inside = false;
        if (attached) {
            C0.r_2 coordinator = (C0.r_2) G6.b_2.v(node).H.c;
            // The coordinator's W.y must also be true, or the result stays false.
            if (coordinator.W.y) {
                // size packs the width in the high 32 bits and the height in the low 32. Edges
                // count as inside: a top-left of (10, 20) with size 100×50 accepts x from 10 to
                // 110 and y from 20 to 70.
                long size = coordinator.c;
                long topLeft = coordinator.Q(0L);
                float left = j0.c_2.d(topLeft);
                float top = j0.c_2.e(topLeft);
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = j0.c_2.d(position);
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = j0.c_2.e(position);
                    if (top <= y && y <= bottom) {
                        inside = true;
                    }
                }
            }
        }
        return inside;
    }

    /**
     * Only ranges of the same length can match. The array is read from offset to offset + length -
     * 1, which must lie inside the array or the read throws.
     */
    public static final boolean rangeEquals(Object[] array, int offset, int length, List list) {
        int size = list.size();
        boolean equal = false;
        if (length == size) {
            for (int i = 0; i < length; i++) {
                // Intrinsics.areEqual counts two nulls as equal and otherwise compares with
                // equals.
                if (!Intrinsics.areEqual(array[offset + i], list.get(i))) {
                    return equal;
                }
            }
            return true;
        }
        return equal;
    }

    public static final String arrayRangeToString(Object[] array, int offset, int length, G9.g collection) {
        // The capacity guesses three characters per element plus the brackets. For elements "a"
        // and "b" the result is "[a, b]".
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        // A length of 0 gives "[]".
        builder.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object element = array[offset + i];
            // An element that is the collection itself prints as a marker, so a collection
            // containing itself does not recurse forever.
            if (element == collection) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        String result = builder.append("]").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Appends the class name, '{' and the identity hash in hex. No closing brace is written here,
     * and null prints as "null".
     */

    public static void closeResponseBody(Response response, s4.c_2 request) {
        // Returns without closing anything when request.s is 4, when response is null, or when
        // there is no body or body.e() value.
        if (request.s != 4 && response != null) {
            ResponseBody body = response.s;
            if (body != null && body.e() != null) {
                try {
                    // Errors while closing are ignored, so cleanup cannot replace the caller's
                    // result.
                    body.e().close();
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Below API 28, the hidden Handler(Looper, Callback, boolean) constructor is called with true,
     * which asks for asynchronous messages. From API 28 the call goes through p.c_2.b instead of
     * reflection.
     */
    public static Handler createHandlerCompat(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return p.c_2.b(looper);
        }
        try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            // A null callback leaves each message to the Handler's own handleMessage.
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If reflection fails, the fallback is an ordinary Handler. Callers on older devices
            // then get synchronous message delivery.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the constructor are unwrapped, so callers see the original
            // RuntimeException or Error. Checked causes are wrapped in a RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * The tag goes through createLogTag, so below API 26 Log.isLoggable checks the cut tag. For
     * example, "ShiftReportUploader" becomes "TRuntime.ShiftReportUpl".
     */
    public static void logDebug(String tag, String format, Object argument) {
        String logTag = createLogTag(tag);
        // Level 3 is Log.DEBUG. The message is formatted only when the tag is loggable at that
        // level, so no formatting work is done otherwise.
        if (Log.isLoggable(logTag, 3)) {
            // Only one argument is passed, so a format string with two placeholders throws
            // MissingFormatArgumentException here.
            Log.d(logTag, String.format(format, argument));
        }
    }

    /**
     * Handles the tag as logDebug does, and passes the exception to Log.e with the message.
     */
    public static void logError(Exception exception, String tag, String message) {
        String logTag = createLogTag(tag);
        // Level 6 is Log.ERROR.
        if (Log.isLoggable(logTag, 6)) {
            Log.e(logTag, message, exception);
        }
    }

    /**
     * A plain int comparison, identical to intValueEquals below.
     */
    public static final boolean intEquals(int first, int second) {
        return first == second;
    }

    public static final boolean intValueEquals(int first, int second) {
        return first == second;
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        // A referenced color list is resolved through the context first. A zero id or a null
        // result falls back to typedArray.getColorStateList.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = m1.h_2.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // TypedArray.getColorStateList returns null when the index holds no value, so callers can
        // receive null.
        return typedArray.getColorStateList(index);
    }

}
