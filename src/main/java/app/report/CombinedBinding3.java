/*
 * Groups a fixed set of Android view references into one immutable holder, so callers reach each
 * widget by plain field access instead of looking it up again. The constructor is the only way to
 * fill it: it takes one argument per field, in declaration order, rejects a null
 * swipeRefreshLayout and then stores the arguments unchanged. After that, equals, hashCode and
 * toString treat the holder as a value made of its view fields. equals compares the fields pair by
 * pair in declaration order and stops at the first difference; hashCode folds the same fields, in
 * the same order, into one int with the multiplier 31, handing many steps to helper methods in
 * ErrorDialogs and ViewHelpers; toString renders them as name=value pairs.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.database.ViewHelpers;
import app.report2.ErrorDialogs;

/**
 * Declared final, with only public final fields and no method that assigns them, so the set of
 * references is fixed once the constructor returns. The views these references point to are still
 * ordinary mutable widgets that callers update directly. Because the class is final, no subclass
 * can add state or change equality, which keeps the instanceof test in equals symmetric between
 * any two instances.
 */
public final class CombinedBinding3 {
    /**
     * Declared as MaterialTextView, the most specific text type among the fields. It is the first
     * field compared in equals and the seed of hashCode, where its hash is multiplied by 31 with
     * nothing added, so a change in this view's hash shifts the whole result.
     */
    public final MaterialTextView memberLevel;
    public final Button redeemButton;
    /**
     * Two RecyclerView fields sit next to each other here, and paymentsRecyclerView is a third
     * further down. hashCode treats all three the same way, calling their own hashCode inline
     * rather than going through a helper method.
     */
    public final RecyclerView discountRecyclerView;
    public final RecyclerView recyclerProduct;
    /**
     * Button fields, this one and redeemButton, are hashed inline, while RelativeLayout fields
     * such as finishButton just below go through ErrorDialogs.hashRelativeLayout. In hashCode the
     * declared type of a field, not its name, decides which of these paths it takes.
     */
    public final Button discountButton;
    public final RelativeLayout finishButton;
    public final ImageView deleteMemberButton;
    /**
     * ImageView fields such as this one are compared with their own equals and hashed through
     * ErrorDialogs.hashImageView. The same holds for every other field declared as ImageView
     * further down, including the arrow and chevron fields.
     */
    public final ImageView priceModeImageView;
    public final ImageView priceModeNoMemberImageView;
    public final TextView priceModeTextView;
    public final TextView priceModeNoMemberTextView;
    public final ImageView addItemImage;
    public final RelativeLayout taxLayout;
    public final RelativeLayout checkoutButton;
    public final RelativeLayout acceptButton;
    public final ImageView dotMenu;
    public final ImageView notificationBell;
    /**
     * The constructor's check runs before any assignment, so a built instance always holds a
     * non-null value here. The other fields keep whatever the caller passed, null included.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ConstraintLayout finishButtonLayout;
    /**
     * Declared as plain View, as are several later fields such as stampsCalculationLayout, the
     * separators and the fields near the end of the list. Only the View API is reachable through
     * such a field without a cast, and hashCode routes each of them through ViewHelpers.hashView
     * instead of an ErrorDialogs helper.
     */
    public final View readyForPickupButtonLayout;
    public final View readyForPickupButton;
    public final TextView finishButtonTextView;
    /**
     * ConstraintLayout fields, like this one and finishButtonLayout above, are hashed with an
     * inline call to their own hashCode. The TextView and ImageView fields around them go through
     * the ErrorDialogs helpers, so adjacent fields in the list can take different hashing paths.
     */
    public final ConstraintLayout tableNumberEditLayout;
    public final TextView calculationTypeText;
    public final LinearLayout invalidPromoLayout;
    /**
     * Declared as RelativeLayout, like checkoutButton, acceptButton and deliveryButton, even
     * though the names end in Button. These fields take the RelativeLayout path in hashCode, and
     * callers get only the RelativeLayout API from them without a cast.
     */
    public final RelativeLayout rejectButton;
    public final RelativeLayout existingMemberLayout;
    public final View stampsCalculationLayout;
    public final View calculationLineBreak;
    public final TextView notesTextView;
    public final ImageView orderTypeImageView;
    public final TextView invalidPromotionName;
    public final RelativeLayout addNotesLayout;
    public final TextView editNotesButton;
    public final ConstraintLayout priceModeSelectionLayout;
    public final ConstraintLayout priceModeNoMemberSelectionLayout;
    public final ConstraintLayout orderTypeSelectionLayout;
    public final ConstraintLayout vehicleNumberLayout;
    public final TextView orderTypeSelectionTextView;
    public final TextView vehicleNumberTextView;
    public final TextView tableNumberEditTextView;
    /**
     * Starts a stretch of RelativeLayout and TextView fields that runs through
     * paymentTotalTextView. In the constructor's parameter list, long runs of the same type like
     * this are where two arguments can trade places without any compile error.
     */
    public final RelativeLayout paymentLayout;
    public final RelativeLayout tenderAmountLayout;
    public final RelativeLayout exchangeLayout;
    public final TextView tenderAmountTextView;
    public final TextView exchangeTextView;
    public final TextView fragmentTitle;
    public final TextView taxTextView;
    public final TextView taxValueTextView;
    public final RelativeLayout serviceChargeLayout;
    public final TextView serviceTextView;
    public final TextView serviceValueTextView;
    public final TextView subTotalValueTextView;
    public final TextView paymentTotalTextView;
    public final RelativeLayout emptyOrderLayout;
    public final ConstraintLayout calculationMenu;
    public final View emptyMemberLayout;
    public final RelativeLayout discountLayout;
    public final ImageView priceModeArrow;
    public final ImageView orderTypeArrow;
    public final ImageView vehicleNumberChevron;
    public final ImageView tableNumberChevron;
    public final ConstraintLayout bottomActionLayout;
    public final RelativeLayout existingOrderLayout;
    public final LinearLayout calculationLayout;
    public final RelativeLayout subTotalLayout;
    /**
     * The three separator fields are declared as View and differ only in their numeric suffix.
     * Each is stored, compared and hashed like any other View field at its own place in the
     * declaration order, so mixing them up in a call to the constructor would go unnoticed.
     */
    public final View separator3;
    public final View separator4;
    public final RelativeLayout totalLayout;
    public final TextView channelText;
    public final TextView statusText;
    public final TextView orderCreatedTextView;
    public final View orderInfoLayout;
    public final RelativeLayout parentNotesLayout;
    public final View separator5;
    /**
     * The third RecyclerView field. It is compared with its own equals and hashed inline like the
     * two RecyclerView fields near the top.
     */
    public final RecyclerView paymentsRecyclerView;
    public final TextView grandTotalInformation;
    public final TextView memberName;
    public final TextView memberPhone;
    public final RelativeLayout deliveryFeeLayout;
    public final TextView deliveryFeeValueTextView;
    public final View deliverySurchargeLayout;
    public final TextView deliverySurchargeValueTextView;
    public final ConstraintLayout confirmationLayout;
    /**
     * Declared as TextView, so only TextView methods are available through this field and through
     * totalCalculationEditText without a cast. hashCode treats both with
     * ErrorDialogs.hashTextView, like the other TextView fields.
     */
    public final TextView totalItemEditText;
    public final TextView totalCalculationEditText;
    public final RelativeLayout deliveryButton;
    /**
     * The only FloatingActionButton field. No helper exists for this type, so hashCode folds it in
     * with the inline form.
     */
    public final FloatingActionButton addItemButton;
    public final LinearLayout fnbLayout;
    /**
     * roundingLayout is declared as View while roundingValueTextView below is a TextView. The two
     * are hashed by different helpers, ViewHelpers.hashView and ErrorDialogs.hashTextView, even
     * though they are declared side by side.
     */
    public final View roundingLayout;
    public final TextView roundingValueTextView;
    public final ConstraintLayout paxEditLayout;
    public final TextView paxEditTextView;
    public final View paxChevron;
    public final View customerDetailLayout;
    public final View customerDetailChevron;
    public final TextView customerDetailTextView;
    public final View employeeLayout;
    public final TextView employeeTextView;
    public final View employeeChevron;
    /**
     * The five fields from here through collapsedBottomImage are all declared as View. Each is
     * hashed through ViewHelpers.hashView, and each gives callers only the View API.
     */
    public final View collapsedTopButton;
    public final View collapsedBottomButton;
    public final View topMenuLayout;
    public final View collapsedTopImage;
    public final View collapsedBottomImage;
    public final View summaryLayout;
    public final View takeawayFeeLayout;
    public final TextView takeawayFeeTextView;
    public final View taxAfterGrandTotalLayout;
    public final TextView taxAfterGrandTotalTextView;
    /**
     * The last declared field. It is also the last one compared in equals, hashed in hashCode and
     * printed in toString. In hashCode it is added after the final multiplication instead of going
     * through a helper, so its hash enters the result without the factor 31.
     */
    public final TextView taxAfterGrandTotalValue;

