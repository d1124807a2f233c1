/*
 * Adapts ApplicationModule.provideRightSideRouter to a Dagger Provider that needs nothing but the
 * module.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.screens.transaction.router.RightSideRouterWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRightSideRouterFactory
    implements Factory<RightSideRouterWrapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRightSideRouterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RightSideRouterWrapper get() {
    // Calls the module on every get, so each call builds a new RightSideRouterImpl. Keeping one
    // router per component has to happen outside this class.
    return provideRightSideRouter(module);
  }

  public static ApplicationModule_ProvideRightSideRouterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRightSideRouterFactory(module);
  }

  public static RightSideRouterWrapper provideRightSideRouter(ApplicationModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRightSideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
