/*
 * Signs in through the app's own start before each test, then stores order N1 with four lines
 * through the order helper. It checks that deductInventory merges identical lines into the first
 * one, and that canBeCancelled throws for an order that is already cancelled. The cancel test
 * calls the helper twice in one test; both calls write number N1, and each returns the stored
 * order found by that number.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.model.CartItem;
import app.model.Order;
import app.model.OrderStatus;
import app.model.Product;

import io.realm.Realm;

import java.util.Date;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;

import tormevel.id.android.core.OrderException;

/** The rules the order's lines rest on: identical lines merged into the first, a cancelled order not cancelled again. */
@RunWith(AppRunner.class)
public class OrderLinesTest {
    private Realm realm;

    /** The app's own start (sign-in through its screens) opens the Realm the order lines are kept in. */
    @Before
    public void signIn() throws Exception {
        StartApp.signIn();
        realm = Realm.getDefaultInstance();
    }

    /**
     * Each line gets a random name, points back to its order, and is appended to the order's items
     * in call order.
     */
    private static CartItem line(Order order, Product variant, int quantity, String notes) {
        CartItem item = new CartItem();
        item.name = UUID.randomUUID().toString();
        item.setProduct(variant);
        item.setQuantity(quantity);
        item.setDescription(notes);
        item.setCustomer(order);
        order.requireItems().add(item);
        return item;
    }

    private Order order(int status) {
        Product tea = new Product();
        tea.setCode("TEA");
        tea.setPrice(8000);
        Product cake = new Product();
        cake.setCode("CAKE");
        cake.setPrice(15000);
        Order order = new Order();
        order.setNumber("N1");
        order.setCreatedAt(new Date(1_700_000_000_000L));
        order.setStatusValue(status);
        // Lines one and three are tea with empty notes and so are identical; cake differs by
        // product, and the fourth tea line differs by its notes.
        line(order, tea, 2, "");
        line(order, cake, 1, "");
        line(order, tea, 3, "");
        line(order, tea, 1, "no sugar");
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(order));
        return realm.where(Order.class).equalTo("number", "N1").findFirst();
    }

    @Test
    public void identicalLinesMergeIntoTheFirst() {
        Order order = order(OrderStatus.OPEN.code);

        // Merging is expected to fold 3 into the first tea line (2 + 3 = 5), leaving three lines
        // in their original order.
        order.deductInventory();

        assertEquals(3, order.requireItems().size());
        assertEquals(5, order.requireItems().get(0).getQuantity());
        assertEquals("TEA", order.requireItems().get(0).getProduct().getCode());
        assertEquals(1, order.requireItems().get(1).getQuantity());
        assertEquals("no sugar", order.requireItems().get(2).getDescription());
        // 7 = 5 merged tea + 1 cake + 1 tea with no sugar, so merging keeps the total quantity.
        assertEquals(7, order.getTotalQuantity());
    }

    @Test
    public void aCancelledOrderCannotBeCancelledAgain() throws Exception {
        assertTrue(order(OrderStatus.OPEN.code).canBeCancelled());
        try {
            // This second call stores N1 again with the cancelled status, and the returned order
            // must throw with its number in the message.
            order(OrderStatus.CANCELED.code).canBeCancelled();
            fail();
        } catch (OrderException e) {
            assertEquals("Order N1 is already canceled", e.getMessage());
        }
    }
}
