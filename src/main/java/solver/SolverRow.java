/*
 * Holds one variable's solver state: nine coefficients, a constant, an index, and a growable list
 * of the constraints that reference it. addConstraint and removeConstraint manage that list
 * without duplicates. applyConstant and updateAllFrom call each listed constraint and then empty
 * the list, while reset returns the row to a blank state with type 5.
 */
package solver;

import java.util.Arrays;

public class SolverRow {
    public float constant;
    public float[] coefficients = new float[9];
    public int pivotColumn = 0;
    public int pivotIndex = -1;
    public int refCount = 0;
    public SolverConstraint[] rowConstraints;
    public int rowConstraintCount = 0;
    public boolean dirty = false;
    public boolean inSolver;
    public int type;
    public int variableIndex = -1;
    public static int instanceCounter = 1;
    public float[] aux = new float[9];

    public SolverRow(int type) {
        this.rowConstraints = new SolverConstraint[16];
        this.type = type;
    }

    /**
     * A constraint already present, compared by reference, is ignored. When full, the array
     * doubles, starting from 16 slots.
     */
    public final void addConstraint(SolverConstraint constraint) {
        for (int i = 0; i < this.rowConstraintCount; i++) {
            if (this.rowConstraints[i] == constraint) {
                return;
            }
        }
        if (this.rowConstraintCount >= this.rowConstraints.length) {
            this.rowConstraints = Arrays.copyOf(this.rowConstraints, this.rowConstraints.length * 2);
        }
        this.rowConstraints[this.rowConstraintCount] = constraint;
        this.rowConstraintCount++;
    }

    /**
     * Removes the first match by shifting later entries left; a constraint not in the list is
     * ignored.
     */
    public final void removeConstraint(SolverConstraint constraint) {
        int currentSize = this.rowConstraintCount;
        for (int i = 0; i < currentSize; i++) {
            if (this.rowConstraints[i] == constraint) {
                while (i < currentSize - 1) {
                    this.rowConstraints[i] = this.rowConstraints[i + 1];
                    i++;
                }
                this.rowConstraintCount--;
                return;
            }
        }
    }

    public void reset() {
        this.type = 5;
        this.pivotColumn = 0;
        this.variableIndex = -1;
        this.pivotIndex = -1;
        this.constant = 0.0f;
        this.dirty = false;
        for (int i = 0; i < this.rowConstraintCount; i++) {
            this.rowConstraints[i] = null;
        }
        this.rowConstraintCount = 0;
        this.refCount = 0;
        this.inSolver = false;
        Arrays.fill(this.coefficients, 0.0f);
    }

    public void applyConstant(LinearSystem system, float constant) {
        this.constant = constant;
        this.dirty = true;
        int currentSize = this.rowConstraintCount;
        this.pivotIndex = -1;
        for (int i = 0; i < currentSize; i++) {
            // The loop runs over the count taken before it started, and afterwards the list is
            // emptied whatever the callbacks did to it.
            this.rowConstraints[i].applyToRow(system, this, false);
        }
        this.rowConstraintCount = 0;
    }

    public final void updateAllFrom(LinearSystem system, SolverConstraint constraint) {
        int currentSize = this.rowConstraintCount;
        for (int i = 0; i < currentSize; i++) {
            this.rowConstraints[i].updateFromRow(system, constraint, false);
        }
        this.rowConstraintCount = 0;
    }

    public String toString() {
        return "" + this.variableIndex;
    }
}
