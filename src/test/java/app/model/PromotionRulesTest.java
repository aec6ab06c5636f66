/*
 * Each test opens a fresh schema-97 Realm holding order P1, whose one line has two items at
 * 25,000. It then checks Promotion.validateAndApply, Promotion.applyToOrder and
 * CartItem.applyPromotion against that order. The promotion helper builds promotion 7, valid from
 * a day before to a day after it is built, on a Task2 constraint that carries the minimum order
 * value and the per-day flags. Some tests save the promotion before using it; the minimum-value
 * test validates an unsaved one directly.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import io.realm.RealmConfiguration;
import io.realm.Realm;
import io.realm.RealmList;
import java.util.Date;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import org.robolectric.RuntimeEnvironment;
import tormevel.id.android.core.InvalidPromo;

/** A promotion checked against an order and applied to it, as the promotion screen does. */
@RunWith(AppRunner.class)
public class PromotionRulesTest {
    private Context context;
    private Realm realm;
    private Order order;

    @Before
    public void openRealm() {
        context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.schemaVersion = 97L;
        builder.migration = new SchemaMigration();
        RealmConfiguration config = builder.build();
        Realm.deleteRealm(config);
        Realm.defaultConfiguration = config;
        realm = Realm.getDefaultInstance();
        Product variant = new Product();
        variant.setCode("V1");
        variant.setPrice(25000);
        Order unsaved = new Order();
        unsaved.setNumber("P1");
        unsaved.setCreatedAt(new Date());
        CartItem item = new CartItem();
        item.name = UUID.randomUUID().toString();
        item.setProduct(variant);
        item.setQuantity(2);
        item.setCustomer(unsaved);
        unsaved.requireItems().add(item);
        // The order and its line are saved in one copy, then read back, so the tests work on the
        // managed object that Realm keeps in sync.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(unsaved));
        order = realm.where(Order.class).equalTo("number", "P1").findFirst();
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    /**
     * minimumOrderValue goes into the constraint's score and everyDay into six of its flags; with
     * everyDay false, the weekday test expects the promotion to be accepted only on Monday.
     */
    private static Promotion promotion(double minimumOrderValue, boolean everyDay) {
        Task2 constraint = new Task2();
        constraint.setEnabled(true);
        constraint.setVisible(everyDay);
        constraint.setLocked(everyDay);
        constraint.setSelected(everyDay);
        constraint.setArchived(everyDay);
        constraint.setPinned(everyDay);
        constraint.setHidden(everyDay);
        constraint.setDone(true);
        constraint.setScore(minimumOrderValue);
        Promotion promotion = new Promotion();
        promotion.setId(7);
        promotion.setCode("TENOFF");
        promotion.setName("Ten off");
        promotion.setQuantity(1);
        promotion.setDiscountValue(10);
        // 86,400,000 ms is one day, so the promotion counts as current whenever the test runs
        // within a day of building it.
        promotion.setStartDate(new Date(System.currentTimeMillis() - 86_400_000L));
        promotion.setEndDate(new Date(System.currentTimeMillis() + 86_400_000L));
        promotion.setConstraint(constraint);
        return promotion;
    }

    @Test
    public void percentageDiscountIsAppliedOnceToTheOrder() throws InvalidPromo {
        // The discount value 10 on a 2 × 25,000 = 50,000 order is expected to take 5,000 off,
        // leaving a grand total of 45,000.
        Promotion promotion = promotion(0, true);
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(promotion));
        Promotion saved = realm.where(Promotion.class).equalTo("id", 7).findFirst();

        saved.validateAndApply(order);
        // Validation comes before applying; the discount totals are asserted only after
        // applyToOrder.
        saved.applyToOrder(context, null, order, new RealmList<>());

        assertEquals(50000, order.getTotalValue(), 0.001);
        assertEquals(5000, order.getDiscountValue(), 0.001);
        assertEquals(45000, order.getGrandTotal(), 0.001);
        try {
            // The order now already holds this promotion, so a second validation must throw
            // instead of stacking another 5,000 off.
            saved.validateAndApply(order);
            fail("applied twice");
        } catch (InvalidPromo expected) {
            assertTrue(expected.getMessage().contains("can only be applied once"));
        }
    }

