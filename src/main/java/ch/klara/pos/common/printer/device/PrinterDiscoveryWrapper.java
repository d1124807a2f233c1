/*
 * Wraps the SDK's static Discovery start and stop calls in instance methods, and both pass any
 * Epos2Exception through to the caller.
 */
package ch.klara.pos.common.printer.device;

import android.content.Context;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.discovery.Discovery;
import com.epson.epos2.discovery.DiscoveryListener;
import com.epson.epos2.discovery.FilterOption;

public class PrinterDiscoveryWrapper {

  public void start(Context context, FilterOption filterOption, DiscoveryListener listen) throws Epos2Exception {
    Discovery.start(context, filterOption, listen);
  }

  public void stop() throws Epos2Exception {
    Discovery.stop();
  }
}
