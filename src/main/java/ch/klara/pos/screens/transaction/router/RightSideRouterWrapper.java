/*
 * Adds setRouter to RightSideRouter so the real router can be attached after creation.
 */
package ch.klara.pos.screens.transaction.router;

public interface RightSideRouterWrapper extends RightSideRouter {
    void setRouter(RightSideRouter router);
}
