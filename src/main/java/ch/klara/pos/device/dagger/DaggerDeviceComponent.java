/*
 * Builds the device feature's object graph on top of a CoreComponent: the Builder takes the
 * required core component, and inject fills a CcvTerminalActivity with a new presenter and the
 * core logger. Nothing is cached here. Each inject call reads every dependency from the core
 * component again and null-checks it, then builds a fresh CcvTerminalPresenter and
 * CheckPaymentTicketReprintExisted. The presenter gets its constructor arguments first and its
 * logger field afterwards, and only then is it handed to the activity.
 */
package ch.klara.pos.device.dagger;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalActivity;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalActivity_MembersInjector;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalPresenter;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalPresenter_Factory;
import ch.klara.pos.di.CoreComponent;
import ch.klara.pos.domain.interactor.terminal.CheckPaymentTicketReprintExisted;
import ch.klara.pos.domain.interactor.terminal.CheckPaymentTicketReprintExisted_Factory;

import dagger.internal.Preconditions;

public final class DaggerDeviceComponent implements DeviceComponent {
  private final CoreComponent coreComponent;

  private DaggerDeviceComponent(Builder builder) {
    this.coreComponent = builder.coreComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the use case from three core-component values: the prioritized executor, the
   * post-execution thread and the sale transaction repository. If any of them is null, a
   * NullPointerException with the given message is thrown.
   */
  private CheckPaymentTicketReprintExisted getCheckPaymentTicketReprintExisted() {
    return CheckPaymentTicketReprintExisted_Factory.newInstance(Preconditions.checkNotNull(coreComponent.getPrioritizeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.saleTransactionRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CcvTerminalPresenter getCcvTerminalPresenter() {
    return injectCcvTerminalPresenter(CcvTerminalPresenter_Factory.newInstance(Preconditions.checkNotNull(coreComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), getCheckPaymentTicketReprintExisted()));
  }

  @Override
  public void inject(CcvTerminalActivity ccvTerminalActivity) {
    injectCcvTerminalActivity(ccvTerminalActivity);
  }

  /**
   * Fills the logger field that the presenter inherits from its base class; this runs after
   * construction, so the constructor cannot use that logger.
   */
  private CcvTerminalPresenter injectCcvTerminalPresenter(CcvTerminalPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNull(coreComponent.getLoggerUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CcvTerminalActivity injectCcvTerminalActivity(CcvTerminalActivity instance) {
    CcvTerminalActivity_MembersInjector.injectPresenter(instance, getCcvTerminalPresenter());
    CcvTerminalActivity_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNull(coreComponent.getLoggerUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public DeviceComponent build() {
      // Throws IllegalStateException when coreComponent was never set, so build cannot return a
      // component with a null core.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerDeviceComponent(this);
    }
  }
}
