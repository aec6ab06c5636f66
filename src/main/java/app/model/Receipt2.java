/*
 * Realm record with a barcode, a linked Product, a line count and a memo. It is also exposed under
 * id, product, quantity and note names that read the same fields, and setProduct writes terminal.
 * The memo starts as "" while barcode and terminal stay null.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Receipt2 extends RealmObject {

    public String barcode;

    public Product terminal;

    public int lineCount;

    public String memo;

    public Receipt2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Set through the setter after the proxy check so a proxy receives the default.
        setMemo("");
    }

    public int getLineCount() {
        return this.lineCount;
    }

    public void setLineCount(int n) {
        this.lineCount = n;
    }

    public Product getTerminal() {
        return this.terminal;
    }

    public void setTerminal(Product eventRecord) {
        this.terminal = eventRecord;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String str) {
        this.memo = str;
    }

    public String getBarcode() {
        return this.barcode;
    }

    public void setBarcode(String str) {
        this.barcode = str;
    }

    // Under the names the module mediator's inline copy and insert read (io.realm.DefaultRealmModuleMediator): the columns of StockTakeItem (uuid, variant, quantity on hand, notes).
    public String getId() {
        // Each alias returns the field directly, with no null handling: getId and getNote may
        // return null, and getQuantity equals getLineCount.
        return barcode;
    }
    public Product getProduct() {
        return terminal;
    }
    public void setProduct(Product value) {
        this.terminal = value;
    }
    public int getQuantity() {
        return lineCount;
    }
    public String getNote() {
        return memo;
    }
}
