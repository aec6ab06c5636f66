/*
 * Realm transaction that creates or updates one of three record kinds, chosen by variant:
 * CachedItem for 0, Reminder for 1 and Receipt2 for any other value. The caller passes the
 * existing record, or null, in holder, and the Realm to write through in resultHolder. After
 * execute, holder points at the record that was written. New records get a random UUID key and the
 * owner link, while existing ones only have their amount and text fields overwritten.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import io.realm.Realm;
import io.realm.RealmModel;
import java.util.UUID;

public final class RealmWriteTask implements Realm.Transaction {

    public final int variant;
    public final Ref.ObjectRef holder;
    public final Product owner;
    public final int amount;
    public final String label;
    /**
     * Holds the Realm used for the write; execute writes through this one, not through the Realm
     * passed in as its argument.
     */
    public final Ref.ObjectRef resultHolder;

    public RealmWriteTask(Ref.ObjectRef holder, Product owner, int amount, String label, Ref.ObjectRef resultHolder, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.owner = owner;
        this.amount = amount;
        this.label = label;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void execute(Realm realm) {
        switch (variant) {
            case 0: {
                    CachedItem cacheEntry = (CachedItem) holder.element;
                    String spoolNumber = (String) label;
                    int delta = (int) amount;
                    Realm realm2 = (Realm) resultHolder.element;
                    // A null holder means no record exists yet, so a new one is created with a
                    // fresh key and the owner link; an existing record keeps its key and link and
                    // only has its count and label replaced.
                    if (cacheEntry == null) {
                        cacheEntry = new CachedItem();
                        // holder.element is replaced before the setters run, so the caller's holder
                        // ends up pointing at the new record.
                        holder.element = cacheEntry;
                        String uuid = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullParameter(uuid, "<set-?>");
                        cacheEntry.uuid = uuid;
                        ((CachedItem) holder.element).setOwner(owner);
                        ((CachedItem) holder.element).setCount(delta);
                        ((CachedItem) holder.element).setLabel(spoolNumber);
                    } else {
                        ((CachedItem) holder.element).setCount(delta);
                        ((CachedItem) holder.element).setLabel(spoolNumber);
                    }
                    // copyToRealmOrUpdate writes the unmanaged object into the Realm, inserting it
                    // or replacing the row with the same primary key; the managed copy it returns
                    // is discarded, so holder keeps the object passed in.
                    realm2.copyToRealmOrUpdate((RealmModel) holder.element);
                    break;
                }
            case 1:
                {
                    Reminder reminder = (Reminder) holder.element;
                    Product unit = owner;
                    int count = (int) amount;
                    String note = (String) label;
                    Realm realm2 = (Realm) resultHolder.element;
                    if (reminder == null) {
                        reminder = new Reminder();
                        // As in the first branch, holder is updated first so the setters below act
                        // on the new Reminder.
                        holder.element = reminder;
                        String uuid = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullParameter(uuid, "<set-?>");
                        reminder.name = uuid;
                        ((Reminder) holder.element).setTimeUnit(unit);
                        ((Reminder) holder.element).setAmount(count);
                        ((Reminder) holder.element).setNote(note);
                    } else {
                        ((Reminder) holder.element).setAmount(count);
                        ((Reminder) holder.element).setNote(note);
                    }
                    realm2.copyToRealmOrUpdate((RealmModel) holder.element);
                    break;
                }
            // Every variant other than 0 and 1 lands here and writes a Receipt2, using its barcode
            // field for the random key.
            default:
                {
                    Receipt2 receipt = (Receipt2) holder.element;
                    Product terminal = owner;
                    int lineCount = (int) amount;
                    String memo = (String) label;
                    Realm realm2 = (Realm) resultHolder.element;
                    if (receipt == null) {
                        receipt = new Receipt2();
                        holder.element = receipt;
                        String uuid = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullParameter(uuid, "<set-?>");
                        receipt.barcode = uuid;
                        ((Receipt2) holder.element).setTerminal(terminal);
                        ((Receipt2) holder.element).setLineCount(lineCount);
                        ((Receipt2) holder.element).setMemo(memo);
                    } else {
                        ((Receipt2) holder.element).setLineCount(lineCount);
                        ((Receipt2) holder.element).setMemo(memo);
                    }
                    realm2.copyToRealmOrUpdate((RealmModel) holder.element);
                    break;
                }
        }
    }
}
