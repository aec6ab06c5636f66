package app.model;

import java.util.ArrayList;
import java.util.List;

/** The cash flows of a shift and their totals; a total never touched stays null. */
public final class PaymentSummary {
    public final List<Payment> payments = new ArrayList<>();
    public Double withdrawalTotal;
    public Double depositTotal;
    public Double balance;

    public List<Payment> getPayments() {
        return payments;
    }

    public Double getWithdrawalTotal() {
        return withdrawalTotal;
    }

    public void setWithdrawalTotal(Double value) {
        withdrawalTotal = value;
    }

    public Double getDepositTotal() {
        return depositTotal;
    }

    public void setDepositTotal(Double value) {
        depositTotal = value;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double value) {
        balance = value;
    }
}