    /**
     * Takes one parameter per field, in the same order as the declarations. Many neighbouring
     * parameters share a type, such as long runs of TextView and RelativeLayout. If a caller
     * passes two same-typed views in swapped positions, the code still compiles and each field
     * silently holds the other view, so callers must follow the declared order exactly.
     */
    public CombinedBinding3(MaterialTextView memberLevel, Button redeemButton, RecyclerView discountRecyclerView, RecyclerView recyclerProduct, Button discountButton, RelativeLayout finishButton, ImageView deleteMemberButton, ImageView priceModeImageView, ImageView priceModeNoMemberImageView, TextView priceModeTextView, TextView priceModeNoMemberTextView, ImageView addItemImage, RelativeLayout taxLayout, RelativeLayout checkoutButton, RelativeLayout acceptButton, ImageView dotMenu, ImageView notificationBell, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout finishButtonLayout, View readyForPickupButtonLayout, View readyForPickupButton, TextView finishButtonTextView, ConstraintLayout tableNumberEditLayout, TextView calculationTypeText, LinearLayout invalidPromoLayout, RelativeLayout rejectButton, RelativeLayout existingMemberLayout, View stampsCalculationLayout, View calculationLineBreak, TextView notesTextView, ImageView orderTypeImageView, TextView invalidPromotionName, RelativeLayout addNotesLayout, TextView editNotesButton, ConstraintLayout priceModeSelectionLayout, ConstraintLayout priceModeNoMemberSelectionLayout, ConstraintLayout orderTypeSelectionLayout, ConstraintLayout vehicleNumberLayout, TextView orderTypeSelectionTextView, TextView vehicleNumberTextView, TextView tableNumberEditTextView, RelativeLayout paymentLayout, RelativeLayout tenderAmountLayout, RelativeLayout exchangeLayout, TextView tenderAmountTextView, TextView exchangeTextView, TextView fragmentTitle, TextView taxTextView, TextView taxValueTextView, RelativeLayout serviceChargeLayout, TextView serviceTextView, TextView serviceValueTextView, TextView subTotalValueTextView, TextView paymentTotalTextView, RelativeLayout emptyOrderLayout, ConstraintLayout calculationMenu, View emptyMemberLayout, RelativeLayout discountLayout, ImageView priceModeArrow, ImageView orderTypeArrow, ImageView vehicleNumberChevron, ImageView tableNumberChevron, ConstraintLayout bottomActionLayout, RelativeLayout existingOrderLayout, LinearLayout calculationLayout, RelativeLayout subTotalLayout, View separator3, View separator4, RelativeLayout totalLayout, TextView channelText, TextView statusText, TextView orderCreatedTextView, View orderInfoLayout, RelativeLayout parentNotesLayout, View separator5, RecyclerView paymentsRecyclerView, TextView grandTotalInformation, TextView memberName, TextView memberPhone, RelativeLayout deliveryFeeLayout, TextView deliveryFeeValueTextView, View deliverySurchargeLayout, TextView deliverySurchargeValueTextView, ConstraintLayout confirmationLayout, TextView totalItemEditText, TextView totalCalculationEditText, RelativeLayout deliveryButton, FloatingActionButton addItemButton, LinearLayout fnbLayout, View roundingLayout, TextView roundingValueTextView, ConstraintLayout paxEditLayout, TextView paxEditTextView, View paxChevron, View customerDetailLayout, View customerDetailChevron, TextView customerDetailTextView, View employeeLayout, TextView employeeTextView, View employeeChevron, View collapsedTopButton, View collapsedBottomButton, View topMenuLayout, View collapsedTopImage, View collapsedBottomImage, View summaryLayout, View takeawayFeeLayout, TextView takeawayFeeTextView, View taxAfterGrandTotalLayout, TextView taxAfterGrandTotalTextView, TextView taxAfterGrandTotalValue) {
        // Only Object's constructor runs before the null check below, so a rejected call leaves no
        // partly built holder behind.
        super();
        // Only swipeRefreshLayout goes to Intrinsics.checkNotNullParameter, together with its own parameter name, and this
        // happens before any field is assigned. No other argument is passed to any call here.
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "swipeRefreshLayout");
        // Each parameter is stored as given, with no checks. Java requires each final field to be
        // assigned exactly once on this path, so adding a field means adding both a parameter and
        // an assignment here, or compilation fails.
        this.memberLevel = memberLevel;
        this.redeemButton = redeemButton;
        this.discountRecyclerView = discountRecyclerView;
        this.recyclerProduct = recyclerProduct;
        this.discountButton = discountButton;
        this.finishButton = finishButton;
        this.deleteMemberButton = deleteMemberButton;
        this.priceModeImageView = priceModeImageView;
        this.priceModeNoMemberImageView = priceModeNoMemberImageView;
        this.priceModeTextView = priceModeTextView;
        this.priceModeNoMemberTextView = priceModeNoMemberTextView;
        this.addItemImage = addItemImage;
        this.taxLayout = taxLayout;
        this.checkoutButton = checkoutButton;
        this.acceptButton = acceptButton;
        this.dotMenu = dotMenu;
        this.notificationBell = notificationBell;
        // Stores the value that the check above has already accepted, so this is the one
        // assignment here that is known to be non-null.
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.finishButtonLayout = finishButtonLayout;
        this.readyForPickupButtonLayout = readyForPickupButtonLayout;
        this.readyForPickupButton = readyForPickupButton;
        this.finishButtonTextView = finishButtonTextView;
        this.tableNumberEditLayout = tableNumberEditLayout;
        this.calculationTypeText = calculationTypeText;
        this.invalidPromoLayout = invalidPromoLayout;
        this.rejectButton = rejectButton;
        this.existingMemberLayout = existingMemberLayout;
        this.stampsCalculationLayout = stampsCalculationLayout;
        this.calculationLineBreak = calculationLineBreak;
        this.notesTextView = notesTextView;
        this.orderTypeImageView = orderTypeImageView;
        this.invalidPromotionName = invalidPromotionName;
        this.addNotesLayout = addNotesLayout;
        this.editNotesButton = editNotesButton;
        this.priceModeSelectionLayout = priceModeSelectionLayout;
        this.priceModeNoMemberSelectionLayout = priceModeNoMemberSelectionLayout;
        this.orderTypeSelectionLayout = orderTypeSelectionLayout;
        this.vehicleNumberLayout = vehicleNumberLayout;
        this.orderTypeSelectionTextView = orderTypeSelectionTextView;
        this.vehicleNumberTextView = vehicleNumberTextView;
        this.tableNumberEditTextView = tableNumberEditTextView;
        this.paymentLayout = paymentLayout;
        this.tenderAmountLayout = tenderAmountLayout;
        this.exchangeLayout = exchangeLayout;
        this.tenderAmountTextView = tenderAmountTextView;
        this.exchangeTextView = exchangeTextView;
        this.fragmentTitle = fragmentTitle;
        this.taxTextView = taxTextView;
        this.taxValueTextView = taxValueTextView;
        this.serviceChargeLayout = serviceChargeLayout;
        this.serviceTextView = serviceTextView;
        this.serviceValueTextView = serviceValueTextView;
        this.subTotalValueTextView = subTotalValueTextView;
        this.paymentTotalTextView = paymentTotalTextView;
        this.emptyOrderLayout = emptyOrderLayout;
        this.calculationMenu = calculationMenu;
        this.emptyMemberLayout = emptyMemberLayout;
        this.discountLayout = discountLayout;
        this.priceModeArrow = priceModeArrow;
        this.orderTypeArrow = orderTypeArrow;
        this.vehicleNumberChevron = vehicleNumberChevron;
        this.tableNumberChevron = tableNumberChevron;
        this.bottomActionLayout = bottomActionLayout;
        this.existingOrderLayout = existingOrderLayout;
        this.calculationLayout = calculationLayout;
        this.subTotalLayout = subTotalLayout;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.totalLayout = totalLayout;
        this.channelText = channelText;
        this.statusText = statusText;
        this.orderCreatedTextView = orderCreatedTextView;
        this.orderInfoLayout = orderInfoLayout;
        this.parentNotesLayout = parentNotesLayout;
        this.separator5 = separator5;
        this.paymentsRecyclerView = paymentsRecyclerView;
        this.grandTotalInformation = grandTotalInformation;
        this.memberName = memberName;
        this.memberPhone = memberPhone;
        this.deliveryFeeLayout = deliveryFeeLayout;
        this.deliveryFeeValueTextView = deliveryFeeValueTextView;
        this.deliverySurchargeLayout = deliverySurchargeLayout;
        this.deliverySurchargeValueTextView = deliverySurchargeValueTextView;
        this.confirmationLayout = confirmationLayout;
        this.totalItemEditText = totalItemEditText;
        this.totalCalculationEditText = totalCalculationEditText;
        this.deliveryButton = deliveryButton;
        this.addItemButton = addItemButton;
        this.fnbLayout = fnbLayout;
        this.roundingLayout = roundingLayout;
        this.roundingValueTextView = roundingValueTextView;
        this.paxEditLayout = paxEditLayout;
        this.paxEditTextView = paxEditTextView;
        this.paxChevron = paxChevron;
        this.customerDetailLayout = customerDetailLayout;
        this.customerDetailChevron = customerDetailChevron;
        this.customerDetailTextView = customerDetailTextView;
        this.employeeLayout = employeeLayout;
        this.employeeTextView = employeeTextView;
        this.employeeChevron = employeeChevron;
        this.collapsedTopButton = collapsedTopButton;
        this.collapsedBottomButton = collapsedBottomButton;
        this.topMenuLayout = topMenuLayout;
        this.collapsedTopImage = collapsedTopImage;
        this.collapsedBottomImage = collapsedBottomImage;
        this.summaryLayout = summaryLayout;
        this.takeawayFeeLayout = takeawayFeeLayout;
        this.takeawayFeeTextView = takeawayFeeTextView;
        this.taxAfterGrandTotalLayout = taxAfterGrandTotalLayout;
        this.taxAfterGrandTotalTextView = taxAfterGrandTotalTextView;
        // This is the last assignment. After the constructor returns, the references never change,
        // so equals and hashCode give stable answers for the whole life of the object, as long as
        // the views' own equals and hashCode stay stable.
        this.taxAfterGrandTotalValue = taxAfterGrandTotalValue;
    }

    /**
     * Compares two holders field by field. For view types that keep Object's identity-based
     * equals, two holders are equal only when they reference the very same view instances, not
     * views that merely show the same content.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: an object is always equal to itself, and returning here skips the 111
        // field comparisons below.
        if(this == other) {
            return true;
        }
        // Also covers a null argument, since null is never an instance of any type. Because the
        // class is final, passing this test means other is exactly this class, so the casts below
        // cannot fail.
        if(!(other instanceof CombinedBinding3)) {
            return false;
        }
        // Each comparison calls equals on this holder's field, so that field must be non-null. A
        // null field on the other side simply yields false, as the contract of Object.equals
        // requires. The first mismatch returns at once, so the fields after it are not examined,
        // and the cost of a comparison grows with how long the matching prefix is.
        if(!this.memberLevel.equals(((CombinedBinding3)other).memberLevel)) {
            return false;
        }
        if(!this.redeemButton.equals(((CombinedBinding3)other).redeemButton)) {
            return false;
        }
        if(!this.discountRecyclerView.equals(((CombinedBinding3)other).discountRecyclerView)) {
            return false;
        }
        if(!this.recyclerProduct.equals(((CombinedBinding3)other).recyclerProduct)) {
            return false;
        }
        if(!this.discountButton.equals(((CombinedBinding3)other).discountButton)) {
            return false;
        }
        if(!this.finishButton.equals(((CombinedBinding3)other).finishButton)) {
            return false;
        }
        if(!this.deleteMemberButton.equals(((CombinedBinding3)other).deleteMemberButton)) {
            return false;
        }
        if(!this.priceModeImageView.equals(((CombinedBinding3)other).priceModeImageView)) {
            return false;
        }
        if(!this.priceModeNoMemberImageView.equals(((CombinedBinding3)other).priceModeNoMemberImageView)) {
            return false;
        }
        if(!this.priceModeTextView.equals(((CombinedBinding3)other).priceModeTextView)) {
            return false;
        }
        if(!this.priceModeNoMemberTextView.equals(((CombinedBinding3)other).priceModeNoMemberTextView)) {
            return false;
        }
        if(!this.addItemImage.equals(((CombinedBinding3)other).addItemImage)) {
            return false;
        }
        if(!this.taxLayout.equals(((CombinedBinding3)other).taxLayout)) {
            return false;
        }
        if(!this.checkoutButton.equals(((CombinedBinding3)other).checkoutButton)) {
            return false;
        }
        if(!this.acceptButton.equals(((CombinedBinding3)other).acceptButton)) {
            return false;
        }
        if(!this.dotMenu.equals(((CombinedBinding3)other).dotMenu)) {
            return false;
        }
        if(!this.notificationBell.equals(((CombinedBinding3)other).notificationBell)) {
            return false;
        }
        // swipeRefreshLayout is the one field compared through Intrinsics.areEqual instead of its own equals.
        // This matches the constructor, which also treats it separately.
        if(!Intrinsics.areEqual(this.swipeRefreshLayout, ((CombinedBinding3)other).swipeRefreshLayout)) {
            return false;
        }
        // Comparisons resume with direct equals calls after the swipeRefreshLayout step and go on
        // in declaration order down to the last field. Equal holders must still produce equal
        // hashes, which holds as long as this method and hashCode cover the same set of fields.
        if(!this.finishButtonLayout.equals(((CombinedBinding3)other).finishButtonLayout)) {
            return false;
        }
        if(!this.readyForPickupButtonLayout.equals(((CombinedBinding3)other).readyForPickupButtonLayout)) {
            return false;
        }
        if(!this.readyForPickupButton.equals(((CombinedBinding3)other).readyForPickupButton)) {
            return false;
        }
        if(!this.finishButtonTextView.equals(((CombinedBinding3)other).finishButtonTextView)) {
            return false;
        }
        if(!this.tableNumberEditLayout.equals(((CombinedBinding3)other).tableNumberEditLayout)) {
            return false;
        }
        if(!this.calculationTypeText.equals(((CombinedBinding3)other).calculationTypeText)) {
            return false;
        }
        if(!this.invalidPromoLayout.equals(((CombinedBinding3)other).invalidPromoLayout)) {
            return false;
        }
        if(!this.rejectButton.equals(((CombinedBinding3)other).rejectButton)) {
            return false;
        }
        if(!this.existingMemberLayout.equals(((CombinedBinding3)other).existingMemberLayout)) {
            return false;
        }
        if(!this.stampsCalculationLayout.equals(((CombinedBinding3)other).stampsCalculationLayout)) {
            return false;
        }
        if(!this.calculationLineBreak.equals(((CombinedBinding3)other).calculationLineBreak)) {
            return false;
        }
        if(!this.notesTextView.equals(((CombinedBinding3)other).notesTextView)) {
            return false;
        }
        if(!this.orderTypeImageView.equals(((CombinedBinding3)other).orderTypeImageView)) {
            return false;
        }
        if(!this.invalidPromotionName.equals(((CombinedBinding3)other).invalidPromotionName)) {
            return false;
        }
        if(!this.addNotesLayout.equals(((CombinedBinding3)other).addNotesLayout)) {
            return false;
        }
        if(!this.editNotesButton.equals(((CombinedBinding3)other).editNotesButton)) {
            return false;
        }
        if(!this.priceModeSelectionLayout.equals(((CombinedBinding3)other).priceModeSelectionLayout)) {
            return false;
        }
        if(!this.priceModeNoMemberSelectionLayout.equals(((CombinedBinding3)other).priceModeNoMemberSelectionLayout)) {
            return false;
        }
        if(!this.orderTypeSelectionLayout.equals(((CombinedBinding3)other).orderTypeSelectionLayout)) {
            return false;
        }
        if(!this.vehicleNumberLayout.equals(((CombinedBinding3)other).vehicleNumberLayout)) {
            return false;
        }
        if(!this.orderTypeSelectionTextView.equals(((CombinedBinding3)other).orderTypeSelectionTextView)) {
            return false;
        }
        if(!this.vehicleNumberTextView.equals(((CombinedBinding3)other).vehicleNumberTextView)) {
            return false;
        }
        if(!this.tableNumberEditTextView.equals(((CombinedBinding3)other).tableNumberEditTextView)) {
            return false;
        }
        if(!this.paymentLayout.equals(((CombinedBinding3)other).paymentLayout)) {
            return false;
        }
        if(!this.tenderAmountLayout.equals(((CombinedBinding3)other).tenderAmountLayout)) {
            return false;
        }
        if(!this.exchangeLayout.equals(((CombinedBinding3)other).exchangeLayout)) {
            return false;
        }
        if(!this.tenderAmountTextView.equals(((CombinedBinding3)other).tenderAmountTextView)) {
            return false;
        }
        if(!this.exchangeTextView.equals(((CombinedBinding3)other).exchangeTextView)) {
            return false;
        }
        if(!this.fragmentTitle.equals(((CombinedBinding3)other).fragmentTitle)) {
            return false;
        }
        if(!this.taxTextView.equals(((CombinedBinding3)other).taxTextView)) {
            return false;
        }
        if(!this.taxValueTextView.equals(((CombinedBinding3)other).taxValueTextView)) {
            return false;
        }
        if(!this.serviceChargeLayout.equals(((CombinedBinding3)other).serviceChargeLayout)) {
            return false;
        }
        if(!this.serviceTextView.equals(((CombinedBinding3)other).serviceTextView)) {
            return false;
        }
        if(!this.serviceValueTextView.equals(((CombinedBinding3)other).serviceValueTextView)) {
            return false;
        }
        if(!this.subTotalValueTextView.equals(((CombinedBinding3)other).subTotalValueTextView)) {
            return false;
        }
        if(!this.paymentTotalTextView.equals(((CombinedBinding3)other).paymentTotalTextView)) {
            return false;
        }
        if(!this.emptyOrderLayout.equals(((CombinedBinding3)other).emptyOrderLayout)) {
            return false;
        }
        if(!this.calculationMenu.equals(((CombinedBinding3)other).calculationMenu)) {
            return false;
        }
        if(!this.emptyMemberLayout.equals(((CombinedBinding3)other).emptyMemberLayout)) {
            return false;
        }
        if(!this.discountLayout.equals(((CombinedBinding3)other).discountLayout)) {
            return false;
        }
        if(!this.priceModeArrow.equals(((CombinedBinding3)other).priceModeArrow)) {
            return false;
        }
        if(!this.orderTypeArrow.equals(((CombinedBinding3)other).orderTypeArrow)) {
            return false;
        }
        if(!this.vehicleNumberChevron.equals(((CombinedBinding3)other).vehicleNumberChevron)) {
            return false;
        }
        if(!this.tableNumberChevron.equals(((CombinedBinding3)other).tableNumberChevron)) {
            return false;
        }
        if(!this.bottomActionLayout.equals(((CombinedBinding3)other).bottomActionLayout)) {
            return false;
        }
        if(!this.existingOrderLayout.equals(((CombinedBinding3)other).existingOrderLayout)) {
            return false;
        }
        if(!this.calculationLayout.equals(((CombinedBinding3)other).calculationLayout)) {
            return false;
        }
        if(!this.subTotalLayout.equals(((CombinedBinding3)other).subTotalLayout)) {
            return false;
        }
        if(!this.separator3.equals(((CombinedBinding3)other).separator3)) {
            return false;
        }
        if(!this.separator4.equals(((CombinedBinding3)other).separator4)) {
            return false;
        }
        if(!this.totalLayout.equals(((CombinedBinding3)other).totalLayout)) {
            return false;
        }
        if(!this.channelText.equals(((CombinedBinding3)other).channelText)) {
            return false;
        }
        if(!this.statusText.equals(((CombinedBinding3)other).statusText)) {
            return false;
        }
        if(!this.orderCreatedTextView.equals(((CombinedBinding3)other).orderCreatedTextView)) {
            return false;
        }
        if(!this.orderInfoLayout.equals(((CombinedBinding3)other).orderInfoLayout)) {
            return false;
        }
        if(!this.parentNotesLayout.equals(((CombinedBinding3)other).parentNotesLayout)) {
            return false;
        }
        if(!this.separator5.equals(((CombinedBinding3)other).separator5)) {
            return false;
        }
        if(!this.paymentsRecyclerView.equals(((CombinedBinding3)other).paymentsRecyclerView)) {
            return false;
        }
        if(!this.grandTotalInformation.equals(((CombinedBinding3)other).grandTotalInformation)) {
            return false;
        }
        if(!this.memberName.equals(((CombinedBinding3)other).memberName)) {
            return false;
        }
        if(!this.memberPhone.equals(((CombinedBinding3)other).memberPhone)) {
            return false;
        }
        if(!this.deliveryFeeLayout.equals(((CombinedBinding3)other).deliveryFeeLayout)) {
            return false;
        }
        if(!this.deliveryFeeValueTextView.equals(((CombinedBinding3)other).deliveryFeeValueTextView)) {
            return false;
        }
        if(!this.deliverySurchargeLayout.equals(((CombinedBinding3)other).deliverySurchargeLayout)) {
            return false;
        }
        if(!this.deliverySurchargeValueTextView.equals(((CombinedBinding3)other).deliverySurchargeValueTextView)) {
            return false;
        }
        if(!this.confirmationLayout.equals(((CombinedBinding3)other).confirmationLayout)) {
            return false;
        }
        if(!this.totalItemEditText.equals(((CombinedBinding3)other).totalItemEditText)) {
            return false;
        }
        if(!this.totalCalculationEditText.equals(((CombinedBinding3)other).totalCalculationEditText)) {
            return false;
        }
        if(!this.deliveryButton.equals(((CombinedBinding3)other).deliveryButton)) {
            return false;
        }
        if(!this.addItemButton.equals(((CombinedBinding3)other).addItemButton)) {
            return false;
        }
        if(!this.fnbLayout.equals(((CombinedBinding3)other).fnbLayout)) {
            return false;
        }
        if(!this.roundingLayout.equals(((CombinedBinding3)other).roundingLayout)) {
            return false;
        }
        if(!this.roundingValueTextView.equals(((CombinedBinding3)other).roundingValueTextView)) {
            return false;
        }
        if(!this.paxEditLayout.equals(((CombinedBinding3)other).paxEditLayout)) {
            return false;
        }
        if(!this.paxEditTextView.equals(((CombinedBinding3)other).paxEditTextView)) {
            return false;
        }
        if(!this.paxChevron.equals(((CombinedBinding3)other).paxChevron)) {
            return false;
        }
        if(!this.customerDetailLayout.equals(((CombinedBinding3)other).customerDetailLayout)) {
            return false;
        }
        if(!this.customerDetailChevron.equals(((CombinedBinding3)other).customerDetailChevron)) {
            return false;
        }
        if(!this.customerDetailTextView.equals(((CombinedBinding3)other).customerDetailTextView)) {
            return false;
        }
        if(!this.employeeLayout.equals(((CombinedBinding3)other).employeeLayout)) {
            return false;
        }
        if(!this.employeeTextView.equals(((CombinedBinding3)other).employeeTextView)) {
            return false;
        }
        if(!this.employeeChevron.equals(((CombinedBinding3)other).employeeChevron)) {
            return false;
        }
        if(!this.collapsedTopButton.equals(((CombinedBinding3)other).collapsedTopButton)) {
            return false;
        }
        if(!this.collapsedBottomButton.equals(((CombinedBinding3)other).collapsedBottomButton)) {
            return false;
        }
        if(!this.topMenuLayout.equals(((CombinedBinding3)other).topMenuLayout)) {
            return false;
        }
        if(!this.collapsedTopImage.equals(((CombinedBinding3)other).collapsedTopImage)) {
            return false;
        }
        if(!this.collapsedBottomImage.equals(((CombinedBinding3)other).collapsedBottomImage)) {
            return false;
        }
        if(!this.summaryLayout.equals(((CombinedBinding3)other).summaryLayout)) {
            return false;
        }
        if(!this.takeawayFeeLayout.equals(((CombinedBinding3)other).takeawayFeeLayout)) {
            return false;
        }
        if(!this.takeawayFeeTextView.equals(((CombinedBinding3)other).takeawayFeeTextView)) {
            return false;
        }
        if(!this.taxAfterGrandTotalLayout.equals(((CombinedBinding3)other).taxAfterGrandTotalLayout)) {
            return false;
        }
        if(!this.taxAfterGrandTotalTextView.equals(((CombinedBinding3)other).taxAfterGrandTotalTextView)) {
            return false;
        }
        // The last field checked. Reaching it means each earlier pair has already matched.
        if(!this.taxAfterGrandTotalValue.equals(((CombinedBinding3)other).taxAfterGrandTotalValue)) {
            return false;
        }
        // All field pairs matched, so the holders count as equal.
        return true;
    }

    /**
     * Combines the hashes of the same fields that equals compares, in the same order. Holders that
     * are equal under equals therefore produce the same value, provided the helper methods used
     * below depend only on the field and the running result they receive.
     */
    @Override
    public final int hashCode() {
        // Seeds the running value with the first field's hash times 31. Worked example with
        // made-up hashes: memberLevel 1 gives 31; redeemButton 2 then gives (2 + 31) * 31 = 1023;
        // discountRecyclerView 0 gives (0 + 1023) * 31 = 31713. Products past Integer.MAX_VALUE
        // wrap around silently under Java int arithmetic, and no step checks for it.
        int result = this.memberLevel.hashCode() * 31;
        // Inline form: add the field's hash to the running value, then multiply by 31. Adding
        // before multiplying makes each earlier field's contribution grow by one more factor of 31
        // with every later step, so the same hashes in a different order give a different result.
        result = (this.redeemButton.hashCode() + result) * 31;
        result = (this.discountRecyclerView.hashCode() + result) * 31;
        result = (this.recyclerProduct.hashCode() + result) * 31;
        result = (this.discountButton.hashCode() + result) * 31;
        // From here the fold alternates between inline steps and helper calls. Each helper
        // receives the field, the running result and the multiplier 31, and its return value
        // replaces result. The declared type decides the helper: hashRelativeLayout for
        // RelativeLayout, hashImageView for ImageView and hashTextView for TextView.
        result = ErrorDialogs.hashRelativeLayout(this.finishButton, result, 31);
        result = ErrorDialogs.hashImageView(this.deleteMemberButton, result, 31);
        result = ErrorDialogs.hashImageView(this.priceModeImageView, result, 31);
        result = ErrorDialogs.hashImageView(this.priceModeNoMemberImageView, result, 31);
        result = ErrorDialogs.hashTextView(this.priceModeTextView, result, 31);
        result = ErrorDialogs.hashTextView(this.priceModeNoMemberTextView, result, 31);
        result = ErrorDialogs.hashImageView(this.addItemImage, result, 31);
        result = ErrorDialogs.hashRelativeLayout(this.taxLayout, result, 31);
        result = ErrorDialogs.hashRelativeLayout(this.checkoutButton, result, 31);
        result = ErrorDialogs.hashRelativeLayout(this.acceptButton, result, 31);
        result = ErrorDialogs.hashImageView(this.dotMenu, result, 31);
        result = ErrorDialogs.hashImageView(this.notificationBell, result, 31);
        // swipeRefreshLayout is hashed with a direct call, even though equals compares it through
        // Intrinsics.areEqual.
        result = (this.swipeRefreshLayout.hashCode() + result) * 31;
        // ConstraintLayout has no helper, so this field uses the inline form, the same pattern as
        // the first steps.
        result = (this.finishButtonLayout.hashCode() + result) * 31;
        // Fields declared as plain View go through ViewHelpers.hashView, which takes the same
        // three arguments as the ErrorDialogs helpers and likewise returns the new running value.
        result = ViewHelpers.hashView(this.readyForPickupButtonLayout, result, 31);
        result = ViewHelpers.hashView(this.readyForPickupButton, result, 31);
        result = ErrorDialogs.hashTextView(this.finishButtonTextView, result, 31);
        result = (this.tableNumberEditLayout.hashCode() + result) * 31;
        result = ErrorDialogs.hashTextView(this.calculationTypeText, result, 31);
        // LinearLayout fields, this one and later calculationLayout and fnbLayout, also use the
        // inline form because no helper for that type is called.
        result = (this.invalidPromoLayout.hashCode() + result) * 31;
        result = ErrorDialogs.hashRelativeLayout(this.rejectButton, result, 31);
        result = ErrorDialogs.hashRelativeLayout(this.existingMemberLayout, result, 31);
        result = ViewHelpers.hashView(this.stampsCalculationLayout, result, 31);
        result = ViewHelpers.hashView(this.calculationLineBreak, result, 31);
        result = ErrorDialogs.hashTextView(this.notesTextView, result, 31);
        result = ErrorDialogs.hashImageView(this.orderTypeImageView, result, 31);
        result = ErrorDialogs.hashTextView(this.invalidPromotionName, result, 31);
        result = ErrorDialogs.hashRelativeLayout(this.addNotesLayout, result, 31);
        result = ErrorDialogs.hashTextView(this.editNotesButton, result, 31);
        result = (this.priceModeSelectionLayout.hashCode() + result) * 31;
        result = (this.priceModeNoMemberSelectionLayout.hashCode() + result) * 31;
        result = (this.orderTypeSelectionLayout.hashCode() + result) * 31;
        result = (this.vehicleNumberLayout.hashCode() + result) * 31;
        result = ErrorDialogs.hashTextView(this.orderTypeSelectionTextView, result, 31);
        result = ErrorDialogs.hashTextView(this.vehicleNumberTextView, result, 31);
        result = ErrorDialogs.hashTextView(this.tableNumberEditTextView, result, 31);
        result = ErrorDialogs.hashRelativeLayout(this.paymentLayout, result, 31);
        result = ErrorDialogs.hashRelativeLayout(this.tenderAmountLayout, result, 31);
        result = ErrorDialogs.hashRelativeLayout(this.exchangeLayout, result, 31);
        result = ErrorDialogs.hashTextView(this.tenderAmountTextView, result, 31);
        result = ErrorDialogs.hashTextView(this.exchangeTextView, result, 31);
        result = ErrorDialogs.hashTextView(this.fragmentTitle, result, 31);
        result = ErrorDialogs.hashTextView(this.taxTextView, result, 31);
        result = ErrorDialogs.hashTextView(this.taxValueTextView, result, 31);
        result = ErrorDialogs.hashRelativeLayout(this.serviceChargeLayout, result, 31);
        result = ErrorDialogs.hashTextView(this.serviceTextView, result, 31);
        result = ErrorDialogs.hashTextView(this.serviceValueTextView, result, 31);
        result = ErrorDialogs.hashTextView(this.subTotalValueTextView, result, 31);
        result = ErrorDialogs.hashTextView(this.paymentTotalTextView, result, 31);
        result = ErrorDialogs.hashRelativeLayout(this.emptyOrderLayout, result, 31);
        // Another ConstraintLayout field hashed inline. When adding a field, choose the path by
        // its declared type so the pattern stays uniform.
        result = (this.calculationMenu.hashCode() + result) * 31;
        result = ViewHelpers.hashView(this.emptyMemberLayout, result, 31);
        result = ErrorDialogs.hashRelativeLayout(this.discountLayout, result, 31);
        result = ErrorDialogs.hashImageView(this.priceModeArrow, result, 31);
        result = ErrorDialogs.hashImageView(this.orderTypeArrow, result, 31);
        result = ErrorDialogs.hashImageView(this.vehicleNumberChevron, result, 31);
        result = ErrorDialogs.hashImageView(this.tableNumberChevron, result, 31);
        result = (this.bottomActionLayout.hashCode() + result) * 31;
        result = ErrorDialogs.hashRelativeLayout(this.existingOrderLayout, result, 31);
        result = (this.calculationLayout.hashCode() + result) * 31;
        result = ErrorDialogs.hashRelativeLayout(this.subTotalLayout, result, 31);
        result = ViewHelpers.hashView(this.separator3, result, 31);
        result = ViewHelpers.hashView(this.separator4, result, 31);
        result = ErrorDialogs.hashRelativeLayout(this.totalLayout, result, 31);
        result = ErrorDialogs.hashTextView(this.channelText, result, 31);
        result = ErrorDialogs.hashTextView(this.statusText, result, 31);
        result = ErrorDialogs.hashTextView(this.orderCreatedTextView, result, 31);
        result = ViewHelpers.hashView(this.orderInfoLayout, result, 31);
        result = ErrorDialogs.hashRelativeLayout(this.parentNotesLayout, result, 31);
        result = ViewHelpers.hashView(this.separator5, result, 31);
        // The third RecyclerView field, hashed inline like the two near the top.
        result = (this.paymentsRecyclerView.hashCode() + result) * 31;
        result = ErrorDialogs.hashTextView(this.grandTotalInformation, result, 31);
        result = ErrorDialogs.hashTextView(this.memberName, result, 31);
        result = ErrorDialogs.hashTextView(this.memberPhone, result, 31);
        result = ErrorDialogs.hashRelativeLayout(this.deliveryFeeLayout, result, 31);
        result = ErrorDialogs.hashTextView(this.deliveryFeeValueTextView, result, 31);
        result = ViewHelpers.hashView(this.deliverySurchargeLayout, result, 31);
        result = ErrorDialogs.hashTextView(this.deliverySurchargeValueTextView, result, 31);
        result = (this.confirmationLayout.hashCode() + result) * 31;
        result = ErrorDialogs.hashTextView(this.totalItemEditText, result, 31);
        result = ErrorDialogs.hashTextView(this.totalCalculationEditText, result, 31);
        result = ErrorDialogs.hashRelativeLayout(this.deliveryButton, result, 31);
        // FloatingActionButton has no helper either, so this step uses the inline form.
        result = (this.addItemButton.hashCode() + result) * 31;
        result = (this.fnbLayout.hashCode() + result) * 31;
        result = ViewHelpers.hashView(this.roundingLayout, result, 31);
        result = ErrorDialogs.hashTextView(this.roundingValueTextView, result, 31);
        result = (this.paxEditLayout.hashCode() + result) * 31;
        result = ErrorDialogs.hashTextView(this.paxEditTextView, result, 31);
        result = ViewHelpers.hashView(this.paxChevron, result, 31);
        result = ViewHelpers.hashView(this.customerDetailLayout, result, 31);
        result = ViewHelpers.hashView(this.customerDetailChevron, result, 31);
        result = ErrorDialogs.hashTextView(this.customerDetailTextView, result, 31);
        result = ViewHelpers.hashView(this.employeeLayout, result, 31);
        result = ErrorDialogs.hashTextView(this.employeeTextView, result, 31);
        result = ViewHelpers.hashView(this.employeeChevron, result, 31);
        result = ViewHelpers.hashView(this.collapsedTopButton, result, 31);
        result = ViewHelpers.hashView(this.collapsedBottomButton, result, 31);
        result = ViewHelpers.hashView(this.topMenuLayout, result, 31);
        result = ViewHelpers.hashView(this.collapsedTopImage, result, 31);
        result = ViewHelpers.hashView(this.collapsedBottomImage, result, 31);
        result = ViewHelpers.hashView(this.summaryLayout, result, 31);
        result = ViewHelpers.hashView(this.takeawayFeeLayout, result, 31);
        result = ErrorDialogs.hashTextView(this.takeawayFeeTextView, result, 31);
        result = ViewHelpers.hashView(this.taxAfterGrandTotalLayout, result, 31);
        // The last helper call. Its result still carries the factor 31 applied for the step,
        // leaving room for the final field to be added.
        result = ErrorDialogs.hashTextView(this.taxAfterGrandTotalTextView, result, 31);
        // The final step adds the last field's hash without multiplying by 31. Continuing the
        // pattern, if result were 62 here and that field's hash were 5, the method would return
        // 67.
        return this.taxAfterGrandTotalValue.hashCode() + result;
    }

    /**
     * Renders the holder as one line of name=value text, mainly for logs and debugging output.
     */
    @Override
    public final String toString() {
        // Builds the text by string concatenation in declaration order. Each view contributes its
        // own toString output, and a null field prints as null instead of throwing. The text
        // starts with the literal CombinedBinding( and ends with a closing parenthesis, and each
        // pair after the first is preceded by a comma and a space. The labels are string literals,
        // so renaming a field means editing its label here by hand.
        return "CombinedBinding(memberLevel=" + this.memberLevel + ", redeemButton=" + this.redeemButton + ", discountRecyclerView=" + this.discountRecyclerView + ", recyclerProduct=" + this.recyclerProduct + ", discountButton=" + this.discountButton + ", finishButton=" + this.finishButton + ", deleteMemberButton=" + this.deleteMemberButton + ", priceModeImageView=" + this.priceModeImageView + ", priceModeNoMemberImageView=" + this.priceModeNoMemberImageView + ", priceModeTextView=" + this.priceModeTextView + ", priceModeNoMemberTextView=" + this.priceModeNoMemberTextView + ", addItemImage=" + this.addItemImage + ", taxLayout=" + this.taxLayout + ", checkoutButton=" + this.checkoutButton + ", acceptButton=" + this.acceptButton + ", dotMenu=" + this.dotMenu + ", notificationBell=" + this.notificationBell + ", swipeRefreshLayout=" + this.swipeRefreshLayout + ", finishButtonLayout=" + this.finishButtonLayout + ", readyForPickupButtonLayout=" + this.readyForPickupButtonLayout + ", readyForPickupButton=" + this.readyForPickupButton + ", finishButtonTextView=" + this.finishButtonTextView + ", tableNumberEditLayout=" + this.tableNumberEditLayout + ", calculationTypeText=" + this.calculationTypeText + ", invalidPromoLayout=" + this.invalidPromoLayout + ", rejectButton=" + this.rejectButton + ", existingMemberLayout=" + this.existingMemberLayout + ", stampsCalculationLayout=" + this.stampsCalculationLayout + ", calculationLineBreak=" + this.calculationLineBreak + ", notesTextView=" + this.notesTextView + ", orderTypeImageView=" + this.orderTypeImageView + ", invalidPromotionName=" + this.invalidPromotionName + ", addNotesLayout=" + this.addNotesLayout + ", editNotesButton=" + this.editNotesButton + ", priceModeSelectionLayout=" + this.priceModeSelectionLayout + ", priceModeNoMemberSelectionLayout=" + this.priceModeNoMemberSelectionLayout + ", orderTypeSelectionLayout=" + this.orderTypeSelectionLayout + ", vehicleNumberLayout=" + this.vehicleNumberLayout + ", orderTypeSelectionTextView=" + this.orderTypeSelectionTextView + ", vehicleNumberTextView=" + this.vehicleNumberTextView + ", tableNumberEditTextView=" + this.tableNumberEditTextView + ", paymentLayout=" + this.paymentLayout + ", tenderAmountLayout=" + this.tenderAmountLayout + ", exchangeLayout=" + this.exchangeLayout + ", tenderAmountTextView=" + this.tenderAmountTextView + ", exchangeTextView=" + this.exchangeTextView + ", fragmentTitle=" + this.fragmentTitle + ", taxTextView=" + this.taxTextView + ", taxValueTextView=" + this.taxValueTextView + ", serviceChargeLayout=" + this.serviceChargeLayout + ", serviceTextView=" + this.serviceTextView + ", serviceValueTextView=" + this.serviceValueTextView + ", subTotalValueTextView=" + this.subTotalValueTextView + ", paymentTotalTextView=" + this.paymentTotalTextView + ", emptyOrderLayout=" + this.emptyOrderLayout + ", calculationMenu=" + this.calculationMenu + ", emptyMemberLayout=" + this.emptyMemberLayout + ", discountLayout=" + this.discountLayout + ", priceModeArrow=" + this.priceModeArrow + ", orderTypeArrow=" + this.orderTypeArrow + ", vehicleNumberChevron=" + this.vehicleNumberChevron + ", tableNumberChevron=" + this.tableNumberChevron + ", bottomActionLayout=" + this.bottomActionLayout + ", existingOrderLayout=" + this.existingOrderLayout + ", calculationLayout=" + this.calculationLayout + ", subTotalLayout=" + this.subTotalLayout + ", separator3=" + this.separator3 + ", separator4=" + this.separator4 + ", totalLayout=" + this.totalLayout + ", channelText=" + this.channelText + ", statusText=" + this.statusText + ", orderCreatedTextView=" + this.orderCreatedTextView + ", orderInfoLayout=" + this.orderInfoLayout + ", parentNotesLayout=" + this.parentNotesLayout + ", separator5=" + this.separator5 + ", paymentsRecyclerView=" + this.paymentsRecyclerView + ", grandTotalInformation=" + this.grandTotalInformation + ", memberName=" + this.memberName + ", memberPhone=" + this.memberPhone + ", deliveryFeeLayout=" + this.deliveryFeeLayout + ", deliveryFeeValueTextView=" + this.deliveryFeeValueTextView + ", deliverySurchargeLayout=" + this.deliverySurchargeLayout + ", deliverySurchargeValueTextView=" + this.deliverySurchargeValueTextView + ", confirmationLayout=" + this.confirmationLayout + ", totalItemEditText=" + this.totalItemEditText + ", totalCalculationEditText=" + this.totalCalculationEditText + ", deliveryButton=" + this.deliveryButton + ", addItemButton=" + this.addItemButton + ", fnbLayout=" + this.fnbLayout + ", roundingLayout=" + this.roundingLayout + ", roundingValueTextView=" + this.roundingValueTextView + ", paxEditLayout=" + this.paxEditLayout + ", paxEditTextView=" + this.paxEditTextView + ", paxChevron=" + this.paxChevron + ", customerDetailLayout=" + this.customerDetailLayout + ", customerDetailChevron=" + this.customerDetailChevron + ", customerDetailTextView=" + this.customerDetailTextView + ", employeeLayout=" + this.employeeLayout + ", employeeTextView=" + this.employeeTextView + ", employeeChevron=" + this.employeeChevron + ", collapsedTopButton=" + this.collapsedTopButton + ", collapsedBottomButton=" + this.collapsedBottomButton + ", topMenuLayout=" + this.topMenuLayout + ", collapsedTopImage=" + this.collapsedTopImage + ", collapsedBottomImage=" + this.collapsedBottomImage + ", summaryLayout=" + this.summaryLayout + ", takeawayFeeLayout=" + this.takeawayFeeLayout + ", takeawayFeeTextView=" + this.takeawayFeeTextView + ", taxAfterGrandTotalLayout=" + this.taxAfterGrandTotalLayout + ", taxAfterGrandTotalTextView=" + this.taxAfterGrandTotalTextView + ", taxAfterGrandTotalValue=" + this.taxAfterGrandTotalValue + ')';
    }
}
