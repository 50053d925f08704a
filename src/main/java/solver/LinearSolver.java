/*
 * Keeps a list of SolverRow references in ascending variableIndex order, each carrying nine
 * coefficients, together with a constant inherited from SolverConstraint. initialize seeds a row
 * as a unit vector and inserts it. updateFromRow folds another constraint's cached rows into this
 * list, and pickPivotRow chooses a row by comparing coefficients from index 8 downward. insertRow
 * and removeRow keep each row's inSolver flag in step with whether it is in the list. Every method
 * overwrites the shared cursor as scratch state.
 */
package solver;

import java.util.Arrays;
import java.util.Comparator;

import solvercore.SolverContext;

public class LinearSolver extends SolverConstraint {
    /**
     * Only the first rowCount entries of rows are live; any slots beyond that hold stale
     * references.
     */
    public int rowCount = 0;
    public SolverRow[] rows = new SolverRow[128];
    /**
     * A scratch buffer used only while insertRow sorts. After the list grows, this buffer is twice
     * the length of rows.
     */
    public SolverRow[] sortedRows = new SolverRow[128];
    /**
     * This single cursor is shared by all methods, each pointing its row at the row being
     * examined, so after any call it holds the last row touched.
     */
    public RowCursor cursor = new RowCursor(this);

    public class RowCursor implements Comparable {
        public SolverRow row;

        public RowCursor(LinearSolver solver) {
        }

        @Override
        public int compareTo(Object o) {
            return this.row.variableIndex - ((SolverRow) o).variableIndex;
        }

        public String toString() {
            String str = "[ ";
            if (this.row != null) {
                for (int i = 0; i < 9; i++) {
                    str = str + this.row.coefficients[i] + " ";
                }
            }
            return (str + "] ") + this.row;
        }
    }

    public LinearSolver(SolverContext diagnostics) {
        super(diagnostics);
    }

    /**
     * Makes r a unit vector at its pivotColumn, so pivotColumn 2 gives 0,0,1,0 and zeros after,
     * then adds it to the list. pivotColumn must lie in 0 to 8.
     */
    @Override
    public void initialize(SolverRow r) {
        this.cursor.row = r;
        Arrays.fill(r.coefficients, 0.0f);
        r.coefficients[r.pivotColumn] = 1.0f;
        insertRow(r);
    }

    /**
     * Resets only the count and the constant; the rows' own inSolver flags and constraint lists
     * are left as they were.
     */
    @Override
    public void clear() {
        this.rowCount = 0;
        this.constant = 0.0f;
    }

    @Override
    public boolean isEmpty() {
        return this.rowCount == 0;
    }

