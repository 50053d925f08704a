package solver;

/**
 * Passed through every solver call; the goal row and the variables read nothing from it.
 */
public class LinearSystem {
}
