package app.layout;

// A cell that carries an extra object of its own (a nested table or an image).
public class ExtendedColumnInfo extends CustomLinkColumnInfo {
    public Object extra;

    public ExtendedColumnInfo(ExtendedColumnInfo other) {
        super(other);
    }
}