    /**
     * skip is indexed by variableIndex, so it must be longer than the largest index in the list.
     * Until a first candidate is found, rows that are all zero or whose top non-zero coefficient
     * is positive are passed over. Example: the best row has -1 at index 8 and a later row has -2
     * there, so the later row becomes best. Returns null when no first candidate exists.
     */
    @Override
    public SolverRow pickPivotRow(LinearSystem system, boolean[] skip) {
        int bestRow = -1;
        for (int i = 0; i < this.rowCount; i++) {
            SolverRow row = this.rows[i];
            if (!skip[row.variableIndex]) {
                RowCursor rowCursor = this.cursor;
                rowCursor.row = row;
                if (bestRow == -1) {
                    // the first candidate is a row whose highest non-zero coefficient is negative
                    boolean negative = false;
                    int j = 8;
                    while (true) {
                        if (j >= 0) {
                            float value = rowCursor.row.coefficients[j];
                            if (value > 0.0f) {
                                break;
                            } else if (value < 0.0f) {
                                negative = true;
                                break;
                            } else {
                                j--;
                            }
                        } else {
                            break;
                        }
                    }

                    if (negative) {
                        bestRow = i;
                    }
                } else {
                    // a later row wins if its first differing coefficient, from the top, is smaller
                    SolverRow pivotRow = this.rows[bestRow];
                    boolean smaller = false;
                    int j = 8;
                    while (true) {
                        if (j >= 0) {
                            float bestValue = pivotRow.coefficients[j];
                            float value = rowCursor.row.coefficients[j];
                            if (value == bestValue) {
                                j--;
                            } else if (value < bestValue) {
                                smaller = true;
                                break;
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    }

                    if (smaller) {
                        bestRow = i;
                    }
                }
            }
        }
        if (bestRow != -1) {
            return this.rows[bestRow];
        }
        return null;
    }

    /**
     * Substitutes info.row out of this list. For each cached row and amount, a row already in the
     * list gains info.row's coefficients times amount; results under 1e-4 snap to zero, and the
     * row is removed if all nine become zero. A row not yet in the list is set to the scaled
     * coefficients and inserted. The constant grows by info.constant times each amount: with
     * amounts 0.5 and 2 and info.constant 3, it grows by 7.5. Nothing happens when info.row is
     * null.
     */
    @Override
    public void updateFromRow(LinearSystem system, SolverConstraint info, boolean z) {
        int j;
        float scaled;
        boolean remove;
        SolverRow solverRow = info.row;
        if (solverRow != null) {
            SolverRowCache solverRowCache = info.cache;
            int size = solverRowCache.size();
            for (int i = 0; i < size; i++) {
                SolverRow row = solverRowCache.rowAt(i);
                float amount = solverRowCache.valueAt(i);
                RowCursor rowCursor = this.cursor;
                rowCursor.row = row;
                if (row.inSolver) {
                    remove = true;
                    for (j = 0; j < 9; j++) {
                        rowCursor.row.coefficients[j] += solverRow.coefficients[j] * amount;
                        if (Math.abs(rowCursor.row.coefficients[j]) < 1.0E-4f) {
                            rowCursor.row.coefficients[j] = 0.0f;
                        } else {
                            remove = false;
                        }
                    }
                    if (remove) {
                        removeRow(rowCursor.row);
                    }
                    // Reset so that a row already in the list is not inserted a second time below.
                    remove = false;
                } else {
                    for (j = 0; j < 9; j++) {
                        float coefficient = solverRow.coefficients[j];
                        if (coefficient != 0.0f) {
                            scaled = amount * coefficient;
                            if (Math.abs(scaled) < 1.0E-4f) {
                                scaled = 0.0f;
                            }
                            rowCursor.row.coefficients[j] = scaled;
                        } else {
                            rowCursor.row.coefficients[j] = 0.0f;
                        }
                    }
                    remove = true;
                }
                if (remove) {
                    insertRow(row);
                }
                this.constant += info.constant * amount;
            }
            removeRow(solverRow);
        }
    }

    /**
     * Appends the row and sorts only when its variableIndex is below that of the previous last
     * entry. For example, indices 1,4 plus 2 sorts to 1,2,4, while adding 5 just appends. When the
     * list is full, rows doubles in length. Duplicates are not checked.
     */
    public final void insertRow(SolverRow row) {
        int i = 0;
        if (this.rowCount + 1 > this.rows.length) {
            SolverRow[] twiceRows = Arrays.copyOf(this.rows, this.rows.length * 2);
            this.rows = twiceRows;
            this.sortedRows = Arrays.copyOf(twiceRows, twiceRows.length * 2);
        }
        this.rows[this.rowCount] = row;
        this.rowCount++;
        if (this.rowCount > 1 && this.rows[this.rowCount - 2].variableIndex > row.variableIndex) {
            int j = 0;
            while (j < this.rowCount) {
                this.sortedRows[j] = this.rows[j];
                j++;
            }
            Arrays.sort(this.sortedRows, 0, this.rowCount, new Comparator<SolverRow>() {
                public int compare(SolverRow o1, SolverRow o2) {
                    return o1.variableIndex - o2.variableIndex;
                }
            });
            while (i < this.rowCount) {
                this.rows[i] = this.sortedRows[i];
                i++;
            }
        }
        row.inSolver = true;
        row.addConstraint(this);
    }

    /**
     * Finds the row by reference and shifts later entries down by one, so the order is kept. A row
     * not in the list is ignored and keeps its inSolver flag.
     */
    public final void removeRow(SolverRow row) {
        for (int i = 0; i < this.rowCount; i++) {
            if (this.rows[i] == row) {
                while (true) {
                    if (i < this.rowCount - 1) {
                        this.rows[i] = this.rows[i + 1];
                        i++;
                    } else {
                        this.rowCount--;
                        row.inSolver = false;
                        return;
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        String r = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.rowCount; i++) {
            this.cursor.row = this.rows[i];
            r = r + this.cursor + " ";
        }
        return r;
    }
}
