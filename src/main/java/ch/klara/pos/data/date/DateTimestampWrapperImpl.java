/*
 * Implements DateTimestampWrapper for domain code. The today check is delegated to
 * DateTimestampUtils, and the current time is read from System.currentTimeMillis on every call.
 */
package ch.klara.pos.data.date;

import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.domain.common.utils.DateTimestampWrapper;

import javax.inject.Inject;

public class DateTimestampWrapperImpl implements DateTimestampWrapper {

  @Inject
  public DateTimestampWrapperImpl() {
  }

  @Override
  public boolean isToday(long timestamp) {
    return DateTimestampUtils.isToday(timestamp);
  }

  @Override
  public long getCurrentMillis() {
    return System.currentTimeMillis();
  }
}
