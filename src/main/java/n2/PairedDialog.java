package n2;

// What EntryDialogPair pairs with a back-stack entry; nothing reads it yet.
public final class PairedDialog {
}
