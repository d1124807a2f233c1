/*
 * Stand-in for the neworld Spanner library: a recipe for a text style. Each use builds a new span
 * object, because one span object can only style one range.
 */
package lt.neworld.spanner;

public abstract class Span {

    abstract Object build();
}
