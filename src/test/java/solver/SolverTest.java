/*
 * Unit tests of LinearSolver used as a goal row and of SolverRow constraints, through the public
 * fields the two classes expose. row() builds a SolverRow with given leading coefficients, and
 * definition() builds a LinearSolver that defines one row as a constant plus cached multiples of
 * others. JUnit makes a new instance per test, so each test starts with its own empty goal and
 * LinearSystem.
 */
package solver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import solvercore.SolverContext;

public class SolverTest {
    private final LinearSystem system = new LinearSystem();
    private final LinearSolver goal = new LinearSolver(new SolverContext());

    /**
     * The coefficients are copied into the front of row.coefficients, which has nine columns in
     * the toString output. Passing more than it holds throws from arraycopy. % 9 keeps pivotColumn
     * inside those columns even for the indexes up to 199 used below.
     */
    private static SolverRow row(int variableIndex, float... coefficients) {
        SolverRow row = new SolverRow(0);
        row.variableIndex = variableIndex;
        row.pivotColumn = variableIndex % 9;
        System.arraycopy(coefficients, 0, row.coefficients, 0, coefficients.length);
        return row;
    }

    /**
     * The cache starts empty; tests fill it with the rows this definition refers to and their
     * multipliers.
     */
    private LinearSolver definition(SolverRow defined, float constant) {
        LinearSolver definition = new LinearSolver(new SolverContext());
        definition.row = defined;
        definition.constant = constant;
        return definition;
    }

    @Test
    public void goalRowKeepsUnitRowsSortedAndEmpties() {
        SolverRow five = row(5, 3f, 3f);
        SolverRow two = row(2);
        // initialize replaces five's 3, 3 with a single 1 at column 5, as the string below shows.
        // It also inserts by variableIndex, so row 2 prints before row 5.
        goal.initialize(five);
        goal.initialize(two);
        assertEquals(" goal -> (0.0) : [ 0.0 0.0 1.0 0.0 0.0 0.0 0.0 0.0 0.0 ] 2 "
                + "[ 0.0 0.0 0.0 0.0 0.0 1.0 0.0 0.0 0.0 ] 5 ", goal.toString());
        assertTrue(five.inSolver);
        goal.removeRow(two);
        assertEquals(1, goal.rowCount);
        assertFalse(two.inSolver);
        goal.constant = 2f;
        // clear both empties the rows and resets the constant, which was set to 2 just above.
        goal.clear();
        assertTrue(goal.isEmpty());
        assertEquals(0f, goal.constant, 0f);
    }

    @Test
    public void orderIsKeptWhateverTheInsertOrderAndPastCapacity() {
        for (int i = 0; i < 200; i++) {
            // 37 and 200 share no factor, so (i × 37) % 200 visits each of 0..199 exactly once in
            // scattered order; for example i = 1 gives 37 and i = 6 gives 22. Two hundred rows
            // also take the goal past its starting capacity.
            goal.initialize(row((i * 37) % 200));
        }
        assertEquals(200, goal.rowCount);
        for (int i = 0; i < 200; i++) {
            assertEquals(i, goal.rows[i].variableIndex);
        }
    }

    @Test
    public void pickPivotRowTakesTheSmallestRowLeadingNegative() {
        // Leading coefficients are 1 for positive, 5 for negative, −2 for smaller and −9 for
        // skipped. Only smaller and skipped lead with a negative value, and skip rules out the
        // second.
        SolverRow positive = row(0, 0f, 0f, 1f);
        SolverRow negative = row(1, 5f, -1f);
        SolverRow smaller = row(2, 0f, -2f);
        SolverRow skipped = row(3, 0f, 0f, -9f);
        for (SolverRow r : new SolverRow[] {positive, negative, smaller, skipped}) {
            goal.insertRow(r);
        }
        boolean[] skip = {false, false, false, true};
        assertSame(smaller, goal.pickPivotRow(system, skip));
        // skip marks rows by 0..3, which here is both variableIndex and sorted position. Only
        // positive remains allowed, and it leads with a positive value, so there is no pivot.
        assertNull(goal.pickPivotRow(system, new boolean[] {false, true, true, true}));
        assertNull(goal.pickPivotRow(system, new boolean[] {true, true, true, true}));
    }

