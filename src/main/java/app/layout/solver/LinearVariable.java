/*
 * A solver variable that keeps the rows using it in a growable array and pushes its value into
 * them. addRow skips a row that is already listed and doubles the array when full; removeRow
 * shifts later rows left to keep their order. updateAllRows fixes the value and has each row
 * substitute it, while detachFromRows has each row substitute a given row; both then empty the
 * list. reset restores defaults so the object can be reused, and compareTo orders variables by id.
 */
package app.layout.solver;

import java.util.Arrays;

public final class LinearVariable implements Comparable {
    public boolean isFinalValue;
    public int id;
    public float computedValue;
    public final float[] coefficients;
    public final float[] scratchCoefficients;
    public EntityDao[] rows;
    public int rowCount;
    public int usageCount;
    public int index;
    public int definitionId;
    public int type;
    public boolean isUpdated;

    public LinearVariable(int index) {
        this.id = -1;
        this.definitionId = -1;
        this.type = 0;
        this.isUpdated = false;
        this.coefficients = new float[9];
        this.scratchCoefficients = new float[9];
        // Starts with room for 16 rows and grows by doubling.
        this.rows = new EntityDao[16];
        this.rowCount = 0;
        this.usageCount = 0;
        this.index = index;
    }

    public final void addRow(EntityDao row) {
        int i = 0;

        int count;
        for(count = this.rowCount; i < count; ++i) {
            if (this.rows[i] == row) {
                return;
            }
        }

        EntityDao[] rows = this.rows;
        if (count >= rows.length) {
            // For example, adding a 17th row to a full array of 16 copies the rows into an array
            // of 32.
            this.rows = (EntityDao[])Arrays.copyOf(rows, rows.length * 2);
        }

        rows = this.rows;
        i = this.rowCount;
        rows[i] = row;
        this.rowCount = i + 1;
    }

    public final void removeRow(EntityDao row) {
        int count = this.rowCount;

        for(int i = 0; i < count; ++i) {
            if (this.rows[i] == row) {
                for(int j = i; j < count - 1; ++j) {
                    EntityDao[] rows = this.rows;
                    rows[j] = rows[j + 1];
                }

                // Only the count shrinks; the old last slot keeps its reference until a later add
                // overwrites it.
                --this.rowCount;
                return;
            }
        }

    }

    public final void reset() {
        this.index = 5;
        this.type = 0;
        this.id = -1;
        this.definitionId = -1;
        this.computedValue = 0.0F;
        this.isUpdated = false;
        int count = this.rowCount;

        for(int i = 0; i < count; ++i) {
            this.rows[i] = null;
        }

        this.rowCount = 0;
        this.usageCount = 0;
        this.isFinalValue = false;
        Arrays.fill(this.scratchCoefficients, 0.0F);
    }

    @Override
    public final int compareTo(Object other) {
        LinearVariable variable = (LinearVariable)other;
        // Negative, zero or positive as this id is below, equal to or above the other's.
        return this.id - variable.id;
    }

    public final void updateAllRows(Continuation2 system, float value) {
        this.computedValue = value;
        this.isUpdated = true;
        int count = this.rowCount;
        this.definitionId = -1;

        for(int i = 0; i < count; ++i) {
            this.rows[i].updateFromVariable(system, this, false);
        }

        // Setting the count to zero empties the list without nulling slots; later addRow calls
        // overwrite them.
        this.rowCount = 0;
    }

    public final void detachFromRows(Continuation2 system, EntityDao row) {
        int count = this.rowCount;

        for(int i = 0; i < count; ++i) {
            this.rows[i].updateFromRow(system, row, false);
        }

        this.rowCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }
}
