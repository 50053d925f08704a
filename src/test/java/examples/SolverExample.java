/*
 * Example that takes a LinearSolver through its goal-row work on four SolverRows whose
 * variableIndex and pivotColumn both equal their position. It first initializes three rows out of
 * order, then substitutes a definition of row 3 built by hand. Next it fixes row 2 at 1.5 through
 * a constraint registered on that row, and finally asks for a pivot row. Each step prints the
 * goal's text form, so the output shows the state left by the previous steps.
 */
package examples;

import org.junit.Test;

import solver.LinearSolver;
import solver.LinearSystem;
import solver.SolverRow;
import solvercore.SolverContext;

/**
 * Uses the goal row as the solver does. Run: mvn -B test -Dtest=SolverExample
 */
public class SolverExample {
    @Test
    public void run() {
        LinearSystem system = new LinearSystem();
        LinearSolver goal = new LinearSolver(new SolverContext());
        SolverRow[] rows = new SolverRow[4];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new SolverRow(0);
            rows[i].variableIndex = i;
            rows[i].pivotColumn = i;
        }
        // initialize puts a unit coefficient at each row's pivotColumn and keeps rows sorted by
        // variableIndex, as SolverTest checks, so the print lists rows 1, 2, 3 whatever the insert
        // order.
        goal.initialize(rows[3]);
        goal.initialize(rows[1]);
        goal.initialize(rows[2]);
        System.out.println("initialize 3, 1, 2:" + goal);

        // Definition: row 3 = 2 + 0.5 * row 0 - 1 * row 1.
        LinearSolver definition = new LinearSolver(new SolverContext());
        definition.row = rows[3];
        definition.constant = 2.0f;
        definition.cache.put(rows[0], 0.5f);
        definition.cache.put(rows[1], -1.0f);
        // Row 3 is in the goal, so it is removed. Row 1, already present, gains −1 times row 3's
        // coefficients, and row 0, not yet present, is added with 0.5 times them.
        goal.updateFromRow(system, definition, false);
        System.out.println("substitute row 3:" + goal);

        definition.cache.put(rows[2], 4.0f);
        // Registered on rows[2] so that applyConstant below can reach this definition.
        rows[2].addConstraint(definition);
        // Every constraint registered on rows[2] gains its cached coefficient times the value, so
        // the definition's constant rises by 4 × 1.5 = 6. The entry for rows[2] then leaves the
        // cache, and the row's constraint list is emptied.
        rows[2].applyConstant(system, 1.5f);
        System.out.println("fix row 2 at 1.5:" + goal + "| definition constant " + definition.constant);

        // The all-false skip array excludes no row. The result is a row whose first nonzero
        // coefficient is negative, or null when none is.
        System.out.println("pivot: " + goal.pickPivotRow(system, new boolean[4]));
    }
}
