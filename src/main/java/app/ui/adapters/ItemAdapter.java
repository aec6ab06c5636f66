/*
 * Fills RecyclerView rows for many unrelated lists from one adapter class, choosing the list kind
 * by the viewType fixed at construction rather than by anything RecyclerView passes in.
 * onCreateViewHolder builds the layout and holder for that kind, onBindViewHolder casts both the
 * holder and the entry at the position to that kind's types and writes their fields into text and
 * image views, and getItemCount reports the size of the shared items list. Every callback must
 * therefore agree on the same kind, so a mismatched holder or element type fails with a
 * ClassCastException. filter rewrites the items list in place and then redraws all rows.
 */
package app.ui.adapters;

import kotlin.jvm.functions.Function1;

import kotlin.comparisons.ComparisonsKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import adapters.ConstraintViewHolder;
import adapters.ItemHolder;
import adapters.RelativeLayoutHolder;

import app.adapter.AddonViewHolder;
import app.adapter.BindingViewHolder;
import app.adapter.LabeledValue;
import app.callbacks2.OrderHandler;
import app.support.AppUtils;
import app.database.ViewHelpers;
import app.delivery.DeliveryItemData;
import adapters.LinearViewHolder;
import app.delivery.ui.RowViewHolder;
import app.report2.ErrorDialogs;
import app.dispatch.AmountBinding;
import app.dispatch.EditCashPositionBinding;
import app.handlers.ItemBinding;
import app.inventory.edit.InventoryItemHeaderViewHolder;
import app.inventory.edit.InventoryItemViewHolder;
import app.inventory.edit.RequestDraft;
import app.masterdata.MasterDataViewHolder;
import app.menu.MenuTarget;
import app.model.CachedItem;
import app.model.CartItem;
import app.model.UploadType;
import app.model.GroupRequirement;
import app.model.LoyaltyCard;
import app.model.Method2;
import app.model.PaymentStatus;
import app.model.Product;
import app.model.RemoteConfig;
import app.model.Reminder;
import app.model.UploadStatus;
import app.model.StampEvent;
import app.model.StampEventType;
import app.payments.PaymentWhenMappings;
import app.report2.AppUtils2;
import app.report2.AttributeType;
import app.ui.list.ListBinding;
import app.shift.DetailItem;
import app.shift.DetailViewHolder;
import app.stamps.StampHistoryViewHolder;
import app.ui.binding.InfoRowBinding;
import app.ui.binding.ThreeTextBinding;

import io.realm.RealmList;
import io.realm.RealmResults;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.inventory.InventoryAvailabilityActivity;
import tormevel.id.android.inventory.request.AcknowledgementConfirmationActivity;
import tormevel.id.android.models.room.POSDatabase;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kinds 0 to 11 each pair one layout and holder with one element type. Any other value falls to
 * the default branches, which build inventory header rows and bind Reminder entries.
 */
public final class ItemAdapter extends RecyclerView.Adapter {
    // Selects which kind of list this adapter instance backs.
    public final int viewType;
    /**
     * Element type depends on viewType: for example GroupRequirement for 0, CartItem for 3,
     * LabeledValue for 10 and RequestDraft for 11. The list is stored by reference, so changes the
     * caller makes to it show up once a notify method runs.
     */
    public ArrayList items;

    /**
     * Stores the list and kind exactly as given. There is no null check here, so a null list fails
     * later when RecyclerView first asks for the count.
     */
    public ItemAdapter(ArrayList items, int viewType) {
        this.viewType = viewType;
        this.items = items;
    }

    /**
     * Behaves like the two-argument form: only the list and kind are kept.
     */
    public ItemAdapter(ArrayList items, AutoLockActivity activity, int viewType) {
        this.viewType = viewType;
        this.items = items;
    }

    /**
     * Fixes the kind to 10, so the list is expected to hold LabeledValue entries, which are also
     * the only type filter can handle.
     */
    public ItemAdapter(InventoryAvailabilityActivity activity, ArrayList items) {
        // A null list fails here at once with a message naming the parameter stocks, rather than
        // later when rows are counted.
        Intrinsics.checkNotNullParameter(items, "stocks");
        this.viewType = 10;
        this.items = items;
    }

