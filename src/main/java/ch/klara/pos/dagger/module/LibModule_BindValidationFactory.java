/*
 * Supplies the Validation interface by taking a ValidationUtils from its provider and passing it
 * through LibModule.bindValidation, which returns that same object. Each get() fetches again, and
 * the result is null-checked.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.utils.ValidationUtils;
import ch.klara.pos.domain.lib.Validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_BindValidationFactory implements Factory<Validation> {
  private final LibModule module;

  private final Provider<ValidationUtils> validationProvider;

  public LibModule_BindValidationFactory(
      LibModule module, Provider<ValidationUtils> validationProvider) {
    this.module = module;
    this.validationProvider = validationProvider;
  }

  @Override
  public Validation get() {
    // Whether repeated calls return one ValidationUtils or several depends on how
    // validationProvider is bound, because this factory keeps no instance.
    return bindValidation(module, validationProvider.get());
  }

  public static LibModule_BindValidationFactory create(
      LibModule module, Provider<ValidationUtils> validationProvider) {
    return new LibModule_BindValidationFactory(module, validationProvider);
  }

  public static Validation bindValidation(
      LibModule instance, ValidationUtils validationUtils) {
    return Preconditions.checkNotNull(
        instance.bindValidation(validationUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
