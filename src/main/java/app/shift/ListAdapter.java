/*
 * Backs a RecyclerView in one of three layouts picked once by mode: shift tickets (Cart),
 * cash-flow payments (Payment) or inventory request lines (Voucher). onCreateViewHolder inflates
 * the mode's row layout, checks each required child id and wraps the views in a binding and a
 * matching holder. onBindViewHolder casts the same holder back and fills it from items at the
 * position. The meaning of items, context and selectedId changes with the constructor and mode, so
 * each call casts them to the type its mode expects. defaultAmountColors is shared state, written
 * during creation and read during cash-flow binding.
 */
package app.shift;

import app.dispatch.AmountBinding;
import app.dispatch.EditCashPositionBinding;

import app.model.Payment;
import app.model.PaymentKind;
import app.model.Product;
import app.model.Cart;
import app.model.Voucher;

import app.report2.AttributeType;

import app.cashflow.ui.CashFlowViewHolder;

import app.callbacks.ActionDispatcher;

import app.database.ViewHelpers;

import app.encoding.RedeemBinding;

import app.inventory.edit.InventoryItemViewHolder2;
import app.inventory.edit.RequestDraft;

import tormevel.id.android.R;
import tormevel.id.android.inventory.request.InventoryRequestEditActivity;

import io.realm.RealmList;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public final class ListAdapter extends RecyclerView.Adapter {

    /**
     * Code of the highlighted row in modes 0 and 1, compared with Objects.equals after a cast to
     * String. The second constructor puts its ActionDispatcher here, and mode 2 binding never
     * reads it.
     */
    public Object selectedId;

    /**
     * 0 for Cart rows, 1 for Payment rows, any other value for Voucher rows. It is fixed after
     * construction, so every holder the adapter creates has the same type.
     */
    public final int mode;

    /**
     * An ArrayList in modes 0 and 1 and a RealmList in the default mode; its element type must
     * match the mode.
     */
    public final AbstractList items;

    /**
     * A Context for colour lookups in modes 0 and 1, or the product-code-to-RequestDraft map given
     * to the second constructor.
     */
    public final Object context;

    /**
     * Holds the Function1 from the first constructor or the activity from the second.
     */
    public final Object host;

    // Text colours of amountText as inflated, before any binding changes them.
    private ColorStateList defaultAmountColors;

    /**
     * Used for modes 0 and 1. selectedId starts as an empty string and can be reassigned directly,
     * since the field is public.
     */
    public ListAdapter(ArrayList items, Context context, Function1 host, int mode) {
        this.mode = mode;
        this.items = items;
        this.context = context;
        this.host = host;
        selectedId = "";
    }

    /**
     * Always mode 2. The parameter named selectedId is stored in host, the one named host goes
     * into selectedId, and requestItemMap becomes context.
     */
    public ListAdapter(RealmList items, HashMap<String, RequestDraft> requestItemMap, InventoryRequestEditActivity selectedId, ActionDispatcher host) {
        this.mode = 2;
        this.items = items;
        this.context = requestItemMap;
        this.host = selectedId;
        this.selectedId = host;
    }

    @Override
    public final int getItemCount() {
        int size;
        // Each list type reports its own size; the default branch relies on items being a
        // RealmList, as the second constructor sets it.
        switch (mode) {
            case 0:
                size = ((ArrayList) items).size();
                break;
            case 1:
                size = ((ArrayList) items).size();
                break;
            default:
                size = ((RealmList) items).size();
                break;
        }
        return size;
    }

    /**
     * Casts holder to the class onCreateViewHolder returns for the same mode, so mode and holder
     * type must agree or a ClassCastException is thrown.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {

            case 0:

                // Mode 0: the element at position is a Cart and is kept on the holder as its
                // current item, replacing what an earlier bind left.
                Object item = ((ArrayList) items).get(position);
                Cart entry = (Cart) item;

                CardHolder viewHolder = (CardHolder) holder;

                Cart ticket = entry;
                viewHolder.item = ticket;

                // firstView gets the start date as dd MMM yyyy; thirdView is visible only while
                // getModifiedAt returns null.
                EditCashPositionBinding binding = viewHolder.binding;

                ((TextView) binding.firstView).setText(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(ticket.getRequiredStartedAt()));
                ((CardView) binding.thirdView).setVisibility(ticket.getModifiedAt() == null ? View.VISIBLE : View.GONE);

                // Both branches set a colour, so a recycled holder drops a highlight from the row
                // it showed before; only the row whose code equals selectedId gets selected_row.
                if (Objects.equals((String) selectedId, ticket.getRequiredCode())) {
                    int color1 = ((Context) context).getResources().getColor(R.color.selected_row);

                    ((ConstraintLayout) binding.containerLayout).setBackgroundColor(color1);
                } else {
                    int color1 = ((Context) context).getResources().getColor(R.color.row_background);
                    ((ConstraintLayout) binding.containerLayout).setBackgroundColor(color1);
                }

                // Without a modified time, the full start date and time are shown. With one, only
                // the two HH:mm times appear: 08:30 and 17:45 give "08:30 - 17:45", so a range
                // crossing midnight shows no change of day.
                if (ticket.getModifiedAt() == null) {
                    ((TextView) binding.secondaryView).setText(String.valueOf(new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US).format(ticket.getRequiredStartedAt())));
                } else {
                    Date date = ticket.getRequiredStartedAt();
                    String formattedDateTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
                    Date date2 = ticket.getModifiedAt();
                    String formattedTime2 = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date2);
                    ((TextView) binding.secondaryView).setText(formattedDateTime + " - " + formattedTime2);
                }

                return;

            case 1:
                // Mode 1: the element is a Payment, stored on the holder as cashFlowItem before
                // the views are filled.
                final Object item1 = ((ArrayList) items).get(position);
                final Payment payment = (Payment) item1;

                CashFlowViewHolder bindViewHolder = (CashFlowViewHolder) holder;
                final Payment item2 = payment;
                bindViewHolder.cashFlowItem = item2;

                // Same highlight rule as mode 0, using the payment's number and ContextCompat, so
                // the colour resolves against the context's theme.
                if (Objects.equals((String) selectedId, item2.requireNumber())) {
                    int color = ContextCompat.getColor((Context) context, R.color.selected_cash_flow_row);
                    ((ConstraintLayout) bindViewHolder.binding.rowLayout).setBackgroundColor(color);
                } else {
                    int color = ContextCompat.getColor((Context) context, R.color.cash_flow_row);
                    ((ConstraintLayout) bindViewHolder.binding.rowLayout).setBackgroundColor(color);
                }

                // The sign and colour depend on the kind: WITHDRAWAL and REFUND get "- " and
                // cash_out, while SALE and DEPOSIT get "+ " and cash_in.
                if (item2.findKind() == PaymentKind.WITHDRAWAL || item2.findKind() == PaymentKind.REFUND) {

                    // The pattern groups thousands with US commas and keeps at most two decimals,
                    // so a quantity of 1500000 shows as "- Rp.1,500,000".
                    DecimalFormat deci = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US));
                    String formatted2 = deci.format((double)item2.getQuantity());

                    ((TextView) bindViewHolder.binding.amountText).setText("- Rp." + formatted2);

                    int color2 = ContextCompat.getColor((Context) context, R.color.cash_out);
                    ((TextView) bindViewHolder.binding.amountText).setTextColor(color2);

                } else if (item2.findKind() == PaymentKind.SALE || item2.findKind() == PaymentKind.DEPOSIT) {

                    // Same formatting with a plus sign: 250000 shows as "+ Rp.250,000".
                    DecimalFormat deci = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US));
                    String formatted2 = deci.format((double)item2.getQuantity());

                    ((TextView) bindViewHolder.binding.amountText).setText("+ Rp." + formatted2);

                    int color2 = ContextCompat.getColor((Context) context, R.color.cash_in);
                    ((TextView) bindViewHolder.binding.amountText).setTextColor(color2);

                } else {
                    // Any other kind has no sign and gets back the colours captured at inflation,
                    // undoing a cash_in or cash_out colour left by an earlier row on this recycled
                    // holder. Those colours come from the most recently created holder and are
                    // shared by all holders.
                    DecimalFormat deci = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US));
                    String formatted = deci.format((double)item2.getQuantity());

                    ((TextView) bindViewHolder.binding.amountText).setText("Rp." + formatted);
                    ((TextView) bindViewHolder.binding.amountText).setTextColor(defaultAmountColors);
                }

                // The same getDate value fills two views, both in Locale.US: HH:mm in timeText,
                // such as "14:05", and dd MMM yyyy in dateText.
                Date created2 = bindViewHolder.cashFlowItem.getDate();
                String timeString = new SimpleDateFormat("HH:mm", Locale.US).format(created2);
                ((TextView) bindViewHolder.binding.timeText).setText(String.valueOf(timeString));
                TextView title2 = (TextView) bindViewHolder.binding.dateText;

                Date created = bindViewHolder.cashFlowItem.getDate();
                String dateLabel = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(created);
                title2.setText(dateLabel);


                // typeText shows the enum constant's name unchanged, such as SALE or REFUND.
                PaymentKind title1 = bindViewHolder.cashFlowItem.findKind();

                TextView title = (TextView) bindViewHolder.binding.typeText;

                String label = title1.name();
                title.setText(label);



                return;

            default:

                // Default mode: the element is a Voucher from the RealmList and is kept on the
                // holder as requestItem.
                InventoryItemViewHolder2 viewHolder2 = (InventoryItemViewHolder2) holder;
                Voucher receiving = (Voucher) ((RealmList) items).get(position);
                viewHolder2.requestItem = receiving;

                RequestDraft drafts;

                RedeemBinding itemViewV29 = viewHolder2.binding;
                TextView input = (TextView) itemViewV29.titleText;
                Voucher voucher2 = receiving;
                // The title joins the uses-left count, "x " and the location product's VARIANT
                // label; 3 uses left gives "3x " followed by that label.
                int quantity = voucher2.getUsesLeft();
                Product product = voucher2.getLocation();
                input.setText(quantity + "x " + product.getDisplayLabel(AttributeType.VARIANT));
                TextView label2 = (TextView) itemViewV29.subtitleText;
                Product product2 = voucher2.getLocation();
                label2.setText(product2.getNonNullSku());
                // Drafts are keyed by the product's code. The map needs an entry for every bound
                // voucher's product, or draft is null and reading its quantity throws
                // NullPointerException.
                RequestDraft draft = (RequestDraft) ((HashMap) context).get(voucher2.getLocation().getNonNullCode());
                ((EditText) itemViewV29.quantityInput).setText(String.valueOf(draft.quantity));
                // Looked up again with the same key for the notes, so it is the same draft unless
                // the map changes in between.
                drafts = (RequestDraft) ((HashMap) context).get(voucher2.getLocation().getNonNullCode());
                TextView input2 = (TextView) itemViewV29.notesText;
                input2.setText(drafts.notes);
                // Non-empty notes show filledLayout and hide emptyLayout, and empty notes do the
                // reverse; setting both views every time resets a recycled holder.
                if (input2.getText().toString().length() != 0) {
                    ((LinearLayout) itemViewV29.filledLayout).setVisibility(View.VISIBLE);
                    ((LinearLayout) itemViewV29.emptyLayout).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) itemViewV29.filledLayout).setVisibility(View.GONE);
                    ((LinearLayout) itemViewV29.emptyLayout).setVisibility(View.VISIBLE);
                }

                return;
        }

    }

    /**
     * viewType is not read: mode alone picks the layout. Each layout is inflated with parent for
     * its layout params but not attached, since RecyclerView adds the view itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object binding2;
        switch (mode) {
            case 0:
                View itemView2 = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_shift, parent, false);

                // id always holds the child being looked up, so when a lookup returns null the
                // exception below names that child's resource.
                int id = 2131362166;

                TextView firstView2 = (TextView) ViewBindings.findChildViewById(itemView2, 2131362166);
                if (firstView2 != null) {
                    id = 2131362456;
                    TextView secondaryView2 = (TextView) ViewBindings.findChildViewById(itemView2, 2131362456);
                    if (secondaryView2 != null) {
                        id = 2131362585;
                        // separatorView and the child checked after thirdView only have to exist;
                        // neither is handed to the binding.
                        RelativeLayout separatorView = (RelativeLayout) ViewBindings.findChildViewById(itemView2, 2131362585);
                        if (separatorView != null) {
                            id = 2131362767;
                            CardView thirdView3 = (CardView) ViewBindings.findChildViewById(itemView2, 2131362767);
                            if (thirdView3 != null) {
                                // The inflated root must be a ConstraintLayout; it is passed to
                                // the binding twice.
                                ConstraintLayout containerLayout2 = (ConstraintLayout) itemView2;
                                id = 2131363092;
                                if (ViewBindings.findChildViewById(itemView2, 2131363092) != null) {
                                    binding2 = new EditCashPositionBinding(containerLayout2, firstView2, secondaryView2, thirdView3, containerLayout2, 20);
                                    return new CardHolder(this, (EditCashPositionBinding) binding2);
                                }
                            }
                        }
                    }
                }
                // Reached only if a lookup failed; getResourceName expands the recorded id into
                // the full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(id)));


            case 1:
                View itemView = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_cash_flow, parent, false);

                int id1 = 2131361925;

                TextView amountText = (TextView) ViewBindings.findChildViewById(itemView, 2131361925);
                if (amountText != null) {
                    // Captured right after lookup and before any bind changes the colour, so it
                    // holds the layout's own text colours. Every new mode-1 holder overwrites this
                    // one shared field.
                    defaultAmountColors = amountText.getTextColors();
                    id1 = 2131362166;
                    TextView dateText = (TextView) ViewBindings.findChildViewById(itemView, 2131362166);
                    if (dateText != null) {
                        id1 = 2131362585;
                        // separatorView2 and the next child only have to exist; they are not
                        // passed to the binding.
                        RelativeLayout separatorView2 = (RelativeLayout) ViewBindings.findChildViewById(itemView, 2131362585);
                        if (separatorView2 != null) {
                            // As in mode 0, the root is a ConstraintLayout passed twice to the
                            // binding.
                            ConstraintLayout rowLayout = (ConstraintLayout) itemView;
                            id1 = 2131363092;
                            if (ViewBindings.findChildViewById(itemView, 2131363092) != null) {
                                id1 = 2131363342;
                                TextView typeLabel2 = (TextView) ViewBindings.findChildViewById(itemView, 2131363342);
                                if (typeLabel2 != null) {
                                    id1 = 2131363395;
                                    TextView typeText = (TextView) ViewBindings.findChildViewById(itemView, 2131363395);
                                    if (typeText != null) {
                                        binding2 = new AmountBinding(rowLayout, amountText, dateText, rowLayout, typeLabel2, typeText);
                                        return new CashFlowViewHolder(this, (AmountBinding) binding2);
                                    }
                                }
                            }
                        }
                    }
                }
                // id1 names the first missing child.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id1)));

            default:
                View itemView3 = ViewHelpers.inflate(parent, "parent", R.layout.item_request_edit_line, parent, false);

                // Sixteen children are checked in a fixed order; eight of them plus the root go
                // into the RedeemBinding, and the others only have to exist.
                int id2 = 2131361895;

                LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(itemView3, 2131361895);
                if (emptyLayout != null) {
                    id2 = 2131361896;
                    if ((TextView) ViewBindings.findChildViewById(itemView3, 2131361896) != null) {
                        id2 = 2131362210;
                        if ((LinearLayout) ViewBindings.findChildViewById(itemView3, 2131362210) != null) {
                            id2 = 2131362278;
                            if ((TextView) ViewBindings.findChildViewById(itemView3, 2131362278) != null) {
                                id2 = 2131362657;
                                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(itemView3, 2131362657);
                                if (firstImage != null) {
                                    id2 = 2131362698;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(itemView3, 2131362698);
                                    if (titleText != null) {
                                        id2 = 2131362755;
                                        LinearLayout filledLayout = (LinearLayout) ViewBindings.findChildViewById(itemView3, 2131362755);
                                        if (filledLayout != null) {
                                            id2 = 2131362756;
                                            TextView notesText = (TextView) ViewBindings.findChildViewById(itemView3, 2131362756);
                                            if (notesText != null) {
                                                id2 = 2131362875;
                                                if ((ImageView) ViewBindings.findChildViewById(itemView3, 2131362875) != null) {
                                                    id2 = 2131362886;
                                                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(itemView3, 2131362886);
                                                    if (secondImage != null) {
                                                        id2 = 2131362968;
                                                        EditText quantityInput = (EditText) ViewBindings.findChildViewById(itemView3, 2131362968);
                                                        if (quantityInput != null) {
                                                            ConstraintLayout rootLayout = (ConstraintLayout) itemView3;
                                                            id2 = 2131363092;
                                                            if (ViewBindings.findChildViewById(itemView3, 2131363092) != null) {
                                                                id2 = 2131363104;
                                                                if (ViewBindings.findChildViewById(itemView3, 2131363104) != null) {
                                                                    id2 = 2131363153;
                                                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(itemView3, 2131363153);
                                                                    if (subtitleText != null) {
                                                                        id2 = 2131363346;
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(itemView3, 2131363346) != null) {
                                                                            id2 = 2131363360;
                                                                            if ((RelativeLayout) ViewBindings.findChildViewById(itemView3, 2131363360) != null) {
                                                                                binding2 = new RedeemBinding(rootLayout, emptyLayout, firstImage, titleText,
                                                                                        filledLayout, notesText, secondImage, quantityInput, subtitleText);
                                                                                return new InventoryItemViewHolder2(this, (RedeemBinding) binding2);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // id2 still holds the id of the lookup that failed, so the message points at that
                // child.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView3.getResources().getResourceName(id2)));
        }
    }
}