    /**
     * Starts with no caller data. The list is meant to be filled in place and then announced with
     * refresh or notifyDataChanged.
     */
    public ItemAdapter(int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            // Kind 2 leaves items unassigned, so the public field must be set before RecyclerView
            // asks for the count or binds a row.
            case 2:
                return;
            default:
                // Every other kind gets its own empty list, so getItemCount returns 0 until
                // entries are added.
                this.items = new ArrayList();
                return;
        }
    }

    /**
     * Fixes the kind to 11, so the list must hold RequestDraft entries.
     */
    public ItemAdapter(ArrayList items, AcknowledgementConfirmationActivity activity) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.viewType = 11;
        this.items = items;
    }

    /**
     * Fixes the kind to 3, so the list must hold CartItem entries. The context is not kept.
     */
    public ItemAdapter(Context context, ArrayList items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.viewType = 3;
        this.items = items;
    }

    /**
     * The viewType parameter is ignored: the switch reads the field, so every row in one adapter
     * uses the same holder type. Most branches look up each required child view in turn and stop
     * at the first one that is missing.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                // Inflates without attaching to the parent, because RecyclerView attaches the row
                // itself.
                View inflate = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_material, parent, false);
                // This local always holds the id being checked. It is updated before each lookup,
                // so when a lookup returns null the exception below names exactly that view.
                int i2 = 2131362086;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362086);
                if (textView != null) {
                    i2 = 2131362210;
                    // Some views are only checked for presence and are not handed to the binding;
                    // the row still fails to build if they are absent.
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362210)) != null) {
                        i2 = 2131362441;
                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362441)) != null) {
                            i2 = 2131362698;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362698);
                            if (textView2 != null) {
                                i2 = 2131362967;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362967);
                                if (textView3 != null) {
                                    i2 = 2131363042;
                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131363042)) != null) {
                                        i2 = 2131363092;
                                        // This child is kept as a plain View, since
                                        // onBindViewHolder only toggles its visibility to hide the
                                        // separator under the last row.
                                        View divider = ViewBindings.findChildViewById(inflate, 2131363092);
                                        if (divider != null) {
                                            // The final number is passed to the binding
                                            // constructor unchanged.
                                            return new GroupRequirementViewHolder(new EditCashPositionBinding((ConstraintLayout) inflate, textView, textView2, textView3, divider, 16));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. The message carries the resource name
                // of the id the local last held.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                // Kind 1 rows show stamp history: a date, a description and an icon.
                View inflate2 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_stamp_history, parent, false);
                int i3 = 2131361877;
                if (((RelativeLayout) ViewBindings.findChildViewById(inflate2, 2131361877)) != null) {
                    i3 = 2131362123;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, 2131362123);
                    if (textView4 != null) {
                        i3 = 2131362204;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, 2131362204);
                        if (textView5 != null) {
                            i3 = 2131362485;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, 2131362485);
                            if (imageView != null) {
                                i3 = 2131363092;
                                // Checked for presence only; the binding gets the root, two texts
                                // and the image.
                                if (ViewBindings.findChildViewById(inflate2, 2131363092) != null) {
                                    return new StampHistoryViewHolder(new ItemBinding((ConstraintLayout) inflate2, textView4, textView5, imageView, 19));
                                }
                            }
                        }
                    }
                }
                // As in kind 0, the exception names the first view that could not be found.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            case 2:
                // Kinds 2, 3, 6, 11 and the default inflate through LayoutInflater or a binding's
                // inflate, and they check the parent for null explicitly first.
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_display_line, parent, false);
                int i4 = 2131362530;
                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate3, 2131362530);
                if (textView6 != null) {
                    i4 = 2131362531;
                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate3, 2131362531);
                    if (textView7 != null) {
                        i4 = 2131362971;
                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate3, 2131362971);
                        if (textView8 != null) {
                            i4 = 2131363233;
                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate3, 2131363233);
                            if (textView9 != null) {
                                // The four text views are handed to the binding in lookup order;
                                // onBindViewHolder reads them back by position.
                                return new RelativeLayoutHolder(new EditCashPositionBinding((RelativeLayout) inflate3, textView6, textView7, textView8, textView9, 15));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The binding inflates and resolves its own child views, so this branch needs no
                // manual lookups.
                AmountBinding amountBinding = AmountBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ConstraintViewHolder(amountBinding);
            case 4:
                // Kind 4 rows show one payment line: an amount, a status icon and a unit label.
                View inflate4 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_order_payment, parent, false);
                int i5 = 2131361925;
                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate4, 2131361925);
                if (textView10 != null) {
                    i5 = 2131362491;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate4, 2131362491);
                    if (imageView2 != null) {
                        i5 = 2131362654;
                        TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate4, 2131362654);
                        if (textView11 != null) {
                            // Kind 10 below builds the same holder and binding type from a
                            // different layout.
                            return new BindingViewHolder(new MenuTarget((ConstraintLayout) inflate4, textView10, imageView2, textView11));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i5)));
            case 5:
                // Kind 5 rows show an upload or sync task: its last attempt time and two status
                // names.
                View inflate5 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_upload_task, parent, false);
                int i6 = 2131362551;
                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate5, 2131362551);
                if (textView12 != null) {
                    i6 = 2131362585;
                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate5, 2131362585)) != null) {
                        // The root is cast before the remaining lookups but is only used once all
                        // of them succeed.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate5;
                        i6 = 2131363092;
                        if (ViewBindings.findChildViewById(inflate5, 2131363092) != null) {
                            i6 = 2131363213;
                            TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate5, 2131363213);
                            if (textView13 != null) {
                                i6 = 2131363395;
                                TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate5, 2131363395);
                                if (textView14 != null) {
                                    // The binding gets the root and three texts; the container and
                                    // the separator are only checked for presence.
                                    return new MasterDataViewHolder(new ItemBinding(constraintLayout, textView12, textView13, textView14, 21));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i6)));
            case 6:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Kind 6 rows are simple pairs of title and value.
                View inflate6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shift_detail, parent, false);
                int i7 = 2131363351;
                TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate6, 2131363351);
                if (textView15 != null) {
                    i7 = 2131363413;
                    TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate6, 2131363413);
                    if (textView16 != null) {
                        // Both text views are bound in onBindViewHolder through their field names.
                        return new DetailViewHolder(new ThreeTextBinding((ConstraintLayout) inflate6, textView15, textView16));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i7)));
            case 7:
                // Kind 7 rows preview one delivery line: name, SKU, count and an optional label.
                View inflate7 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_delivery_preview_line, parent, false);
                int i8 = 2131362698;
                TextView textView17 = (TextView) ViewBindings.findChildViewById(inflate7, 2131362698);
                if (textView17 != null) {
                    i8 = 2131362756;
                    TextView textView18 = (TextView) ViewBindings.findChildViewById(inflate7, 2131362756);
                    if (textView18 != null) {
                        i8 = 2131362971;
                        TextView textView19 = (TextView) ViewBindings.findChildViewById(inflate7, 2131362971);
                        if (textView19 != null) {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate7;
                            i8 = 2131363092;
                            if (ViewBindings.findChildViewById(inflate7, 2131363092) != null) {
                                i8 = 2131363104;
                                // Several children here are required for the layout but never
                                // handed to the binding.
                                if (ViewBindings.findChildViewById(inflate7, 2131363104) != null) {
                                    i8 = 2131363153;
                                    TextView textView20 = (TextView) ViewBindings.findChildViewById(inflate7, 2131363153);
                                    if (textView20 != null) {
                                        i8 = 2131363346;
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate7, 2131363346)) != null) {
                                            i8 = 2131363360;
                                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate7, 2131363360)) != null) {
                                                // InfoRowBinding is also used by kind 11 and the
                                                // default kind, which inflate it through its own
                                                // inflate method.
                                                return new RowViewHolder(new InfoRowBinding(constraintLayout2, textView17, textView18, textView19, textView20));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(i8)));
            case 8:
                // Kind 8 rows show a received delivery line with six text fields on a LinearLayout
                // root.
                View inflate8 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_delivery_received_line, parent, false);
                int i9 = 2131361816;
                TextView textView21 = (TextView) ViewBindings.findChildViewById(inflate8, 2131361816);
                if (textView21 != null) {
                    i9 = 2131362698;
                    TextView textView22 = (TextView) ViewBindings.findChildViewById(inflate8, 2131362698);
                    if (textView22 != null) {
                        i9 = 2131362756;
                        TextView textView23 = (TextView) ViewBindings.findChildViewById(inflate8, 2131362756);
                        if (textView23 != null) {
                            i9 = 2131362967;
                            TextView textView24 = (TextView) ViewBindings.findChildViewById(inflate8, 2131362967);
                            if (textView24 != null) {
                                i9 = 2131363027;
                                TextView textView25 = (TextView) ViewBindings.findChildViewById(inflate8, 2131363027);
                                if (textView25 != null) {
                                    LinearLayout linearLayout = (LinearLayout) inflate8;
                                    i9 = 2131363092;
                                    if (ViewBindings.findChildViewById(inflate8, 2131363092) != null) {
                                        i9 = 2131363153;
                                        TextView textView26 = (TextView) ViewBindings.findChildViewById(inflate8, 2131363153);
                                        if (textView26 != null) {
                                            // The six texts are passed in lookup order;
                                            // onBindViewHolder fills them as first to sixth.
                                            return new LinearViewHolder(new ListBinding(linearLayout, textView21, textView22, textView23, textView24, textView25, textView26));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate8.getResources().getResourceName(i9)));
            case 9:
                // This layout is referenced by its numeric resource id instead of an R field.
                View inflate9 = ViewHelpers.inflateLayout(parent, "parent", 2131558580, parent, false);
                int i10 = 2131362698;
                TextView textView27 = (TextView) ViewBindings.findChildViewById(inflate9, 2131362698);
                if (textView27 != null) {
                    i10 = 2131363153;
                    TextView textView28 = (TextView) ViewBindings.findChildViewById(inflate9, 2131363153);
                    if (textView28 != null) {
                        // Kind 9 rows show an add-on product's name and its SKU and code.
                        return new AddonViewHolder(new OrderHandler((LinearLayout) inflate9, textView27, textView28, 26));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate9.getResources().getResourceName(i10)));
            case 10:
                // Kind 10 rows show one availability entry with three values.
                View inflate10 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_inventory_availability, parent, false);
                int i11 = 2131361877;
                if (((RelativeLayout) ViewBindings.findChildViewById(inflate10, 2131361877)) != null) {
                    i11 = 2131362971;
                    TextView textView29 = (TextView) ViewBindings.findChildViewById(inflate10, 2131362971);
                    if (textView29 != null) {
                        i11 = 2131363092;
                        if (ViewBindings.findChildViewById(inflate10, 2131363092) != null) {
                            i11 = 2131363223;
                            TextView textView30 = (TextView) ViewBindings.findChildViewById(inflate10, 2131363223);
                            if (textView30 != null) {
                                i11 = 2131363228;
                                TextView textView31 = (TextView) ViewBindings.findChildViewById(inflate10, 2131363228);
                                if (textView31 != null) {
                                    // Reuses the holder and binding type of kind 4, but
                                    // onBindViewHolder fills them from a LabeledValue instead.
                                    return new BindingViewHolder(new MenuTarget((ConstraintLayout) inflate10, textView29, textView30, textView31));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate10.getResources().getResourceName(i11)));
            case 11:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Kind 11 builds a plain item row holder from InfoRowBinding.
                InfoRowBinding inflate11 = InfoRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new InventoryItemViewHolder(inflate11);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Every kind not listed above lands here and builds the header holder, and
                // onBindViewHolder's default branch pairs it with Reminder entries.
                InfoRowBinding inflate12 = InfoRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new InventoryItemHeaderViewHolder(inflate12);
        }
    }

    /**
     * Each branch casts the holder to the type created for the same kind and reads the entry at
     * the position. Branches that hide a view also show it in the opposite case, because recycled
     * holders keep the visibility of whatever row they showed before.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // The switch uses the same field as onCreateViewHolder, which keeps holder casts and
        // element casts in step.
        switch (this.viewType) {
            case 0:
                // Kind 0 entries are GroupRequirement records, shown as name, code and quantity.
                GroupRequirementViewHolder groupRequirementViewHolder = (GroupRequirementViewHolder) baseViewHolder;
                GroupRequirement groupRequirement = (GroupRequirement) this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(groupRequirement, "get(...)");
                GroupRequirement groupRequirement2 = groupRequirement;
                EditCashPositionBinding editCashPositionBinding = groupRequirementViewHolder.binding;
                ((TextView) editCashPositionBinding.third).setText(groupRequirement2.getName());
                ((TextView) editCashPositionBinding.second).setText(groupRequirement2.getCode());
                // The quantity line joins the count with the lower-cased group name. For example
                // quantity 3 and group name ITEM give "Qty : 3 item".
                int quantity = groupRequirement2.getQuantity();
                String name = groupRequirement2.findGroup().name();
                // Locale.ROOT keeps the lower-casing independent of the device language.
                String lowerCase = name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                ((TextView) editCashPositionBinding.fourth).setText("Qty : " + quantity + " " + lowerCase);
                // The last row hides its separator and all others show it. With 4 entries, only
                // position 3 hides it.
                if (position == this.items.size() - 1) {
                    AppUtils2.hide((View) editCashPositionBinding.fifth);
                    return;
                } else {
                    AppUtils2.show((View) editCashPositionBinding.fifth);
                    return;
                }
            // Kind 1 entries are StampEvent records. The event type code picks both the sentence
            // and the icon.
            case 1:
                StampHistoryViewHolder stampHistoryViewHolder = (StampHistoryViewHolder) baseViewHolder;
                StampEvent stampEvent = (StampEvent) this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(stampEvent, "get(...)");
                StampEvent stampEvent2 = stampEvent;
                ItemBinding itemBinding = stampHistoryViewHolder.binding;
                TextView textView = (TextView) itemBinding.second;
                Date date = stampEvent2.createdAt;
                // Formats with the pattern day, short month, year, then 24-hour time, using US
                // month names. A null date clears the text.
                textView.setText(date != null ? new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US).format(date) : null);
                // A map from each StampEventType code to its constant is rebuilt on every bind. If
                // two constants share a code, the later one overwrites the earlier.
                StampEventType[] values = StampEventType.values();
                // Capacity comes from the expected entry count, with a floor of 16, so a small
                // enum still gets the default-sized table.
                int w = MapsKt.mapCapacity(values.length);
                if (w < 16) {
                    w = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(w);
                for (StampEventType stampEventType : values) {
                    linkedHashMap.put(stampEventType.code, stampEventType);
                }
                // A type code that matches no constant gives null here.
                Object matchedType = linkedHashMap.get(stampEvent2.type);
                // That null fails at once with a NullPointerException, so every stored type must
                // be a known code.
                Intrinsics.checkNotNull(matchedType);
                // The branches below depend on the declaration order of StampEventType: the first
                // four constants map to transaction, redeem, award and balance texts.
                int ordinal = ((StampEventType) matchedType).ordinal();
                ImageView imageView = (ImageView) itemBinding.fourth;
                TextView textView2 = (TextView) itemBinding.third;
                // For example 5 stamps at store X give "Transaction made in X, awarded 5 Stamps."
                // with the transaction icon.
                if (ordinal == 0) {
                    textView2.setText("Transaction made in " + stampEvent2.storeDisplayName + ", awarded " + stampEvent2.stamps + " Stamps.");
                    imageView.setImageResource(R.drawable.ic_stamp_transaction);
                } else if (ordinal == 1) {
                    textView2.setText("Redeemed " + stampEvent2.name + " for " + stampEvent2.stamps + " at " + stampEvent2.storeDisplayName);
                    imageView.setImageResource(R.drawable.ic_stamp_redeem);
                } else if (ordinal == 2) {
                    textView2.setText("Awarded " + stampEvent2.stamps + " Stamps.");
                    imageView.setImageResource(R.drawable.ic_stamp_award);
                } else if (ordinal == 3) {
                    textView2.setText("Balance updated to " + stampEvent2.amount);
                    imageView.setImageResource(R.drawable.ic_stamp_transaction);
                } else {
                    // A constant past the fourth has no sentence and makes binding throw.
                    throw new NoWhenBranchMatchedException();
                }
                return;
            case 2:
                RelativeLayoutHolder relativeLayoutHolder = (RelativeLayoutHolder) baseViewHolder;
                // Kind 2 entries are ItemHolder wrappers; only their cart item is read.
                CartItem cartItem = ((ItemHolder) this.items.get(position)).cartItem;
                EditCashPositionBinding editCashPositionBinding2 = relativeLayoutHolder.binding;
                ((TextView) editCashPositionBinding2.fourth).setText("x " + cartItem.getQuantity());
                // The shown price is the calculated price minus the item's discount. For example
                // 12500.5 minus 500 gives 12000.5.
                Double calculatePrice = cartItem.calculatePrice();
                double doubleValue = calculatePrice.doubleValue() - cartItem.getDiscountAmount();
                Locale locale = Locale.US;
                // "#,###.##" with US symbols groups thousands with commas and keeps at most two
                // decimals, so 12000.5 prints as "12,000.5" and 1234.567 as "1,234.57".
                String formattedPrice = new DecimalFormat("#,###.##", new DecimalFormatSymbols(locale)).format(Double.valueOf(doubleValue));
                Intrinsics.checkNotNullExpressionValue(formattedPrice, "format(...)");
                ((TextView) editCashPositionBinding2.fifth).setText(formattedPrice);
                // Selected modifiers feed a one-line summary under the item name.
                RealmResults selectedModifiers = cartItem.getSelectedModifiers();
                // Modifiers are sorted by two keys in turn and joined with ", ". A limit of -1
                // means the list is never cut short, so the "..." marker is never appended.
                String modifiersText = selectedModifiers != null ? CollectionsKt.joinToString(CollectionsKt.sortedWith(selectedModifiers, ComparisonsKt.compareBy(new Function1[]{new actions.ItemMapper(1), new actions.ItemMapper(2)})), ", ", "", "", -1, "...", new actions.ItemMapper(3)) : null;
                // No modifiers gives an empty summary, and the line below is then hidden.
                if (modifiersText == null) {
                    modifiersText = "";
                }
                // The label starts as the product's variant label, and each add-on's owning
                // product is appended on a new line.
                Product product = cartItem.getProduct();
                String displayLabel;
                // Without a product, or without a label for it, the row shows "???" instead.
                if (product != null && (displayLabel = product.getDisplayLabel(AttributeType.VARIANT)) != null) {
                    Product product2 = cartItem.getProduct();
                    if (product2 != null) {
                        RealmList addons = product2.getAddons();
                        if (addons != null) {
                            // Add-ons without an owning product are skipped before any names are
                            // appended.
                            ArrayList arrayList = new ArrayList();
                            for (LoyaltyCard loyaltyCard : (Iterable<LoyaltyCard>) addons) {
                                Product owner = loyaltyCard.getOwner();
                                if (owner != null) {
                                    arrayList.add(owner);
                                }
                            }
                            for (Product owner : (ArrayList<Product>) arrayList) {
                                String nonNullName = owner.getNonNullName();
                                // For example label "Coffee" with add-on owners "Milk" and "Sugar"
                                // becomes three lines: "Coffee", "- Milk", "- Sugar".
                                displayLabel = displayLabel + "\n- " + nonNullName;
                            }
                        }
                    }
                } else {
                    displayLabel = "???";
                }
                ((TextView) editCashPositionBinding2.third).setText(displayLabel);
                // The text is always set, and visibility is decided by length, so an empty summary
                // takes up no space.
                TextView textView3 = (TextView) editCashPositionBinding2.second;
                textView3.setText(modifiersText);
                textView3.setVisibility(modifiersText.length() > 0 ? View.VISIBLE : View.GONE);
                return;
            case 3:
                // Kind 3 entries are CartItem records shown as description, quantity and price.
                ConstraintViewHolder cartItemViewHolder = (ConstraintViewHolder) baseViewHolder;
                CartItem cartItem2 = (CartItem) this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(cartItem2, "get(...)");
                CartItem cartItem3 = cartItem2;
                // An item without a product fails here with a NullPointerException before anything
                // is written.
                Intrinsics.checkNotNull(cartItem3.getProduct());
                AmountBinding amountBinding = cartItemViewHolder.binding;
                ((TextView) amountBinding.first).setText(cartItem3.describe(AttributeType.VARIANT));
                ((TextView) amountBinding.third).setText(String.valueOf(cartItem3.getQuantity()));
                // Unlike kind 2, this price is not reduced by the discount. It uses the same
                // "#,###.##" US formatting.
                Double calculatePrice2 = cartItem3.calculatePrice();
                String formattedPrice2 = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(calculatePrice2);
                Intrinsics.checkNotNullExpressionValue(formattedPrice2, "format(...)");
                ((TextView) amountBinding.fifth).setText(formattedPrice2);
                ((TextView) amountBinding.second).setText(cartItem3.getDescription());
                String description = cartItem3.getDescription();
                if (description != null) {
                    description.length();
                }
                // As in kind 0, only the last row hides the separator, here the fourth view.
                if (position == this.items.size() - 1) {
                    amountBinding.fourth.setVisibility(View.GONE);
                    return;
                } else {
                    amountBinding.fourth.setVisibility(View.VISIBLE);
                    return;
                }
            case 4:
                BindingViewHolder paymentViewHolder = (BindingViewHolder) baseViewHolder;
                // Kind 4 entries are Method2 payment records: unit text, formatted amount and a
                // status icon.
                Method2 paymentEntry = (Method2) this.items.get(position);
                MenuTarget menuTarget = paymentViewHolder.binding;
                ((TextView) menuTarget.third).setText(paymentEntry.getUnit().text);
                // The amount is formatted like the cart prices, with comma groups and at most two
                // decimals.
                Double amount = paymentEntry.getAmount();
                String formattedAmount = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(amount);
                Intrinsics.checkNotNullExpressionValue(formattedAmount, "format(...)");
                ((TextView) menuTarget.first).setText(formattedAmount);
                // Only a kind whose lookup in the payment mapping table yields 1 gets the paid
                // icon.
                PaymentStatus kind = paymentEntry.getKind();
                // A null kind uses -1 instead of indexing the table, so it shows the pending icon,
                // as does any kind mapped to another value.
                int imageResource = (kind == null ? -1 : PaymentWhenMappings.$SwitchMap$app$model$PaymentStatus[kind.ordinal()]) == 1 ? R.drawable.ic_payment_paid
                        : R.drawable.ic_payment_pending;
                ((ImageView) menuTarget.second).setImageResource(imageResource);
                return;
            case 5:
                // Kind 5 entries are RemoteConfig records shown as a last attempt time and two
                // status names.
                MasterDataViewHolder masterDataViewHolder = (MasterDataViewHolder) baseViewHolder;
                RemoteConfig remoteConfig3 = (RemoteConfig) this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(remoteConfig3, "get(...)");
                RemoteConfig remoteConfig4 = remoteConfig3;
                ItemBinding itemBinding2 = masterDataViewHolder.binding;
                TextView textView4 = (TextView) itemBinding2.second;
                // The expiry value is shown as the last attempt time, formatted with the same
                // pattern as the stamp dates.
                Date expiry2 = remoteConfig4.getExpiry();
                // String concatenation turns a null expiry into the literal word null after the
                // prefix.
                textView4.setText("Last Attempt: " + (expiry2 == null ? null : new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US).format(expiry2)));
                // Code maps are rebuilt here on each bind, sized the same way as in kind 1.
                UploadType[] values3 = UploadType.values();
                int w3 = MapsKt.mapCapacity(values3.length);
                if (w3 < 16) {
                    w3 = 16;
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(w3);
                for (UploadType deliveryStatus3 : values3) {
                    linkedHashMap3.put(deliveryStatus3.code, deliveryStatus3);
                }
                // Retries are looked up among UploadType codes. An unmatched code clears this
                // text instead of failing.
                UploadType deliveryStatus4 = (UploadType) linkedHashMap3.get(remoteConfig4.getRetries());
                ((TextView) itemBinding2.fourth).setText(deliveryStatus4 != null ? deliveryStatus4.name() : null);
                // The second lookup works the same way but over UploadStatus codes.
                UploadStatus[] values4 = UploadStatus.values();
                int w4 = MapsKt.mapCapacity(values4.length);
                if (w4 < 16) {
                    w4 = 16;
                }
                LinkedHashMap linkedHashMap4 = new LinkedHashMap(w4);
                for (UploadStatus resolveContext3 : values4) {
                    linkedHashMap4.put(resolveContext3.code, resolveContext3);
                }
                // Attempts are looked up among UploadStatus codes. An unmatched code clears the
                // text, as above.
                UploadStatus resolveContext4 = (UploadStatus) linkedHashMap4.get(remoteConfig4.getAttempts());
                ((TextView) itemBinding2.third).setText(resolveContext4 != null ? resolveContext4.name() : null);
                return;
            case 6:
                DetailViewHolder detailViewHolder = (DetailViewHolder) baseViewHolder;
                // Kind 6 entries are DetailItem pairs, one title and one value.
                DetailItem detailItem = (DetailItem) this.items.get(position);
                // A null entry fails here with a message naming the parameter item.
                Intrinsics.checkNotNullParameter(detailItem, "item");
                ThreeTextBinding threeTextBinding = detailViewHolder.binding;
                threeTextBinding.lblLine1.setText(detailItem.title);
                threeTextBinding.lblLine2.setText(detailItem.value);
                return;
            case 7:
                RowViewHolder rowViewHolder = (RowViewHolder) baseViewHolder;
                // Kind 7 entries are CachedItem records shown with their owning product's label
                // and SKU.
                CachedItem cachedItem = (CachedItem) this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(cachedItem, "get(...)");
                CachedItem cachedItem2 = cachedItem;
                InfoRowBinding infoRowBinding = rowViewHolder.binding;
                TextView textView5 = infoRowBinding.nameView;
                Product owner2 = cachedItem2.getOwner();
                // The owner is fetched and checked twice; both calls must return a product or
                // binding throws.
                Intrinsics.checkNotNull(owner2);
                textView5.setText(owner2.getDisplayLabel(AttributeType.VARIANT));
                Product owner3 = cachedItem2.getOwner();
                Intrinsics.checkNotNull(owner3);
                infoRowBinding.priceView.setText(owner3.getNonNullSku());
                // The count is followed by " x", so 3 shows as "3 x".
                infoRowBinding.statusView.setText(cachedItem2.getCount() + " x");
                // The label view is shown and filled only for a non-empty label. An empty label
                // hides it, so a recycled row never shows the previous row's label.
                if (cachedItem2.getLabel().length() > 0) {
                    TextView textView6 = infoRowBinding.dateView;
                    textView6.setVisibility(View.VISIBLE);
                    textView6.setText(cachedItem2.getLabel());
                    return;
                }
                infoRowBinding.dateView.setVisibility(View.GONE);
                return;
            case 8:
                LinearViewHolder deliveryItemViewHolder = (LinearViewHolder) baseViewHolder;
                // Kind 8 entries are DeliveryItemData records with ordered, returned and damaged
                // quantities.
                DeliveryItemData deliveryItemData = (DeliveryItemData) this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(deliveryItemData, "get(...)");
                DeliveryItemData deliveryItemData2 = deliveryItemData;
                ListBinding listBinding = deliveryItemViewHolder.binding;
                ((TextView) listBinding.first).setText(deliveryItemData2.name);
                ((TextView) listBinding.sixth).setText(deliveryItemData2.code + " | " + deliveryItemData2.description);
                ((TextView) listBinding.fourth).setText(String.valueOf(deliveryItemData2.quantity));
                ((TextView) listBinding.second).setText(String.valueOf(deliveryItemData2.returnedQuantity));
                TextView textView7 = (TextView) listBinding.fifth;
                // Damaged quantity may be missing, unlike the other two quantities.
                Integer num = deliveryItemData2.damagedQuantity;
                if (num != null) {
                    textView7.setText(num.toString());
                } else {
                    // A missing damaged quantity shows "-" rather than 0, so it stays distinct
                    // from a recorded zero.
                    textView7.setText("-");
                }
                TextView textView8 = (TextView) listBinding.third;
                // Notes are read without a null check, so this entry must always carry a string,
                // even an empty one.
                String str = deliveryItemData2.notes;
                // Visibility depends on the notes alone; an empty note hides the line, even though
                // its text still reads "Notes: ".
                textView8.setVisibility(str.length() > 0 ? View.VISIBLE : View.GONE);
                textView8.setText("Notes: ".concat(str));
                return;
            case 9:
                AddonViewHolder addonViewHolder = (AddonViewHolder) baseViewHolder;
                // Kind 9 entries are LoyaltyCard records; only their owning product is shown.
                Product owner4 = ((LoyaltyCard) this.items.get(position)).getOwner();
                // When there is no owner nothing is written, so the views keep whatever they held
                // before.
                if (owner4 != null) {
                    OrderHandler orderHandler = addonViewHolder.binding;
                    ((TextView) orderHandler.second).setText(owner4.getNonNullName());
                    ((TextView) orderHandler.tertiary).setText(AppUtils.concatThree(owner4.getNonNullSku(), " | ", owner4.getNonNullCode()));
                    return;
                }
                return;
            case 10:
                BindingViewHolder bindingViewHolder2 = (BindingViewHolder) baseViewHolder;
                // Kind 10 entries are LabeledValue records: description, name and index. These are
                // the only entries filter can process.
                LabeledValue labeledValue = (LabeledValue) this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(labeledValue, "get(...)");
                LabeledValue labeledValue2 = labeledValue;
                MenuTarget menuTarget2 = bindingViewHolder2.binding;
                ((TextView) menuTarget2.third).setText(labeledValue2.description);
                ((TextView) menuTarget2.second).setText(labeledValue2.name);
                ((TextView) menuTarget2.first).setText(String.valueOf(labeledValue2.index));
                // The index is printed as a plain decimal number.
                return;
            case 11:
                InventoryItemViewHolder inventoryItemViewHolder = (InventoryItemViewHolder) baseViewHolder;
                // Kind 11 entries are RequestDraft records shown as name, code, quantity and
                // optional notes.
                RequestDraft requestDraft = (RequestDraft) this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(requestDraft, "get(...)");
                RequestDraft requestDraft2 = requestDraft;
                InfoRowBinding infoRowBinding2 = inventoryItemViewHolder.binding;
                infoRowBinding2.nameView.setText(requestDraft2.name);
                infoRowBinding2.priceView.setText(requestDraft2.code);
                // The helper appends the quantity and then " x" to a fresh builder, so 2 becomes
                // "2 x".
                infoRowBinding2.statusView.setText(ErrorDialogs.appendToString(new StringBuilder(), requestDraft2.quantity, " x"));
                // Notes are shown only when non-empty, and hidden otherwise so a recycled row
                // drops the previous text.
                if (requestDraft2.notes.length() > 0) {
                    TextView textView9 = infoRowBinding2.dateView;
                    textView9.setVisibility(View.VISIBLE);
                    textView9.setText(requestDraft2.notes);
                    return;
                }
                infoRowBinding2.dateView.setVisibility(View.GONE);
                return;
            default:
                InventoryItemHeaderViewHolder inventoryItemHeaderViewHolder = (InventoryItemHeaderViewHolder) baseViewHolder;
                // Default-kind entries are Reminder records whose product is read through
                // getTimeUnit.
                Reminder reminder = (Reminder) this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(reminder, "get(...)");
                Reminder reminder2 = reminder;
                InfoRowBinding infoRowBinding3 = inventoryItemHeaderViewHolder.binding;
                TextView textView10 = infoRowBinding3.nameView;
                // The product and its variant label must both be present, or binding throws a
                // NullPointerException.
                Product timeUnit = reminder2.getTimeUnit();
                Intrinsics.checkNotNull(timeUnit);
                String displayLabel2 = timeUnit.getDisplayLabel(AttributeType.VARIANT);
                Intrinsics.checkNotNull(displayLabel2);
                textView10.setText(displayLabel2);
                Product timeUnit2 = reminder2.getTimeUnit();
                Intrinsics.checkNotNull(timeUnit2);
                infoRowBinding3.priceView.setText(timeUnit2.getNonNullSku());
                // The amount is followed by " x", as in kinds 7 and 11.
                infoRowBinding3.statusView.setText(reminder2.getAmount() + " x");
                // The note line follows the same show-or-hide rule as kinds 7 and 11.
                if (reminder2.getNote().length() > 0) {
                    TextView textView11 = infoRowBinding3.dateView;
                    textView11.setVisibility(View.VISIBLE);
                    textView11.setText(reminder2.getNote());
                    return;
                }
                infoRowBinding3.dateView.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Every branch returns the size of the same list, so the count always tracks items for every
     * kind.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            case 6:
                return this.items.size();
            case 7:
                return this.items.size();
            case 8:
                return this.items.size();
            case 9:
                return this.items.size();
            case 10:
                return this.items.size();
            case 11:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Only kind 2 does any work here. It runs once when the adapter is set on a RecyclerView,
     * using that view's context.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (this.viewType) {
            case 2:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Reads the app-private preferences file named "preferences" and the database
                // instance for the same context.
                SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                POSDatabase.pool.getInstance(context).getBannerDao();
                sharedPreferences.getBoolean("showItemCode", false);
                sharedPreferences.getBoolean("show_non_tax_indicators", false);
                return;
            // All other kinds need nothing from the RecyclerView when they are attached.
            default:
                return;
        }
    }

    // Replaces the shown entries with those whose name or description contains the query, ignoring case.
    public void filter(String query, ArrayList items) {
        // Each entry is cast to LabeledValue, so this works only for lists of that type, such as
        // kind 10.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(query, "query");
        // The shown list is cleared before the source is read, so the source must be a separate
        // list that holds the full set.
        ArrayList shown = this.items;
        shown.clear();
        // An empty query restores every source entry in its original order.
        if (query.length() == 0) {
            shown.addAll(items);
        } else {
            // Source order is kept for the entries that match.
            Iterator iterator = items.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                LabeledValue labeledValue = (LabeledValue) next;
                // Name and description are lower-cased with the device's default locale, unlike
                // the Locale.ROOT used in kind 0. A null name or description would throw here.
                String lowerName = labeledValue.name.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                // The query is lower-cased for each entry and again before the description test,
                // so each comparison uses the same case rules.
                String lowerQuery = query.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
                // For example query "Rice" matches the name "Fried rice", because both sides are
                // lower-cased before the substring test.
                if (!StringsKt.contains(lowerName, lowerQuery, false)) {
                    String lowerDescription = labeledValue.description.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerDescription, "toLowerCase(...)");
                    String lowerQuery2 = query.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerQuery2, "toLowerCase(...)");
                    // An entry is skipped only when neither its name nor its description contains
                    // the query.
                    if (!StringsKt.contains(lowerDescription, lowerQuery2, false)) {
                        continue;
                    }
                }
                // An entry is added at most once, even when both its name and its description
                // match.
                shown.add(labeledValue);
            }
        }
        // A full redraw follows every filter run, including one with an empty query.
        notifyDataSetChanged();
    }

    /** Redraws every row after the items were replaced. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /** Redraws every row after the items were replaced. */
    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
