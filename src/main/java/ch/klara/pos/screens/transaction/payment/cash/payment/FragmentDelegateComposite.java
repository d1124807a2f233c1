/*
 * Passes each fragment lifecycle call on to a list of delegates, so a fragment can hold one
 * composite instead of many helpers. Delegates are called in the order they were added. A delegate
 * added twice receives each call twice, and remove drops only its first occurrence.
 */
package ch.klara.pos.screens.transaction.payment.cash.payment;

import android.os.Bundle;
import android.view.View;

import ch.klara.pos.dagger.component.ApplicationComponent;

import java.util.ArrayList;
import java.util.List;

public class FragmentDelegateComposite implements FragmentDelegate {

  /**
   * This is a plain ArrayList, so adding or removing a delegate inside one of the loops below
   * throws ConcurrentModificationException.
   */
  private final List<FragmentDelegate> fragmentDelegates = new ArrayList<>();

  public void add(FragmentDelegate fragmentDelegate) {
    this.fragmentDelegates.add(fragmentDelegate);
  }

  public void remove(FragmentDelegate fragmentDelegate) {
    this.fragmentDelegates.remove(fragmentDelegate);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    for (FragmentDelegate delegate : fragmentDelegates) {
      delegate.onViewCreated(view, savedInstanceState);
    }
  }

  @Override
  public void onDestroy() {
    for (FragmentDelegate delegate : fragmentDelegates) {
      delegate.onDestroy();
    }
  }

  @Override
  public void acceptInjector(ApplicationComponent injector) {
    for (FragmentDelegate delegate : fragmentDelegates) {
      delegate.acceptInjector(injector);
    }
  }

  @Override
  public void onDestroyView() {
    for (FragmentDelegate delegate : fragmentDelegates) {
      delegate.onDestroyView();
    }

  }
}
