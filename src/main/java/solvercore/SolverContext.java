package solvercore;

/**
 * Handed to every constraint on construction; the solver pieces here read nothing from it.
 */
public class SolverContext {
}
