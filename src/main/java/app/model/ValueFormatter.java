package app.model;

import app.report2.AppUtils2;
import io.realm.Realm;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Checks, inside a transaction, a promotion's daily limit a member: how many of today's orders of the
 * order's member already hold a discount of the promotion. Throws when the limit is reached.
 */
public final class ValueFormatter implements Realm.Transaction {
    private final int limit;
    private final Promotion promotion;
    private final Order order;

    public ValueFormatter(int limit, Promotion promotion, Order order) {
        this.limit = limit;
        this.promotion = promotion;
        this.order = order;
    }

    @Override
    public void execute(Realm realm) {
        Date now = new Date();
        Set<Object> orders = new HashSet<>();
        for (OrderLine line : realm.where(OrderLine.class)
                .equalTo("promotion.id", promotion.getId())
                .equalTo("order.memberPhone", order.getCustomerPhone())
                .notEqualTo("order.number", order.getNumber())
                .between("order.created", AppUtils2.startOfDay(now), AppUtils2.endOfDay(now))
                .findAll()) {
            orders.add(line.getOrder().getNumber());
        }
        long used = orders.size();
        if (used >= limit) {
            throw new IllegalStateException("Promotion " + promotion.requireCode() + " can only be used "
                    + limit + " time(s) a day for each member.");
        }
    }
}