    @Test
    public void updateFromRowSubstitutesTheDefinition() {
        SolverRow defined = row(0, 1f, 0.5f);
        SolverRow present = row(1, 0f, 0.25f, 3f);
        SolverRow cancelled = row(2, -0.5f, -0.25f);
        SolverRow fresh = row(3, 9f, 9f, 9f);
        goal.insertRow(defined);
        goal.insertRow(present);
        goal.insertRow(cancelled);
        LinearSolver definition = definition(defined, 2f);
        definition.cache.put(present, -0.5f);
        definition.cache.put(cancelled, 0.5f);
        definition.cache.put(fresh, 4f);
        // present becomes [0, 0.25, 3] + (−0.5) × [1, 0.5] = [−0.5, 0, 3]. cancelled reaches
        // [−0.5, −0.25] + 0.5 × [1, 0.5] = [0, 0] and is dropped. fresh was absent, so its 9s are
        // overwritten by 4 × [1, 0.5] = [4, 2].
        goal.updateFromRow(system, definition, false);

        assertArrayEquals(new float[] {-0.5f, 0f, 3f, 0, 0, 0, 0, 0, 0}, present.coefficients, 0f);
        assertFalse(cancelled.inSolver);
        assertArrayEquals(new float[] {4f, 2f, 0, 0, 0, 0, 0, 0, 0}, fresh.coefficients, 0f);
        assertFalse(defined.inSolver);
        // The goal constant becomes 2 × 4 = 8, and only present and fresh remain, still sorted by
        // variableIndex.
        assertEquals(2f * (-0.5f + 0.5f + 4f), goal.constant, 1e-6f);
        assertEquals(2, goal.rowCount);
        assertSame(present, goal.rows[0]);
        assertSame(fresh, goal.rows[1]);
    }

    @Test
    public void solverRowKeepsItsConstraintsAndNotifiesThem() {
        SolverRow fixed = row(4);
        LinearSolver first = definition(row(0), 1f);
        LinearSolver second = definition(row(1), 0f);
        first.cache.put(fixed, 2f);
        second.cache.put(fixed, -1f);
        fixed.addConstraint(first);
        fixed.addConstraint(second);
        // Adding first a second time is ignored, so the count stays at 2.
        fixed.addConstraint(first);
        assertEquals(2, fixed.rowConstraintCount);

        // first becomes 1 + 2 × 3 = 7 and second becomes 0 + (−1) × 3 = −3. fixed then leaves
        // first's cache, and the row's constraint list is emptied.
        fixed.applyConstant(system, 3f);
        assertEquals(7f, first.constant, 0f);
        assertEquals(-3f, second.constant, 0f);
        assertEquals(0, first.cache.size());
        assertEquals(0, fixed.rowConstraintCount);

        fixed.addConstraint(first);
        // With true, applyToRow leaves fixed with no constraints, so the count drops from 1 back
        // to 0.
        first.applyToRow(system, fixed, true);
        assertEquals(0, fixed.rowConstraintCount);

        SolverRow member = row(5);
        goal.insertRow(member);
        LinearSolver other = new LinearSolver(new SolverContext());
        other.insertRow(member);
        // member belongs to both goal and other; substituting its own definition removes it from
        // every solver holding it.
        member.updateAllFrom(system, definition(member, 1f));
        assertTrue(goal.isEmpty());
        assertTrue(other.isEmpty());
        assertEquals(0, member.rowConstraintCount);

        // reset sets type 5, variableIndex −1 and clears inSolver.
        member.reset();
        assertEquals(5, member.type);
        assertEquals(-1, member.variableIndex);
        assertFalse(member.inSolver);
    }
}
