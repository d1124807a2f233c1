/*
 * Builds SerialNumber fixtures: a fixed list of six entries, two sharing each id from 1 to 3, plus
 * single instances made from an id alone or from an id and name.
 */
package ch.klara.pos.domain.interactor.inventory.takeout;

import ch.klara.pos.domain.model.inventorytransaction.SerialNumber;

import java.util.Arrays;
import java.util.List;

public class MockSerialNumberData {

  public static List<SerialNumber> listSerialNumber() {
    // Arrays.asList gives a fixed-size list, so callers that add or remove entries get
    // UnsupportedOperationException.
    return Arrays.asList(
        mockSerialNumber(1, "1"),
        mockSerialNumber(1, "2"),
        mockSerialNumber(2, "3"),
        mockSerialNumber(2, "4"),
        mockSerialNumber(3, "5"),
        mockSerialNumber(3, "6")
    );
  }

  /**
   * The name is the id's decimal text, so mockSerialNumber(7) yields id 7 named "7".
   */
  public static SerialNumber mockSerialNumber(int id) {
    return new SerialNumber(id, String.valueOf(id));
  }

  public static SerialNumber mockSerialNumber(int id, String name) {
    return new SerialNumber(id, name);
  }
}