    /** Twice a day for each member: the member's earlier order today held it on two lines, one use. */
    @Test
    public void memberDailyLimitCountsOrdersNotLines() throws InvalidPromo {
        Promotion promotion = promotion(0, true);
        // Badge 2 is the member's daily limit, per the comment above.
        promotion.getConstraint().setBadge(2);
        realm.executeTransaction(r -> {
            // The saved, managed promotion is used so that both lines of the earlier order point
            // at the stored promotion 7.
            Promotion saved = r.copyToRealmOrUpdate(promotion);
            Order earlier = new Order();
            earlier.setNumber("P0");
            earlier.setCreatedAt(new Date());
            earlier.setMemberPhone("0812");
            Order stored = r.copyToRealmOrUpdate(earlier);
            // Both lines belong to the same earlier order P0; with a limit of 2, counting lines
            // would reach it, while counting orders leaves one use.
            r.copyToRealmOrUpdate(new OrderLine("L1", app.report2.DiscountType.PERCENTAGE, 1000, 0, saved, null, stored, new RealmList()));
            r.copyToRealmOrUpdate(new OrderLine("L2", app.report2.DiscountType.PERCENTAGE, 1000, 0, saved, null, stored, new RealmList()));
            // The phone is set inside the transaction because order is a managed object, and Realm
            // only allows writes to managed objects within a transaction.
            order.setMemberPhone("0812");
        });

        // There is no assertion: the test passes as long as no InvalidPromo is thrown, which means
        // one earlier use is below the limit of two.
        realm.where(Promotion.class).equalTo("id", 7).findFirst().validateAndApply(order);
    }

    @Test
    public void minimumValueAndWeekdaysAreChecked() {
        try {
            // The 50,000 order is below the 150,000 score, and the message is expected to show the
            // minimum as Rp.150,000.
            promotion(150000, true).validateAndApply(order);
            fail("a 50,000 order met a 150,000 minimum");
        } catch (InvalidPromo expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("at least Rp.150,000"));
        }
        Promotion mondaysOnly = promotion(0, false);
        // The outcome depends on the day the test runs: on Monday validation may pass, and on any
        // other day it must throw a message naming Monday.
        boolean monday = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.MONDAY;
        try {
            mondaysOnly.validateAndApply(order);
            // The assertion is reached only when validation passed, so it fails when that happens
            // on a day other than Monday.
            assertTrue("accepted on another day", monday);
        } catch (InvalidPromo expected) {
            assertTrue(expected.getMessage().contains("can only be used on Monday"));
        }
    }

    @Test
    public void itemDiscountIsCapped() {
        // This is P1's only line: two items at 25,000, so 50,000 before any discount.
        CartItem line = order.requireItems().first();
        Promotion half = promotion(0, true);
        OrderLine2 percent = new OrderLine2();
        // 50 is the percentage and 5,000 the cap on the amount taken off, as the trace below
        // shows.
        percent.setDiscount(50);
        percent.setRate(5000);
        half.setTemplate(percent);
        line.applyPromotion(half);
        // Two at 25,000: half is 25,000, cut to the promotion's maximum of 5,000.
        assertEquals(5000, line.getDiscountAmount(), 0.001);

        Promotion fixed = promotion(0, true);
        OrderLine2 amount = new OrderLine2();
        amount.setAmount(80000);
        fixed.setTemplate(amount);
        line.applyPromotion(fixed);
        // 80,000 off is cut to the line's 50,000.
        assertEquals(50000, line.getDiscountAmount(), 0.001);
    }
}
