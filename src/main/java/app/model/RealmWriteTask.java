package app.model;

import app.kotlin.NullChecks;
import app.kotlin.ValueHolder;
import io.realm.Realm;
import io.realm.RealmModel;
import java.util.UUID;

/**
 * Realm transaction that upserts one record per run. The variant picks the type: 0 is CachedItem,
 * 1 is Reminder, and any other value is Receipt2. holder brings in the existing record or null,
 * and resultHolder brings the Realm that receives the write.
 */
public final class RealmWriteTask implements Realm.Transaction {

    public final int variant;
    public final ValueHolder holder;
    public final Product owner;
    public final int amount;
    public final String label;
    public final ValueHolder resultHolder;

    public RealmWriteTask(ValueHolder holder, Product owner, int amount, String label, ValueHolder resultHolder, int variant) {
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
                    CachedItem cacheEntry = (CachedItem) holder.value;
                    String spoolNumber = (String) label;
                    int delta = (int) amount;
                    Realm realm2 = (Realm) resultHolder.value;
                    // Only a missing record gets a fresh random UUID and the owner. An existing
                    // record keeps its original owner, while its count and label are overwritten.
                    if (cacheEntry == null) {
                        cacheEntry = new CachedItem();
                        // holder.value is replaced before the setters run, so the caller's holder
                        // ends up pointing at the new record.
                        holder.value = cacheEntry;
                        String uuid = UUID.randomUUID().toString();
                        NullChecks.checkParameter(uuid, "<set-?>");
                        cacheEntry.uuid = uuid;
                        ((CachedItem) holder.value).setOwner(owner);
                        ((CachedItem) holder.value).setCount(delta);
                        ((CachedItem) holder.value).setLabel(spoolNumber);
                    } else {
                        ((CachedItem) holder.value).setCount(delta);
                        ((CachedItem) holder.value).setLabel(spoolNumber);
                    }
                    // The record goes to the Realm taken from resultHolder, not to the realm
                    // argument of execute.
                    realm2.C((RealmModel) holder.value);
                    break;
                }
            case 1:
                {
                    Reminder reminder = (Reminder) holder.value;
                    Product unit = owner;
                    int count = (int) amount;
                    String note = (String) label;
                    Realm realm2 = (Realm) resultHolder.value;
                    // Same upsert rule as variant 0: unit is set only on creation, while amount
                    // and note are overwritten on every run.
                    if (reminder == null) {
                        reminder = new Reminder();
                        holder.value = reminder;
                        String uuid = UUID.randomUUID().toString();
                        NullChecks.checkParameter(uuid, "<set-?>");
                        reminder.uuid = uuid;
                        ((Reminder) holder.value).setTimeUnit(unit);
                        ((Reminder) holder.value).setAmount(count);
                        ((Reminder) holder.value).setNote(note);
                    } else {
                        ((Reminder) holder.value).setAmount(count);
                        ((Reminder) holder.value).setNote(note);
                    }
                    realm2.C((RealmModel) holder.value);
                    break;
                }
            // Catches every variant other than 0 and 1, so an unexpected value still writes a
            // Receipt2.
            default:
                {
                    Receipt2 receipt = (Receipt2) holder.value;
                    Product terminal = owner;
                    int lineCount = (int) amount;
                    String memo = (String) label;
                    Realm realm2 = (Realm) resultHolder.value;
                    if (receipt == null) {
                        receipt = new Receipt2();
                        holder.value = receipt;
                        String uuid = UUID.randomUUID().toString();
                        NullChecks.checkParameter(uuid, "<set-?>");
                        receipt.uuid = uuid;
                        ((Receipt2) holder.value).setTerminal(terminal);
                        ((Receipt2) holder.value).setLineCount(lineCount);
                        ((Receipt2) holder.value).setMemo(memo);
                    } else {
                        ((Receipt2) holder.value).setLineCount(lineCount);
                        ((Receipt2) holder.value).setMemo(memo);
                    }
                    realm2.C((RealmModel) holder.value);
                    break;
                }
        }
    }
}
