package app.layout;

// A cell of a PDF table row: its span, its fixed height (0: computed from its content) and
// where the row laid it out (left, right, and the offset of its content).
public class CustomLinkColumnInfo {
    public int colSpan = 1;

    public int rowSpan = 1;

    public float fixedHeight;

    public float contentHeight;

    public float left;

    public float right;

    public float offset;

    public CustomLinkColumnInfo() {
    }

    public CustomLinkColumnInfo(CustomLinkColumnInfo other) {
        colSpan = other.colSpan;
        rowSpan = other.rowSpan;
        fixedHeight = other.fixedHeight;
        contentHeight = other.contentHeight;
        left = other.left;
        right = other.right;
        offset = other.offset;
    }

    // The height the cell's content needs.
    public float computeHeight() {
        return contentHeight;
    }
}
