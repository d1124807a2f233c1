/*
 * Lifecycle hooks that a fragment forwards to helper objects, including delivery of the
 * application's Dagger component.
 */
package ch.klara.pos.screens.transaction.payment.cash.payment;

import android.os.Bundle;
import android.view.View;

import ch.klara.pos.dagger.component.ApplicationComponent;

public interface FragmentDelegate {
  void onViewCreated(View view, Bundle savedInstanceState);
  void onDestroy();
  void acceptInjector(ApplicationComponent injector);
  void onDestroyView();
}
