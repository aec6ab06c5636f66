package app.model;

import java.util.List;

/**
 * The cash flows of a shift and their totals, as a recorded cash flow updates them (RealmCallback kind 0); the shift
 * (Cart) is one. A total never touched stays null.
 */
public interface PaymentSummary {
    List<Payment> getPayments();

    Double getWithdrawalTotal();

    void setWithdrawalTotal(Double value);

    Double getDepositTotal();

    void setDepositTotal(Double value);

    Double getBalance();

    void setBalance(Double value);
}
