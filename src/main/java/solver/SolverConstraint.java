/*
 * Abstract constraint holding a row, a constant and a cache of terms; subclasses define its
 * pivoting and updates. The constructor ignores its context, and applyToRow is the one shared
 * step.
 */
package solver;

import solvercore.SolverContext;

/**
 * A constraint of the solver: the row it defines, a constant and its terms.
 */
public abstract class SolverConstraint {
    public SolverRow row;
    public float constant;
    public SolverRowCache cache = new SolverRowCache();

    public SolverConstraint(SolverContext context) {
    }

    public abstract void initialize(SolverRow r);

    public abstract void clear();

    public abstract boolean isEmpty();

    public abstract SolverRow pickPivotRow(LinearSystem system, boolean[] skip);

    public abstract void updateFromRow(LinearSystem system, SolverConstraint info, boolean z);

    /**
     * Takes the fixed value of row into the constant and drops its term; with removeFromRow this
     * constraint also leaves the row's list.
     */
    public void applyToRow(LinearSystem system, SolverRow row, boolean removeFromRow) {
        // Example: row.constant 2 with coefficient 3 adds 6 to constant. A row that is not a term
        // adds 0, and its removal then does nothing.
        constant += row.constant * cache.get(row);
        cache.remove(row);
        if (removeFromRow) {
            row.removeConstraint(this);
        }
    }
}
