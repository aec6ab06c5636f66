/*
 * Immutable holder of an index with a name and a description, all fixed at construction.
 */
package app.adapter;

public final class LabeledValue {
    public final String description;
    public final int index;
    public final String name;

    public LabeledValue(int index, String name, String description) {
        this.name = name;
        this.description = description;
        this.index = index;
    }
}
