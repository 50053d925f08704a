/*
 * Keeps two parallel lists at equal length, with index i pairing rows.get(i) and values.get(i).
 * Every lookup is a linear indexOf scan, so its cost grows with the number of terms.
 */
package solver;

import java.util.ArrayList;

/**
 * The terms of a constraint: each SolverRow, compared by identity, with its float coefficient, in
 * the order they were first put.
 */
public class SolverRowCache {
    private final ArrayList<SolverRow> rows = new ArrayList<>();
    private final ArrayList<Float> values = new ArrayList<>();

    public int size() {
        return rows.size();
    }

    public SolverRow rowAt(int i) {
        return rows.get(i);
    }

    public float valueAt(int i) {
        return values.get(i);
    }

    /**
     * Putting a row that is already present overwrites its value in place and keeps its position;
     * a value of 0 is stored like any other.
     */
    public void put(SolverRow row, float value) {
        int i = rows.indexOf(row);
        if (i < 0) {
            rows.add(row);
            values.add(value);
        } else {
            values.set(i, value);
        }
    }

    /**
     * A row that is not a term gives 0.
     */
    public float get(SolverRow row) {
        int i = rows.indexOf(row);
        return i < 0 ? 0.0f : values.get(i);
    }

    public void remove(SolverRow row) {
        int i = rows.indexOf(row);
        if (i >= 0) {
            rows.remove(i);
            // With an int index this picks ArrayList.remove(int) and removes by position; a Float
            // argument would instead search for an equal value.
            values.remove(i);
        }
    }
}
